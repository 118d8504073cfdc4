/*
 * Dispatches clicks on the settings screen by an index fixed at construction. Index 0 closes the
 * owning activity, 1 calls MoreSettings.shareApp, and 2 builds a rating dialog whose buttons are
 * handled elsewhere.
 */
package com.zalretra.flashpro;

import app.compass.CloseDialogClickListener;
import app.compass.MarketRedirectClickListener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * One click handler serves three buttons of the settings screen.
 */
public final class MoreSettingsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. MoreSettings passes only 0, 1 or 2.
     */
    public final int index;
    public final MoreSettings owner;

    public MoreSettingsClickListener(int index, MoreSettings settings) {
        this.index = index;
        this.owner = settings;
    }

    @Override
    public final void onClick(View view) {
        // Checked in order. Any index outside 0 to 2 reaches the final else and throws
        // NullPointerException.
        if (index == 0) {
            owner.finish();
        } else if (index == 1) {
            MoreSettings.shareApp(owner);
        } else if (index == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner);
            builder.setTitle("Rate This Application");
            builder.setMessage("Please, rate the app at Play Store");
            // RATE hands the click to MarketRedirectClickListener, and CANCEL goes to a shared
            // CloseDialogClickListener instance.
            builder.setPositiveButton("RATE", new MarketRedirectClickListener(owner));
            builder.setNegativeButton("CANCEL", CloseDialogClickListener.INSTANCE);
            builder.show();
        } else {
            throw new NullPointerException();
        }
    }
}

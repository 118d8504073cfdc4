package com.zalretra.flashpro;

import app.compass.CloseDialogClickListener;
import app.compass.MarketRedirectClickListener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * One click handler serves three buttons. The owner must be a MoreSettings, or the cast throws
 * ClassCastException.
 */
public final class MoreSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public MoreSettingsClickListener(int index, Object obj) {
        this.index = index;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the screen, 1 shares the app and 2 asks for a rating. Any other index
        // throws NullPointerException.
        int i = this.index;
        if (i == 0) {
            ((MoreSettings) this.owner).finish();
        } else if (i == 1) {
            MoreSettings.shareApp((MoreSettings) this.owner);
        } else if (i == 2) {
            AlertDialog.Builder aVar = new AlertDialog.Builder(((MoreSettings) this.owner));
            aVar.setTitle("Rate This Application");
            aVar.setMessage("Please, rate the app at Play Store");
            aVar.setPositiveButton("RATE", new MarketRedirectClickListener((MoreSettings) owner));
            aVar.setNegativeButton("CANCEL", CloseDialogClickListener.INSTANCE);
            aVar.show();
        } else {
            throw null;
        }
    }
}

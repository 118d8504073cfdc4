package com.zalretra.flashpro;

import app.compass.CloseDialogClickListener;
import app.compass.MarketRedirectClickListener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.k.d_2;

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
            d_2.a_2 aVar = new d_2.a_2(((MoreSettings) this.owner));
            aVar.a.f = "Rate This Application";
            AlertController.b_2 bVar = aVar.a;
            bVar.h = "Please, rate the app at Play Store";
            bVar.i = "RATE";
            bVar.j = new MarketRedirectClickListener((MoreSettings) owner);
            AlertController.b_2 bVar2 = aVar.a;
            bVar2.k = "CANCEL";
            bVar2.l = CloseDialogClickListener.INSTANCE;
            aVar.b();
        } else {
            throw null;
        }
    }
}

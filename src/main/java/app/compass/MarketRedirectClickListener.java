package app.compass;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalretra.flashpro.MoreSettings;

/**
 * Dismisses the dialog and opens the app's store page, falling back to
 * the web page when the market activity is not found.
 */
final public class MarketRedirectClickListener implements DialogInterface.OnClickListener {

    public final MoreSettings settings;

    public MarketRedirectClickListener(MoreSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Uri uri = Uri.parse("market://details?id=" + settings.getApplicationContext().getPackageName());

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // The dialog is dismissed first, so it closes even when no store activity resolves.
            dialogInterface.dismiss();
            // Without a store app this throws, and the web page is opened instead.
            settings.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().log(String.valueOf(e.getMessage()));
            goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + settings.getApplicationContext().getPackageName()));
            if (goToMarket.resolveActivity(settings.getPackageManager()) != null) {
                settings.startActivity(goToMarket);
            }
        }
    }

}

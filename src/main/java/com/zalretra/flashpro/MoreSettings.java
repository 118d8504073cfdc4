/*
 * Runs a full-brightness, keep-screen-on settings screen with buttons to close, share the app,
 * rate it, and share the device location. onCreate wires the first three buttons through
 * MoreSettingsClickListener by index. The location button asks the fused provider for a fresh last
 * location and passes a usable result to shareLocation. Otherwise it falls back to
 * showLocationOrRetry, which uses the lastLocation field or shows a retry dialog. The progress bar
 * is shown when a lookup starts and hidden by both share paths.
 */
package com.zalretra.flashpro;

import app.compass.DismissDialogClickListener;
import app.compass.LastLocationListener;
import app.compass.ViewIds;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalretra.flashXPro.R;

import java.util.HashMap;

public final class MoreSettings extends AppCompatActivity {

    /**
     * Created in onCreate and used again in onStart and by the location button, so onCreate must
     * run before either of them.
     */
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Nothing in this class assigns this field. showLocationOrRetry only shares it when it is
     * non-null.
     */
    public Location lastLocation;
    /**
     * Created lazily on the first findCachedViewById call.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The keep-screen-on flag and a screenBrightness of 1.0F hold the display awake at full
        // brightness while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = 1.0F;
        window.setAttributes(attributes);
        // Indices 0, 1 and 2 select close, share and rate inside
        // MoreSettingsClickListener.onClick.
        findCachedViewById(ViewIds.closeBtn).setOnClickListener(new MoreSettingsClickListener(0, this));
        findCachedViewById(ViewIds.shareThisApp).setOnClickListener(new MoreSettingsClickListener(1, this));
        findCachedViewById(ViewIds.rateThisApp).setOnClickListener(new MoreSettingsClickListener(2, this));

        findCachedViewById(ViewIds.shareYourLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The progress bar stays visible until shareLocation or showLocationOrRetry hides
                // it. A failed task that is not cancelled leaves it showing.
                View progressBar = findCachedViewById(ViewIds.progressBar);
                progressBar.setVisibility(View.VISIBLE);
                fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public final void onComplete(Task<Location> task) {
                        // A non-null result is shared at once. A null result, or a cancelled task,
                        // falls back to lastLocation. A failed task that is not cancelled shares
                        // nothing.
                        if (task.isSuccessful()) {
                            Location result = task.getResult();
                            if (result != null) {
                                shareLocation(result);
                                return;
                            }
                        } else if (!task.isCanceled()) {
                            return;
                        }
                        showLocationOrRetry(MoreSettings.this);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start asks for the last location again and hands any success to
        // LastLocationListener on the main thread.
        Task<Location> lastLocationTask = fusedLocationClient.getLastLocation();
        LastLocationListener listener = new LastLocationListener(this);
        lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    // Looks up views by id once and keeps them for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id stores null, so the next call misses the cache and calls findViewById
        // again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final void shareApp(MoreSettings settings) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share This App");
        // The share text is the app title followed by a store link built from the package name at
        // runtime.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Flash XPro https://play.google.com/store/apps/details?id=" + settings.getPackageName());
        shareIntent.setType("text/plain");
        settings.startActivity(shareIntent);
    }

    public final void shareLocation(Location location) {
        View progressBar = findCachedViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        // Coordinates go in through double-to-string concatenation. For example, latitude 12.5 and
        // longitude -3.25 give q=12.5,-3.25.
        String uri = "http://maps.google.com/maps?q=" + location.getLatitude() + "," + location.getLongitude() + "&iwloc=A";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location Lat:" + location.getLatitude() + " , Long:" + location.getLongitude());
        intent.putExtra(Intent.EXTRA_TEXT, uri);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Hides the progress bar before either branch runs, so the dialog never appears over a
     * spinner.
     */
    public static final void showLocationOrRetry(MoreSettings settings) {
        View progressBar = settings.findCachedViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.GONE);
        Location lastLocation = settings.lastLocation;
        if (lastLocation != null) {
            settings.shareLocation(lastLocation);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(settings);
            builder.setTitle("Try Again");
            builder.setMessage("Your Location Not Found tour on your gps and Try Again");
            builder.setPositiveButton("OK", DismissDialogClickListener.INSTANCE);
            builder.show();
        }
    }
}

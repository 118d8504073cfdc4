/*
 * Runs the main screen, whose buttons open the maps screen for a result, the settings screen, and
 * the compass dialog once an interstitial has closed. The torch state lives in torchOn. It goes to
 * the maps screen as an extra and to the dialog as an argument, and comes back through
 * onActivityResult or onFlashToggled. Orientation callbacks arrive only between onResume and
 * onPause. Each azimuth is broadcast locally together with the last tilt received.
 */
package com.zalretra.flashpro;

import app.compass.CompassMapsFragment;
import app.compass.FinishActivityClickListener;
import app.compass.InterstitialCloseCallback;
import app.compass.OrientationSensor;
import app.compass.ViewIds;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.InterstitialAd;
import com.zalretra.flashXPro.R;

/**
 * Main screen: opens the compass dialog after the interstitial ad, the maps screen and the
 * settings screen, keeps the torch state and broadcasts the compass readings while it is resumed.
 */
public final class MainActivity extends AppCompatActivity
        implements CompassMapsFragment.CompassMapsListener, OrientationSensor.OrientationListener {

    /**
     * Request code that onActivityResult matches before it reads back the maps screen's torch
     * state.
     */
    private static final int MAPS_REQUEST = 1;

    public InterstitialAd interstitialAd;
    public boolean torchOn;
    private CameraManager cameraManager;
    /**
     * Stays null when the device reports no flash, so onFlashToggled then only records the state.
     */
    private String cameraId;
    private OrientationSensor orientationSensor;
    /**
     * Last tilt from onTiltChanged, 0 until the first one arrives, sent along with each azimuth
     * broadcast.
     */
    private float magneticStrength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        orientationSensor = new OrientationSensor(this);
        orientationSensor.setOrientationListener(this);
        cameraManager = getSystemService(CameraManager.class);

        findViewById(ViewIds.compas_lay_btn).setOnClickListener(view -> showInterstitialAd());
        findViewById(R.id.mapsBtn).setOnClickListener(view -> {
            Intent intent = new Intent(this, MapsActivity.class);
            // The maps screen starts with the torch on when this extra is true, as
            // MapsActivityTest checks.
            intent.putExtra("flashIs", torchOn);
            startActivityForResult(intent, MAPS_REQUEST);
        });
        findViewById(ViewIds.moreSettingsBtn).setOnClickListener(view -> startActivity(new Intent(this, MoreSettings.class)));

        // Without a flash, the alert's OK finishes this screen and cameraId stays null.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Oops!");
            alert.setMessage("Flash not available in this device...");
            alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new FinishActivityClickListener(this));
            alert.show();
        } else {
            try {
                // Takes the first camera the system lists as the torch camera.
                cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    // Asks for an interstitial; InterstitialCloseCallback shows it once loaded and opens the
    // compass dialog when it closes.
    public void showInterstitialAd() {
        // A new ad object is made on every click and replaces the previous one in interstitialAd.
        interstitialAd = new InterstitialAd(new InterstitialCloseCallback(this));
        interstitialAd.loadAd();
    }

    /**
     * Opens the dialog under the tag "compass", with torchOn as its isFlashOn argument and this
     * activity as the listener for its switch.
     */
    public static void continueAfterAd(MainActivity activity) {
        CompassMapsFragment dialog = new CompassMapsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFlashOn", activity.torchOn);
        dialog.setArguments(arguments);
        dialog.setCompassListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "compass");
    }

    @Override
    public void onCloseRequested(boolean requested) {
        // The dialog dismisses itself; nothing here outlives it.
    }

    @Override
    public void onFlashToggled(boolean enabled) {
        torchOn = enabled;
        try {
            if (cameraId != null) {
                cameraManager.setTorchMode(cameraId, enabled);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The maps screen hands back the torch state it left.
        if (requestCode == MAPS_REQUEST && data != null) {
            // Falls back to the current torchOn when the result has no flashIs extra.
            torchOn = data.getBooleanExtra("flashIs", torchOn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationSensor.registerListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationSensor.unregisterListeners();
    }

    @Override
    public void onAzimuthChanged(float azimuth) {
        Intent intent = new Intent("com.raywenderlich.android.locaty.ON_SENSOR_CHANGED");
        // Put as a double, so a receiver reading it with getFloatExtra would get its default
        // instead.
        intent.putExtra("azimuth", (double) azimuth);
        // Carries the float from the latest onTiltChanged under the key "magnatic", which
        // receivers must match exactly.
        intent.putExtra("magnatic", magneticStrength);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onTiltChanged(float tilt) {
        magneticStrength = tilt;
    }
}

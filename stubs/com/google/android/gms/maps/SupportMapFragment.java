package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Maps' map fragment: a plain grey placeholder where the map would be drawn,
 * handing its GoogleMap to the callback of getMapAsync.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(inflater.getContext());
        placeholder.setBackgroundColor(0xFFB0BEC5);
        return placeholder;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Calls back at once, unlike Google Maps, which calls back once the map loads.
        callback.onMapReady(map);
    }
}

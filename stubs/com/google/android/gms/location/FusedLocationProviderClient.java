// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (fused location, not
// served): answers from the platform LocationManager's last known location (GPS, then network).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The task gives the location, null if none is known, or fails without a location permission. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        // priority and cancellationToken are ignored here; the real client honours both.
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            source.setException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"));
            return source.getTask();
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        source.setResult(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        return source.getTask();
    }
}

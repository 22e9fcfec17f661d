// Stand-in for ARCore's com.google.ar.core.ArCoreApk: availability answered from the device's
// "android.hardware.camera.ar" feature (Robolectric: shadowOf(packageManager).setSystemFeature).
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    /**
     * Only two availabilities exist here, while ARCore also reports others such as
     * UNKNOWN_CHECKING and SUPPORTED_NOT_INSTALLED, which this stub never gives.
     */
    public enum Availability {
        SUPPORTED_INSTALLED(true), UNSUPPORTED_DEVICE_NOT_CAPABLE(false);

        private final boolean supported;

        Availability(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.ar")
                ? Availability.SUPPORTED_INSTALLED : Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}

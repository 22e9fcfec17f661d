// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ExternalTexture: a Surface over a
// SurfaceTexture. Its producer (the video player) is taken to deliver a frame every 33 ms: while
// an OnFrameAvailableListener is set, it is called on the main looper at that rate.
package com.google.ar.sceneform.rendering;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public class ExternalTexture {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SurfaceTexture.OnFrameAvailableListener listener;
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0) {
        @Override
        public void setOnFrameAvailableListener(OnFrameAvailableListener l) {
            super.setOnFrameAvailableListener(l);
            listener = l;
            handler.removeCallbacks(frame);
            if (l != null) handler.postDelayed(frame, 33);
        }
    };
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            listener.onFrameAvailable(surfaceTexture);
            if (listener != null) handler.postDelayed(this, 33);
        }
    };
    private final Surface surface = new Surface(surfaceTexture);

    public Surface getSurface() {
        return surface;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }
}

// Stand-in for Sceneform's com.google.ar.sceneform.ArSceneView: while resumed, every 33 ms on the
// main looper it takes a Frame from its Session (Session.update) and updates its Scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends FrameLayout {
    private static final long FRAME_MS = 33;
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Session session;
    private Frame arFrame;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            arFrame = session.update();
            scene.update(new FrameTime());
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Frame getArFrame() {
        return arFrame;
    }

    /**
     * This declares no exception, unlike Sceneform's resume, which throws
     * CameraNotAvailableException when the camera cannot be opened.
     */
    public void resume() {
        session.resume();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, FRAME_MS);
    }

    public void pause() {
        handler.removeCallbacks(tick);
        if (session != null) session.pause();
    }

    /**
     * This only stops the frame loop, while Sceneform's destroy also releases the view's rendering
     * resources.
     */
    public void destroy() {
        pause();
    }
}

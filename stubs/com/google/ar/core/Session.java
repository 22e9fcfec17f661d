// Stand-in for ARCore's com.google.ar.core.Session: keeps its Config; update() makes a Frame from
// what FakeCamera points at, matched against the configured AugmentedImageDatabase.
package com.google.ar.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class Session {
    private Config config;
    private boolean resumed;
    private AugmentedImage tracked;

    public Session(Context context) {
        config = new Config(this);
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    /**
     * This works while paused and gives a camera in state PAUSED, unlike ARCore, where update
     * throws SessionPausedException on a session that is not resumed.
     */
    public Frame update() {
        String name = FakeCamera.getImageName();
        AugmentedImageDatabase db = config.getAugmentedImageDatabase();
        if (db == null || !db.names.contains(name)) name = null;
        List<Object> updated = new ArrayList<>();
        if (tracked != null && !tracked.getName().equals(name)) {
            tracked.trackingState = TrackingState.STOPPED;
            updated.add(tracked);
            tracked = null;
        }
        if (name != null) {
            if (tracked == null) tracked = new AugmentedImage(name);
            updated.add(tracked);
        }
        return new Frame(new Camera(resumed ? TrackingState.TRACKING : TrackingState.PAUSED), updated);
    }
}

// Stand-in for ARCore's com.google.ar.core.Frame: one camera frame with the trackables it changed.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Frame {
    private final Camera camera;
    private final List<Object> updated;

    Frame(Camera camera, List<Object> updated) {
        this.camera = camera;
        this.updated = updated;
    }

    public Camera getCamera() {
        return camera;
    }

    public <T> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object t : updated) {
            if (type.isInstance(t)) result.add(type.cast(t));
        }
        return result;
    }
}

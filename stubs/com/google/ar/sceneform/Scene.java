// Stand-in for Sceneform's com.google.ar.sceneform.Scene: keeps its child nodes and calls its
// update listeners on each frame of its ArSceneView.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> listeners = new ArrayList<>();
    private final List<Node> children = new ArrayList<>();

    Scene() {
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    public void addChild(Node node) {
        children.add(node);
    }

    public void removeChild(Node node) {
        children.remove(node);
    }

    public List<Node> getChildren() {
        return children;
    }

    void update(FrameTime frameTime) {
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onUpdate(frameTime);
    }
}

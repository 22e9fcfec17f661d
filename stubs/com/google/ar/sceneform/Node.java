// Stand-in for Sceneform's com.google.ar.sceneform.Node: keeps its renderable and world scale.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node {
    private Renderable renderable;
    private Vector3 worldScale = new Vector3(1f, 1f, 1f);

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Vector3 getWorldScale() {
        return worldScale;
    }

    public void setWorldScale(Vector3 worldScale) {
        this.worldScale = worldScale;
    }
}

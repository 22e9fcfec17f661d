// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Renderable: a model with a material.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private final Material material = new Material();

    public Material getMaterial() {
        return material;
    }
}

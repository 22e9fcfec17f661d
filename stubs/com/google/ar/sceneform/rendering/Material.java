// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Material: keeps the parameters set.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Object> params = new HashMap<>();

    public void setExternalTexture(String name, ExternalTexture texture) {
        params.put(name, texture);
    }

    public ExternalTexture getExternalTexture(String name) {
        return (ExternalTexture) params.get(name);
    }

    public void setFloat4(String name, Color color) {
        params.put(name, color);
    }

    public Color getFloat4(String name) {
        return (Color) params.get(name);
    }
}

// Stand-in for Sceneform's com.google.ar.sceneform.rendering.PlaneRenderer: only its enabled flag.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

// Stand-in for Sceneform's com.google.ar.sceneform.ux.PlaneDiscoveryController: the plane-finding
// hint; hide() hides its instruction view.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private View instructionView;

    public void setInstructionView(View view) {
        instructionView = view;
    }

    public void hide() {
        if (instructionView != null) instructionView.setVisibility(View.GONE);
    }
}

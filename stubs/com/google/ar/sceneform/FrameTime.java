// Stand-in for Sceneform's com.google.ar.sceneform.FrameTime: passed to each scene update.
package com.google.ar.sceneform;

public class FrameTime {
    FrameTime() {
    }
}

// Stand-in for ARCore's com.google.ar.core.AugmentedImage: one target image of the database,
// found by the camera (see FakeCamera); 0.2 m x 0.15 m, half a metre in front of the camera.
package com.google.ar.core;

public class AugmentedImage {
    private final String name;
    private final Pose centerPose = new Pose(new float[] {0f, 0f, -0.5f}, new float[] {0f, 0f, 0f, 1f});
    TrackingState trackingState = TrackingState.TRACKING;

    AugmentedImage(String name) {
        this.name = name;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public String getName() {
        return name;
    }

    public float getExtentX() {
        return 0.2f;
    }

    public float getExtentZ() {
        return 0.15f;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}

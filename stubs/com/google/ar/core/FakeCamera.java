// Not part of ARCore: the stand-in camera's view. A test or run points it at a target image name
// of the session's database (e.g. FakeCamera.pointAt("4016")) or away (null); each Session.update
// then reports that AugmentedImage as tracking, and a previously tracked one once as stopped.
package com.google.ar.core;

public final class FakeCamera {
    private static volatile String imageName;

    private FakeCamera() {
    }

    public static void pointAt(String name) {
        imageName = name;
    }

    public static String getImageName() {
        return imageName;
    }
}

// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ModelRenderable: build() reads the
// source raw resource (any bytes; res/raw/video_screen.txt) and completes with a renderable.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int resId;

        public Builder setSource(Context context, int resId) {
            this.context = context;
            this.resId = resId;
            return this;
        }

        /**
         * The future is completed on the calling thread before it is returned, while Sceneform
         * loads the model in the background and completes the future later.
         */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            try (InputStream in = context.getResources().openRawResource(resId)) {
                in.readAllBytes();
                future.complete(new ModelRenderable());
            } catch (IOException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}

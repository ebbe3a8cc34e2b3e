/*
 * Bundles one eye's view and projection matrices, viewport and eye, and computes viewProjection
 * once at construction.
 */
package unnamed;

import android.opengl.Matrix;

import com.google.cardboard.sdk.CardboardView$Eye;

import java.util.Objects;

/**
 * Container that holds projection and view matrices.
 */
public final class RenderParams {
    public final float[] viewMatrix;
    public final float[] projectionMatrix;
    public final float[] viewProjection;
    public final Viewport viewport;
    public final CardboardView$Eye eye;

    public RenderParams(float[] projectionMatrix, float[] viewMatrix, Viewport viewport, CardboardView$Eye eye) {
        this.viewMatrix = (float[]) Objects.requireNonNull(viewMatrix);
        this.projectionMatrix = projectionMatrix;
        this.viewProjection = new float[16];
        // Computes view × projection in that order. The fields share the caller's arrays, so later
        // edits to them do not update viewProjection.
        Matrix.multiplyMM(this.viewProjection, 0, viewMatrix, 0, projectionMatrix, 0);
        this.viewport = viewport;
        this.eye = eye;
    }
}

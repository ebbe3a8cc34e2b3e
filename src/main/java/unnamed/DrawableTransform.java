package unnamed;

import android.graphics.Matrix;

/**
 * The matrix an image component applies to its drawable when drawing, and whether the drawing
 * is clipped to the component's bounds.
 */
public final class DrawableTransform extends Matrix {
    public boolean clip;
}

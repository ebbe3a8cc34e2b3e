package unnamed;

import android.graphics.Matrix;

/** Holds an image transform matrix with its width and height. */
public final class ImageMatrixHolder {
  /**
   * All three fields are public and mutable, and nothing checks the sizes.
   */
  public Matrix matrix;
  public int width;
  public int height;
}

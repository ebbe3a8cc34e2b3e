package unnamed;

/** Draws an external texture frame with a GL program. */
public interface FrameDrawer {

  /** Draws the frame bound to {@code textureId} using the vertex data of {@code mediaBuffer}. */
  void draw(MediaBuffer mediaBuffer, int textureId);

  void setViewport(int width, int height);

  void init();

  /**
   * Returns the 16-float texture transform array that draw uploads.
   */
  float [] getMatrix();
}

/*
 * Draws an external OES texture frame with its red, green and blue values inverted and alpha kept.
 * init() compiles and links the shaders and looks up the attribute and uniform locations; it needs
 * a current GL context and must run before draw(). draw() uploads the matrix returned by
 * getMatrix() as the texture transform and feeds vertex data from a MediaBuffer.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/** Draws an external texture frame with its colors inverted. */
public final class InvertColorDrawer implements FrameDrawer {

  /**
   * Linked program id; 0 until init() runs.
   */
  int program;
  private int positionHandle;
  private int texCoordHandle;
  private int mvpHandle;

  /**
   * Uploaded as texTransMat, which the vertex shader applies to the texture coordinates; callers
   * fill it in place through getMatrix().
   */
  final float[] mvpMatrix = new float[16];

  @Override
  public void draw(MediaBuffer mediaBuffer, int textureId) {
    try {
      if(mediaBuffer == null) {
        // A null buffer leaves no vertex data to draw; the checked GlException leaves through
        // sneakyThrow.
        throw new GlException("Null shader input for invert color");
      }

      GLES20.glUseProgram(program);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

      GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
      GLES20.glEnableVertexAttribArray(positionHandle);
      // Per-vertex component counts, strides and data buffers all come from the MediaBuffer, so
      // its layout must match these two attributes.
      GLES20.glVertexAttribPointer(
              positionHandle, mediaBuffer.getChannelCount(), GLES20.GL_FLOAT, false,
              mediaBuffer.getHeight(), mediaBuffer.getDirectBuffer());
      GLES20.glEnableVertexAttribArray(texCoordHandle);
      GLES20.glVertexAttribPointer(
              texCoordHandle, mediaBuffer.getColumnCount(), GLES20.GL_FLOAT, false,
              mediaBuffer.getWidth(), mediaBuffer.getByteBuffer());
      // For example a plane B size of 12 with a channel count of 3 gives 4 vertices; the primitive
      // mode comes from getRowCount().
      int vertexCount = mediaBuffer.getPlaneB().size() / mediaBuffer.getChannelCount();
      GLES20.glDrawArrays(mediaBuffer.getRowCount(), /* first= */ 0, vertexCount);
      GLES20.glDisableVertexAttribArray(positionHandle);
      GLES20.glDisableVertexAttribArray(texCoordHandle);

      GlUtil.checkGlError("onDrawFrame");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void setViewport(int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    GlUtil.checkGlError("onSurfaceChanged");
  }

  @Override
  public void init() {
    int vertexShader =
            GlUtil.compileShader(
                    GLES20.GL_VERTEX_SHADER,
                    "" + "attribute vec4 vPosition;\n" + "attribute vec4 vTexCoord;\n"
                            + "uniform mat4 texTransMat;\n"
                            + "varying vec2 texCoordVar;\n"
                            + "void main() {\n"
                            + "  gl_Position = vPosition;\n"
                            + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
                            + "}\n");
    // Each color channel becomes 1 minus itself, for example (0.2, 0.5, 1.0) turns into (0.8, 0.5,
    // 0.0), and alpha stays the same.
    int fragmentShader =
            GlUtil.compileShader(
                    GLES20.GL_FRAGMENT_SHADER,
                    ""
                            + "#extension GL_OES_EGL_image_external : require\n"
                            + "precision mediump float;\n"
                            + "uniform samplerExternalOES texture;\n"
                            + "varying vec2 texCoordVar;\n"
                            + "\n"
                            + "void main() {\n"
                            + "  vec4 color = texture2D(texture, texCoordVar);\n"
                            + "  gl_FragColor = vec4(1.0 - color.r, 1.0 - color.g, 1.0 - color.b, color.a);\n"
                            + "}\n");
    // Linked once per GL context; the locations looked up below belong to this program.
    program = GlUtil.linkProgram(vertexShader, fragmentShader);
    GlUtil.checkGlError("onSurfaceCreated: create program");
    positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
    GlUtil.checkGlError("glGetAttribLocation");
    texCoordHandle = GLES20.glGetAttribLocation(program, "vTexCoord");
    GlUtil.checkGlError("glGetAttribLocation");
    mvpHandle = GLES20.glGetUniformLocation(program, "texTransMat");
    GlUtil.checkGlError("glGetUniformLocation");

    GlUtil.checkGlError("onSurfaceCreated");

  }

  @Override
  public float [] getMatrix() {
    // Returns the live array, so writes by the caller take effect on the next draw().
    return mvpMatrix;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the throwable is rethrown unchanged; callers write
    // throw sneakyThrow(...) only so the compiler sees the method end there.
    throw (T) thrown;
  }
}

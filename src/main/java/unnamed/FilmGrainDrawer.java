/*
 * Draws an external OES texture frame with pseudo-random grain added to each pixel. init()
 * compiles and links the shaders and looks up the attribute and uniform locations; it needs a
 * current GL context and must run before draw(). draw() sets the grain uniforms, uploads the
 * matrix returned by getMatrix() as the texture transform and feeds vertex data from a
 * MediaBuffer. Callers fill that matrix in place, since getMatrix() returns the same array that
 * draw() uploads.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/** Draws an external texture frame with a film grain noise overlay. */
public final class FilmGrainDrawer implements FrameDrawer {

  /**
   * Linked program id; 0 until init() runs.
   */
  int program;
  /**
   * Counts draw() calls to vary the noise seed per frame.
   */
  private int frameCount;
  private int positionHandle;
  private int texCoordHandle;
  private int mvpHandle;
  private int intensityHandle;
  private int timeHandle;
  private int applyGrainHandle;
  private int dampeningHandle;

  /**
   * Uploaded as texTransMat, which the vertex shader applies to the texture coordinates, not to
   * positions.
   */
  final float[] mvpMatrix = new float[16];

  @Override
  public void draw(MediaBuffer mediaBuffer, int textureId) {
    try {
      if(mediaBuffer == null) {
        // A null buffer leaves no vertex data to draw; the checked GlException leaves through
        // sneakyThrow.
        throw new GlException("Null shader input for film grain");
      }

      GLES20.glUseProgram(program);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

      // glGetUniformLocation gives -1 for a uniform the linked program does not use, so each
      // optional uniform is set only when found.
      if(intensityHandle != -1) {
        // The shader scales noise by u_Intensity / 100 around zero; with strength 1 this uploads
        // 32, giving noise between -0.16 and 0.16 per channel.
        GLES20.glUniform1f(intensityHandle,
                32f*ShaderEffects.INSTANCE.strength);
      }
      if(timeHandle != -1) {
        // Frame counter drives the noise seed so the grain changes every frame.
        GLES20.glUniform1f(timeHandle, (frameCount++%10000)/1000f);
      }
      if(applyGrainHandle != -1) {
        // 1 turns grain on; a value of 0 would make the shader output the plain texture color.
        GLES20.glUniform1i(applyGrainHandle, 1);
      }
      if(dampeningHandle != -1) {
        // An x of 0 keeps green-based dampening off, so noise is not scaled by the pixel's green
        // value.
        GLES20.glUniform2i(dampeningHandle, 0, 0);
      }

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
      // For example a plane B size of 8 with a channel count of 2 gives 4 vertices; the primitive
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
    // Passes positions through unchanged and transforms texture coordinates by texTransMat.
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
    // Adds the same noise value to red, green and blue (vec2(noise, noise).xxy) and keeps alpha
    // unchanged.
    int fragmentShader =
            GlUtil.compileShader(
                    GLES20.GL_FRAGMENT_SHADER,
                    ""
                            + "#extension GL_OES_EGL_image_external : require\n"
                            + "precision mediump float;\n"
                            + "uniform samplerExternalOES texture;\n"
                            + "varying vec2 texCoordVar;\n"
                            + "uniform float u_Intensity;\n"
                            + "uniform float u_Time;\n"
                            + "uniform int u_apply_grain;\n"
                            + "uniform ivec2 u_noise_dampening_from_green;\n"
                            + "highp float rand(highp vec2 co) {\n"
                            + "  return fract(sin(dot(co.xy, highp vec2(12.9898, 78.233))) * 43758.5453);\n"
                            + "}\n"
                            + "\n"
                            + "void main() {\n"
                            + "  vec4 color = texture2D(texture, texCoordVar);\n"
                            + "  if (u_apply_grain == 0) {\n"
                            + "     gl_FragColor = color;\n"
                            + "     return;\n"
                            + "  }\n"
                            + "\n"
                            + "  highp float noise = (rand(texCoordVar + vec2(u_Time, u_Time)) - 0.5) * (u_Intensity / 100.0);\n"
                            + "  if (u_noise_dampening_from_green.x == 1) {\n"
                            + "     noise = noise * clamp(color.g + 0.2, 0.0, 1.0);\n"
                            + "  }\n"
                            + "\n"
                            + "  gl_FragColor = vec4(color.rgb + vec2(noise, noise).xxy, color.a);\n"
                            + "}\n");
    program = GlUtil.linkProgram(vertexShader, fragmentShader);
    GlUtil.checkGlError("onSurfaceCreated: create program");
    positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
    GlUtil.checkGlError("glGetAttribLocation");
    texCoordHandle = GLES20.glGetAttribLocation(program, "vTexCoord");
    GlUtil.checkGlError("glGetAttribLocation");
    mvpHandle = GLES20.glGetUniformLocation(program, "texTransMat");
    GlUtil.checkGlError("glGetUniformLocation");

    // Locations of the grain uniforms are stored even when -1, which draw() then skips.
    intensityHandle = GLES20.glGetUniformLocation(program, "u_Intensity");
    GlUtil.checkGlError("glGetUniformLocation");

    timeHandle = GLES20.glGetUniformLocation(program, "u_Time");
    GlUtil.checkGlError("glGetUniformLocation");

    applyGrainHandle = GLES20.glGetUniformLocation(program, "u_apply_grain");
    GlUtil.checkGlError("glGetUniformLocation");

    dampeningHandle = GLES20.glGetUniformLocation(program, "u_noise_dampening_from_green");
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

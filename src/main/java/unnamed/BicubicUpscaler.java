/*
 * Draws an external OES texture over the viewport through a full-screen quad, resampling it with a
 * bicubic filter that needs nine texture fetches per fragment. init compiles and links the program
 * and looks up its attribute and uniform locations. setViewport records the output size and sets
 * the GL viewport. draw binds the texture, uploads texTransform and that size, points both
 * attributes into the shared vertex buffer and issues the draw call. Every method here makes
 * GLES20 calls, so each needs a current GL context, and init must run before the first draw.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class BicubicUpscaler implements FrameDrawer {
  /**
   * Linked program id; it holds 0 until init runs.
   */
  int program;
  private int positionHandle;
  private int texCoordHandle;
  private int transformHandle;
  private int sizeHandle;
  private int width;
  private int height;
  /**
   * Direct buffer in native byte order holding a copy of quadVertices, so GL can read it from
   * native code. draw moves its position to choose where each attribute starts.
   */
  final FloatBuffer vertexBuffer;
  /**
   * Uploaded as texTransMat on every draw. getMatrix returns this same array, so whatever
   * a caller writes here is used by the next draw.
   */
  final float[] texTransform = new float[16];

  // Full-screen quad, each vertex as x, y, z, s, t.
  static final float[] quadVertices =
      new float[] {
          -1f, -1f, 0, 0, 0,
          1f, -1f, 0, 1, 0,
          -1f, 1f, 0, 0, 1,
          1f, 1f, 0, 1, 1,
      };

  public BicubicUpscaler() {
    vertexBuffer =
        ByteBuffer.allocateDirect(quadVertices.length * Float.BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    // put leaves the position at 20, one past the last float, so it is rewound here. draw sets the
    // position again before each pointer call as well.
    vertexBuffer.put(quadVertices).position(0);
  }

  @Override
  public void draw(MediaBuffer shaderInput, int texId) {
    if (shaderInput == null)
      throw sneakyThrow(new GlException("Null shader input for bicubic upscaling"));

    GLES20.glUseProgram(program);

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
    // uTextureSize is taken from the size stored by setViewport, which is the output size, not the
    // source texture's own size.
    GLES20.glUniform2f(sizeHandle, this.width, this.height);

    GLES20.glUniformMatrix4fv(transformHandle, 1, false, texTransform, 0);

    // The position attribute starts at float 0. Its stride is quadVertices.length * 4 / 4 = 20
    // bytes, which is five 4-byte floats, exactly one x, y, z, s, t vertex.
    vertexBuffer.position(0);
    GLES20.glEnableVertexAttribArray(positionHandle);
    GLES20.glVertexAttribPointer(
        positionHandle,
        /* size= */ shaderInput.getChannelCount() + 1,
        GLES20.GL_FLOAT,
        /* normalized= */ false,
        /* stride= */ quadVertices.length * 4 / 4,
        vertexBuffer);

    // Texture coordinates start at float 3, just after x, y, z, and step by the same 20-byte
    // stride.
    vertexBuffer.position(3);
    GLES20.glEnableVertexAttribArray(texCoordHandle);
    GLES20.glVertexAttribPointer(
        texCoordHandle,
        /* size= */ shaderInput.getColumnCount(),
        /* type= */ GLES20.GL_FLOAT,
        /* normalized= */ false,
        /* stride= */ quadVertices.length * 4 / 4,
        vertexBuffer);

    // The primitive mode comes from getRowCount. The vertex count divides the 20 floats by the
    // per-vertex total implied by the two attribute sizes. With a position size of 3 and 2 texture
    // components that is 20 / 5 = 4 vertices, one per quad corner.
    GLES20.glDrawArrays(shaderInput.getRowCount(), 0, quadVertices.length/(shaderInput.getChannelCount()+shaderInput.getColumnCount()+1));

    GLES20.glDisableVertexAttribArray(positionHandle);
    GLES20.glDisableVertexAttribArray(texCoordHandle);
    GlUtil.checkGlError("onDrawFrame");
  }

  @Override
  public void setViewport(int width, int height) {
    // width and height start at 0, so this must run before draw for uTextureSize to be non-zero.
    this.width = width;
    this.height = height;
    GLES20.glViewport(0, 0, width, height);
    GlUtil.checkGlError("onSurfaceChanged");
  }

  @Override
  public void init() {
    // Positions pass through unchanged. Only the texture coordinates go through texTransMat, so
    // any transform written into texTransform moves the sampled region, not the quad.
    final String vertexShaderSource =
        "attribute vec4 vPosition;\n" + "attribute vec4 vTexCoord;\n"
            + "uniform mat4 texTransMat;\n"
            + "varying vec2 texCoordVar;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
            + "}\n";
    // The weights follow the B = 0, C = 0.5 (Catmull-Rom) cubic. Coordinates are floored to texel
    // index i, so texel0 is the centre of texel i - 1 and texel3 the centre of texel i + 2. The
    // two middle weights are summed into s and fetched once at c + z / s; with linear filtering,
    // that single fetch blends the middle texels in their weight ratio. At fraction 0, cubic
    // returns (0, 1, 0, 0), so s = 1, offset falls on texel i's centre and the output equals that
    // texel.
    final String fragmentShaderSource =
          "#extension GL_OES_EGL_image_external : require\n\nprecision mediump float;\n"
              + "uniform samplerExternalOES texture;\n"
              + "varying vec2 texCoordVar;\n\n"
              + "uniform vec2 uTextureSize;\n"
              + "float uBicubicParamB = 0.0; // Parameter for the cubic-B spline (see https://stackoverflow.com/a/32658863).\n\n"
              + "/**\n"
              + " * Calculate cubic filter weight for a BC spline when texel distance <= 1.0.\n"
              + " * dis: distance from the sample coordinate.\n"
              + " *\n"
              + " * return: weight for the cubic function.\n"
              + " */\n"
              + "float cubicWeight1(float dis) {\n"
              + "  float dis2 = dis * dis;\n"
              + "  float dis3 = dis2 * abs(dis);\n"
              + "  float paramC = 0.5;\n"
              + "  return ((2.0 - 1.5 * uBicubicParamB - paramC) * dis3 +\n"
              + "          (-3.0 + 2.0 * uBicubicParamB + paramC) * dis2 +\n"
              + "          (1.0 - 0.33333 * uBicubicParamB));\n"
              + "}\n\n"
              + "/**\n"
              + " * Calculate cubic filter weight for a BC spline when 1.0 <= texel distance\n"
              + " * <= 2.0.\n"
              + " * dis: distance from the sample coordinate.\n"
              + " *\n"
              + " * return: weight for the cubic function.\n"
              + " */\n"
              + "float cubicWeight2(float dis) {\n"
              + "  dis = abs(dis);\n"
              + "  float dis2 = dis * dis;\n"
              + "  float dis3 = dis2 * dis;\n"
              + "  float paramC = 0.5;\n"
              + "  return ((-0.16667 * uBicubicParamB - paramC) * dis3 +\n"
              + "          (uBicubicParamB + 5.0 * paramC) * dis2 +\n"
              + "          (-2.0 * uBicubicParamB - 8.0 * paramC) * dis +\n"
              + "          (1.33333 * uBicubicParamB + 4.0 * paramC));\n"
              + "}\n\n"
              + "vec4 cubic(float v) {\n"
              + "  return vec4(cubicWeight2(-v - 1.0), cubicWeight1(-v), cubicWeight1(1.0 - v), cubicWeight2(2.0 - v));\n"
              + "}\n\n"
              + "void main() {\n"
              + "  vec2 texCoords = texCoordVar;\n"
              + "  vec2 invTexSize = 1.0 / uTextureSize;\n\n"
              + "  texCoords = texCoords * uTextureSize - 0.5;\n\n"
              + "  vec2 fxy = fract(texCoords);\n"
              + "  texCoords -= fxy;\n\n"
              + "  vec2 texel0 = (texCoords - 0.5);\n"
              + "  vec2 texel3 = (texel0 + 3.);\n\n"
              + "  // Map back to texture space.\n"
              + "  texel0 = vec2(texel0.x * invTexSize.x,\n"
              + "                texel0.y * invTexSize.y);\n"
              + "  texel3 = vec2(texel3.x * invTexSize.x,\n"
              + "                texel3.y * invTexSize.y);\n\n"
              + "  vec4 xcubic = cubic(fxy.x);\n"
              + "  vec4 ycubic = cubic(fxy.y);\n\n"
              + "  vec2 c = texCoords.xy + vec2(+0.5, +0.5);\n"
              + "  vec2 s = vec2(xcubic.y + xcubic.z, ycubic.y + ycubic.z);\n"
              + "  vec2 offset = c + vec2(xcubic.z, ycubic.z) / s;\n\n"
              + "  offset *= invTexSize;\n\n"
              + "  gl_FragColor = texture2D(texture, vec2(texel0.x, texel0.y)) * xcubic.x * ycubic.x +\n"
              + "         texture2D(texture, vec2(offset.x, texel0.y)) * s.x * ycubic.x +\n"
              + "         texture2D(texture, vec2(texel3.x, texel0.y)) * xcubic.w * ycubic.x +\n\n"
              + "         texture2D(texture, vec2(texel0.x, offset.y)) * xcubic.x * s.y +\n"
              + "         texture2D(texture, vec2(offset.x, offset.y)) * s.x * s.y +\n"
              + "         texture2D(texture, vec2(texel3.x, offset.y)) * xcubic.w * s.y +\n\n"
              + "         texture2D(texture, vec2(texel0.x, texel3.y)) * xcubic.x * ycubic.w +\n"
              + "         texture2D(texture, vec2(offset.x, texel3.y)) * s.x * ycubic.w +\n"
              + "         texture2D(texture, vec2(texel3.x, texel3.y)) * xcubic.w * ycubic.w;\n"
              + "  gl_FragColor.a = 1.0;\n}\n";
    final int vertexShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
    final int fragmentShader = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
    program = GlUtil.linkProgram(vertexShader, fragmentShader);
    GlUtil.checkGlError("onSurfaceCreated: create program");
    // Handles can only be looked up after linking. draw uses these, so init must run
    // before the first draw.
    positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
    GlUtil.checkGlError("glGetAttribLocation");
    texCoordHandle = GLES20.glGetAttribLocation(program, "vTexCoord");
    GlUtil.checkGlError("glGetAttribLocation");
    transformHandle = GLES20.glGetUniformLocation(program, "texTransMat");
    GlUtil.checkGlError("glGetUniformLocation");
    sizeHandle = GLES20.glGetUniformLocation(program, "uTextureSize");
    GlUtil.checkGlError("glGetUniformLocation");

    GlUtil.checkGlError("onSurfaceCreated");
  }

  @Override
  public float[] getMatrix() {
    return texTransform;
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the inferred T lets a checked exception leave unchecked. The RuntimeException
    // return type exists only so callers can write throw sneakyThrow(...); no value is ever
    // returned.
    throw (T) thrown;
  }
}

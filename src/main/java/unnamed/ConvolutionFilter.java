/*
 * Convolves an external OES texture with the kernel carried in each frame's metadata, using one of
 * three shader setups chosen at construction. In generated mode, draw fetches from a one-entry
 * cache, or builds, a program whose fragment shader unrolls one fetch per weight for the matrix's
 * exact size. Otherwise init links one program: a looped shader for odd kernels of up to 49
 * weights in variable mode, or a 3x3 shader whose vertex stage precomputes the eight neighbour
 * coordinates. setViewport stores the size sent as uTextureSize, and init must precede draw
 * outside generated mode.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.util.Locale;

public final class ConvolutionFilter implements FrameDrawer {
  private int positionAttrib;
  private int texCoordAttrib;
  private int transformUniform;
  private int sizeUniform;
  private int kernelWidthUniform;
  private int kernelHeightUniform;
  private int kernelUniform;
  /**
   * Program linked by init for the variable and 3x3 modes; it stays 0 in generated mode, which
   * uses currentProgram instead.
   */
  private int program;
  /**
   * Scratch array that draw fills before glUniform1fv. It holds 49 floats in variable and
   * generated mode and 9 in 3x3 mode; the generated path swaps in a larger array when a kernel has
   * more weights.
   */
  private float[] kernelWeights;
  /**
   * Viewport size from setViewport, sent as uTextureSize; both start at 0.
   */
  private int width;
  private int height;
  /**
   * Uploaded as texTransMat on every draw in each mode. getMatrix returns this same array, so
   * whatever a caller writes takes effect at the next draw.
   */
  final float[] transformMatrix = new float[16];
  private final boolean variableKernel;
  public final boolean generatedKernel;
  /**
   * Together with cachedKernelWidth and cachedKernelHeight, this forms a one-entry cache keyed on
   * kernel size. Validated sizes are positive, so the initial -1 never matches.
   */
  public KernelProgram currentProgram;
  public int cachedKernelWidth = -1;
  public int cachedKernelHeight = -1;
  /**
   * Limit for the looped shader: it sets both the kernel array length and the loop bound, enough
   * for 7x7. Variable mode rejects anything larger; generated mode has no such limit.
   */
  private static final int MAX_SUPPORTED_SIZE = 49;
  /**
   * %1$d puts 49 into both the array size and the loop bound, because a GLSL ES 1.00 loop needs a
   * constant bound; the loop breaks at uKernelWidth * uKernelHeight. For a 3x5 kernel, integer
   * division gives 1 and 2, so sampling starts one pixel left and two up. It then moves right,
   * wrapping to the next row after every 3 taps, for 15 taps in all.
   */
  static final String CONVOLUTION_SHADER =
          String.format(
                  Locale.US,
                  "#extension GL_OES_EGL_image_external : require\n\n"
                          + "precision mediump float;\n"
                          + "precision mediump int;\n"
                          + "uniform samplerExternalOES texture;\n"
                          + "uniform vec2 uTextureSize;\n"
                          + "uniform float kernel[%1$d];\n"
                          + "uniform int uKernelWidth;\n"
                          + "uniform int uKernelHeight;\n"
                          + "varying vec2 texCoordVar;\n\n"
                          + "void main() {\n"
                          + "  vec2 vOnePixel = vec2(1.0, 1.0) / uTextureSize;\n"
                          + "  vec4 colorSum = vec4(0.0);\n"
                          + "  int maxIter = uKernelWidth * uKernelHeight;\n"
                          + "  vec2 startOffset = vec2(-float(uKernelWidth / 2) * vOnePixel.x, -float(uKernelHeight / 2) * vOnePixel.y);\n"
                          + "  vec2 currentOffset = startOffset;\n\n"
                          + "  int currentColumn = 0;\n\n"
                          + "  for (int i = 0; i < %1$d; i++) {\n"
                          + "    if (i >= maxIter) break;\n\n"
                          + "    colorSum += texture2D(texture, texCoordVar + currentOffset) * kernel[i];\n\n"
                          + "    currentColumn++;\n"
                          + "    currentOffset.x += vOnePixel.x;\n"
                          + "    if (currentColumn >= uKernelWidth) {\n"
                          + "      currentColumn = 0;\n"
                          + "      currentOffset.x = startOffset.x;\n"
                          + "      currentOffset.y += vOnePixel.y;\n"
                          + "    }\n"
                          + "  }\n\n"
                          + "  gl_FragColor = colorSum;\n"
                          + "  gl_FragColor.a = 1.0;\n"
                          + "}\n",
                  MAX_SUPPORTED_SIZE);
  final String vertexShaderSource;
  /**
   * Null in generated mode, where getKernelProgram writes a fragment shader for each kernel size.
   */
  final String fragmentShaderSource;

  public ConvolutionFilter(boolean variable, boolean generated) {
    this.variableKernel = variable;
    this.generatedKernel = generated;
    // generated takes precedence. With both flags set, draw and init follow the generated path,
    // and variable only decides the scratch array size, which is 49 either way.
    if (generated || variable) {
      this.kernelWeights = new float[MAX_SUPPORTED_SIZE];
    } else {
      // Three-by-three convolution matrix
      this.kernelWeights = new float[9];
    }
    if (generated) {
      this.vertexShaderSource =
          "attribute vec4 vPosition;\n"
              + "attribute vec4 vTexCoord;\n"
              + "uniform mat4 texTransMat;\n"
              + "varying vec2 texCoordVar;\n"
              + "\n"
              + "void main() {\n"
              + "  gl_Position = vPosition;\n"
              + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
              + "}\n";
      this.fragmentShaderSource = null;
    } else {
      // The 3x3 vertex shader computes the eight neighbour coordinates per vertex. As varyings
      // they are interpolated across the quad, so each fragment receives positions one pixel away
      // on each side.
      this.vertexShaderSource =
          (variable
              ? "attribute vec4 vPosition;\n"
                  + "attribute vec4 vTexCoord;\n"
                  + "uniform mat4 texTransMat;\n"
                  + "varying vec2 texCoordVar;\n"
                  + "\n"
                  + "void main() {\n"
                  + "  gl_Position = vPosition;\n"
                  + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
                  + "}\n"
              : "attribute vec4 vPosition;\n" +
              "attribute vec4 vTexCoord;\n" +
              "uniform mat4 texTransMat;\n" +
              "uniform vec2 uTextureSize;\n" +
              "varying vec2 texCoordVar;\n" +
              "varying vec2 n1Coord;\n" +
              "varying vec2 n2Coord;\n" +
              "varying vec2 n3Coord;\n" +
              "varying vec2 n4Coord;\n" +
              "varying vec2 n5Coord;\n" +
              "varying vec2 n6Coord;\n" +
              "varying vec2 n7Coord;\n" +
              "varying vec2 n8Coord;\n" +
              "\n" +
              "void main() {\n" +
              "  gl_Position = vPosition;\n" +
              "  texCoordVar = (texTransMat * vTexCoord).xy;\n" +
              "  vec2 onePixel = vec2(1.0, 1.0) / uTextureSize;\n" +
              "  n1Coord = texCoordVar + vec2(-onePixel.x, -onePixel.y);\n" +
              "  n2Coord = texCoordVar + vec2(0.0,     -onePixel.y);\n" +
              "  n3Coord = texCoordVar + vec2(onePixel.x,  -onePixel.y);\n" +
              "  n4Coord = texCoordVar + vec2(-onePixel.x, 0.0);\n" +
              "  n5Coord = texCoordVar + vec2(onePixel.x,  0.0);\n" +
              "  n6Coord = texCoordVar + vec2(-onePixel.x, onePixel.y);\n" +
              "  n7Coord = texCoordVar + vec2(0.0,      onePixel.y);\n" +
              "  n8Coord = texCoordVar + vec2(onePixel.x,   onePixel.y);\n" +
              "}\n");
      // Weights are read row by row starting from offset (-1, -1): kernel[0..2] is the row at -1
      // pixel in y, kernel[4] the centre and kernel[8] offset (1, 1). This matches the order draw
      // copies them in.
      this.fragmentShaderSource =
          variable
              ? CONVOLUTION_SHADER
              : "#extension GL_OES_EGL_image_external : require\n\n" +
              "precision mediump float;\n" +
              "uniform samplerExternalOES texture;\n" +
              "uniform float kernel[9];\n" +
              "varying vec2 texCoordVar;\n" +
              "varying vec2 n1Coord;\n" +
              "varying vec2 n2Coord;\n" +
              "varying vec2 n3Coord;\n" +
              "varying vec2 n4Coord;\n" +
              "varying vec2 n5Coord;\n" +
              "varying vec2 n6Coord;\n" +
              "varying vec2 n7Coord;\n" +
              "varying vec2 n8Coord;\n" +
              "\n" +
              "void main() {\n" +
              "  vec4 center = texture2D(texture, texCoordVar);\n" +
              "  vec4 n1 = texture2D(texture, n1Coord);\n" +
              "  vec4 n2 = texture2D(texture, n2Coord);\n" +
              "  vec4 n3 = texture2D(texture, n3Coord);\n" +
              "  vec4 n4 = texture2D(texture, n4Coord);\n" +
              "  vec4 n5 = texture2D(texture, n5Coord);\n" +
              "  vec4 n6 = texture2D(texture, n6Coord);\n" +
              "  vec4 n7 = texture2D(texture, n7Coord);\n" +
              "  vec4 n8 = texture2D(texture, n8Coord);\n" +
              "\n" +
              "  gl_FragColor = n1*kernel[0] + n2*kernel[1] + n3*kernel[2] +\n" +
              "                 n4*kernel[3] + center*kernel[4] + n5*kernel[5] +\n" +
              "                 n6*kernel[6] + n7*kernel[7] + n8*kernel[8];\n" +
              "  gl_FragColor.a = 1.0;\n" +
              "}\n";
    }
  }

  @Override
  public void draw(MediaBuffer shaderInput, int texId) {
    // Generated mode validates the matrix, fetches the program for its size and uploads every
    // weight, with no upper limit on the count.
    if (generatedKernel) {
      if (shaderInput == null)
        throw sneakyThrow(new GlException("Null shader input for convolution"));
      ConvolutionMatrix matrix = shaderInput.getMetadata();
      if (matrix == null) {
        throw sneakyThrow(new GlException("Null convolution matrix for convolution"));
      }
      int weightsSize = matrix.weights.size();

      int width = matrix.width;
      int height = matrix.height;

      // (n & 1) == 0 marks an even size, which has no centre texel; for example 4x3 is rejected
      // and 5x3 passes.
      if (width <= 0 || height <= 0 || (width & 1) == 0 || (height & 1) == 0) {
        throw sneakyThrow(new GlException(
            "Matrix dimensions must be positive odd integers"));
      }
      // For example, a 5x3 matrix needs exactly 15 weights, so a list of 14 or 16 throws.
      int volume = width * height;
      if (weightsSize != volume) {
        throw sneakyThrow(new GlException(
            "Matrix dimensions assert expected volume (" +
                volume +
                ") that differs from weight element totals (" +
                weightsSize +
                ")"
        ));
      }
      KernelProgram program = getKernelProgram(width, height);

      GLES20.glUseProgram(program.programId);

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
      // Clamp to edge makes taps that fall outside the texture reuse the border texel instead of
      // wrapping around.
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      // These are the viewport size from setViewport, not the local matrix dimensions of the same
      // names declared above.
      GLES20.glUniform2f(program.sizeHandle, this.width, this.height);

      GLES20.glUniformMatrix4fv(program.transformHandle, 1, false, transformMatrix, 0);
      // The scratch array grows when a kernel exceeds its length; a 9x7 matrix has 63 weights and
      // replaces the 49-float array. The larger array is kept for later frames.
      if(kernelWeights.length < weightsSize) kernelWeights = new float[weightsSize];
      for(int i = 0; i < weightsSize; ++i){
        kernelWeights[i] = matrix.weights.getFloat(i);
      }
      // The count is weightsSize, so only the freshly copied prefix is sent even when the array is
      // longer.
      GLES20.glUniform1fv(program.kernelHandle, weightsSize, kernelWeights, 0);

      // Attribute sizes, strides and source buffers all come from shaderInput rather than from a
      // vertex array of this class. Positions come from getDirectBuffer with stride getHeight, and
      // texture coordinates from getByteBuffer with stride getWidth. Each buffer is rewound to
      // position 0 first.
      int positionAttribLocation = program.positionHandle;
      GLES20.glEnableVertexAttribArray(positionAttribLocation);
      GLES20.glVertexAttribPointer(positionAttribLocation,
          /* size= */ shaderInput.getChannelCount(),
          GLES20.GL_FLOAT, /* normalized= */
          false, shaderInput.getHeight(),
          shaderInput.getDirectBuffer().position(0));

      int texCoordAttribLocation = program.texCoordHandle;
      GLES20.glEnableVertexAttribArray(texCoordAttribLocation);
      GLES20.glVertexAttribPointer(texCoordAttribLocation,
          /* size= */ shaderInput.getColumnCount(),
          /* type= */ GLES20.GL_FLOAT, /* normalized= */
          false, shaderInput.getWidth(),
          shaderInput.getByteBuffer().position(0));

      // The primitive mode is getRowCount, and the vertex count is getPlaneA().size() divided by
      // getColumnCount, the texture-coordinate size.
      GLES20.glDrawArrays(shaderInput.getRowCount(),
          0, shaderInput.getPlaneA().size() / shaderInput.getColumnCount());

      GLES20.glDisableVertexAttribArray(positionAttribLocation);
      GLES20.glDisableVertexAttribArray(texCoordAttribLocation);
      GlUtil.checkGlError("onDrawFrame");
      return;
    }
    if (shaderInput == null)
      throw sneakyThrow(new GlException("Null shader input for convolution"));
    ConvolutionMatrix matrix = shaderInput.getMetadata();
    if (matrix == null) {
      throw sneakyThrow(new GlException("Null convolution matrix for convolution"));
    }

    int kernelLength = matrix.weights.size();
    if (this.variableKernel) {
      // Variable-size kernel: check its dimensions against the weights
      int kernelWidth = matrix.width;
      int kernelHeight = matrix.height;

      if (kernelWidth <= 0 || kernelHeight <= 0 || (kernelWidth & 1) == 0 || (kernelHeight & 1) == 0) {
        throw sneakyThrow(new GlException(
                "Matrix dimensions must be positive odd integers"));
      }
      int volume = kernelWidth * kernelHeight;
      if (kernelLength != volume) {
        throw sneakyThrow(new GlException(
                "Matrix dimensions assert expected volume (" +
                        volume +
                        ") that differs from weight element totals (" +
                        kernelLength +
                        ")"
        ));
      }

      // In this mode kernelWeights and the shader's kernel array both hold 49 entries, so longer
      // lists are rejected. A 7x9 kernel (63 weights) fails here, though it would pass in
      // generated mode.
      if (kernelLength > MAX_SUPPORTED_SIZE) {
        throw sneakyThrow(new GlException(
                "Convolution matrix weights count " +
                        kernelLength +
                        " exceeds maximum allowed size " +
                        MAX_SUPPORTED_SIZE
        ));
      }
    } else if (kernelLength != 9) {
      // The 3x3 mode ignores matrix.width and matrix.height and checks only the count, so any
      // 9-weight list is read as three rows of three.
      throw sneakyThrow(new GlException(
          "Convolution matrix size must be 9 for 3x3 convolution"));
    }

    GLES20.glUseProgram(program);

    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glUniform2f(sizeUniform, width, height);

    GLES20.glUniformMatrix4fv(transformUniform, 1, false, transformMatrix, 0);
    if (this.variableKernel) {
      // Sent on every draw because the matrix size can change from frame to frame while the same
      // looped program is reused.
      GLES20.glUniform1i(kernelWidthUniform, matrix.width);
      GLES20.glUniform1i(kernelHeightUniform, matrix.height);
    }

    // The checks above keep kernelLength within the array: at most 49 in variable mode and exactly
    // 9 in 3x3 mode.
    for (int i = 0; i < kernelLength; ++i) {
      kernelWeights[i] = matrix.weights.getFloat(i);
    }

    GLES20.glUniform1fv(kernelUniform, kernelLength, kernelWeights, 0);

    GLES20.glEnableVertexAttribArray(positionAttrib);
    GLES20.glVertexAttribPointer(positionAttrib,
        /* size= */ shaderInput.getChannelCount(),
        GLES20.GL_FLOAT, /* normalized= */ false, shaderInput.getHeight(),
        shaderInput.getDirectBuffer().position(0));

    GLES20.glEnableVertexAttribArray(texCoordAttrib);
    GLES20.glVertexAttribPointer(texCoordAttrib,
        /* size= */ shaderInput.getColumnCount(),
        /* type= */ GLES20.GL_FLOAT, /* normalized= */ false,
        shaderInput.getWidth(),
        shaderInput.getByteBuffer().position(0));

    GLES20.glDrawArrays(shaderInput.getRowCount(), 0,
        shaderInput.getPlaneA().size() / shaderInput.getColumnCount());

    GLES20.glDisableVertexAttribArray(positionAttrib);
    GLES20.glDisableVertexAttribArray(texCoordAttrib);
    GlUtil.checkGlError("onDrawFrame");
  }

  @Override
  public void setViewport(int width, int height) {
    // The stored size becomes uTextureSize, so a one-pixel step in every shader is 1 / width by 1
    // / height of the viewport.
    this.width = width;
    this.height = height;

    GLES20.glViewport(0, 0, width, height);
    GlUtil.checkGlError("onSurfaceChanged");
  }

  @Override
  public void init() {
    // Generated mode builds its programs lazily in draw. A non-zero program means init already
    // ran, so repeated calls link nothing new.
    if (this.generatedKernel || program != 0)
      return;
    final int vertexShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER,
        this.vertexShaderSource);
    if (this.fragmentShaderSource == null) {
      throw sneakyThrow(new GlException("Fragment shader source is null"));
    }
    final int fragmentShader = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER,
        this.fragmentShaderSource);
    program = GlUtil.linkProgram(vertexShader, fragmentShader);

    positionAttrib = GLES20.glGetAttribLocation(program, "vPosition");
    GlUtil.checkGlError("glGetAttribLocation");

    texCoordAttrib = GLES20.glGetAttribLocation(program, "vTexCoord");
    GlUtil.checkGlError("glGetAttribLocation");

    transformUniform = GLES20.glGetUniformLocation(program, "texTransMat");
    GlUtil.checkGlError("glGetUniformLocation");

    sizeUniform = GLES20.glGetUniformLocation(program, "uTextureSize");
    GlUtil.checkGlError("glGetUniformLocation");

    // For an array uniform, the location of kernel is that of kernel[0], and glUniform1fv fills
    // consecutive elements from there.
    kernelUniform = GLES20.glGetUniformLocation(program, "kernel");
    GlUtil.checkGlError("glGetUniformLocation");

    if (this.variableKernel) {
      kernelWidthUniform = GLES20.glGetUniformLocation(program, "uKernelWidth");
      GlUtil.checkGlError("glGetUniformLocation");

      kernelHeightUniform = GLES20.glGetUniformLocation(program,
          "uKernelHeight");
      GlUtil.checkGlError("glGetUniformLocation");
    }
  }

  @Override
  public float[] getMatrix() {
    return transformMatrix;
  }

  /**
   * Returns the cached program when the size matches. Otherwise it deletes the old program and
   * builds a new one, so alternating between two sizes rebuilds on every switch.
   */
  KernelProgram getKernelProgram(int width, int height) {
    if (this.currentProgram != null && cachedKernelWidth == width && cachedKernelHeight == height) {
      return this.currentProgram;
    }
    if (this.currentProgram != null) {
      GLES20.glDeleteProgram(this.currentProgram.programId);
      this.currentProgram = null;
    }

    final String vertexShaderSource =
      "attribute vec4 vPosition;\n" +
              "attribute vec4 vTexCoord;\n" +
              "uniform mat4 texTransMat;\n" +
              "varying vec2 texCoordVar;\n" +
              "\n" +
              "void main() {\n" +
              "  gl_Position = vPosition;\n" +
              "  texCoordVar = (texTransMat * vTexCoord).xy;\n" +
              "}\n";
    int vertexShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);

    // Repeats draw's size check, so a direct caller gets the same exception for an even or
    // non-positive size.
    if(width <= 0 || height <= 0 || (width & 1) == 0 || (height & 1) == 0) {
      throw sneakyThrow(new GlException("Kernel dimensions must be positive odd integers"));
    }

    // The kernel array length is the exact weight count, for example kernel[25] for 5x5, so no
    // loop or break is needed.
    String fragmentShaderSource =
      "#extension GL_OES_EGL_image_external : require\n" +
              "precision mediump float;\n" +
              "uniform samplerExternalOES texture;\n" +
              "uniform vec2 uTextureSize;\n" +
              "uniform float kernel[" +
              (width * height) +
              "];\n" +

              "varying vec2 texCoordVar;\n" +
              "\n" +
              "void main() {\n" +
              "  vec4 sum = vec4(0.0);\n" +
              "  vec2 onePixel = vec2(1.0, 1.0) / uTextureSize;\n";

    // Half sizes come from a shift. For 5x3, xOffset = 2 and yOffset = 1, so x offsets run -2..2
    // and y offsets -1..1 around the centre.
    int xOffset = width >> 1,
            yOffset = height >> 1, kernelOffset = 0;

    // One unrolled fetch per weight, row-major from offset (-xOffset, -yOffset). For 3x3 the first
    // line reads (-1.0, -1.0) with kernel[0] and the last reads (1.0, 1.0) with kernel[8];
    // appending .0 makes each integer a float literal.
    for(int y = 0; y < height; ++y){
      for(int x = 0; x < width; ++x){
        fragmentShaderSource += "  sum += texture2D(texture, texCoordVar + vec2(" +
                (x - xOffset) + ".0, " + (y - yOffset) + ".0) * onePixel) * kernel[" + (kernelOffset++) + "];\n";
      }
    }

    fragmentShaderSource +=
      "  gl_FragColor = sum;\n" +
              "  gl_FragColor.a = 1.0;\n" +
              "}\n";

    int fragmentShader = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
    int p = GlUtil.linkProgram(vertexShader, fragmentShader);
    int positionAttribLocation = GLES20.glGetAttribLocation(p, "vPosition");
    GlUtil.checkGlError("glGetAttribLocation");
    int texCoordAttribLocation = GLES20.glGetAttribLocation(p, "vTexCoord");
    GlUtil.checkGlError("glGetAttribLocation");
    int transformUniformLocation = GLES20.glGetUniformLocation(p, "texTransMat");
    GlUtil.checkGlError("glGetUniformLocation");
    int sizeUniformLocation = GLES20.glGetUniformLocation(p, "uTextureSize");
    GlUtil.checkGlError("glGetUniformLocation");
    int kernelUniformLocation = GLES20.glGetUniformLocation(p, "kernel");
    GlUtil.checkGlError("glGetUniformLocation");

    // The cache fields are set only after compiling, linking and lookups finish. If any step
    // throws, currentProgram stays null and the next call rebuilds.
    this.currentProgram = new KernelProgram(
            p,
            positionAttribLocation,
            texCoordAttribLocation,
            transformUniformLocation,
            sizeUniformLocation,
            kernelUniformLocation
    );

    cachedKernelWidth = width;
    cachedKernelHeight = height;

    return this.currentProgram;
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Same unchecked rethrow as in the other drawer: the cast to T hides the checked type, and the
    // declared return value is never produced.
    throw (T) thrown;
  }
}

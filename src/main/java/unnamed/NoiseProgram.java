/*
 * Compiles a program from shader sources assembled out of cached resources, looks up aVertPos,
 * then builds a YUV renderer and a white-noise renderer bound to this program. Frame drawing and
 * noise updates both go to the YUV renderer's inner renderer. Release frees that renderer's first
 * texture and then the program, zeroing each handle.
 */
package unnamed;

import android.opengl.GLES20;

public class NoiseProgram extends BaseProgram implements NoiseFrameRenderer {
  public final WhiteNoiseRenderer whiteNoiseRenderer;
  public final YuvRenderer yuvRenderer;
  public final int vertexPosition;

  public NoiseProgram(
      ShaderResourceCache cache, String vertSource, String fragSource,
      boolean useYuv, boolean useNoise) {
    // Each define is prepended only when its flag is true, while both headers are always kept;
    // with useYuv false and useNoise true the fragment source is base header, ENABLE_WHITE_NOISE
    // define, noise header, fragSource.
    super(
        cache.getShaderResource(R.raw.gl_global_vars).concat(vertSource),
        (true != useYuv ? "" : "#define ENABLE_YUV\n")
            .concat(cache.getShaderResource(R.raw.base_fragment_shader_header))
            + (true != useNoise ? "" : "#define ENABLE_WHITE_NOISE\n")
                .concat(cache.getShaderResource(R.raw.white_noise_shader_header))
            + fragSource);

    int vertPos = GLES20.glGetAttribLocation(programId, "aVertPos");
    checkLocation(vertPos, "aVertPos");
    vertexPosition = vertPos;

    yuvRenderer = new YuvRenderer(this, useYuv);
    whiteNoiseRenderer = new WhiteNoiseRenderer(this, useNoise);
  }

  @Override
  public final void drawFrame(
      ColorPrimaries sourceColorPrimaries, TransferFunction sourceTransferFunction,
      int videoTexture, TransferFunction displayTransferFunction) {
    yuvRenderer.renderer.draw(
        sourceColorPrimaries, sourceTransferFunction, videoTexture, displayTransferFunction);
  }

  @Override
  public final void updateNoise(
      boolean enabled, byte[] frameValues, long intraFrameCount, long uniquenessSeed) {
    yuvRenderer.renderer.update(enabled, frameValues, intraFrameCount, uniquenessSeed);
  }

  /** Deletes the texture and the GL program, if they were created. */
  public final void release() {
    int[] textureIds = yuvRenderer.renderer.textureIds;
    // Zeroing the handles makes a second release call skip both deletes.
    if (textureIds[0] != 0) {
      GLES20.glDeleteTextures(1, textureIds, 0);
      textureIds[0] = 0;
    }
    int program = this.programId;
    if (program != 0) {
      GLES20.glDeleteProgram(program);
      this.programId = 0;
    }
  }
}

/*
 * Creates a NoiseProgram from the cached base vertex and fragment shaders and passes the YUV and
 * white-noise flags through unchanged.
 */
package unnamed;

public final class DefaultNoiseProgram extends NoiseProgram {
  public DefaultNoiseProgram(ShaderResourceCache cache, boolean useYuv, boolean useNoise) {
    super(
        cache,
        cache.getShaderResource(R.raw.base_vertex_shader),
        cache.getShaderResource(R.raw.base_fragment_shader),
        useYuv,
        useNoise);
  }
}

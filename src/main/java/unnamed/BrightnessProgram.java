/*
 * Builds a textured program from the brightness vertex and fragment shaders, then passes the
 * uTexMultiplier and uTexOffset uniform locations to checkLocation.
 */
package unnamed;

import android.opengl.GLES20;

public final class BrightnessProgram extends TexturedGlProgram {

  public BrightnessProgram(ShaderResourceCache cache) {
    super(cache.getShaderResource(R.raw.brightness_vertex_shader),
        cache.getShaderResource(R.raw.brightness_fragment_shader));
    checkLocation(GLES20.glGetUniformLocation(programId, "uTexMultiplier"), "uTexMultiplier");
    checkLocation(GLES20.glGetUniformLocation(programId, "uTexOffset"), "uTexOffset");
  }
}

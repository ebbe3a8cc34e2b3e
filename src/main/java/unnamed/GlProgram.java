package unnamed;

import android.opengl.GLES20;

/**
 * Base of the GL programs built from a vertex and a fragment shader source: the constructor
 * compiles both and links them into programId, as BaseRenderer does with GlUtil, and subclasses
 * look up their attribute and uniform locations in it with checkLocation. All GL calls need a
 * current GL context on the calling thread.
 */
public class GlProgram {
  public int programId;

  public GlProgram(String vertSource, String fragSource) {
    this.programId =
        GlUtil.linkProgram(
            GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertSource),
            GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragSource));
  }

  /**
   * GL gives -1 for a name the linked program does not have; that is reported as a GlException
   * naming it, like GlUtil's other failures.
   */
  public static void checkLocation(int location, String name) {
    if (location == -1) {
      throw sneakyThrow(new GlException(String.format("Unable to locate %s in program", name)));
    }
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

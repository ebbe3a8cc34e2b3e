/*
 * Helpers that build shader programs and turn pending EGL and GL errors into exceptions.
 * compileShader produces a shader id that linkProgram attaches and links, and each failure reads
 * the driver's info log into a GlException. checkGlError is called after groups of GL calls and
 * gathers every queued error into one message. Failures are thrown through sneakyThrow, so the
 * checked GlException leaves these methods without a throws clause.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;

public final class GlUtil {
    /**
     * Expects at least two shader ids and attaches only the first two; a shorter array throws
     * ArrayIndexOutOfBoundsException before any link.
     */
    public static int linkProgram(int... shaders) {
        int programId = GLES20.glCreateProgram();

        for (int i = 0; i < 2; i++) {
            int shader = shaders[i];
            GLES20.glAttachShader(programId, shader);
            // Deleting right after attaching only marks each shader for deletion, and GL frees it
            // once no program uses it, so callers must not reuse the ids.
            GLES20.glDeleteShader(shader);
        }
        GLES20.glLinkProgram(programId);

        int[] link = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, link, 0);
        // glLinkProgram reports nothing by itself, so the link status is read back and the info
        // log supplies the reason for a failure.
        if (link[0] != GLES20.GL_TRUE) {
            throw sneakyThrow(new GlException(String.format("Failed to link program : %s", GLES20.glGetProgramInfoLog(programId))));
        }

        return programId;
    }

    public static int compileShader(int type, String source) {
        int shaderId = GLES20.glCreateShader(type);

        GLES20.glShaderSource(shaderId, source);
        GLES20.glCompileShader(shaderId);

        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile throws with the shader's info log. Because BaseRenderer compiles inside
        // linkProgram's arguments, a failed compile means linking never starts.
        if (compiled[0] != GLES20.GL_TRUE) {
            throw sneakyThrow(new GlException(String.format("Failed to compile shader : %s", GLES20.glGetShaderInfoLog(shaderId))));
        }
        return shaderId;
    }

    public static void checkGlError(String tag) {
        StringBuilder errors = null;

        // eglGetError returns the last EGL error and resets it, so EGL state is read here, before
        // the GL error flags.
        for (int error = EGL14.eglGetError(); error != EGL14.EGL_SUCCESS; error = EGL14.eglGetError()) {
            if(errors == null) {
                errors = new StringBuilder();
            }
            String message;
            switch (error) {
                case EGL10.EGL_SUCCESS: {
                    message = "EGL_SUCCESS";
                    break;
                }
                case EGL10.EGL_NOT_INITIALIZED: {
                    message = "EGL_NOT_INITIALIZED";
                    break;
                }
                case EGL10.EGL_BAD_ACCESS: {
                    message = "EGL_BAD_ACCESS";
                    break;
                }
                case EGL10.EGL_BAD_ALLOC: {
                    message = "EGL_BAD_ALLOC";
                    break;
                }
                case EGL10.EGL_BAD_ATTRIBUTE: {
                    message = "EGL_BAD_ATTRIBUTE";
                    break;
                }
                case EGL10.EGL_BAD_CONFIG: {
                    message = "EGL_BAD_CONFIG";
                    break;
                }
                case EGL10.EGL_BAD_CONTEXT: {
                    message = "EGL_BAD_CONTEXT";
                    break;
                }
                case EGL10.EGL_BAD_CURRENT_SURFACE: {
                    message = "EGL_BAD_CURRENT_SURFACE";
                    break;
                }
                case EGL10.EGL_BAD_DISPLAY: {
                    message = "EGL_BAD_DISPLAY";
                    break;
                }
                case EGL10.EGL_BAD_MATCH: {
                    message = "EGL_BAD_MATCH";
                    break;
                }
                case EGL10.EGL_BAD_NATIVE_PIXMAP: {
                    message = "EGL_BAD_NATIVE_PIXMAP";
                    break;
                }
                case EGL10.EGL_BAD_NATIVE_WINDOW: {
                    message = "EGL_BAD_NATIVE_WINDOW";
                    break;
                }
                case EGL10.EGL_BAD_PARAMETER: {
                    message = "EGL_BAD_PARAMETER";
                    break;
                }
                case EGL10.EGL_BAD_SURFACE: {
                    message = "EGL_BAD_SURFACE";
                    break;
                }
                case EGL11.EGL_CONTEXT_LOST: {
                    message = "EGL_CONTEXT_LOST";
                    break;
                }
                // Codes without a name are shown by their hex value, which then appears twice in
                // the appended text.
                default: {
                    message = Integer.toHexString(error);
                }
            }
            errors.append(String.format("EGL Error: 0x%x %s ", error, message));
        }

        // glGetError returns and clears one flag per call, so looping until GL_NO_ERROR drains
        // every queued error. Otherwise leftover flags would be reported under the next check's
        // tag.
        for (int error = GLES20.glGetError(); error != GLES20.GL_NO_ERROR; error = GLES20.glGetError()) {
            if(errors == null) {
                errors = new StringBuilder();
            }
            errors.append(String.format("GLES Error: 0x%x %s ", error, GLU.gluErrorString(error)));
        }

        // errors stays null when nothing was pending, so the method returns without building a
        // message. Otherwise the message is the tag, a colon, then each error in turn, e.g.
        // onDrawFrame: GLES Error: 0x... followed by the GLU text.
        if (errors != null) {
            throw sneakyThrow(new GlException(String.format("%s: %s", tag, errors)));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception object is thrown as is.
        throw (T) thrown;
    }
}

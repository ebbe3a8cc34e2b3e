package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Static GL utility methods.
 */
public final class GlUtilities {
    /**
     * Checks for a GL error and throws a GlException. Logs a message for
     * each error.
     */
    public static void checkGlError() {
        // Drains every queued error, so the next check starts clean. Only the first error goes
        // into the exception.
        int firstError = GLES20.GL_NO_ERROR;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/player/features/gl/common/GlUtilities", "checkGlError", 53, "GlUtilities.java").t("GL error %s", GLU.gluErrorString(error));
            if (firstError == GLES20.GL_NO_ERROR) {
                firstError = error;
            }
        }
        if (firstError != GLES20.GL_NO_ERROR) {
            throw sneakyThrow(new GlException("GL error " +  GLU.gluErrorString(firstError)));
        }
    }

    /**
     * Throws a GlException if the object id is zero, logging any pending GL errors first.
     */
    public static void checkGlObject(int object) {
        // GL never generates name 0, so 0 means creation failed. Pending errors are logged to
        // explain why.
        if (object == 0) {
            int error;
            while ((error = GLES20.glGetError()) != 0) {
                ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/player/features/gl/common/GlUtilities", "checkGlObject", 93, "GlUtilities.java").t("GL error %s", GLU.gluErrorString(error));
            }
            throw sneakyThrow(new GlException("Invalid GL object"));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

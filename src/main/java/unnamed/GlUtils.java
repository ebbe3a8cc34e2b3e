/*
 * Collects every pending GL error into one exception message, so a single check both reports and
 * clears the GL error queue.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

public final class GlUtils {
    /** Throws with all pending GL errors, one per line, if any are queued. */
    public static final void checkGlError(String s) throws GlErrorException {
        StringBuilder builder = new StringBuilder();
        boolean hasError = false;

        int errorCode;
        // glGetError returns one queued error per call until it returns 0, so looping drains all
        // of them and the next check starts clean.
        while((errorCode = GLES20.glGetError()) != 0) {
            if (hasError) {
                builder.append('\n');
            }

            String errorString;
            // Codes GLU has no text for fall back to hex, for example 255 gives "error code:
            // 0xff".
            if ((errorString = GLU.gluErrorString(errorCode)) == null) {
                errorString = String.valueOf(Integer.toHexString(errorCode));
                errorString = "error code: 0x".concat(errorString);
            }

            builder.append("glError: ");
            builder.append(errorString);
            hasError = true;
        }

        if (hasError) {
            throw new GlErrorException(s + ": " + builder.toString());
        }
    }
}

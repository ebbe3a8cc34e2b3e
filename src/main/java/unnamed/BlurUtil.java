/*
 * Hands a bitmap and blur radius to the GPU engine, picking one of two engine entry points by
 * bitmap type. On API 31 and later a HARDWARE-config bitmap goes through its HardwareBuffer; if
 * that buffer is missing or anything in that path throws, control drops to the bitmap-based call
 * at the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

public final class BlurUtil {
    // Hardware bitmaps are processed through their buffer; anything else falls back to the bitmap path.
    public static void blur(Bitmap bitmap, float radius) {
        // A null bitmap or a radius of zero or less returns without touching the engine.
        if (bitmap == null || radius <= 0.0f) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            try {
                HardwareBuffer hardwareBuffer = bitmap.getHardwareBuffer();
                if (hardwareBuffer != null) {
                    if (radius > 0.0f) {
                        try {
                            GpuEngineImpl.b(2, hardwareBuffer, radius, 3);
                        } catch (Throwable error) {
                            // Close the buffer before rethrowing so it is released; the outer
                            // catch then swallows the error and execution falls back to the bitmap
                            // path.
                            try {
                                hardwareBuffer.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                    }
                    hardwareBuffer.close();
                    return;
                }
            } catch (Throwable unused) {
            }
        }
        // Reached for non-hardware bitmaps, APIs below 31, a null buffer, or any throw above,
        // including a failing close after the buffer call succeeded.
        GpuEngineImpl.a(2, bitmap, radius);
    }
}

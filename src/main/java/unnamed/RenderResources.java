/*
 * Holds the bitmap, image reader, image, paint and hardware buffer used for one render, plus its
 * flags, radius, bounds and orientation settings; release frees the native-backed objects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

public final class RenderResources {
    public Bitmap bitmap;
    public ImageReader imageReader;
    public Image image;
    public Paint paint;
    public HardwareBuffer hardwareBuffer;
    public boolean cached = false;
    public boolean invalid = false;
    public float radius = 0.0f;
    public final Rect bounds = new Rect();
    public boolean enabled = true;
    public boolean flipped = false;
    public boolean mirrored = false;
    public int rotation = 0;

    /**
     * Frees each held object and nulls its field, so a second call does nothing. The hardware
     * buffer is closed only from API 29, where HardwareBuffer.close exists; the image is closed
     * before the reader that produced it.
     */
    public final void release() {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        if (Build.VERSION.SDK_INT >= 29 && this.hardwareBuffer != null) {
            this.hardwareBuffer.close();
            this.hardwareBuffer = null;
        }
        if (this.image != null) {
            this.image.close();
            this.image = null;
        }
        if (this.imageReader != null) {
            this.imageReader.close();
            this.imageReader = null;
        }
    }
}

/*
 * Bundles the bitmaps, canvas, shader, image reader pipeline and sizes that a scroll render keeps
 * between frames. releaseResources frees only the back bitmap, hardware buffer, image and reader,
 * and resets buffer size, progress and cached index. It leaves bitmap, canvas, shader and the
 * other sizes in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

final class ScrollRenderResources {
  int width;
  int height;
  Bitmap bitmap;
  Bitmap backBitmap;
  Canvas canvas;
  Shader shader;
  int imageWidth;
  int lastWidth;
  int lastHeight = -1;
  float scaleFactor;
  ImageReader imageReader;
  Image image;
  HardwareBuffer hardwareBuffer;
  PorterDuffColorFilter colorFilter;
  int bufferWidth;
  int bufferHeight;
  float progress;
  int cachedIndex = -1;

  final void releaseResources() {
    if (backBitmap != null) {
      backBitmap.recycle();
      backBitmap = null;
    }
    // The hardware buffer is closed and cleared only on SDK 29 or later; below that the reference
    // stays as it is.
    if (Build.VERSION.SDK_INT >= 29 && hardwareBuffer != null) {
      hardwareBuffer.close();
      hardwareBuffer = null;
    }
    if (image != null) {
      image.close();
      image = null;
    }
    if (imageReader != null) {
      imageReader.close();
      imageReader = null;
    }
    bufferWidth = 0;
    bufferHeight = 0;
    progress = 0f;
    cachedIndex = -1;
  }

  public ScrollRenderResources() {}
}

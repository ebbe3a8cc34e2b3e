/*
 * Extracts a palette from the bitmap held in a ThumbnailState and picks one swatch color for it.
 * The bitmap and the target list are taken under the state's lock, while the extraction itself
 * runs without the lock. The chosen color is stored in the state, and its updateRunnable is then
 * posted to the main handler.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

final class PaletteRunnable implements Runnable {
  final ThumbnailState state;

  public PaletteRunnable(ThumbnailState state) {
    this.state = state;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ThumbnailState thumbnailState = this.state;
    Bitmap bitmap2;
    List arrayList;
    List arrayList2;
    PaletteTarget secondFallback;
    PaletteTarget preferred;
    PaletteTarget firstFallback;
    // Returns quietly if the bitmap was never set, was already released or is recycled.
    synchronized (thumbnailState.lock) {
      Bitmap bitmap = thumbnailState.bitmap;
      if (bitmap == null || bitmap.isRecycled()) {
        return;
      }
      bitmap2 = thumbnailState.bitmap;
      arrayList = new ArrayList();
      arrayList2 = new ArrayList();
      if (bitmap2 == null || bitmap2.isRecycled()) {
        throw new IllegalArgumentException("Bitmap is not valid");
      }
      arrayList2.add(ColorPalette.DEFAULT_FILTER);
      arrayList.add(PaletteTarget.EXTRA_LEADING);
      secondFallback = PaletteTarget.SECOND_FALLBACK;
      arrayList.add(secondFallback);
      preferred = PaletteTarget.PREFERRED;
      arrayList.add(preferred);
      arrayList.add(PaletteTarget.EXTRA_MIDDLE);
      arrayList.add(PaletteTarget.EXTRA_TRAILING);
      firstFallback = PaletteTarget.FIRST_FALLBACK;
      arrayList.add(firstFallback);
    }
    // Running outside the lock means onResourceReady is not blocked while extraction works.
    ColorPalette palette = ColorExtractor.extract(bitmap2, arrayList, 16, arrayList2);
    int color = thumbnailState.size;
    SwatchMap swatches = palette.swatches;
    // Take the first available swatch in order of preference, else keep the default color.
    ColorSwatch swatch = (ColorSwatch) swatches.get(preferred);
    int candidate;
    if (swatch != null) {
      candidate = swatch.rgb;
    } else {
      candidate = color;
    }
    // A swatch whose rgb equals the default counts as missing. Example: with no PREFERRED swatch
    // and a FIRST_FALLBACK rgb of 0xFF336699, which differs from the default, the color becomes
    // 0xFF336699 and SECOND_FALLBACK is never read.
    if (candidate == color) {
      ColorSwatch fallbackSwatch = (ColorSwatch) swatches.get(firstFallback);
      if (fallbackSwatch != null) {
        candidate = fallbackSwatch.rgb;
      } else {
        candidate = color;
      }
    }
    if (candidate == color) {
      ColorSwatch fallbackSwatch = (ColorSwatch) swatches.get(secondFallback);
      if (fallbackSwatch != null) {
        color = fallbackSwatch.rgb;
      }
    } else {
      color = candidate;
    }
    thumbnailState.color = color;
    ThumbnailState.mainHandler.post(thumbnailState.updateRunnable);
    // The reference is dropped only if it is still this bitmap, so a newer bitmap stored in the
    // meantime is kept.
    synchronized (thumbnailState.lock) {
      if (thumbnailState.bitmap == bitmap2) {
        thumbnailState.bitmap = null;
      }
    }
  }
}

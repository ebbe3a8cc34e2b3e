/*
 * Receives the result of a thumbnail load started by AdThumbnailOverlayPresenter.refresh and
 * applies it to that presenter and its view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

final class AdThumbnailCallback implements LoadCallback {

    final AdThumbnailOverlayPresenter presenter;

    public AdThumbnailCallback(AdThumbnailOverlayPresenter adThumbnailOverlayPresenter) {
        this.presenter = adThumbnailOverlayPresenter;
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        // Logs a warning with the exception and changes no presenter state. loader stays set, so
        // refresh starts no new load until a NEW stage or a URI change clears it.
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.e(), "Failed to load playerview thumbnail", "com/google/android/libraries/youtube/ads/player/overlay/AdThumbnailOverlayPresenter$1", "onError", 'W', "AdThumbnailOverlayPresenter.java", exc);
    }

    @Override
    public final void onResponse(Object obj, Object obj2) {
        AdThumbnailOverlayPresenter adThumbnailOverlayPresenter = this.presenter;
        // The bitmap is kept so later refresh calls reuse it instead of loading again.
        adThumbnailOverlayPresenter.thumbnail = (Bitmap) obj2;
        adThumbnailOverlayPresenter.thumbnailSlot.setBitmap(adThumbnailOverlayPresenter.thumbnail);
    }
}

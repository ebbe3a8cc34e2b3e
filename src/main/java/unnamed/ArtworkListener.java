/*
 * Receives artwork bitmaps and message, title, thumbnail and overlay changes.
 * ArtworkLoader.setArtwork calls onArtworkChanged here instead of on the sink when its experiment
 * flag is on.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ArtworkListener {
    void onArtworkChanged(Bitmap bitmap, Bitmap bitmap2);

    void onMessageChanged(CharSequence charSequence);

    void onArtworkLoaded(Bitmap bitmap, Bitmap bitmap2);

    void onThumbnailsChanged(ThumbnailDetails details);

    void onTitleChanged(CharSequence charSequence);

    void onOverlayStateChanged(OverlayState state);

    void onOverlayAction(OverlayAction action);
}

/*
 * Declares a receiver for player, stage, video, sequence, time and track events and updates, which
 * also carries the same seven artwork, message, thumbnail, title and overlay callbacks as
 * ArtworkListener. It adds attach and reset.
 */
package unnamed;

import android.graphics.Bitmap;

interface ArtworkEventSink {
    void onPlayerEvent(PlayerEvent event);

    void onStageEvent(StageEvent event);

    void onVideoEvent(VideoEvent event);

    void onSequenceEvent(SequenceEvent event);

    void onSequenceUpdate(SequenceUpdate update);

    void onTimeEvent(TimeEvent event);

    void onTimeUpdate(TimeUpdate update);

    void onTrackEvent(TrackEvent event);

    void attach(PlayerSession session, EventRouter router);

    void onArtworkChanged(Bitmap bitmap, Bitmap bitmap2);

    void onMessageChanged(CharSequence charSequence);

    /**
     * ArtworkLoader.setArtwork calls this when the experiment flag is off, passing null bitmaps
     * when artwork should be cleared.
     */
    void onArtworkLoaded(Bitmap bitmap, Bitmap bitmap2);

    void onThumbnailsChanged(ThumbnailDetails details);

    void onTitleChanged(CharSequence charSequence);

    void onOverlayStateChanged(OverlayState state);

    void onOverlayAction(OverlayAction action);

    void reset();
}

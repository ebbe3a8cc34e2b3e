/*
 * Supplies viewport dimensions for a PlaybackModality, preferring the modality's own dimensions
 * and falling back to the media surface. get() also marks the result with whether the modality is
 * in the default display mode, that is, neither fullscreen nor minimized.
 */
package com.google.android.libraries.youtube.player.modality;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import unnamed.DebugFlags;
import unnamed.VideoSurfaceHost;
import unnamed.VideoSize;
import unnamed.DelegatingVideoView;
import unnamed.VideoView;
import unnamed.PlaybackModality;
import unnamed.DisplayMode;

public class PlaybackModality$ModalityViewportDimensionsSupplier extends ViewportDimensionsSupplier {
    final PlaybackModality modality;

    public PlaybackModality$ModalityViewportDimensionsSupplier(PlaybackModality playbackModality) {
        this.modality = playbackModality;
    }

    @Override
    public final VideoSize get() {
        PlaybackModality current = this.modality;
        VideoSurfaceHost videoSurfaceHost = current.mediaView;
        VideoSize dimensions = current.getDimensions();
        int width = dimensions.width;
        int height = dimensions.height;
        DisplayMode viewMode = DisplayMode.DEFAULT;
        PlaybackModality playbackModality = this.modality;
        // Fullscreen takes precedence over minimized; the boolean passed to VideoSize is true only
        // when neither is set.
        DisplayMode viewMode2 = playbackModality.fullscreen ? DisplayMode.FULLSCREEN : playbackModality.minimized ? DisplayMode.MINIMIZED : viewMode;
        DisplayMode viewMode3 = DisplayMode.DEFAULT;
        VideoSize viewportDimensions = new VideoSize(width, height, viewMode2 == viewMode3);
        // A -1 in either dimension rejects the modality's size: for example, (-1, 720) goes to the
        // surface fallback even though the height is known.
        if (viewportDimensions.width == -1 || viewportDimensions.height == -1) {
            // Without a ready surface there is nothing to measure, so the result is
            // VideoSize.UNSET.
            if (videoSurfaceHost != null && videoSurfaceHost.isSurfaceReady()) {
                // The host must be a DelegatingVideoView; any other implementation makes this cast
                // throw.
                DelegatingVideoView mediaSurfaceView = (DelegatingVideoView) videoSurfaceHost;
                VideoView delegate = mediaSurfaceView.delegate;
                // Extra null check on the delegate, only when the flag is set.
                if (DebugFlags.debugEnabled) {
                    delegate.getClass();
                }
                int videoWidth = delegate.getVideoWidth();
                // A video width of 0 is replaced by the surface view's measured width; the height
                // below gets the same treatment.
                if (videoWidth == 0) {
                    videoWidth = mediaSurfaceView.getMeasuredWidth();
                }
                VideoView heightDelegate = mediaSurfaceView.delegate;
                if (DebugFlags.debugEnabled) {
                    heightDelegate.getClass();
                }
                int videoHeight = heightDelegate.getVideoHeight();
                if (videoHeight == 0) {
                    videoHeight = mediaSurfaceView.getMeasuredHeight();
                }
                DisplayMode viewMode4 = playbackModality.fullscreen ? DisplayMode.FULLSCREEN : playbackModality.minimized ? DisplayMode.MINIMIZED : viewMode3;
                viewportDimensions = new VideoSize(videoWidth, videoHeight, viewMode4 == viewMode3);
            } else {
                viewportDimensions = VideoSize.UNSET;
            }
        }
        return viewportDimensions;
    }
}

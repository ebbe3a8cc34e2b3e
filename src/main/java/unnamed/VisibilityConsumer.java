/*
 * Observer that applies or clears the fragment's header offset based on playback. An active
 * playback service applies it and an inactive one clears it. With no service, the header's enabled
 * flag decides, and a missing header counts as disabled.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class VisibilityConsumer implements Observer {

    public final CollapsingHeaderBrowseTabContainerFragment fragment;

    public VisibilityConsumer(CollapsingHeaderBrowseTabContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object optionalPlaybackService) {
        CollapsingHeaderBrowseTabContainerFragment box = this.fragment;
        Optional playbackService = (Optional) optionalPlaybackService;
        MediaItemInput headerData = box.headerData;
        boolean headerEnabled = false;
        if (headerData != null) {
            headerEnabled = headerData.enabled;
        }

        boolean paused;
        // The observed value must be an Optional; an empty one gives null here.
        PlaybackService service = (PlaybackService) playbackService.orElse(null);
        if (service != null) {
            paused = !service.isActive();
        } else {
            // Without a service, fall back to the header's own state.
            paused = !headerEnabled;
        }

        if (paused) {
            box.clearOffset();
        } else {
            // true is passed through unchanged to applyOffset.
            box.applyOffset(true);
        }
    }
}

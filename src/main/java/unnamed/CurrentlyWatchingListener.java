/*
 * Reacts to an optional playable-video value. It decides whether the view's current channel is the
 * one being watched. It then adds or removes the CURRENTLY_WATCHING disallow reason on the view's
 * overlay controller and re-evaluates whether playback should run.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import j$.util.Objects;
import j$.util.Optional;

public final class CurrentlyWatchingListener implements ValueConsumer {
    public final UnpluggedTenxView view;

    public CurrentlyWatchingListener(UnpluggedTenxView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        Optional optional = (Optional)o;

        // The Optional is narrowed to the video id. A null id from getVideoId turns it empty,
        // which ends up as "not watching".
        if (true == optional.isPresent()) {
            optional = Optional.ofNullable(((PlayableVideoIdentifier)optional.get()).getVideoId());
        }

        UnpluggedTenxView currentState = this.view;
        ChannelIdMatcher matcher = new ChannelIdMatcher(currentState);

        // This does the same comparison ChannelIdMatcher.apply would do, inline. For example,
        // video id "x" against secondary text "x" gives true. An empty Optional skips the check
        // and falls through to FALSE.
        if (true == optional.isPresent()) {
            optional = Optional.ofNullable(Objects.equals((String)optional.get(),
                (matcher.view).currentState.getSecondaryText()));
        }

        boolean watching = (Boolean) optional.orElse(Boolean.FALSE);

        DisallowReason reason = DisallowReason.CURRENTLY_WATCHING;
        if (watching) {
            currentState.viewHolder.addReason(reason);
        } else {
            FastZapOverlayController viewHolder = currentState.viewHolder;
            // The reason text is refreshed only when the reason was actually present. Removing an
            // absent reason leaves the text untouched.
            if (viewHolder.reasons.remove(reason)) {
                viewHolder.updateReasonText();
            }
        }

        // This runs after every value, whichever branch ran, so a change in disallow reasons takes
        // effect at once.
        TenxPlaybackController overlayController = currentState.overlayController;
        if (overlayController.isPlaybackReady()) {
            overlayController.startPlayback();
        } else {
            overlayController.stopPlayback();
        }
    }
}

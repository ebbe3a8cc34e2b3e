/*
 * Adds or removes the SPOILER_MODE disallow reason on the view's overlay controller according to a
 * spoiler state value. It then starts or stops playback depending on whether playback is ready.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

public final class SpoilerModeListener2 implements ValueConsumer {
    public final UnpluggedTenxView view;

    public SpoilerModeListener2(UnpluggedTenxView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        SpoilerModeKey key = (SpoilerModeKey)o;
        // A null key returns before anything changes, including the playback re-check below.
        if (key == null) return;

        UnpluggedTenxView view = this.view;
        DisallowReason reason = DisallowReason.SPOILER_MODE;

        int state = key.getSpoilerState();
        // Only state 3 adds the reason. Every other value removes it, and the reason text is
        // refreshed only if something was removed.
        if (state == 3) {
            view.viewHolder.addReason(reason);
        } else {
            FastZapOverlayController viewHolder = view.viewHolder;
            if (viewHolder.reasons.remove(reason)) {
                viewHolder.updateReasonText();
            }
        }

        TenxPlaybackController overlayController = view.overlayController;
        if (overlayController.isPlaybackReady()) {
            overlayController.startPlayback();
        } else {
            overlayController.stopPlayback();
        }
    }
}

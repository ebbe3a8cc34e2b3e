/*
 * On a click, publishes BooleanStateEvent(true, true) on the time bar's BooleanStateProvider
 * channel. It does so only for a LIVE stream whose model has playback and a positive position and
 * duration.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class LiveClickListener implements View.OnClickListener {
    public final UnpluggedTimeBar timeBar;

    public LiveClickListener(UnpluggedTimeBar unpluggedTimeBar) {
        this.timeBar = unpluggedTimeBar;
    }

    @Override
    public final void onClick(View view) {
        UnpluggedTimeBar unpluggedTimeBar = this.timeBar;
        if (((TimeBarModel) unpluggedTimeBar.state).streamType == StreamType.LIVE) {
            TimeBarModel timeBarModel = (TimeBarModel) unpluggedTimeBar.state;
            // A position or duration of 0 turns the click into a no-op.
            if (timeBarModel.playback != null && timeBarModel.positionMs > 0 && timeBarModel.durationMs > 0) {
                unpluggedTimeBar.eventBus.forType(BooleanStateProvider.class).publish(new BooleanStateEvent(true, true));
            }
        }
    }
}

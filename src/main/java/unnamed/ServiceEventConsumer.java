/*
 * Reacts to video stage events by refreshing the remote playback notifications, but only while an
 * MDX session exists.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.mediaroute.RemotePlaybackControlsService;

public final class ServiceEventConsumer implements ValueConsumer
{
    public final ServiceHolder2 holder;

    public ServiceEventConsumer(final ServiceHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final Object o) {
        // The event object must be a VideoStageChangedEvent, or the cast throws
        // ClassCastException.
        final RemotePlaybackControlsService service = this.holder.service;
        final VideoStageChangedEvent event = (VideoStageChangedEvent)o;
        // Resolved on every event, and an unset delegate throws IllegalStateException.
        final InjectProvider sessionManager = ((DelegatingProvider)service.mdxSessionManagerProvider).delegate;
        if (sessionManager == null) {
            throw new IllegalStateException();
        }
        // Without a current session the event is ignored and no notification changes are made.
        if (((MdxSessionManager)sessionManager.get()).getCurrentSession() == null) {
            return;
        }
        final VideoStage stage = event.stage;
        final VideoStage[] stages = { VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING };
        // Scans for an interstitial stage; the result is not used.
        for (int n = 0; n < 2 && stage != stages[n]; n++) {
        }
        // Resets the tracker, then disables the secondary notifier, then updates the primary
        // notifier.
        service.notificationTracker.reset();
        service.secondaryNotifier.setEnabled(false);
        service.primaryNotifier.update();
    }
}

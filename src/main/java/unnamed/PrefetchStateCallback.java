/*
 * Reacts to each video stage event from the subscription that PrefetchRunnable sets up, cancelling
 * the listener's task when the stage is NEW.
 */
package unnamed;

public final class PrefetchStateCallback implements ValueConsumer {
    public final PrefetchEventListener listener;


    public PrefetchStateCallback(PrefetchEventListener prefetchEventListener) {
        listener = prefetchEventListener;
    }


    @Override
    public final void accept(Object object) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) object;
        if (event.stage == VideoStage.NEW) {
            listener.task.cancel();
        }
    }
}

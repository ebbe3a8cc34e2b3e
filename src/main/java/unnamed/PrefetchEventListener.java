/*
 * Cancels the prefetch task once a video stage event reports the NEW stage; other stages are
 * ignored, and isEager reports false.
 */
package unnamed;

final class PrefetchEventListener implements EventHandler {
    final PlayerResponsePrefetchTask task;


    public PrefetchEventListener(PlayerResponsePrefetchTask prefetchTask) {
        task = prefetchTask;
    }


    @Override
    public final void handle(Object object) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) object;
        if (event.stage == VideoStage.NEW) {
            task.cancel();
        }
    }


    @Override
    public final boolean isEager() {
        return false;
    }
}

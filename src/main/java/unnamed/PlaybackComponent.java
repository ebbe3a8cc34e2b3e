/*
 * Aggregate contract for one playback component. It extends four interfaces and adds release,
 * getters for the component's core, modality, stream, loader, controller, page and feed parts, and
 * an observe method that takes two Filter arguments and returns an Observable2.
 */
package unnamed;

public interface PlaybackComponent extends PlaybackSessionAccessor, SessionEventSource, PageCursor, LifecycleAware {
    void release();

    LoadRequest getLoadRequest();

    AppComponents getAppComponents();

    PlaybackModality getModalityState();

    PlaybackStreams getStreams();

    PlayabilityLoader getPlayabilityLoader();

    InlinePlaybackController getInlineController();

    PlaybackCore getCore();

    PlaybackStartListener getStartListener();

    PageStore getPageStore();

    FeedSources getFeedSources();

    SubtitleTracks getSubtitleTracks();

    PlaybackController5 getController();

    Observable2 getEvents();

    Observable2 observe(Filter fastVideoAvailable, Filter fastAudioAvailable);
}

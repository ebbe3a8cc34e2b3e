/*
 * On each single-video change, decides whether the track manager should pin that video's PO token.
 * It reads the media config from the client's prefs, using the cached snapshot or else waiting for
 * the first emitted one, and falls back to defaults wherever a value is null. When the token
 * config is enabled and a video is present, it stores the video's token, or an empty value.
 * TrackManager.lookupTrack prefers this stored value over its token store.
 */
package unnamed;

public final class CaptionTrackConsumer implements ValueConsumer {
    public final TrackManager manager;

    public CaptionTrackConsumer(TrackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        // The video may be null; in that case the stored value is left unchanged.
        VideoData video = ((SingleVideoChangedEvent) obj).video;
        TrackManager trackManager = this.manager;
        ConfigPrefs prefs = trackManager.client.prefs;
        MediaConfig config;
        if (prefs != null) {
            ConfigSnapshot snapshot;
            if (prefs.cachedSnapshot == null) {
                // Blocks until the source emits its first value.
                ValueSource source = prefs.snapshotSource;
                // If the awaited value is null, the default snapshot is used instead.
                Object fallback = ConfigSnapshot.DEFAULT_VALUE;
                BlockingObserver observer = new FirstValueObserver();
                // A NullPointerException propagates as it is; other non-fatal throwables are
                // reported and rethrown as a NullPointerException with the original as its cause.
                try {
                    bvlt hook = ErrorReporter6.blockingSubscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException th1) {
                    throw th1;
                } catch (Throwable throwable2) {
                    Exceptions.throwIfFatal(throwable2);
                    ErrorReporter6.onError(throwable2);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable2);
                    throw nullPointerException;
                }
                Object value = observer.awaitValue();
                snapshot = (ConfigSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = prefs.cachedSnapshot;
            }
            // The same lookup is repeated to read the config, so with nothing cached the source is
            // subscribed and awaited again.
            if (snapshot != null) {
                ConfigSnapshot currentSnapshot;
                if (prefs.cachedSnapshot == null) {
                    ValueSource source = prefs.snapshotSource;
                    Object fallback = ConfigSnapshot.DEFAULT_VALUE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.blockingSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException th1) {
                        throw th1;
                    } catch (Throwable throwable2) {
                        Exceptions.throwIfFatal(throwable2);
                        ErrorReporter6.onError(throwable2);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable2);
                        throw nullPointerException;
                    }
                    Object value = observer.awaitValue();
                    currentSnapshot = (ConfigSnapshot) (value != null ? value : fallback);
                } else {
                    currentSnapshot = prefs.cachedSnapshot;
                }
                config = currentSnapshot.config;
                // No prefs, a null snapshot, or a snapshot without a config all resolve to the
                // default media config.
                if (config == null) {
                    config = MediaConfig.DEFAULT_VALUE;
                }
            } else {
                config = MediaConfig.DEFAULT_VALUE;
            }
        } else {
            config = MediaConfig.DEFAULT_VALUE;
        }
        PoTokenConfig tokenConfig = config.tokenConfig;
        if (tokenConfig == null) {
            tokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
        }
        // With tokens disabled or no video, any value stored earlier is kept.
        if (tokenConfig.enabled && video != null) {
            PoToken poToken = video.getPoToken();
            // A video without a token stores the empty value, so later lookups go back to the
            // token store instead of reusing an earlier video's token.
            trackManager.optionalTrack = poToken != null ? new MaybePresent(poToken) : MaybeEmpty.DEFAULT_VALUE;
        }
    }
}

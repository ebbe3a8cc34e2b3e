/*
 * On each single-video change, builds a StreamSession from the holder's providers and config. It
 * then subscribes a StreamEventConsumer to the session's events and adds that subscription to the
 * session's own disposables.
 */
package unnamed;

import javax.inject.Provider;

public final class StreamsStarter implements ValueConsumer {
    public final AdBreakHolder holder;

    public StreamsStarter(AdBreakHolder controllerHolder) {
        this.holder = controllerHolder;
    }

    @Override
    public final void accept(Object eventValue) {
        SingleVideo video = ((SingleVideoChangedEvent) eventValue).video;
        // A null video, stream registry or config fails with a NullPointerException before any
        // session is built.
        if (video == null) {
            throw new NullPointerException();
        }
        AdBreakHolder controllerHolder = this.holder;
        ProviderPair5 sources = controllerHolder.segmentManager;
        // The second provider is resolved on each video change; the first provider is passed to
        // the session unresolved.
        PlaybackStreams registry = (PlaybackStreams) sources.secondProvider.get();
        if (registry == null) {
            throw new NullPointerException();
        }
        AppComponents logger = controllerHolder.config;
        if (logger == null) {
            throw new NullPointerException();
        }
        Provider firstProvider = sources.firstProvider;
        StreamSession session = new StreamSession(video, firstProvider, registry, logger);
        DisposableBag disposables = session.disposables;
        Observable2 source = session.events;
        bwhv observer = new bwhv(new StreamEventConsumer(session), Callbacks.emptyErrorConsumer, bvnb.c);
        try {
            SubscribeHook registryParam = ErrorReporter6.subscribeHook;
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        disposables.add(observer);
    }
}

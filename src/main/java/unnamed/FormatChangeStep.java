/*
 * Subscribes the quality controller to the session's format stream and returns that one
 * subscription as the action list. The format observable goes through a transformer chosen from
 * the load result's stream config flags. If the transformer returns another type, the result is
 * wrapped, and then it is batched. After that, a handler forwards each event to
 * handleFormatStreamChangeEvent, and errors go to an ErrorLogger.
 */
package unnamed;


import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class FormatChangeStep implements ActionSource {
    public final QualityController listener;
    public final PlayerSession session;

    public FormatChangeStep(QualityController listener, PlayerSession session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        PlayerSession session = this.session;
        Observable2 formats = session.getFormatStreams().formatObservable;

        LoadResult result = session.getLoadResult();
        // With no load result or no config, config stays null and flags become 0, which picks the
        // identity transformer. A missing streamConfig falls back to the default instance instead.
        StreamConfig config = null;
        if (result != null && result.getConfig() != null) {
            config = result.getConfig().streamConfig;
            if (config == null) config = StreamConfig.defaultInstance;
        }
        long flags = config != null ? config.flags : 0L;

        // bit 22 of the config flags selects the mode-specific transformer
        bvjy transformer;
        if ((flags & (1L << 22)) == 0) {
            transformer = new IdentityTransformer();
        } else {
            StreamConfig cfg2 = null;
            // Reads the mode through the same null and default fallbacks used for the flags.
            if (result != null && result.getConfig() != null) {
                cfg2 = result.getConfig().streamConfig;
                if (cfg2 == null) cfg2 = StreamConfig.defaultInstance;
            }
            int mode = cfg2 != null ? cfg2.mode : 0;
            transformer = new ModeTransformer(mode);
        }

        bygr flowable = transformer.a(formats);
        // Non-Observable2 results are wrapped so the cast before batching does not fail;
        // flowable.getClass() here only checks for null.
        if (!(flowable instanceof Observable2)) {
            flowable.getClass();
            Observable2 wrapped = new ObservableWrapper(flowable);
            flowable = wrapped;
        }

        // Wraps the transformed stream in a BufferTransformer before the observer sees it.
        BufferTransformer batchTransformer = new BufferTransformer(0);
        bygr batched = batchTransformer.a((Observable2) flowable);

        QualityController listener = this.listener;
        // The handler casts each event to FormatStreamChangeEvent, so any other type throws
        // ClassCastException inside the handler.
        ValueConsumer handler = event -> listener.handleFormatStreamChangeEvent((FormatStreamChangeEvent) event);
        ValueConsumer errorHandler = new ErrorLogger();
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(handler, errorHandler, onComplete);

        Observable2 observable = (Observable2) batched;
        // A NullPointerException passes through unchanged. Other throwables that throwIfFatal lets
        // pass are reported to ErrorReporter6 and then rethrown as a NullPointerException whose
        // cause is the real error.
        try {
            observable.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }

        // The observer doubles as the returned subscription, so the result is a one-element list.
        Completable[] subscriptions = new Completable[1];
        subscriptions[0] = observer;
        Object[] copy = (Object[]) subscriptions.clone();
        int length = copy.length;
        // every element must be non-null
        for (int i = 0; i < length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(copy, length));
    }
}

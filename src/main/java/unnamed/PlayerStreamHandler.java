/*
 * Bridges player state to native streams. Each stream method takes an event source from
 * PlayerState, usually maps it, wraps it in a StreamObserver tied to the caller's writer, and
 * passes that observer to the native writer's nativeOnRead. Every method casts the writer to
 * RuntimeStreamWriter to reach its native handle. Two methods carry extra state: the combined
 * stream is built once and reused, and the response stream is captured at construction. The
 * throttled path reads an interval from client config. Video qualities are turned into protos by a
 * static helper.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.concurrent.TimeUnit;

public final class PlayerStreamHandler implements StreamHandler {
    public final PlayerState playerState;
    /**
     * Captured once in the constructor, so later calls stream the same responseEvents()
     * observable.
     */
    private final Observable2 responseStream;
    private final AppComponents appComponents;
    /**
     * Built lazily by streamCachedFlow on its first call and reused on every later call.
     */
    private Observable2 combinedStream;

    public PlayerStreamHandler(PlayerState playerState, AppComponents appComponents) {
        this.playerState = playerState;
        Observable2 responses = playerState.responseEvents();
        // Fails fast with a NullPointerException if playerState has no response stream.
        responses.getClass();
        this.responseStream = responses;
        this.appComponents = appComponents;
    }

    /**
     * Copies level (bit 2), kind number (bit 8), label (bit 1) and flag (bit 4) into a new
     * VideoQualityProto. It then appends quality.extraValues. A null label throws
     * NullPointerException at label.getClass().
     */
    public static final VideoQualityProto toVideoQualityProto(VideoQuality quality) {
        VideoQualityProtoBuilder builder = (VideoQualityProtoBuilder) VideoQualityProto.defaultInstance.createBuilder();
        builder.copyOnWrite();
        VideoQualityProto instance = (VideoQualityProto) builder.instance;
        instance.presenceBits |= 2;
        instance.level = quality.level;
        builder.copyOnWrite();
        VideoQualityProto instance1 = (VideoQualityProto) builder.instance;
        instance1.kindNumber = quality.kind.number;
        instance1.presenceBits |= 8;
        builder.copyOnWrite();
        VideoQualityProto instance2 = (VideoQualityProto) builder.instance;
        String label = quality.label;
        label.getClass();
        instance2.presenceBits |= 1;
        instance2.label = label;
        builder.copyOnWrite();
        VideoQualityProto instance3 = (VideoQualityProto) builder.instance;
        instance3.presenceBits |= 4;
        instance3.flag = quality.flag;
        builder.copyOnWrite();
        VideoQualityProto instance4 = (VideoQualityProto) builder.instance;
        MutableProtoList extraValues = instance4.extraValues;
        // Make the repeated field writable before appending to it.
        if (!extraValues.isModifiable()) {
            instance4.extraValues = LiteMessage.mutableCopy(extraValues);
        }
        // Appends to the builder's list instead of replacing it.
        LiteMessageBase.addAll(quality.extraValues, instance4.extraValues);
        return (VideoQualityProto) builder.build();
    }

    /**
     * Streams mainEvents() through MainEventMapper. streamSecondaryFlow uses the same source with
     * a different mapper.
     */
    @Override
    public final void streamMainFlow(StreamWriter writer) {
        Observable2 f = this.playerState.mainEvents();
        MainEventMapper mapper = new MainEventMapper();
        MappedStream mapped = new MappedStream(f, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        StreamObserver observer = new StreamObserver(mapped, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        // The observer is handed over together with the writer's handle. This method does not
        // write any values itself.
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Merges leadingEvents() and trailingEvents() into one stream, then wraps it and maps it
     * through ChainedEventMapper.
     */
    @Override
    public final void streamChainedFlow(StreamWriter writer) {
        PlayerState state = this.playerState;
        Observable2 leading = state.leadingEvents();
        Observable2 trailing = state.trailingEvents();
        int bufferSize = Observable2.BUFFER_SIZE;
        leading.getClass();
        // Either source being null throws here, before any stream objects are built.
        trailing.getClass();
        EventPublisher[] sources = {leading, trailing};
        Observable2 arraySource = new ArraySource(sources);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        // flatMap is applied to the two-element array of sources, with 2 and
        // Observable2.BUFFER_SIZE as its further arguments.
        Observable2 merged = arraySource.flatMap(bvnb.a, 2, Observable2.BUFFER_SIZE);
        WrappedStream wrapped = new WrappedStream(merged);
        Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
        ChainedEventMapper mapper = new ChainedEventMapper();
        MappedStream mapped = new MappedStream(wrapped, mapper);
        Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
        StreamObserver observer = new StreamObserver(mapped, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Streams auxiliaryEvents() through AuxiliaryEventMapper.
     */
    @Override
    public final void streamAsFlow(StreamWriter writer) {
        Observable2 f = this.playerState.auxiliaryEvents();
        AuxiliaryEventMapper mapper = new AuxiliaryEventMapper();
        MappedStream mapped = new MappedStream(f, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        StreamObserver observer = new StreamObserver(mapped, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Reads the same mainEvents() source as streamMainFlow but maps it with SecondaryEventMapper.
     */
    @Override
    public final void streamSecondaryFlow(StreamWriter writer) {
        Observable2 f = this.playerState.mainEvents();
        SecondaryEventMapper mapper = new SecondaryEventMapper();
        MappedStream mapped = new MappedStream(f, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        StreamObserver observer = new StreamObserver(mapped, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Streams altEvents() through AltEventMapper.
     */
    @Override
    public final void streamAltFlow(StreamWriter writer) {
        Observable2 f = this.playerState.altEvents();
        AltEventMapper mapper = new AltEventMapper();
        MappedStream mapped = new MappedStream(f, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        StreamObserver observer = new StreamObserver(mapped, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Combines trailingEvents() and pairedEvents() with CombineLatestStream, using
     * VideoStreamCombiner (given this handler) behind a CombinerAdapter. The result is emitted
     * without further mapping.
     */
    @Override
    public final void streamCachedFlow(StreamWriter writer) {
        // The combined stream is built only on the first call. Later writers all observe that one
        // instance.
        if (this.combinedStream == null) {
            PlayerState state = this.playerState;
            Observable2 trailing = state.trailingEvents();
            Observable2 paired = state.pairedEvents();
            VideoStreamCombiner combiner = new VideoStreamCombiner(this);
            int bufferSize = Observable2.BUFFER_SIZE;
            trailing.getClass();
            paired.getClass();
            CombinerAdapter adapter = new CombinerAdapter(combiner);
            EventPublisher[] sources = {trailing, paired};
            int size = Observable2.BUFFER_SIZE;
            bvnd.a(size, "bufferSize");
            CombineLatestStream combined = new CombineLatestStream(sources, adapter, size);
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            this.combinedStream = combined;
        }
        // Later calls skip the build and reuse the stored stream.
        Observable2 f = this.combinedStream;
        StreamObserver observer = new StreamObserver(f, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }

    /**
     * Ends the stream right away with nativeWritesDone when there is no player response, or when
     * the response does not support updates. Otherwise it streams the captured response events
     * through KeySelectingStream and WrapProtoMapper.
     */
    @Override
    public final void streamPlayerResponse(StreamWriter writer) {
        PlayerResponseModel f = this.playerState.getPlayerResponse();
        if (f == null) {
            NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
            nativeStreamWriter.nativeWritesDone(nativeStreamWriter.handle);
        } else if (f.supportsUpdates()) {
            Observable2 responses = this.responseStream;
            Scheduler identity = bvnb.a;
            // Uses the responseStream captured at construction, not a new call to
            // responseEvents().
            KeySelectingStream distinct = new KeySelectingStream(responses, identity);
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            WrapProtoMapper mapper = new WrapProtoMapper();
            MappedStream mapped = new MappedStream(distinct, mapper);
            Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
            StreamObserver observer = new StreamObserver(mapped, writer);
            NativeStreamWriter nativeStreamWriter2 = ((RuntimeStreamWriter) writer).nativeWriter;
            nativeStreamWriter2.nativeOnRead(nativeStreamWriter2.handle, observer);
        } else {
            NativeStreamWriter nativeStreamWriter3 = ((RuntimeStreamWriter) writer).nativeWriter;
            nativeStreamWriter3.nativeWritesDone(nativeStreamWriter3.handle);
        }
    }

    /**
     * Streams timedEvents() through TimedEventMapper. When the client config supplies a positive
     * interval, the stream is wrapped in a ThrottledStream on the computation scheduler.
     */
    @Override
    public final void streamWithTimeout(StreamWriter writer) {
        Observable2 source = this.playerState.timedEvents();
        TimedEventMapper mapper = new TimedEventMapper();
        OperatorStream b = new MappedStream(source, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        ConfigAccessor config = this.appComponents.configAccessor;
        if (config.revision + 22 >= 0) {
            boolean toggleEnabled = FeatureToggles.current.enabled;
        }
        boolean toggleEnabled = FeatureToggles.current.enabled;
        ConfigHolder holder = config.holder;
        // Interval in milliseconds from the client config; 0 when absent.
        long intervalMillis;
        if (holder != null) {
            ClientConfig clientConfig;
            // Without a cached config, this subscribes to configSource and blocks the calling
            // thread until a value arrives. A null result falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (holder.cachedConfig == null) {
                SingleValueSource configSource = holder.configSource;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver blockingObserver = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    configSource.subscribe(blockingObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors are rethrown by throwIfFatal. Other failures go to onError and
                    // are rethrown as a NullPointerException whose cause is the original error.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = blockingObserver.blockingGet();
                // A null value from blockingGet falls back to ClientConfig.DEFAULT_INSTANCE.
                clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                clientConfig = holder.cachedConfig;
            }
            // A config without flags uses ExperimentConfig.DEFAULT_INSTANCE, so the lookup below
            // never runs on null.
            ExperimentConfig flags = clientConfig.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45639148L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only valueCase 2 is read, and the value is then cast to Long. Any other case leaves
            // the interval at 0.
            if (flagValue != null && flagValue.valueCase == 2) {
                intervalMillis = (Long) flagValue.value;
            } else {
                intervalMillis = 0L;
            }
        } else {
            intervalMillis = 0L;
        }
        if (intervalMillis > 0L) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            WorkScheduler scheduler = DefaultScheduler.computation;
            Scheduler3 schedulerHook = ErrorReporter6.onSchedulerHook;
            unit.getClass();
            scheduler.getClass();
            // The interval is in TimeUnit.MILLISECONDS, matching the config value. The final true
            // is passed to the ThrottledStream constructor.
            ThrottledStream throttled = new ThrottledStream(b, intervalMillis, unit, scheduler, true);
            Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
            b = throttled;
        }
        StreamObserver observer = new StreamObserver(b, writer);
        NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
        nativeStreamWriter.nativeOnRead(nativeStreamWriter.handle, observer);
    }
}

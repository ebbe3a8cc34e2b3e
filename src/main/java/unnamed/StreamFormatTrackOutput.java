/*
 * Feeds the bytes of one stream format into a container parser and passes everything the parser
 * produces on to a SabrStreamBuffer. The constructor picks a WebM parser or a fragmented-MP4
 * parser from the MIME type, then registers this object as that parser's output and listener. A
 * segment's life runs setSegment, then queueSample one or more times, then stop; release instead
 * sets pushComplete with no current segment, and queueSample then accepts data without a segment.
 * queueSample tracks the absolute byte position so it can reset the parser on a gap, and it counts
 * consumed bytes toward the segment's expected length. Parser output comes back through b, c, d
 * and e, and failures are raised as PlayerParseException carrying tagged detail strings.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamFormatTrackOutput implements dki, dlt, ParserCallback, TrackSampleSink, SegmentConsumer {
    /**
     * Segment whose bytes are being parsed now. It is null after stop and after release, and until
     * the first setSegment. The state checks in stop and queueSample compare it with pushComplete.
     */
    public MediaSegment currentSegment;
    /**
     * Value handed in through A. getSink returns it only when it is also a djt.
     */
    private dli seekMapOutput;
    /**
     * Last format built in b, with its id replaced by this stream's format key. setSegment
     * announces it again, and stop requires it to be set when pushComplete is true.
     */
    private Format pendingFormat;
    /**
     * Set when queueSample had to reset the parser for a non-contiguous buffer. It is cleared only
     * when a new segment object arrives or on release, and it is read only for the rst. diagnostic
     * tag.
     */
    private boolean needsReset;
    /**
     * Number of bytes already captured into headerBuffer, from 0 to 8.
     */
    private int headerBytesRead;
    /**
     * Set by release and cleared by setSegment and stop. queueSample accepts data only when
     * exactly one of this flag and a non-null currentSegment holds.
     */
    private boolean pushComplete;
    /**
     * Error stored by onManifestError. The next queueSample that finds no parser error of its own
     * reports it as a parse error and clears it.
     */
    private IOException pendingException;
    /**
     * Absolute position of the last byte the parser consumed, or -1 when none is known. A buffer
     * that starts exactly one byte past it continues the current parse; any other start resets the
     * parser.
     */
    private long lastReadPosition = -1L;
    /**
     * First eight bytes of a segment, captured only while diagnostics are on, and reported in hex
     * when parsing fails.
     */
    private final byte[] headerBuffer = new byte[8];
    /**
     * Position just after the last captured header byte. Capture that is spread across several
     * buffers continues only when the next buffer starts here; the value is -1 while nothing has
     * been captured.
     */
    private long headerEndPosition = -1L;
    /**
     * Receives the parser's formats, sample data, sample metadata and read requests, plus seek
     * positions and response headers from this class.
     */
    public final SabrStreamBuffer segmentSource;
    final FormatIdOuterClass$FormatId formatId;
    /**
     * Single reusable parser input. Its finished flag is set by flush and cleared by setSegment
     * and, when a flag allows it, by release.
     */
    private final EosAwareReader sampleBuffer;
    private final StreamingConfig streamConfig;
    /**
     * Parser chosen once in the constructor. It reads only from sampleBuffer.
     */
    private final SegmentExtractor parser;

    /**
     * Builds the parser for the stream's container. An unsupported container, or any other
     * failure, is rethrown unchanged through sneakyThrow, so construction either yields a working
     * parser or throws.
     */
    public StreamFormatTrackOutput(SabrStreamBuffer sabrStreamBuffer, FormatIdOuterClass$FormatId formatId, String mimeType, StreamingConfig config) {
        try {
            this.segmentSource = sabrStreamBuffer;
            this.formatId = formatId;
            sampleBuffer = new EosAwareReader();
            this.streamConfig = config;
            int formatUtilMarker = FormatUtil.loadMarker;
            BufferPool noopPool = BufferPool.shared;
            FeatureGate featureGate = FeatureGates.instance;
            boolean enableParserFlag = false;
            boolean isWebm;
            // WebM detection has two routes. When the gate is enabled, MimeTypeUtil.isWebm
            // decides. Otherwise the text before the first ';' is tested for a "webm" suffix, so
            // "video/webm; codecs=x" gives "video/webm" and counts as WebM.
            if (featureGate != null) {
                int registryMarker = FeatureRegistry.loadMarker;
                if (featureGate.isEnabled(1073830508)) {
                    isWebm = MimeTypeUtil.isWebm(mimeType);
                } else {
                    isWebm = mimeType.split(";", 2)[0].endsWith("webm");
                }
            } else {
                isWebm = mimeType.split(";", 2)[0].endsWith("webm");
            }
            SegmentExtractor parser;
            if (isWebm) {
                // The WebM route sends track output through a ForwardingTrackOutput that wraps the
                // shared pool and targets this object.
                ForwardingTrackOutput trackOutput = new ForwardingTrackOutput(noopPool, this);
                WebmDrmParser webmParser = new WebmDrmParser(trackOutput);
                parser = webmParser;
                // Registers this object as the WebM parser's listener as well as its output.
                webmParser.listener = this;
            } else {
                FeatureGate containerFeatureGate = FeatureGates.instance;
                if (containerFeatureGate != null) {
                    int registryMarker = FeatureRegistry.loadMarker;
                    if (containerFeatureGate.isEnabled(1073830508)) {
                        // Character code 59 is ';'. With the gate enabled, everything from the
                        // first ';' on is dropped by indexOf; otherwise split keeps the part
                        // before the first ';'. Both give the same result, and a type with no ';'
                        // is left whole.
                        int indexOf = mimeType.indexOf(59);
                        if (indexOf >= 0) {
                            mimeType = mimeType.substring(0, indexOf);
                        }
                    } else {
                        mimeType = mimeType.split(";", 2)[0];
                    }
                } else {
                    mimeType = mimeType.split(";", 2)[0];
                }
                // Only a type ending in "mp4" reaches the MP4 parser, so "audio/mp4; codecs=x" is
                // accepted while "video/mp2t" throws m.UnknownContainer before any parser exists.
                boolean endsWith = mimeType.endsWith("mp4");
                ExperimentFlag parserFlag = null;
                if (!endsWith) {
                    List list = new ArrayList<>();
                    list.add("m.UnknownContainer");
                    throw new PlayerParseException(1, null, list);
                }
                Mp4TrackOutput trackOutput = new Mp4TrackOutput(noopPool, this);
                FlagGroup mediaFlags = config.mediaFlags;
                if (mediaFlags.baseIndex + 19 >= 0) {
                    boolean flagsOn = Flags.state.enabled;
                }
                FlagLoadState flagState = Flags.state;
                boolean flagsOn = flagState.enabled;
                HotConfigStore store = mediaFlags.configStore;
                int parserFlags;
                // parserFlags becomes 1024 only when the hot config holds a boolean-true entry
                // under key 45687180. A missing store, a missing entry, or an entry whose value
                // case is not 1 gives 0.
                if (store != null) {
                    HotConfig hotConfig;
                    // Uses the cached config when there is one. Otherwise it subscribes to the
                    // config flowable, blocks for the first value, and falls back to the default
                    // instance when that value is null.
                    if (store.cachedConfig == null) {
                        bvkf flowable = store.configFlowable;
                        Object defaultConfig = HotConfig.defaultInstance;
                        BlockingObserver subscriber = new FirstValueObserver();
                        flowable.i(subscriber);
                        Object result = subscriber.blockingGet();
                        hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                    } else {
                        hotConfig = store.cachedConfig;
                    }
                    ExperimentFlagMap flagMap = hotConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45687180L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && true == ((Boolean) flag.value).booleanValue()) {
                        parserFlags = 1024;
                    } else {
                        parserFlags = 0;
                    }
                } else {
                    parserFlags = 0;
                }
                // The parser starts with an empty list of track formats.
                ArrayList trackFormats = new ArrayList<>();
                FlagGroup extractorFlags = config.extractorFlags;
                if (extractorFlags.baseIndex + 116 >= 0) {
                    boolean extractorFlagsOn = flagState.enabled;
                }
                boolean extractorFlagsOn = flagState.enabled;
                ClientConfig clientConfig = extractorFlags.clientConfig;
                // enableParserFlag takes the boolean held by client-config entry 45638293 when its
                // value case is 1. Without a client config or that entry it stays false.
                if (clientConfig != null) {
                    ExperimentFlagMap flagMap = clientConfig.snapshot().clientExperimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45638293L);
                    if (flag != null) {
                        parserFlag = flag;
                    }
                    if (parserFlag != null && parserFlag.valueCase == 1) {
                        enableParserFlag = (Boolean) parserFlag.value;
                    }
                }
                FragmentedMp4Parser mp4Parser = new FragmentedMp4Parser(parserFlags, trackFormats, trackOutput, enableParserFlag);
                mp4Parser.listener = this;
                parser = mp4Parser;
            }
            // The chosen parser receives this object through init before the field is assigned, so
            // the object is both the parser's output and its event target.
            parser.init(this);
            this.parser = parser;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins format number, tag and revision with underscores; number 137, tag "a" and revision 2
     * give "137_a_2". Every id. tag in the error details is built this way.
     */
    private static String formatIdToString(FormatIdOuterClass$FormatId formatId) {
        return formatId.formatNumber + "_" + formatId.formatTag + "_" + formatId.revision;
    }

    @Override
    public final void A(dli seekMapOutput) {
        this.seekMapOutput = seekMapOutput;
    }

    @Override
    public final int a(bsq input, int length, boolean allowEndOfInput) {
        return segmentSource.onReadData(input, length, allowEndOfInput);
    }

    @Override
    public final void b(Format format) {
        FormatIdOuterClass$FormatId formatId = this.formatId;
        String str = FormatIds.toKey(formatId.formatNumber, formatId.formatTag);
        bta builder = new bta(format);
        builder.a = str;
        Format newFormat = pendingFormat = builder.build();
        segmentSource.onFormat(newFormat);
    }

    @Override
    public final void c(byd data, int length) {
        segmentSource.onSampleData(data, length);
    }

    @Override
    public final void d(byd data, int length, int part) {
        segmentSource.onSampleData(data, length);
    }

    @Override
    public final void e(long timeUs, int flags, int size, int offset, dls cryptoData) {
        segmentSource.onSample(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void onTrackEnd() {}

    @Override
    public final int readFromStream(bsq input, int length, boolean allowEndOfInput) {
        return segmentSource.onReadData(input, length, allowEndOfInput);
    }

    @Override
    public final djt getSink() {
        dli seekMap = this.seekMapOutput;
        return seekMap instanceof djt ? (djt) seekMap : null;
    }

    @Override
    public final FormatIdOuterClass$FormatId getFormatId() {
        return formatId;
    }

    @Override
    public final MediaSegment getSegment() {
        return currentSegment;
    }

    @Override
    public final void flush() {
        sampleBuffer.finished = true;
    }

    @Override
    public final void onManifestLoaded(ResponseMetadata metadata) {
        MediaSegment segment = this.currentSegment;
        if (segment != null) {
            segmentSource.onResponseHeaders(metadata, segment);
        }
    }

    @Override
    public final void onManifestError(IOException exception) {
        this.pendingException = exception;
    }

    @Override
    public final void start() {
        lastReadPosition = -1L;
    }

    @Override
    public final void stop() {
        try {
            boolean pushComplete = this.pushComplete;
            MediaSegment segment = this.currentSegment;
            long zero = 0L;
            ExperimentFlag clearFlag = null;
            // Of the four combinations, pushComplete with no segment and no pushComplete with a
            // segment pass. The other two fall through to the m.illegalState error below.
            checked: {
                if (pushComplete) {
                    if (segment == null) {
                        // With init data pushed but no format seen yet, the parser may be flushed
                        // with an empty read, which gives it one more chance to emit the format
                        // through b. The missingFormat check after this block then decides.
                        if (pendingFormat == null) {
                            HotConfigStore store = this.streamConfig.hotConfigStore;
                            HotConfig hotConfig;
                            if (store.cachedConfig == null) {
                                bvkf flowable = store.configFlowable;
                                Object defaultConfig = HotConfig.defaultInstance;
                                BlockingObserver subscriber = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    flowable.e(subscriber);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable t) {
                                    Exceptions.throwIfFatal(t);
                                    ErrorReporter6.onError(t);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(t);
                                    throw wrapped;
                                }
                                Object result = subscriber.blockingGet();
                                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                            } else {
                                hotConfig = store.cachedConfig;
                            }
                            MediaConfig mediaConfig = hotConfig.mediaConfig;
                            MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).mediaFetchHotConfig;
                            // The flush happens only when the hot media-fetch config sets
                            // flushParserOnInit; a missing media config or fetch config uses the
                            // default instance.
                            if ((fetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                                    : fetchConfig).flushParserOnInit) {
                                try {
                                    // Empty buffer at the position after the last consumed byte,
                                    // or at 0 when none is known; with lastReadPosition 499 it is
                                    // placed at 500, which keeps it contiguous.
                                    ByteBuffer buffer = ByteBuffer.allocate(0);
                                    long lastPosition = this.lastReadPosition;
                                    long position = lastPosition != -1L ? lastPosition + 1L : zero;
                                    SegmentInput input = this.sampleBuffer;
                                    input.setData(buffer, position);
                                    try {
                                        // Reads the empty buffer so the parser can finish whatever
                                        // it has pending.
                                        parser.read(input);
                                    } catch (Throwable failure) {
                                        // On failure the input is cleared only when flag 45780092
                                        // is boolean true, and the original failure is then
                                        // rethrown.
                                        FlagGroup mediaFlags = this.streamConfig.mediaFlags;
                                        if (mediaFlags.baseIndex + 40 >= 0) {
                                            boolean flagsOn = Flags.state.enabled;
                                        }
                                        boolean flagsOn = Flags.state.enabled;
                                        HotConfigStore flagStore = mediaFlags.configStore;
                                        if (flagStore != null) {
                                            HotConfig flagConfig;
                                            if (flagStore.cachedConfig == null) {
                                                bvkf flowable = flagStore.configFlowable;
                                                Object defaultConfig = HotConfig.defaultInstance;
                                                BlockingObserver subscriber = new FirstValueObserver();
                                                try {
                                                    bvlt hook = ErrorReporter6.t;
                                                    flowable.e(subscriber);
                                                } catch (NullPointerException npe) {
                                                    throw npe;
                                                } catch (Throwable t) {
                                                    Exceptions.throwIfFatal(t);
                                                    ErrorReporter6.onError(t);
                                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    wrapped.initCause(t);
                                                    throw wrapped;
                                                }
                                                Object result = subscriber.blockingGet();
                                                flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                                            } else {
                                                flagConfig = flagStore.cachedConfig;
                                            }
                                            ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                                            if (flagMap == null) {
                                                flagMap = ExperimentFlagMap.defaultInstance;
                                            }
                                            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                                            if (flag != null) {
                                                clearFlag = flag;
                                            }
                                            if (clearFlag != null && clearFlag.valueCase == 1 && (Boolean) clearFlag.value) {
                                                this.sampleBuffer.clearInput();
                                            }
                                        }
                                        throw failure;
                                    }
                                    // After a successful read the input is cleared exactly once.
                                    // It is cleared here when flag 45780092 is true, which also
                                    // skips the clear below through break checked; it is cleared
                                    // at the end when the flag is off or there is no store.
                                    FlagGroup mediaFlags = this.streamConfig.mediaFlags;
                                    int flagIndex = mediaFlags.baseIndex + 40;
                                    if (flagIndex >= 0) {
                                        boolean flagsOn = Flags.state.enabled;
                                    }
                                    FlagLoadState flagState = Flags.state;
                                    boolean flagsOn = flagState.enabled;
                                    HotConfigStore flagStore = mediaFlags.configStore;
                                    if (flagStore != null) {
                                        HotConfig flagConfig;
                                        if (flagStore.cachedConfig == null) {
                                            bvkf flowable = flagStore.configFlowable;
                                            Object defaultConfig = HotConfig.defaultInstance;
                                            BlockingObserver subscriber = new FirstValueObserver();
                                            try {
                                                bvlt hook = ErrorReporter6.t;
                                                flowable.e(subscriber);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable t) {
                                                Exceptions.throwIfFatal(t);
                                                ErrorReporter6.onError(t);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(t);
                                                throw wrapped;
                                            }
                                            Object result = subscriber.blockingGet();
                                            flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                                        } else {
                                            flagConfig = flagStore.cachedConfig;
                                        }
                                        ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = ExperimentFlagMap.defaultInstance;
                                        }
                                        ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                                        if (flag == null) {
                                            flag = null;
                                        }
                                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                            this.sampleBuffer.clearInput();
                                        }
                                    }
                                    if (flagIndex >= 0) {
                                        boolean flagsOnAgain = flagState.enabled;
                                    }
                                    boolean flagsOnAgain = flagState.enabled;
                                    if (flagStore != null) {
                                        HotConfig flagConfig;
                                        if (flagStore.cachedConfig == null) {
                                            bvkf flowable = flagStore.configFlowable;
                                            Object defaultConfig = HotConfig.defaultInstance;
                                            BlockingObserver subscriber = new FirstValueObserver();
                                            try {
                                                bvlt hook = ErrorReporter6.t;
                                                flowable.e(subscriber);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable t) {
                                                Exceptions.throwIfFatal(t);
                                                ErrorReporter6.onError(t);
                                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wrapped.initCause(t);
                                                throw wrapped;
                                            }
                                            Object result = subscriber.blockingGet();
                                            flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                                        } else {
                                            flagConfig = flagStore.cachedConfig;
                                        }
                                        ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = ExperimentFlagMap.defaultInstance;
                                        }
                                        ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                                        if (flag == null) {
                                            flag = null;
                                        }
                                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                            break checked;
                                        }
                                    }
                                    this.sampleBuffer.clearInput();
                                } catch (IOException e) {
                                    List list = new ArrayList<>();
                                    list.add("m.ParserErrorOnFlush");
                                    list.add("id.".concat(formatIdToString(this.formatId)));
                                    list.add("sq.init");
                                    throw new PlayerParseException(3, e, list);
                                }
                            }
                        }
                        // Valid init state; execution goes on to the format check below.
                        break checked;
                    }
                } else if (segment != null) {
                    // Valid segment state; execution goes on to close the segment.
                    break checked;
                }
                List list = new ArrayList<>();
                list.add("m.illegalState");
                list.add("c.pushComplete");
                // vodInit. is 1 when pushComplete was set and 0 when not.
                list.add("vodInit.".concat(String.valueOf(String.valueOf(true == this.pushComplete ? 1L : zero))));
                MediaSegment sequenceSegment = this.currentSegment;
                // A missing segment is reported as sequence -1 and id -1.
                list.add("sq.".concat(String.valueOf(String.valueOf(sequenceSegment != null ? sequenceSegment.sequenceNumber : -1L))));
                MediaSegment idSegment = this.currentSegment;
                list.add("id.".concat(idSegment != null ? formatIdToString(idSegment.formatId) : "-1"));
                throw new PlayerParseException(3, null, list);
            }
            if (this.pushComplete) {
                // Still no format after an init push, even after any flush, so the push failed.
                if (pendingFormat == null) {
                    List list = new ArrayList<>();
                    list.add("m.missingFormat");
                    list.add("c.pushComplete");
                    list.add("vodInit.1");
                    list.add("id.".concat(formatIdToString(this.formatId)));
                    throw new PlayerParseException(3, null, list);
                }
            } else {
                // Marks the segment done. Bytes counted against it afterwards make queueSample
                // throw IllegalStateException.
                this.currentSegment.finished = true;
            }
            this.pushComplete = false;
            this.currentSegment = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setSegment(MediaSegment segment) {
        try {
            FormatIdOuterClass$FormatId ownFormatId = this.formatId;
            FormatIdOuterClass$FormatId segmentFormatId = segment.formatId;
            if (FormatUtil.formatEquals(ownFormatId, segmentFormatId)) {
                // A new push reopens the input that flush may have marked finished.
                sampleBuffer.finished = false;
                // Header capture and the reset marker start over only for a different segment
                // object, not when the same one is set again.
                if (segment != this.currentSegment) {
                    needsReset = false;
                    headerBytesRead = 0;
                    headerEndPosition = -1L;
                }
                this.currentSegment = segment;
                pushComplete = false;
                SabrStreamBuffer source = this.segmentSource;
                // Tells the segment source which sequence number the coming bytes belong to.
                source.onSeekPosition(segment.sequenceNumber);
                Format format = this.pendingFormat;
                // Announces the known format again for each segment, so the source has it even
                // when the parser emits it only once.
                if (format != null) {
                    source.onFormat(format);
                }
                return;
            }
            List list = new ArrayList<>();
            list.add("m.invalidFormat");
            list.add("c.prepSegPush");
            list.add("id.".concat(formatIdToString(segmentFormatId)));
            list.add("pId.".concat(formatIdToString(ownFormatId)));
            throw new PlayerParseException(3, null, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void release() {
        FlagGroup mediaFlags = streamConfig.mediaFlags;
        if (mediaFlags.baseIndex + 49 >= 0) {
            boolean flagsOn = Flags.state.enabled;
        }
        boolean flagsOn = Flags.state.enabled;
        HotConfigStore store = mediaFlags.configStore;
        if (store != null) {
            HotConfig hotConfig;
            if (store.cachedConfig == null) {
                bvkf flowable = store.configFlowable;
                Object defaultConfig = HotConfig.defaultInstance;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    flowable.e(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object result = subscriber.blockingGet();
                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
            } else {
                hotConfig = store.cachedConfig;
            }
            ExperimentFlagMap flagMap = hotConfig.experimentFlags;
            if (flagMap == null) {
                flagMap = ExperimentFlagMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45853402L);
            if (flag == null) {
                flag = null;
            }
            // Only when flag 45853402 is boolean true is the input reopened after a flush.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                sampleBuffer.finished = false;
            }
        }
        pushComplete = true;
        this.currentSegment = null;
        needsReset = false;
        headerBytesRead = 0;
        headerEndPosition = -1L;
    }

    @Override
    public final boolean queueSample(ByteBuffer buffer, long position) {
        try {
            boolean pushComplete = this.pushComplete;
            MediaSegment segment = this.currentSegment;
            String missingId = "-1";
            long missingSequence = -1L;
            // Data is accepted only with a segment and pushComplete false, or with no segment and
            // pushComplete true. Either other combination throws m.illegalState.
            if (pushComplete ? segment != null : segment == null) {
                List list = new ArrayList<>();
                list.add("m.illegalState");
                list.add("c.pushSegData");
                list.add("vodInit.".concat(String.valueOf(String.valueOf(true != this.pushComplete ? 0L : 1L))));
                MediaSegment sequenceSegment = this.currentSegment;
                list.add("sq.".concat(String.valueOf(String.valueOf(sequenceSegment != null ? sequenceSegment.sequenceNumber : missingSequence))));
                MediaSegment idSegment = this.currentSegment;
                list.add("id.".concat(idSegment != null ? formatIdToString(idSegment.formatId) : missingId));
                throw new PlayerParseException(3, null, list);
            }
            FlagGroup debugFlags = streamConfig.debugFlags;
            if (debugFlags.baseIndex + 257 >= 0) {
                boolean flagsOn = Flags.state.enabled;
            }
            boolean flagsOn = Flags.state.enabled;
            HotConfigStore store = debugFlags.configStore;
            // Non-zero when extra diagnostics are collected for parser errors.
            int diagnostics;
            // Diagnostics switch on only when flag 45887919 is boolean true and the segment source
            // allows recovery.
            if (store != null) {
                HotConfig hotConfig;
                if (store.cachedConfig == null) {
                    bvkf flowable = store.configFlowable;
                    Object defaultConfig = HotConfig.defaultInstance;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        flowable.e(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    Object result = subscriber.blockingGet();
                    hotConfig = (HotConfig) (result != null ? result : defaultConfig);
                } else {
                    hotConfig = store.cachedConfig;
                }
                ExperimentFlagMap flagMap = hotConfig.experimentFlags;
                if (flagMap == null) {
                    flagMap = ExperimentFlagMap.defaultInstance;
                }
                ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45887919L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.segmentSource.allowsRecovery()) {
                    diagnostics = 1;
                } else {
                    diagnostics = 0;
                }
            } else {
                diagnostics = 0;
            }
            long lastPosition = this.lastReadPosition;
            int resetState;
            // A buffer continues the parse only when it starts one byte after the last consumed
            // byte. With lastReadPosition 999, a start of 1000 continues, while 0, 1200 or a
            // stored -1 reset the parser and the input before reading.
            if (lastPosition != -1L && position == lastPosition + 1L) {
                resetState = 0;
            } else {
                this.parser.seek(0L, 0L);
                this.sampleBuffer.reset();
                needsReset = true;
                resetState = 1;
            }
            // The first eight bytes of a segment are captured, only while diagnostics are on and
            // fewer than eight bytes are held. Leaving either labelled block skips the capture.
            header: {
                capture: {
                    if (diagnostics != 0) {
                        int bytesRead = this.headerBytesRead;
                        if (bytesRead != 8) {
                            long startPosition;
                            // A capture starts only at the beginning of data: with a segment, when
                            // its received byte count is still 0; without one, only at position 0.
                            if (bytesRead == 0) {
                                MediaSegment current = this.currentSegment;
                                if (current == null) {
                                    if (position != 0L) {
                                        break capture;
                                    }
                                    startPosition = 0L;
                                } else {
                                    if (current.bytesReceived.get() != 0) {
                                        break capture;
                                    }
                                    startPosition = position;
                                }
                            } else {
                                // A capture already under way continues only when this buffer
                                // starts right where the last one ended.
                                if (position != headerEndPosition) {
                                    break header;
                                }
                                startPosition = position;
                            }
                            // Copies the missing header bytes with absolute gets, so the buffer
                            // position the parser reads from does not move. With 3 bytes held and
                            // 100 remaining, 5 are copied, which fills the 8 and sets
                            // headerEndPosition to start plus 5.
                            int count = Math.min(8 - this.headerBytesRead, buffer.remaining());
                            int bufferStart = buffer.position();
                            for (int index = 0; index < count; index++) {
                                this.headerBuffer[this.headerBytesRead + index] = buffer.get(bufferStart + index);
                            }
                            this.headerBytesRead += count;
                            headerEndPosition = startPosition + count;
                        }
                    }
                }
            }
            // Remembered so the bytes the parser consumed can be measured afterwards.
            int initialPosition = buffer.position();
            IOException error;
            try {
                SegmentInput input = this.sampleBuffer;
                input.setData(buffer, position);
                try {
                    this.parser.read(input);
                } catch (Throwable parseFailure) {
                    // On a parse failure the input is cleared only when flag 45780092 is true, and
                    // the failure is rethrown unchanged.
                    FlagGroup mediaFlags = streamConfig.mediaFlags;
                    if (mediaFlags.baseIndex + 40 >= 0) {
                        boolean mediaFlagsOn = Flags.state.enabled;
                    }
                    boolean mediaFlagsOn = Flags.state.enabled;
                    HotConfigStore flagStore = mediaFlags.configStore;
                    if (flagStore != null) {
                        HotConfig flagConfig;
                        if (flagStore.cachedConfig == null) {
                            bvkf flowable = flagStore.configFlowable;
                            Object defaultConfig = HotConfig.defaultInstance;
                            BlockingObserver subscriber = new FirstValueObserver();
                            try {
                                bvlt hook = ErrorReporter6.t;
                                flowable.e(subscriber);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(t);
                                throw wrapped;
                            }
                            Object result = subscriber.blockingGet();
                            flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                        } else {
                            flagConfig = flagStore.cachedConfig;
                        }
                        ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                        if (flagMap == null) {
                            flagMap = ExperimentFlagMap.defaultInstance;
                        }
                        ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            this.sampleBuffer.clearInput();
                        }
                    }
                    throw parseFailure;
                }
                // After a successful read the input is cleared exactly once. It is cleared here
                // when flag 45780092 is true, and otherwise below, including when there is no
                // store.
                FlagGroup mediaFlags = streamConfig.mediaFlags;
                int flagIndex = mediaFlags.baseIndex + 40;
                if (flagIndex >= 0) {
                    boolean mediaFlagsOn = Flags.state.enabled;
                }
                FlagLoadState flagState = Flags.state;
                boolean mediaFlagsOn = flagState.enabled;
                HotConfigStore flagStore = mediaFlags.configStore;
                if (flagStore != null) {
                    HotConfig flagConfig;
                    if (flagStore.cachedConfig == null) {
                        bvkf flowable = flagStore.configFlowable;
                        Object defaultConfig = HotConfig.defaultInstance;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            flowable.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        Object result = subscriber.blockingGet();
                        flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                    } else {
                        flagConfig = flagStore.cachedConfig;
                    }
                    ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        this.sampleBuffer.clearInput();
                    }
                }
                if (flagIndex >= 0) {
                    boolean mediaFlagsOnAgain = flagState.enabled;
                }
                boolean mediaFlagsOnAgain = flagState.enabled;
                if (flagStore != null) {
                    HotConfig flagConfig;
                    if (flagStore.cachedConfig == null) {
                        bvkf flowable = flagStore.configFlowable;
                        Object defaultConfig = HotConfig.defaultInstance;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            flowable.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        Object result = subscriber.blockingGet();
                        flagConfig = (HotConfig) (result != null ? result : defaultConfig);
                    } else {
                        flagConfig = flagStore.cachedConfig;
                    }
                    ExperimentFlagMap flagMap = flagConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45780092L);
                    if (flag == null) {
                        flag = null;
                    }
                    // Clears the input when the flag is absent or false, which completes the
                    // one-clear rule above.
                    if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                        this.sampleBuffer.clearInput();
                    }
                } else {
                    this.sampleBuffer.clearInput();
                }
                error = null;
            } catch (btz parserException) {
                error = parserException;
            } catch (IllegalStateException stateException) {
                FlagGroup extractorFlags = streamConfig.extractorFlags;
                if (extractorFlags.baseIndex + 312 >= 0) {
                    boolean extractorFlagsOn = Flags.state.enabled;
                }
                boolean extractorFlagsOn = Flags.state.enabled;
                HotConfigStore extractorStore = extractorFlags.configStore;
                if (extractorStore != null) {
                    HotConfig extractorConfig;
                    if (extractorStore.cachedConfig == null) {
                        bvkf flowable = extractorStore.configFlowable;
                        Object defaultConfig = HotConfig.defaultInstance;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            flowable.e(subscriber);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(t);
                            throw wrapped;
                        }
                        Object result = subscriber.blockingGet();
                        extractorConfig = (HotConfig) (result != null ? result : defaultConfig);
                    } else {
                        extractorConfig = extractorStore.cachedConfig;
                    }
                    ExperimentFlagMap flagMap = extractorConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags.get(45744992L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        List list = new ArrayList<>();
                        list.add("m.IllegalStateException");
                        list.add("c.pushSegData");
                        MediaSegment sequenceSegment = this.currentSegment;
                        list.add("sq.".concat(String.valueOf(String.valueOf(sequenceSegment != null ? sequenceSegment.sequenceNumber : missingSequence))));
                        MediaSegment idSegment = this.currentSegment;
                        list.add("id.".concat(idSegment != null ? formatIdToString(idSegment.formatId) : "-1"));
                        list.add("off.".concat(String.valueOf(String.valueOf(position))));
                        throw new PlayerParseException(3, stateException, list);
                    }
                }
                throw stateException;
            }
            // A stored manifest error is reported only when parsing itself raised no error.
            if (error == null) {
                error = this.pendingException;
            }
            if (error != null) {
                // Clears the stored error so it is reported only once.
                this.pendingException = null;
                List list = new ArrayList<>();
                list.add("m.ParserError");
                FormatIdOuterClass$FormatId ownFormatId = this.formatId;
                list.add("id.".concat(formatIdToString(ownFormatId)));
                MediaSegment current = this.currentSegment;
                // Without a segment the sequence tag reads "init".
                list.add("sq.".concat(current == null ? "init" : String.valueOf(current.sequenceNumber)));
                if (diagnostics != 0) {
                    list.add("off.".concat(String.valueOf(String.valueOf(position))));
                    list.add("lbp.".concat(String.valueOf(String.valueOf(lastPosition))));
                    // rst. is 2 when this call reset the parser, 1 when an earlier call did so for
                    // this segment, and 0 otherwise.
                    list.add("rst.".concat(String.valueOf(String.valueOf(resetState != 0 ? 2L : needsReset ? 1L : 0L))));
                    MediaSegment segmentInfo = this.currentSegment;
                    if (segmentInfo != null) {
                        list.add("seg.".concat(String.valueOf(String.valueOf(segmentInfo.segmentNumber))));
                        list.add("bb.".concat(String.valueOf(String.valueOf((long) segmentInfo.bytesReceived.get()))));
                    }
                    int bytesRead = this.headerBytesRead;
                    String header;
                    // Each captured byte becomes two lowercase hex digits, high nibble first, so
                    // bytes 0x00 and 0x2F give "002f". With nothing captured the tag reads "na".
                    if (bytesRead > 0) {
                        byte[] headerBytes = this.headerBuffer;
                        StringBuilder builder = new StringBuilder(bytesRead << 1);
                        for (int index = 0; index < bytesRead; index++) {
                            builder.append(Character.forDigit(headerBytes[index] >> 4 & 0xf, 16));
                            builder.append(Character.forDigit(headerBytes[index] & 0xf, 16));
                        }
                        header = builder.toString();
                    } else {
                        header = "na";
                    }
                    list.add("hdr.".concat(header));
                    SabrStreamBuffer source = this.segmentSource;
                    String prefix = source.cacheKeyPrefix;
                    CachedSegmentIndex cachedIndex;
                    // The cached index is looked up by prefix, format key and revision joined with
                    // dots. A null prefix skips the lookup, and ms. then reads "n".
                    if (prefix == null) {
                        cachedIndex = null;
                    } else {
                        SegmentIndexCache cache = source.formatInfo;
                        int formatNumber = ownFormatId.formatNumber;
                        String formatTag = ownFormatId.formatTag;
                        long revision = ownFormatId.revision;
                        cachedIndex = cache.get(prefix + "." + FormatIds.toKey(formatNumber, formatTag) + "." + revision);
                    }
                    list.add("ms.".concat(String.valueOf(cachedIndex == null ? "n" : cachedIndex.state.status)));
                    if (cachedIndex != null && segmentInfo != null) {
                        // The chunk index is the sequence number minus one. Its entry from field c
                        // is reported only when it lies in the range 0 to field a minus one, and
                        // -1 otherwise; sequence 1 reads entry 0.
                        long chunkNumber = segmentInfo.sequenceNumber + -1L;
                        long chunkOffset;
                        if (chunkNumber >= 0L) {
                            djt chunkIndex = cachedIndex.chunkIndex;
                            if (chunkNumber < chunkIndex.a) {
                                chunkOffset = chunkIndex.c[(int) chunkNumber];
                            } else {
                                chunkOffset = -1L;
                            }
                        } else {
                            chunkOffset = -1L;
                        }
                        list.add("mo.".concat(String.valueOf(String.valueOf(chunkOffset))));
                    }
                }
                throw new PlayerParseException(3, error, list);
            }
            int consumed = buffer.position() - initialPosition;
            boolean segmentComplete;
            if (consumed > 0) {
                // Records the last consumed byte; position 1000 with 500 bytes consumed gives
                // 1499, so the next contiguous buffer starts at 1500. Nothing is recorded when
                // nothing was consumed.
                this.lastReadPosition = position + consumed + -1L;
                MediaSegment current = this.currentSegment;
                if (current != null) {
                    // No bytes may be counted against a segment that stop has already closed.
                    if (current.finished) {
                        throw new IllegalStateException();
                    }
                    AtomicInteger received = current.bytesReceived;
                    received.addAndGet(consumed);
                    long expected = current.expectedLength;
                    // A segment whose expected length is 0 or less never reports completion from
                    // byte counts.
                    if (expected > 0L && received.get() == expected) {
                        segmentComplete = true;
                    } else {
                        segmentComplete = false;
                    }
                } else {
                    segmentComplete = false;
                }
            } else {
                segmentComplete = false;
            }
            // Unless flush marked the input finished, strict mode requires the parser to have
            // consumed the whole buffer.
            if (!this.sampleBuffer.finished) {
                boolean hasRemaining = buffer.hasRemaining();
                if (DebugSettings.strictMode && hasRemaining) {
                    throw new IllegalStateException();
                }
            }
            return segmentComplete;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final dlt v(int id, int type) {
        return this;
    }

    @Override
    public final void w() {}

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

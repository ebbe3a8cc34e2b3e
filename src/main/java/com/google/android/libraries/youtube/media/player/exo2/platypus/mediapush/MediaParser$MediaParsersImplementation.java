/*
 * Feeds pushed bytes for one format into a WebM or MP4 container parser, chosen from the MIME
 * type, and forwards the parsed format, samples and seek map into a MediaSegmentHolder. A caller
 * opens an init push with startPush or a segment push with beginSegment, feeds bytes with
 * pushData, and closes with completePush. Exactly one of initPending and a non-null currentSegment
 * must hold, or pushData and completePush throw. The same object is the parser's output and
 * callback, so the setFormat, setError and setSeekMap calls made during a read fill the fields
 * that pushData and completePush then check. Failures are wrapped in PlatypusException with
 * prefixed cause strings and rethrown unchecked.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.extractor.ChunkIndex;
import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BackendExecutors;
import unnamed.BlockingSubscriber;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ContainerParseException;
import unnamed.ContainerParser;
import unnamed.DebugFlags;
import unnamed.EventStream;
import unnamed.Exceptions;
import unnamed.FirstValueSubscriber;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FormatIds;
import unnamed.MediaConfig;
import unnamed.MediaPushUtil;
import unnamed.Mp4ContainerParser;
import unnamed.Mp4ParserDelegate;
import unnamed.ParsableBytes;
import unnamed.ParserCallback;
import unnamed.ParserOutput;
import unnamed.PlayerComponents;
import unnamed.SampleCryptoData;
import unnamed.SampleDataReader;
import unnamed.SampleSink;
import unnamed.SeekInfo;
import unnamed.SegmentCallback;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.TrackFormatBuilder;
import unnamed.TrackSampleOutput;
import unnamed.WebmParserDelegate;

/**
 * One instance plays every role the container parser needs: output, track output, parser callback
 * and segment callback. Parser events made during a read therefore land directly in this object's
 * fields and its segment holder.
 */
class MediaParser$MediaParsersImplementation
        implements MediaParser$MediaParserInterface, ParserOutput, TrackSampleOutput, ParserCallback, SegmentCallback

{
    /**
     * Receives format updates, sample bytes and sample commits; seek and drainTo also go through
     * it for the current segment.
     */
    private final MediaSegmentHolder segmentHolder;
    /**
     * The format this parser was built for. beginSegment rejects segments whose format differs,
     * and its code and revision form the id set on every output Format.
     */
    final FormatIdOuterClass$FormatId formatId;
    /**
     * Reused across pushes: setData wraps each pushed buffer with its stream offset. Its finished
     * flag is set by setEndOfStream and cleared by beginSegment.
     */
    private final MediaByteBufferDataReader dataReader;
    private final PlayerComponents playerComponents;
    private final ContainerParser parser;
    /**
     * Error reported through setError. pushData raises it after a read that threw nothing else,
     * then clears it.
     */
    private IOException pendingError;
    /**
     * True from startPush until completePush; false during a segment push.
     */
    private boolean initPending;
    /**
     * Set by the parser through setSeekMap; getSeekMap exposes it only when it is a ChunkIndex.
     */
    private SeekInfo seekMap;
    private BufferedMediaSegment currentSegment;
    /**
     * Last format from setFormat, with the track id applied. It stays null until the parser
     * reports one, and completePush fails an init push while it is still null.
     */
    private Format outputFormat;
    /**
     * Stream offset of the last byte the parser consumed, or -1 before any was consumed. For
     * example, consuming 100 bytes from offset 0 leaves 99, so the next contiguous push must start
     * at 100. startPush and beginSegment keep it.
     */
    private long lastOffset = -1;

    /**
     * Picks the parser from the MIME type part before the first ';'. For example, "video/webm;
     * codecs=vp9" gives "video/webm", which ends in webm. Any other container throws
     * UNSUPPORTED_FORMAT before a parser is initialised.
     */
    public MediaParser$MediaParsersImplementation(
            MediaSegmentHolder segmentHolder,
            FormatIdOuterClass$FormatId formatId,
            String mimeType,
            PlayerComponents playerComponents) {
        try {
            this.segmentHolder = segmentHolder;
            this.formatId = formatId;
            this.dataReader = new MediaByteBufferDataReader();
            this.playerComponents = playerComponents;

            int defaultFlags = MediaPushUtil.defaultFlags;
            BackendExecutors backendExecutor = BackendExecutors.DEFAULT;

            ContainerParser parser;
            String controlId = mimeType.split(";", 2)[0];
            if (controlId.endsWith("webm")) {
                WebmParserDelegate mkvReader = new WebmParserDelegate(backendExecutor, this);
                MatroskaTagExtractor matroskaTagExtractor = new MatroskaTagExtractor(mkvReader);
                matroskaTagExtractor.callback = this;
                parser = matroskaTagExtractor;
            } else if (mimeType.split(";", 2)[0].endsWith("mp4")) {
                Mp4ParserDelegate mp4Reader = new Mp4ParserDelegate(backendExecutor, this);

                // The MP4 parser gets flag value 1024 only when this experiment flag is on.
                // Reading the flag goes through currentConfig, which may block until a config
                // arrives.
                int parserFlags =
                        isFlagEnabled(playerComponents.experiments.source, 45687180L) ? 1024 : 0;

                List formats = new ArrayList<>();
                // A missing clientFlags message falls back to the default instance. The flag
                // counts as true only when it is present, has valueCase 1 and holds true.
                ExperimentConfig clientFlags = playerComponents.clientSettings.store.current().clientFlags;
                if (clientFlags == null) {
                    clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag configValue =
                        (ExperimentFlag) DesugarCollections.unmodifiableMap(clientFlags.flags).get(45638293L);
                boolean z = configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value)
                        .booleanValue();
                Mp4ContainerParser mp4Parser = new Mp4ContainerParser(parserFlags, formats, mp4Reader, z);
                mp4Parser.callback = this;
                parser = mp4Parser;
            } else {
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.UNSUPPORTED_FORMAT);
                // This error carries the single cause string m.UnknownContainer and no Throwable
                // cause.
                builder.causes.add("m." + "UnknownContainer");
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }
            // The parser is initialised with this object as its output before the field is
            // assigned.
            parser.init(this);
            this.parser = parser;
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged, so the constructor declares no
            // exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the id used in cause strings: code 137, revision 0 and variant 2 give "137_0_2".
     */
    private static String describeFormatId(FormatIdOuterClass$FormatId formatId) {
        return formatId.formatCode + "_" + formatId.revision + "_" + formatId.variant;
    }

    /** Returns the cached config, or blocks for the first value of the source's stream. */
    private static ClientConfig currentConfig(ConfigSource source) {
        // A cached config is returned without subscribing to the stream.
        if (source.cached != null) {
            return source.cached;
        }
        EventStream updates = source.updates;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingSubscriber subscriber = new FirstValueSubscriber();
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // A NullPointerException is rethrown as is. Other non-fatal errors go to ErrorReporter6
            // and are rethrown wrapped in a NullPointerException.
            updates.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors leave through throwIfFatal before anything is reported.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Blocks until the stream yields a value. A null result falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        Object value = subscriber.blockingGet();
        return (ClientConfig) (value != null ? value : fallback);
    }

    /** Whether the boolean flag with the given id is set in the source's current config. */
    private static boolean isFlagEnabled(ConfigSource source, long flagId) {
        // A missing experimentFlags message is treated as the default instance. A flag id that is
        // absent, not of value case 1, or false reads as false.
        ExperimentConfig flags = currentConfig(source).experimentFlags;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(flagId);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    /**
     * Same as readData: both forward to segmentHolder.readSampleData.
     */
    @Override
    public final int readSampleData(SampleDataReader input, int length, boolean allowEndOfStream) {
        return readData(input, length, allowEndOfStream);
    }

    /**
     * Called by the parser once a track format is known. It rebuilds the format with the id from
     * FormatIds.trackId of this format's code and revision. It keeps the result for later segments
     * and sends it to the holder at once.
     */
    @Override
    public final void setFormat(Format format) {
        FormatIdOuterClass$FormatId formatId = this.formatId;
        String trackId = FormatIds.trackId(formatId.formatCode, formatId.revision);
        TrackFormatBuilder formatBuilder = new TrackFormatBuilder(format);
        formatBuilder.id = trackId;
        Format newFormat = formatBuilder.build();
        this.outputFormat = newFormat;
        this.segmentHolder.updateFormat(newFormat);
    }

    /**
     * Metadata bytes go into the same holder stream as sample bytes, passed on as type 0.
     */
    @Override
    public final void appendMetadata(ParsableBytes data, int size) {
        appendSampleData(data, size, 0);
    }

    /**
     * The type argument is ignored, so every chunk is appended to the holder alike.
     */
    @Override
    public final void appendSampleData(ParsableBytes data, int size, int type) {
        this.segmentHolder.appendSampleData(data, size);
    }

    @Override
    public final void commitSample(
            long presentationTimeUs, int flags, int offset, int size, SampleCryptoData cryptoData) {
        this.segmentHolder.commitSample(presentationTimeUs, flags, offset, size, cryptoData);
    }

    @Override
    public final void release() {}

    @Override
    public final int readData(SampleDataReader input, int size, boolean allowEndOfStream) {
        return this.segmentHolder.readSampleData(input, size, allowEndOfStream);
    }

    /**
     * Passes the current segment, which is null during an init push or between pushes.
     */
    @Override
    public final void seek(long position, long timeUs) {
        this.segmentHolder.seek(this.currentSegment, position, timeUs);
    }

    /**
     * Returns null when no seek map was set or when the stored map is not a ChunkIndex.
     */
    @Override
    public final ChunkIndex getSeekMap() {
        SeekInfo seekMap = this.seekMap;
        return seekMap instanceof ChunkIndex ? (ChunkIndex) seekMap : null;
    }

    @Override
    public final FormatIdOuterClass$FormatId getFormatId() {
        return this.formatId;
    }

    @Override
    public final BufferedMediaSegment getCurrentSegment() {
        return this.currentSegment;
    }

    /**
     * Drains only while a segment push is open. During an init push or between pushes
     * currentSegment is null and the sink receives nothing.
     */
    @Override
    public final void drainTo(SampleSink senderCallback) {
        BufferedMediaSegment segment = this.currentSegment;
        if (segment != null) {
            this.segmentHolder.drainTo(senderCallback, segment);
        }
    }

    /**
     * Keeps only the latest error: a second call before pushData replaces the first.
     */
    @Override
    public final void setError(IOException error) {
        this.pendingError = error;
    }

    /**
     * pushData skips its leftover-bytes check while this mark is set; beginSegment clears it
     * again.
     */
    @Override
    public final void setEndOfStream() {
        this.dataReader.finished = true;
    }

    /**
     * Closes the open push. It first checks the push state. For an init push that has not yet
     * produced a format, it may flush the parser and then demands a format. For a segment push, it
     * marks the segment ended. It then returns to an idle state, in which pushData throws until
     * startPush or beginSegment.
     */
    @Override
    public final void completePush() {
        try {
            // Either an init push without a segment, or a segment push.
            boolean illegalState = this.initPending == (this.currentSegment != null);

            if (illegalState) {
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.PARSE_FAILURE);
                builder.causes.add("m." + "illegalState");
                builder.causes.add("c." + "pushComplete");
                builder.causes.add("vodInit." + (!this.initPending ? 0L : 1L));
                BufferedMediaSegment segment = this.currentSegment;
                builder.causes.add("sq." + (segment != null ? segment.sequenceNumber : -1L));
                BufferedMediaSegment segment2 = this.currentSegment;
                builder.causes.add(
                        "id."
                                + (segment2 != null ? describeFormatId(segment2.formatId) : "-1"));
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }
            // When the init data has not yet produced a format and the hot config asks for it, the
            // parser gets one extra read with no new bytes, at the next expected offset, before
            // the missing-format check below.
            if (this.initPending && this.outputFormat == null) {
                MediaConfig mediaConfig = currentConfig(this.playerComponents.mediaFetchConfig).mediaConfig;
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig =
                        (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).fetchHotConfig;
                if (mediaFetchHotConfig == null) {
                    mediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                }
                if (mediaFetchHotConfig.flushParserOnInitComplete) {
                    try {
                        ByteBuffer emptyBuffer = ByteBuffer.allocate(0);
                        // Next expected offset is 0 if nothing was consumed yet, otherwise
                        // lastOffset + 1: for example 500 after bytes 0 to 499.
                        long readPosition = this.lastOffset == -1 ? 0L : this.lastOffset + 1;
                        this.dataReader.setData(emptyBuffer, readPosition);
                        try {
                            this.parser.read(this.dataReader);
                        } catch (Throwable e) {
                            if (isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                                this.dataReader.releaseData();
                            }
                            throw e;
                        }

                        // When the flag reads the same both times, a successful read releases the
                        // reader's data once in either flag state. Only with the flag on does a
                        // failing read release it as well.
                        if (isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                            this.dataReader.releaseData();
                        }
                        if (!isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                            this.dataReader.releaseData();
                        }
                    } catch (IOException e) {
                        PlatypusException$PlatypusExceptionBuilder builder =
                                new PlatypusException$PlatypusExceptionBuilder(
                                        PlatypusException$ErrorType.PARSE_FAILURE);
                        builder.causes.add("m." + "ParserErrorOnFlush");
                        builder.cause = e;
                        builder.causes.add("id." + describeFormatId(this.formatId));
                        builder.causes.add("sq." + "init");
                        throw new PlatypusException(
                                builder.errorType,
                                builder.cause,
                                builder.causes);
                    }
                }
            }
            // An init push must have produced a format by now, through this read or an earlier
            // one, otherwise it fails as missingFormat.
            if (this.initPending) {
                if (this.outputFormat == null) {
                    PlatypusException$PlatypusExceptionBuilder builder =
                            new PlatypusException$PlatypusExceptionBuilder(
                                    PlatypusException$ErrorType.PARSE_FAILURE);
                    builder.causes.add("m." + "missingFormat");
                    builder.causes.add("c." + "pushComplete");
                    builder.causes.add("vodInit." + 1);
                    builder.causes.add("id." + describeFormatId(this.formatId));
                    throw new PlatypusException(
                            builder.errorType,
                            builder.cause,
                            builder.causes);
                }
            } else {
                // Later bytes consumed for this same segment object make pushData throw
                // IllegalStateException.
                this.currentSegment.endOfSegment = true;
            }
            // Both are cleared, so the next push must begin with startPush or beginSegment.
            this.initPending = false;
            this.currentSegment = null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens a segment push if the segment's format matches this parser's. It clears the
     * end-of-stream mark and tells the holder the sequence number. Any format already known is
     * re-sent to the holder after the switch.
     */
    @Override
    public final void beginSegment(BufferedMediaSegment segment) {
        try {
            FormatIdOuterClass$FormatId formatId = this.formatId;
            FormatIdOuterClass$FormatId formatId2 = segment.formatId;
            if (MediaPushUtil.sameFormat(formatId, formatId2)) {
                this.dataReader.finished = false;
                this.currentSegment = segment;
                this.initPending = false;
                MediaSegmentHolder segmentHolder = this.segmentHolder;
                segmentHolder.beginSegment(segment.sequenceNumber);
                Format format = this.outputFormat;
                if (format != null) {
                    segmentHolder.updateFormat(format);
                }
            } else {
                // A mismatch reports both ids: id. for the segment's format and pId. for this
                // parser's.
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.PARSE_FAILURE);
                builder.causes.add("m." + "invalidFormat");
                builder.causes.add("c." + "prepSegPush");
                builder.causes.add("id." + describeFormatId(formatId2));
                builder.causes.add("pId." + describeFormatId(formatId));
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens an init push. lastOffset is kept, so init bytes that continue the previous offset do
     * not reset the parser.
     */
    @Override
    public final void startPush() {
        this.initPending = true;
        this.currentSegment = null;
    }

    /**
     * Feeds one buffer, starting at stream offset offset, to the parser. It returns true only when
     * this push brings the current segment's received byte count exactly to its positive expected
     * size. Parse errors, errors from setError and state errors are thrown as PlatypusException.
     */
    @Override
    public final boolean pushData(ByteBuffer data, long offset) {
        try {
            boolean consumedFully;

            boolean illegalState = this.initPending == (this.currentSegment != null);

            if (illegalState) {
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.PARSE_FAILURE);
                builder.causes.add("m." + "illegalState");
                builder.causes.add("c." + "pushSegData");
                builder.causes.add("vodInit." + (!this.initPending ? 0L : 1L));
                BufferedMediaSegment segment = this.currentSegment;
                builder.causes.add("sq." + (segment != null ? segment.sequenceNumber : -1L));
                BufferedMediaSegment segment2 = this.currentSegment;
                builder.causes.add(
                        "id."
                                + (segment2 != null ? describeFormatId(segment2.formatId) : "-1"));
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }
            // With lastOffset 99, a push at offset 100 continues parsing. A push at 0 or 250, or
            // any push when lastOffset is still -1, restarts the parser at position 0.
            if (this.lastOffset != -1 && offset == this.lastOffset + 1) {
                // Contiguous with the previous push, keep the parser state.
            } else {
                // Non-contiguous offset: reset the parser and the reader.
                this.parser.seek(0L, (long) 0);
                this.dataReader.reset();
            }

            // The consumed byte count is taken from how far the parser moves data's position from
            // here.
            int startPosition = data.position();

            IOException exception;

            try {
                // Data release follows the same flag pattern as the flush in completePush.
                this.dataReader.setData(data, offset);
                try {
                    this.parser.read(this.dataReader);
                } catch (Throwable e) {
                    if (isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                        this.dataReader.releaseData();
                    }
                    throw e;
                }

                if (isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                    this.dataReader.releaseData();
                }
                if (!isFlagEnabled(this.playerComponents.experiments.source, 45780092L)) {
                    this.dataReader.releaseData();
                }
                exception = null;
            } catch (ContainerParseException e) {
                exception = e;
            } catch (IllegalStateException e) {
                if (!isFlagEnabled(this.playerComponents.clientSettings.source, 45744992L)) {
                    throw e;
                }
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.PARSE_FAILURE);
                builder.causes.add("m." + "IllegalStateException");
                builder.causes.add("c." + "pushSegData");
                builder.cause = e;
                BufferedMediaSegment segment = this.currentSegment;
                builder.causes.add("sq." + (segment != null ? segment.sequenceNumber : -1L));
                BufferedMediaSegment segment2 = this.currentSegment;
                builder.causes.add(
                        "id."
                                + (segment2 != null ? describeFormatId(segment2.formatId) : "-1"));
                builder.causes.add("off." + offset);
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }

            // A parse exception takes precedence; otherwise an error stored by setError during the
            // read is raised. Either way pendingError is cleared before the throw.
            if (exception == null) {
                exception = this.pendingError;
            }
            if (exception != null) {
                this.pendingError = null;
                PlatypusException$PlatypusExceptionBuilder builder =
                        new PlatypusException$PlatypusExceptionBuilder(
                                PlatypusException$ErrorType.PARSE_FAILURE);
                builder.causes.add("m." + "ParserError");
                builder.cause = exception;
                builder.causes.add("id." + describeFormatId(this.formatId));
                BufferedMediaSegment segment = this.currentSegment;
                // The sequence number is given, or the word init during an init push.
                builder.causes.add("sq." + (segment != null ? segment.sequenceNumber : "init"));
                throw new PlatypusException(
                        builder.errorType,
                        builder.cause,
                        builder.causes);
            }

            // Example: position 0 before the read and 300 after, at offset 1000, gives consumed
            // 300 and lastOffset 1299. A read that consumes nothing leaves lastOffset as it was.
            int consumed = data.position() - startPosition;
            if (consumed > 0) {
                this.lastOffset = offset + consumed - 1;
            }

            if (consumed > 0) {
                BufferedMediaSegment segment = this.currentSegment;
                if (segment != null) {
                    if (segment.endOfSegment) {
                        throw new IllegalStateException();
                    }
                    // receivedBytes accumulates across pushes of the segment. With expectedSize
                    // 4096, pushes of 4000 then 96 return false then true. A non-positive expected
                    // size never returns true.
                    AtomicInteger bufferedBytes = segment.receivedBytes;
                    bufferedBytes.addAndGet(consumed);
                    long segmentSize = segment.expectedSize;
                    if (segmentSize <= 0 || bufferedBytes.get() != segmentSize) {
                        consumedFully = false;
                    } else {
                        consumedFully = true;
                    }
                } else {
                    consumedFully = false;
                }
            } else {
                consumedFully = false;
            }

            // Unless end of stream was signalled, bytes left unread in data throw
            // IllegalStateException. The check runs only when DebugFlags.debugEnabled is set.
            if (!this.dataReader.finished) {
                boolean unreadDataLeft;

                if (!DebugFlags.debugEnabled) {
                    unreadDataLeft = false;
                } else {
                    unreadDataLeft = data.hasRemaining();
                }

                if (unreadDataLeft) {
                    throw new IllegalStateException();
                }
            }
            return consumedFully;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every track id and type maps to this object, so all samples go to the one segment holder.
     */
    @Override
    public final TrackSampleOutput track(int id, int type) {
        return this;
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void setSeekMap(SeekInfo seekMap) {
        this.seekMap = seekMap;
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The declared return
        // type lets callers write throw sneakyThrow(t) where a statement must end in a throw.
        throw (T) thrown;
    }
}

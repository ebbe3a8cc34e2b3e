/*
 * Receives pushed media for one track and feeds it into a MediaSegmentHolder. Format
 * initialization metadata is stored by format key. Each segment opens with startPushSegment, its
 * bytes arrive through pushSegmentData, and it closes in completeSegment. startPushSegment picks
 * or creates the parser for the header's format, asks the holder whether to append, resume or drop
 * the segment, and resets the per-segment fields (currentHeader, pushedBytes, bytesToSkip, failed)
 * that the later calls read. completeSegment finishes the parse, records init segments and their
 * seek data in shared caches, and decides end of stream for media segments. Exceptions in each
 * entry point are caught and passed through reportError to the error callback.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import j$.util.Collection$_EL;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import unnamed.ByteRange;
import unnamed.DebugFlags;
import unnamed.LogCategory;
import unnamed.ErrorCallback;
import unnamed.ErrorReporter;
import unnamed.ErrorUtils;
import unnamed.FormatMetadataCache;
import unnamed.FormatMetadataEntry;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.LogHelper;
import unnamed.MediaFetchConfig;
import unnamed.PlayerComponents;
import unnamed.PlayerLogger;
import com.google.common.base.Optional;
import unnamed.StreamingUtils;
import unnamed.TrackType;
import unnamed.ValueProvider;
import unnamed.BlockingObserver;
import unnamed.dhj;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import com.google.common.collect.ImmutableList;

public class MediaSegmentHolder$MediaPushReceiverImpl extends MediaPushReceiver {
    /**
     * Holder whose segment list, caches, flags and locks this receiver updates; most state shared
     * with other code lives there.
     */
    final MediaSegmentHolder holder;
    /**
     * True until the first media segment has been planned. After that, startPushSegment skips
     * planPush and appends directly, so only the first media segment through this receiver can be
     * resumed or dropped by planning.
     */
    private boolean needsPlan = true;
    /**
     * Header of the segment being pushed. completeSegment reads its init flag, format id and
     * sequence number, so startPushSegment must have run first.
     */
    private MediaHeaderOuterClass$MediaHeader currentHeader = null;
    /**
     * Volatile because the holder's switchToIndex reads it to end the current parse.
     */
    protected volatile MediaParser$MediaParserInterface parser = null;
    /**
     * Absolute byte position of the next pushed byte in the segment. It starts at startByte plus
     * byteOffset and grows by every buffer, including skipped ones.
     */
    private long pushedBytes = 0L;
    /**
     * Bytes a resumed segment already holds, dropped from the front of incoming data before
     * parsing.
     */
    private long bytesToSkip = 0L;
    /**
     * While set, pushSegmentData ignores data and completeSegment skips parsing, until the next
     * startPushSegment clears it. Volatile because the holder's switchToIndex also sets it.
     */
    protected volatile boolean failed = false;
    /**
     * Format key (itag.version.tags) of the current format, used to look up init metadata and the
     * shared parser.
     */
    private String currentKey = "";
    /**
     * Last format seen, so the key is rebuilt only when sameFormat reports a change.
     */
    private FormatIdOuterClass$FormatId lastFormatId = null;
    final String streamKey;
    /**
     * Yields the ErrorCallback that reportError hands every failure to.
     */
    private final Supplier callbackSupplier;
    private final PlayerLogger logger;
    /**
     * Appended to format metadata cache keys. When it is null, media segments skip the cached
     * last-segment check.
     */
    private final String cacheKeySuffix;
    private final MediaSource$MediaSourceInfo mediaSourceInfo;

    public MediaSegmentHolder$MediaPushReceiverImpl(MediaSegmentHolder holder, String streamKey, Supplier callback, PlayerLogger logger, String suffix, MediaSource$MediaSourceInfo mediaSourceInfo) {
        super();
        this.holder = holder;
        this.streamKey = streamKey;
        this.callbackSupplier = callback;
        this.logger = logger;
        this.cacheKeySuffix = suffix;
        this.mediaSourceInfo = mediaSourceInfo;
    }

    /**
     * Logs the failure, may record it as the holder's fatal error, then delivers it to the
     * callback. Hot configs come from the lazy value when an instance is set. Otherwise the
     * provider pushes into a BlockingObserver and this call blocks for the result, using
     * HotConfigs.DEFAULT when it is null.
     */
    private final void reportError(Throwable throwable, String methodName) {
        ErrorReporter.report(this.logger, throwable, methodName);
        MediaSegmentHolder holder = this.holder;
        LazyValue hotConfigs = holder.components.fetchHotConfigs;
        HotConfigs configs;
        if (hotConfigs.instance == null) {
            ValueProvider provider = hotConfigs.provider;
            Object defaultConfigs = HotConfigs.DEFAULT;
            BlockingObserver sink = new BlockingObserver();
            try {
                SubscribeHook executor = ErrorReporter6.EXECUTOR;
                provider.provide(sink);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = sink.blockingGet();
            configs = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            configs = hotConfigs.instance;
        }

        MediaFetchConfig mediaFetchConfig = configs.mediaFetchConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig config = (mediaFetchConfig == null ? MediaFetchConfig.DEFAULT : mediaFetchConfig).hotConfig;
        // With blockAfterFatalError on, only the first error is kept, under holder.lock.
        // startPushSegment then marks segments of the same format failed until a format change
        // clears it.
        if ((config == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : config).blockAfterFatalError) {
            synchronized (holder.lock) {
                if (holder.fatalError == null) {
                    holder.fatalError = throwable;
                }
            }
        }

        Supplier supplier = this.callbackSupplier;
        boolean isPlatypusException = throwable instanceof PlatypusException;
        ErrorCallback errorCallback = (ErrorCallback) supplier.get();
        PlatypusException$ErrorType type = PlatypusException$ErrorType.PARSE_FAILURE;
        // PlatypusExceptions reach the callback as they are; anything else is wrapped as
        // PARSE_FAILURE with an empty cause list.
        errorCallback.accept(isPlatypusException ? (PlatypusException) throwable : new PlatypusException(type, throwable, ImmutableList.of()));
    }

    /**
     * Finishes the current segment once. pushCompleted guards this because both pushSegmentData
     * (when the parser reports the segment full) and pushSegmentCompleted call here.
     * startPushSegment resets the flag for the next segment.
     */
    public final void completeSegment() {
        MediaSegmentHolder holder = this.holder;
        if (!holder.pushCompleted) {
            holder.pushCompleted = true;
            try {
                // A failed or dropped segment is only marked completed; nothing is parsed or
                // recorded for it.
                if (!this.failed) {
                    long skip = this.bytesToSkip;
                    // With debug checks on, a resumed segment must have consumed its whole skip
                    // prefix by now.
                    if (DebugFlags.checksEnabled && skip != 0L) {
                        throw new IllegalStateException();
                    }

                    this.parser.completePush();
                    // Init segments record their format and seek data; media segments instead
                    // decide whether the stream has ended.
                    if (this.currentHeader.isInitSegment) {
                        // The holder's monitor keeps the check and the add on seenFormatIds
                        // together, so a format equal by sameFormat is not added twice. When
                        // checkInitSegments is on, startPushSegment needs a format to be listed
                        // here before it accepts that format's media segments.
                        synchronized (holder) {
                            FormatIdOuterClass$FormatId headerFormatId = this.currentHeader.formatId;
                            FormatIdOuterClass$FormatId formatId = headerFormatId == null
                                    ? FormatIdOuterClass$FormatId.getDefaultInstance() : headerFormatId;
                            List<FormatIdOuterClass$FormatId> seenFormatIds = holder.seenFormatIds;
                            if (Collection$_EL.stream(seenFormatIds)
                                    .noneMatch(seen -> StreamingUtils.sameFormat((FormatIdOuterClass$FormatId) seen, formatId))) {
                                FormatIdOuterClass$FormatId formatId2 = this.currentHeader.formatId;
                                seenFormatIds.add(formatId2 == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId2);
                            }
                        }

                        // Seek data from the parsed init segment becomes a FormatMetadataEntry
                        // cached under itag, version, tags and suffix. An entry already cached for
                        // that key is kept, not replaced.
                        dhj seekMap = this.parser.getSeekMap();
                        FormatMetadataEntry entry;
                        if (seekMap != null) {
                            entry = new FormatMetadataEntry(seekMap.b, seekMap.c, seekMap.d, seekMap.e);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            String suffix = this.cacheKeySuffix;
                            FormatIdOuterClass$FormatId formatId = this.currentHeader.formatId;
                            String key = LogHelper.formatKey((formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId).itag,
                                    (formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId).version,
                                    (formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId).tags, suffix);
                            FormatMetadataCache cache = this.holder.formatCache;
                            if (cache.get(key) == null) {
                                cache.put(key, entry);
                                return;
                            }
                        }
                    } else {
                        MediaSegmentHolder holder1 = this.holder;
                        // endSegmentNumber is used only when bit value 8 is set in fieldMask. A
                        // match with the current sequence number marks end of stream without
                        // calling the listener.
                        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = holder1.formatInitMetadata.get(this.currentKey);
                        if (metadata != null && (metadata.fieldMask & 8) != 0 && metadata.endSegmentNumber == this.currentHeader.sequenceNumber) {
                            holder1.eofReached = true;
                        }
                        // With format caching on, a cached entry whose index ends at this sequence
                        // number also marks end of stream, again without a listener call.
                        if (holder1.cacheFormatMetadata) {
                            String suffix = this.cacheKeySuffix;
                            if (suffix != null) {
                                FormatIdOuterClass$FormatId formatId = this.currentHeader.formatId;
                                int itag = (formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId).itag;
                                FormatIdOuterClass$FormatId formatId2 = this.currentHeader.formatId;
                                String key = LogHelper.formatKey(itag,
                                        (formatId2 == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId2).version,
                                        (formatId2 == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId2).tags, suffix);
                                FormatMetadataEntry entry = holder1.formatCache.get(key);
                                if (entry != null && entry.index.lastSegmentNumber == this.currentHeader.sequenceNumber) {
                                    holder1.eofReached = true;
                                }
                            }
                        }
                        // A target of -1 means none is set. Completing the target segment, or else
                        // the live start segment recorded by onFirstSegmentLive, sets eofReached
                        // and notifies the live listener. onEof fires only when this step turns
                        // eofReached from false to true.
                        if (holder1.targetSegmentNumber != -1L && holder1.targetSegmentNumber == this.currentHeader.sequenceNumber) {
                            if (!holder1.eofReached) {
                                holder1.eofReached = true;
                                if (holder1.liveEofListener != null && holder1.eofReached) {
                                    holder1.liveEofListener.onEof();
                                    return;
                                }
                            }
                        } else if (holder1.liveStartSegmentNumber == this.currentHeader.sequenceNumber && !holder1.eofReached) {
                            holder1.eofReached = true;
                            if (holder1.liveEofListener != null && holder1.eofReached) {
                                holder1.liveEofListener.onEof();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                this.reportError(e, "MediaPushReceiverImpl.pushSegmentCompleted");
                return;
            }
        }
    }

    /**
     * Nothing happens when pushing ends; segment completion arrives through pushSegmentCompleted
     * instead.
     */
    @Override
    public final void donePushing(QoeError error, boolean ended) {
    }

    /**
     * Stores the metadata under its format key, replacing earlier metadata for the same key. The
     * first metadata ever pushed is kept in firstFormatInit, and the listener is told the holder's
     * track type. startPushSegment and completeSegment look this map up by currentKey.
     */
    @Override
    public final void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        try {
            MediaSegmentHolder holder = this.holder;
            Map<String, FormatInitializationMetadataOuterClass$FormatInitializationMetadata> metadataByKey = holder.formatInitMetadata;
            FormatIdOuterClass$FormatId formatId = metadata.formatId;
            metadataByKey.put(MediaSegmentHolder.toKey(formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId), metadata);

            if (holder.firstFormatInit == null) {
                holder.firstFormatInit = metadata;
            }

            MediaSegmentHolder$FormatInitializationMetadataListener listener = holder.formatInitListener;
            if (listener != null) {
                listener.onFormatInitialized(holder.trackType);
            }

            return;
        } catch (Throwable e) {
            this.reportError(e, "MediaPushReceiverImpl.pushFormatInitializationMetadata");
            return;
        }
    }

    @Override
    public final void pushSegmentCompleted() {
        this.completeSegment();
    }

    /**
     * Feeds pushed bytes to the parser after dropping any prefix the resumed segment already
     * holds. Example: with bytesToSkip 300, a 200-byte buffer leaves 100 to skip and is dropped. A
     * following 500-byte buffer is advanced by 100, and the parser receives 400 bytes at the old
     * position plus 100. pushedBytes grows by 700 over both calls.
     */
    @Override
    public final void pushSegmentData(ByteBuffer buffer) {
        try {
            if (this.failed) {
                return;
            }

            long position = this.pushedBytes;
            this.pushedBytes = buffer.remaining() + position;
            long skip = this.bytesToSkip;
            // A buffer lying wholly inside the skipped prefix is consumed without parsing.
            if (skip >= buffer.remaining()) {
                this.bytesToSkip = skip - buffer.remaining();
                return;
            }

            if (skip != 0L) {
                ((Buffer) buffer).position(buffer.position() + (int) this.bytesToSkip);
                position += this.bytesToSkip;
                this.bytesToSkip = 0L;
            }

            // pushData returning true means the parser has the whole segment, so it is completed
            // at once. A later pushSegmentCompleted then finds pushCompleted set and does nothing.
            if (buffer.remaining() > 0L && this.parser.pushData(buffer, position)) {
                this.completeSegment();
            }
        } catch (Throwable e) {
            // Setting failed keeps the rest of this segment's data away from the parser.
            this.failed = true;
            this.reportError(e, "MediaPushReceiverImpl.pushSegmentData");
        }
    }

    /**
     * Prepares the receiver and holder for a new segment in a fixed order: record the track start
     * time, reset per-segment state, apply the fatal-error block, select the parser, and check
     * init metadata. It then either starts an init segment, or plans, appends and begins a media
     * segment. Any exception sets failed and is reported.
     */
    @Override
    public final void startPushSegment(MediaHeaderOuterClass$MediaHeader header) {
        MediaSegmentHolder holder = this.holder;
        // The start time of the first media segment on this track is written to the shared tracker
        // once per track type. The tracker is notified outside its monitor, and only when this
        // call added the entry.
        if (!holder.seenStart && !header.isInitSegment) {
            TimeRangeOuterClass$TimeRange timeRange = header.timeRange;
            if (timeRange == null) {
                timeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }

            StartPositionTracker tracker = holder.startPositionTracker;
            TrackType trackType = holder.trackType;
            long startUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale);
            recordStart: {
                synchronized (tracker) {
                    Map startPositions = tracker.startPositions;
                    // An earlier value for this track type is left in place and no notification is
                    // sent.
                    if (startPositions.containsKey(trackType)) {
                        break recordStart;
                    }
                    startPositions.put(trackType, startUs);
                }

                tracker.notifyChanged();
            }
            // Set even when the tracker already had a value, so later segments skip the tracker.
            this.holder.seenStart = true;
        }

        MediaSegmentHolder holder1 = this.holder;
        // Cleared first so completeSegment can run for this segment even if the steps below fail.
        holder1.pushCompleted = false;
        LogCategory reason = LogCategory.ABR;
        holder1.trackType.name();
        long sequenceNumber = header.sequenceNumber;
        FormatIdOuterClass$FormatId startFormatId = header.formatId;
        int itag = (startFormatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : startFormatId).itag;
        try {
            this.currentHeader = header;
            this.bytesToSkip = 0L;
            this.failed = false;
            // Bytes before byteOffset are not pushed, so counting starts at startByte plus
            // byteOffset.
            this.pushedBytes = header.startByte + header.byteOffset;
            FormatIdOuterClass$FormatId pushedFormatId = header.formatId;
            FormatIdOuterClass$FormatId formatId = pushedFormatId == null
                    ? FormatIdOuterClass$FormatId.getDefaultInstance() : pushedFormatId;

            FormatIdOuterClass$FormatId lastFormatId = this.lastFormatId;
            // sameFormat, not reference equality, decides whether the format changed; only then is
            // currentKey rebuilt.
            if (lastFormatId == null || !StreamingUtils.sameFormat(lastFormatId, formatId)) {
                this.currentKey = MediaSegmentHolder.toKey(formatId);
                this.lastFormatId = formatId;
            }

            LazyValue hotConfigs = holder1.components.fetchHotConfigs;
            HotConfigs configs;
            if (hotConfigs.instance == null) {
                ValueProvider provider = hotConfigs.provider;
                Object defaultConfigs = HotConfigs.DEFAULT;
                BlockingObserver sink = new BlockingObserver();
                try {
                    SubscribeHook executor = ErrorReporter6.EXECUTOR;
                    provider.provide(sink);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = sink.blockingGet();
                configs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                configs = hotConfigs.instance;
            }

            MediaFetchConfig mediaFetchConfig = configs.mediaFetchConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaFetchConfig == null ? MediaFetchConfig.DEFAULT : mediaFetchConfig).hotConfig;
            boolean blockAfterFatalError = (hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).blockAfterFatalError;
            MediaSegmentHolder$MsiCache cache = null;
            BufferedMediaSegment segment = null;
            // A format change clears the stored fatal error. An error still stored for the current
            // format marks this segment failed, so its data is ignored.
            if (blockAfterFatalError) {
                if (holder1.currentFormatId != null && !StreamingUtils.sameFormat(holder1.currentFormatId, formatId)) {
                    synchronized (holder1.lock) {
                        holder1.fatalError = null;
                    }
                }

                MediaSegmentHolder holder2 = this.holder;
                holder2.currentFormatId = formatId;
                synchronized (holder2.lock) {
                    if (holder2.fatalError != null) {
                        this.failed = true;
                        return;
                    }
                }
            }

            // Parsers are shared per format key through the holder's map, so returning to an
            // earlier format reuses its parser.
            if (this.parser == null || !StreamingUtils.sameFormat(this.parser.getFormatId(), formatId)) {
                String streamKey = this.streamKey;
                String key = this.currentKey;
                MediaSegmentHolder holder2 = this.holder;
                Map<String, MediaParser$MediaParserInterface> parsers = holder2.parsers;
                MediaParser$MediaParserInterface parserForKey = parsers.get(key);
                if (parserForKey == null) {
                    PlayerComponents components = holder2.components;
                    MediaParser$MediaParsersImplementation implementation = new MediaParser$MediaParsersImplementation(holder2, formatId, streamKey, components);
                    parsers.put(key, implementation);
                    parserForKey = implementation;
                }

                this.parser = parserForKey;
            }

            MediaSegmentHolder holder2 = this.holder;
            FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata = holder2.formatInitMetadata.get(this.currentKey);
            boolean checkInitSegments = holder2.checkInitSegments;
            // Missing init metadata is reported as a non-fatal QoE error with the itag, and the
            // segment still continues.
            if (checkInitSegments && metadata == null) {
                Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.uninitializedformat");
                ArrayList details = builder.details;
                details.add(new QoeErrorDetail("c", "MissingFormatInitializationMetadata"));
                details.add(new QoeErrorDetail("itag", Integer.toString(formatId.itag)));
                holder2.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
            }

            // Init segments go to the parser and stop here; they are never planned or added to the
            // segment list. msiCache is replaced on each init segment and becomes null when this
            // receiver has no MediaSourceInfo.
            if (header.isInitSegment) {
                MediaSource$MediaSourceInfo info = this.mediaSourceInfo;
                holder2.msiCache = info != null ? new MediaSegmentHolder$MsiCache(info) : cache;
                this.parser.startInitSegment();
                return;
            }

            // A format without an init range needs no init segment.
            checkInit: {
                if (checkInitSegments) {
                    if (metadata != null) {
                        ByteRange initRange = metadata.initRange;
                        if ((initRange == null ? ByteRange.DEFAULT : initRange).start == 0L) {
                            ByteRange initRange2 = metadata.initRange;
                            if ((initRange2 == null ? ByteRange.DEFAULT : initRange2).end == 0L) {
                                break checkInit;
                            }
                        }
                    }

                    // Otherwise this format's init segment must already have completed, which adds
                    // it to seenFormatIds. Without that, the segment is rejected as PARSE_FAILURE
                    // with MissingInitSegment and itag causes.
                    if (Collection$_EL.stream(holder2.seenFormatIds)
                            .noneMatch(seen -> StreamingUtils.sameFormat((FormatIdOuterClass$FormatId) seen, formatId))) {
                        PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.PARSE_FAILURE);
                        List causes = builder.causes;
                        causes.add(LogHelper.detail("MissingInitSegment", "c", "."));
                        causes.add(LogHelper.detail(String.valueOf((long) formatId.itag), "itag", "."));
                        throw new PlatypusException(builder.errorType, builder.cause, causes);
                    }
                }
            }

            // For the first media segment only, planPush may drop it or return a partly buffered
            // segment to resume. Example: the held segment has 1000 bytes pending and the push
            // starts at byteOffset 400, so the first 600 pushed bytes are skipped.
            if (this.needsPlan) {
                FormatIdOuterClass$FormatId planFormatId = header.formatId;
                MediaSegmentHolder$SegmentPushAction action = holder2.planPush(header.sequenceNumber,
                        planFormatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : planFormatId, header.endPosition, header.byteOffset);
                if (action.skip) {
                    this.failed = true;
                    return;
                }

                BufferedMediaSegment existing = action.segment;
                if (existing != null) {
                    this.bytesToSkip = existing.pendingCount.get() - header.byteOffset;
                    segment = existing;
                }

                // A segment that passes planning resets the holder's count of consecutive
                // mismatches.
                holder2.skipCount = 0;
                this.needsPlan = false;
            }

            // Without a segment to resume, a new one is appended. appendSegment throws unless it
            // directly follows a complete last segment.
            BufferedMediaSegment target = segment == null ? holder2.appendSegment(header, this.mediaSourceInfo) : segment;
            holder2.onSegmentBegin();
            this.parser.beginSegment(target);
            // The itag is stored only when recordItag is on; getBufferState reports it.
            if (holder2.recordItag) {
                FormatIdOuterClass$FormatId itagFormatId = header.formatId;
                Integer currentItag = (itagFormatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : itagFormatId).itag;
                holder2.currentItag = Optional.of(currentItag);
            }

            return;
        } catch (Throwable e) {
            // Marking failed blocks further data for this segment; the error then goes to the
            // callback.
            this.failed = true;
            this.reportError(e, "MediaPushReceiverImpl.startPushSegment");
            return;
        }
    }
}

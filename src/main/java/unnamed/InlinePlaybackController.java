/*
 * Routes playback requests from the listener interface to a SequencerHolder and a PlaybackHost.
 * play either replays an ended video with the same id or passes the descriptor to the host's
 * starter. navigate can pull an inlined response payload out of the descriptor's command document,
 * strip it from the command and from its serialized copy in the settings, and parse it on an
 * ordered executor. The parse result is then either parked in pendingResponse under the video id
 * or awaited before continuing. initializePlayback recreates the sequencer, posts START, and then
 * either loads through the starter or, given a prefetched response, drives the host's start-up on
 * the main thread and caches that response while it is still valid. requestCount and
 * pendingResponse are state shared across calls, and several steps depend on experiment flags.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Instant;
import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

/**
 * Holds no playback state of its own apart from requestCount. Every start, retry and state query
 * is delegated to the sequencer holder, the host or the host's starter.
 */
public final class InlinePlaybackController implements PlaybackStartListener
{
    // region Fields
    public final SequencerHolder sequencerHolder;
    /**
     * Carries out the actual start through its starter, player slot, event bus, controls and
     * session tracker. The constructor points its controllerCallback back at this controller.
     */
    public final PlaybackHost host;
    /**
     * A raw Provider. In navigate, the object it returns is cast to Resettable and reset.
     */
    private final Provider sequencerProvider;

    private final AppComponents appComponents;
    /**
     * Its current AtomicReference holds either null or a pair of a video id and the chained future
     * of a parsed inline response. navigate sets it to null first and may set a new pair later in
     * the same call.
     */
    private final PendingStateHolder pendingResponse;
    public final PlaybackSequencerProvider provider;
    public final ClientSession clientSession;
    public final PlaybackClock clock;
    public final ClientErrorLogger errorLogger;
    /**
     * Runs the FutureValueCallback when navigate waits for the parse instead of parking it.
     */
    private final Executor backgroundExecutor;
    /**
     * Inline parse tasks are submitted here, not to executorService directly.
     */
    private final Executor sequentialExecutor;
    private final Executor executorService;
    /**
     * Incremented by play, navigate and retry only while flag 45770586 is on. navigate hands the
     * value it read or produced to FutureValueCallback.
     */
    public final AtomicInteger requestCount = new AtomicInteger();
    // endregion

    public InlinePlaybackController(
            PlaybackHost host,
            SequencerHolder sequencerHolder,
            BackgroundTransitioner backgroundTransitioner,
            AppComponents appComponents,
            PlaybackClock clock,
            ClientSession clientSession,
            ClientErrorLogger errorLogger,
            PlaybackSequencerProvider provider,
            Executor backgroundExecutor,
            Executor executorService,
            Provider sequencerProvider,
            PendingStateHolder pendingResponse)
    {
        this.host = host;
        this.sequencerHolder = sequencerHolder;
        this.appComponents = appComponents;
        this.clock = clock;
        this.clientSession = clientSession;
        this.errorLogger = errorLogger;
        this.provider = provider;
        this.backgroundExecutor = backgroundExecutor;
        this.executorService = executorService;
        // Wraps executorService, so every parse task goes through the OrderedExecutor wrapper.
        this.sequentialExecutor = new OrderedExecutor(executorService);
        this.sequencerProvider = sequencerProvider;
        this.pendingResponse = pendingResponse;
        // The host gets a bridge back to this controller as soon as the controller exists, before
        // any request reaches it.
        host.controllerCallback = new HostCallbackBridge(this);

        // With this flag on, the transitioner receives a method reference bound to
        // sequencerHolder. getSequencer is called on each use, so later sequencer replacements are
        // seen rather than a sequencer captured now.
        if (isExperimentEnabled(45869691L)) {
            backgroundTransitioner.mediaSessionHolder = sequencerHolder::getSequencer;
        }
    }

    // Reads a boolean experiment flag from the current configuration, if one is loaded.
    private boolean isExperimentEnabled(long flagId)
    {
        // Without a loaded config source every flag reads as off.
        final ConfigSource source = this.appComponents.experimentFlags.source;
        if (source == null) {
            return false;
        }
        // A config that carries no experiment map falls back to ExperimentMap.DEFAULT, so the
        // lookup below still runs instead of failing on null.
        ExperimentMap experiments = source.getConfig().experimentConfig;
        if (experiments == null) {
            experiments = ExperimentMap.DEFAULT;
        }
        // A flag counts as on only when an entry exists, its valueCase is 1 and its boxed value is
        // true. A missing entry, an entry of another case, or case 1 with false all give false.
        final ExperimentFlag value = (ExperimentFlag) experiments.values.get(flagId);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    @Override
    public final void play(PlaybackRequest request)
    {
        // Counted only under this flag, like navigate and retry, so the value navigate captures
        // reflects every call made while the flag is on.
        if (isExperimentEnabled(45770586L)) {
            requestCount.incrementAndGet();
        }

        // No result for this request means nothing is started or replayed.
        final SequencerResult result = this.sequencerHolder.resultFor(request);
        if (result == null) {
            return;
        }

        final PlaybackStartDescriptor descriptor = result.descriptor;
        final PlaybackStartSettingsProto settings = descriptor.a;

        // Replay happens only if the settings ask for it, a player controller exists, it is in
        // ENDED, and its video id equals the settings' videoId. TextUtils.equals also treats two
        // null ids as equal. Any other case falls through to a normal start.
        if (settings.replayIfEnded) {
            final PlaybackHost host = this.host;
            final PlayerController controller = host.playerSlot.controller;
            if (controller != null &&
                controller.isInState(PlayerState.ENDED) &&
                TextUtils.equals(settings.videoId, controller.getVideoId())) {
                host.replay();
                return;
            }
        }

        // Normal start: the starter receives the result's descriptor, its parameters and its
        // immediate flag unchanged.
        final PlaybackHost host2 = this.host;
        final PlaybackParameters parameters = result.parameters;
        final boolean flag = result.immediate;
        host2.starter.start(descriptor, parameters, flag);
    }

    @Override
    public final void navigate(final PlaybackStartDescriptor descriptor)
    {
        // Clear pending state from PendingStateHolder
        final AtomicReference pendingState = this.pendingResponse.current;
        final PlaybackParameters parameters = PlaybackParameters.DEFAULT;
        pendingState.set(null);

        if (SequencerVersion.UNKNOWN == SequencerVersion.SEQUENCER_V2) {
            // Resets the provided object, clears the holder, and then stops the current player
            // only if the slot still has a controller.
            final Resettable sequencerObj = (Resettable) this.sequencerProvider.get();
            sequencerObj.reset();
            this.sequencerHolder.clear();

            final PlaybackStarter starter = this.host.starter;
            if (starter.host.playerSlot.controller != null) {
                starter.stopCurrent();
            }
        }

        // count is either the current value or, under the flag, the incremented one. It is
        // captured now, so increments from later play, retry or navigate calls do not change what
        // this call's parse callback receives.
        int count = this.requestCount.get();
        if (isExperimentEnabled(45770586L)) {
            count = this.requestCount.incrementAndGet();
        }

        // Both stay at these defaults unless the flagged block finds the payload presence bit.
        // They are set together there, so until then the method takes the plain initializePlayback
        // route.
        byte[] responseBytes = null;
        boolean hasInline = false;

        // Detect and parse inlined player response if present
        if (isExperimentEnabled(45770586L)) {
            final Command command = descriptor.b;
            if (command != null) {
                // Protobuf-lite guard that the extension handle belongs to this message type. A
                // mismatch throws instead of reading a wrong field. The same guard repeats before
                // every extension read and write below.
                final ExtensionHandle checkedExt = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                if (checkedExt.containingTypeDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Only a command that actually carries the document extension is examined.
                // Otherwise navigation proceeds with no inline response.
                if (command.extensions.contains(checkedExt.key)) {
                    final ExtensionHandle checkedExt2 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                    if (checkedExt2.containingTypeDefault != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    final ExtensionSet extSet = command.extensions;
                    final ExtensionKey fieldKey = checkedExt2.key;

                    Object stored;

                    // The extension field map is sorted before indexOf unless it is already sorted
                    // or frozen. A negative index means the key is absent and stored becomes null.
                    final SortedEntryMap fieldMap = extSet.fields;
                    if (!fieldMap.isSorted && !fieldMap.isFrozen) {
                        fieldMap.ensureSorted();
                    }
                    final int fieldIdx = fieldMap.indexOf(fieldKey);
                    if (fieldIdx >= 0) {
                        stored = ((FieldEntry) fieldMap.entryArray[fieldIdx]).value;
                    } else {
                        stored = null;
                    }

                    // Unwrap a lazily parsed extension value
                    if (stored instanceof LazyField) {
                        stored = ((LazyField) stored).value;
                    }

                    // A null stored value yields the extension's default document. Otherwise the
                    // stored form is converted back through the handle.
                    final CommandDocument doc = (CommandDocument) ((stored == null) ? checkedExt2.defaultValue : checkedExt2.fromStoredValue(stored));

                    // Only continue when the document carries a metadata payload
                    Layout layout = doc.layout;
                    // Null layout and metadata are replaced by DEFAULT instances, so the presence
                    // check below runs on every path without a null check.
                    if (layout == null) layout = Layout.DEFAULT;

                    Metadata metadata = layout.metadata;
                    if (metadata == null) metadata = Metadata.DEFAULT;

                    // Bit 0x1 is the same bit that is cleared together with the payload further
                    // down, so it marks the payload as set. If it is unset, hasInline stays false.
                    if ((metadata.presenceBits & 0x1) != 0) {
                        layout = doc.layout;
                        if (layout == null) layout = Layout.DEFAULT;

                        metadata = layout.metadata;
                        if (metadata == null) metadata = Metadata.DEFAULT;

                        final ByteString rawBytes = metadata.payload;
                        // Copies the payload out of the ByteString. An empty payload maps to the
                        // shared EMPTY array; otherwise a fresh array is filled, for example 512
                        // bytes give new byte[512] copied from offset 0 to 512.
                        final int rawSize = rawBytes.size();
                        if (rawSize == 0) {
                            responseBytes = EmptyByteArrays.EMPTY;
                        } else {
                            responseBytes = new byte[rawSize];
                            rawBytes.copyTo(responseBytes, 0, 0, rawSize);
                        }

                        // Strip the payload from the command so it is not carried along
                        Command command2 = descriptor.b;
                        // responseBytes already holds its own copy, so everything from here on
                        // only removes the payload from the descriptor and cannot affect the
                        // parse.
                        if (command2 != null) {
                            final ExtensionHandle checkedExt3 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                            if (checkedExt3.containingTypeDefault != command2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            if (command2.extensions.contains(checkedExt3.key)) {
                                final ExtensionHandle checkedExt4 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                                if (checkedExt4.containingTypeDefault != command2.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                final ExtensionSet extSet2 = command2.extensions;
                                final ExtensionKey fieldKey2 = checkedExt4.key;

                                Object stored2;

                                final SortedEntryMap fieldMap2 = extSet2.fields;
                                if (!fieldMap2.isSorted && !fieldMap2.isFrozen) {
                                    fieldMap2.ensureSorted();
                                }
                                final int fieldIdx2 = fieldMap2.indexOf(fieldKey2);
                                if (fieldIdx2 >= 0) {
                                    stored2 = ((FieldEntry) fieldMap2.entryArray[fieldIdx2]).value;
                                } else {
                                    stored2 = null;
                                }

                                if (stored2 instanceof LazyField) {
                                    stored2 = ((LazyField) stored2).value;
                                }

                                final CommandDocument doc2 = (CommandDocument) ((stored2 == null) ? checkedExt4.defaultValue : checkedExt4.fromStoredValue(stored2));

                                // The document's 0x4000 bit and the layout's 2 bit are the same
                                // bits the rebuild below sets when it writes layout and metadata
                                // back. Both must be present before the payload bit is checked
                                // again.
                                if ((doc2.presenceBits & 0x4000) != 0) {
                                    Layout layout2 = doc2.layout;
                                    if (layout2 == null) layout2 = Layout.DEFAULT;

                                    if ((layout2.presenceBits & 2) != 0) {
                                        Metadata metadata2 = layout2.metadata;
                                        if (metadata2 == null) metadata2 = Metadata.DEFAULT;

                                        if ((metadata2.presenceBits & 0x1) != 0) {
                                            final ExtensionHandle checkedExt5 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                                            if (checkedExt5.containingTypeDefault != command2.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            // Reads the extension once more, through the same
                                            // sort, index and lazy-unwrap steps as above, to get
                                            // the document that will be rebuilt.
                                            if (command2.extensions.contains(checkedExt5.key)) {
                                                final ExtensionHandle checkedExt6 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                                                if (checkedExt6.containingTypeDefault != command2.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                final ExtensionSet extSet3 = command2.extensions;
                                                final ExtensionKey fieldKey3 = checkedExt6.key;

                                                Object stored3;

                                                final SortedEntryMap fieldMap3 = extSet3.fields;
                                                if (!fieldMap3.isSorted && !fieldMap3.isFrozen) {
                                                    fieldMap3.ensureSorted();
                                                }
                                                final int fieldIdx3 = fieldMap3.indexOf(fieldKey3);
                                                if (fieldIdx3 >= 0) {
                                                    stored3 = ((FieldEntry) fieldMap3.entryArray[fieldIdx3]).value;
                                                } else {
                                                    stored3 = null;
                                                }

                                                if (stored3 instanceof LazyField) {
                                                    stored3 = ((LazyField) stored3).value;
                                                }

                                                final CommandDocument doc3 = (CommandDocument) ((stored3 == null) ? checkedExt6.defaultValue : checkedExt6.fromStoredValue(stored3));

                                                Layout layout3 = doc3.layout;
                                                if (layout3 == null) layout3 = Layout.DEFAULT;

                                                Metadata metadata3 = layout3.metadata;
                                                if (metadata3 == null) metadata3 = Metadata.DEFAULT;

                                                // The rebuild runs only while the payload bit is
                                                // still set, so a command whose payload was already
                                                // stripped is left as it is.
                                                if ((metadata3.presenceBits & 0x1) != 0) {
                                                    // Protobuf-lite messages are immutable, so the
                                                    // command, document, layout and metadata each get a
                                                    // builder. They are reassembled from the innermost
                                                    // level outward.
                                                    final CommandBuilder builder2 = (CommandBuilder) command2.toBuilder();
                                                    final ExtensionHandle replaceExt = CommandDocumentExtensions.documentExtension;
                                                    final CommandDocumentBuilder rebuiltDoc = (CommandDocumentBuilder) doc3.toBuilder();

                                                    Layout l2 = doc3.layout;
                                                    if (l2 == null) l2 = Layout.DEFAULT;
                                                    final LayoutBuilder mutableLayout = (LayoutBuilder) l2.toBuilder();

                                                    Layout l3 = doc3.layout;
                                                    if (l3 == null) l3 = Layout.DEFAULT;
                                                    Metadata mut = l3.metadata;
                                                    if (mut == null) mut = Metadata.DEFAULT;
                                                    final MetadataBuilder mutableMetadata = (MetadataBuilder) mut.toBuilder();

                                                    // Clear the metadata payload
                                                    mutableMetadata.copyOnWrite();
                                                    final Metadata metadataInstance = (Metadata) mutableMetadata.instance;
                                                    // Clearing bit 1 and restoring the default payload
                                                    // make the metadata read as if no payload had ever
                                                    // been set, which the later presence checks rely on.
                                                    metadataInstance.presenceBits &= ~1;
                                                    metadataInstance.payload = Metadata.DEFAULT.payload;

                                                    // Put the cleared metadata into the layout
                                                    mutableLayout.copyOnWrite();
                                                    final Layout layoutInstance = (Layout) mutableLayout.instance;
                                                    layoutInstance.metadata = (Metadata) mutableMetadata.build();
                                                    // Setting the presence bit together with the field
                                                    // keeps the layout's metadata visible to the 2-bit
                                                    // check used above.
                                                    layoutInstance.presenceBits |= 2;

                                                    // Put the layout into the document
                                                    rebuiltDoc.copyOnWrite();
                                                    final CommandDocument docInstance = (CommandDocument) rebuiltDoc.instance;
                                                    docInstance.layout = (Layout) mutableLayout.build();
                                                    // Likewise sets the document's 0x4000 bit alongside
                                                    // the new layout.
                                                    docInstance.presenceBits |= 0x4000;

                                                    // Set the rebuilt document as the command's extension
                                                    final CommandDocument newDoc = (CommandDocument) rebuiltDoc.build();
                                                    final ExtensionHandle checked7 = GeneratedMessageLite.checkIsLite(replaceExt);
                                                    if (checked7.containingTypeDefault != builder2.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    // copyOnWrite comes before mutableExtensions so the
                                                    // builder gets its own instance to modify. The
                                                    // document extension entry is then replaced with the
                                                    // stripped document.
                                                    builder2.copyOnWrite();
                                                    builder2.mutableExtensions().put(checked7.key, checked7.toStoredValue(newDoc));

                                                    command2 = (Command) builder2.build();
                                                }
                                            }
                                            // This assignment also runs when no rebuild happened;
                                            // command2 is then the original command object.
                                            descriptor.b = command2; // Replace command in descriptor

                                            // Update settings bytes if the stored command still carries the payload
                                            final PlaybackStartSettingsProto settings = descriptor.a;
                                            // Keeps the settings' serialized command in step with
                                            // command2, so the payload does not survive in the
                                            // settings after being stripped from the command.
                                            if (settings != null && command2 != null) {
                                                Command c0;
                                                // Bit 0x800000 marks commandBytes as set. Without
                                                // it, or on a parse error, c0 is null and the
                                                // settings stay unchanged.
                                                if ((settings.presenceBits & 0x800000) != 0) {
                                                    try {
                                                        final ByteString storedBytes = settings.commandBytes;
                                                        c0 = (Command) Command.DEFAULT.getParserForType().parseFrom(storedBytes, ExtensionRegistryLite.getEmptyRegistry());
                                                    } catch (final InvalidProtocolBufferException ex3) {
                                                        c0 = null;
                                                    }
                                                } else {
                                                    c0 = null;
                                                }

                                                if (c0 != null) {
                                                    final ExtensionHandle checkedExt8 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                                                    if (checkedExt8.containingTypeDefault != c0.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    if (c0.extensions.contains(checkedExt8.key)) {
                                                        final ExtensionHandle checkedExt9 = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
                                                        if (checkedExt9.containingTypeDefault != c0.getDefaultInstanceForType()) {
                                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                        }
                                                        final ExtensionSet extSet4 = c0.extensions;
                                                        final ExtensionKey fieldKey4 = checkedExt9.key;

                                                        Object stored4;

                                                        final SortedEntryMap fieldMap4 = extSet4.fields;
                                                        if (!fieldMap4.isSorted && !fieldMap4.isFrozen) {
                                                            fieldMap4.ensureSorted();
                                                        }
                                                        final int fieldIdx4 = fieldMap4.indexOf(fieldKey4);
                                                        if (fieldIdx4 >= 0) {
                                                            stored4 = ((FieldEntry) fieldMap4.entryArray[fieldIdx4]).value;
                                                        } else {
                                                            stored4 = null;
                                                        }

                                                        if (stored4 instanceof LazyField) {
                                                            stored4 = ((LazyField) stored4).value;
                                                        }

                                                        final CommandDocument doc4 = (CommandDocument) ((stored4 == null) ? checkedExt9.defaultValue : checkedExt9.fromStoredValue(stored4));

                                                        Layout layout4 = doc4.layout;
                                                        if (layout4 == null) layout4 = Layout.DEFAULT;

                                                        Metadata metadata4 = layout4.metadata;
                                                        if (metadata4 == null) metadata4 = Metadata.DEFAULT;

                                                        // Only when the serialized copy still carries the
                                                        // payload is commandBytes replaced by the bytes of
                                                        // command2 and the bit set again. The settings are
                                                        // then rebuilt and stored back into the descriptor.
                                                        if ((metadata4.presenceBits & 0x1) != 0) {
                                                            final PlaybackStartSettingsBuilder builder3 = (PlaybackStartSettingsBuilder) descriptor.a.toBuilder();

                                                            // Write the modified command bytes back to the settings
                                                            final ByteString modifiedBytes = command2.toByteString();
                                                            builder3.copyOnWrite();
                                                            final PlaybackStartSettingsProto si = (PlaybackStartSettingsProto) builder3.instance;
                                                            si.presenceBits |= 0x800000;
                                                            si.commandBytes = modifiedBytes;

                                                            descriptor.a = (PlaybackStartSettingsProto) builder3.build();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Set whenever the payload bit was found, whether or not any of the
                        // stripping steps above ran.
                        hasInline = true;
                    }
                }
            }
        }

        final SequencerHolder holder = this.sequencerHolder;
        final PlaybackHost host2 = this.host;
        // tryAttach gets the first chance. When it returns true the holder owns the start, and
        // neither the plain route nor the inline parse runs.
        final PlaybackStartMapper onSequencerCreated = new PlaybackStartMapper(host2);

        // Stop here when the sequencer holder takes over the start
        if (holder.tryAttach(host2, onSequencerCreated, descriptor, parameters)) {
            return;
        }

        // Route based on whether inline was found and parsed
        if (!hasInline || responseBytes == null) {
            this.initializePlayback(descriptor, parameters, Optional.empty());
            return;
        }

        // ─── Inline path: parse the response in the background ──────────────────────
        final ParsedResponseCallable parseTask = new ParsedResponseCallable(this, responseBytes, descriptor);
        final Executor executor = this.sequentialExecutor;
        // Takes the thread's current trace span and creates a root when there is none or only the
        // no-op trace, so the task runs inside a real span. The same pattern repeats before each
        // wrapped callback below.
        final ThreadLocal ck = TraceRegistry.current;
        final TraceState ts = (TraceState) ck.get();
        TraceSpan root = ts.currentSpan;
        if (root == null || root == NoopTrace.INSTANCE) {
            root = ContextFactory.createRoot(ts);
        }

        // CallableFuture binds the span to the callable, and TaskFuture turns it into a future.
        // That future runs on the ordered executor and is what every callback below observes.
        final CallableFuture tracedCallable = new CallableFuture(root, parseTask);
        final TaskFuture taskFuture = new TaskFuture(tracedCallable);
        executor.execute(taskFuture);

        // With a video id, keep the parsed response pending and navigate right away
        if (isExperimentEnabled(45882508L) &&
            !TextUtils.isEmpty(descriptor.a.videoId)) {
            final CallingThreadExecutor directExecutor = CallingThreadExecutor.INSTANCE;
            final InlineErrorConsumer errorHandler = new InlineErrorConsumer(this);
            // Built from FailureHandlers.DEFAULT, a null second argument and an
            // InlineErrorConsumer bound to this controller. It is attached to the task future on
            // the calling-thread executor.
            final FutureCallbackAdapter callback = new FutureCallbackAdapter(FailureHandlers.DEFAULT, null, errorHandler);
            final TraceState ts2 = (TraceState) ck.get();
            TraceSpan root2 = ts2.currentSpan;
            if (root2 == null || root2 == NoopTrace.INSTANCE) {
                root2 = ContextFactory.createRoot(ts2);
            }

            final TracedFutureCallback tracedCallback = new TracedFutureCallback(root2, callback);
            Futures.addCallback(taskFuture, tracedCallback, directExecutor);

            // Create ChainedFuture → ResponseValueExtractor
            final PendingStateHolder holder2 = this.pendingResponse;
            final String videoId = descriptor.a.videoId;

            // The chained future applies ResponseValueExtractor to the task's result. Its listener
            // is registered on the task future with the direct executor, so it runs on whichever
            // thread completes the parse.
            final ResponseValueExtractor extractor = new ResponseValueExtractor();
            final TraceState ts3 = (TraceState) ck.get();
            TraceSpan root3 = ts3.currentSpan;
            if (root3 == null || root3 == NoopTrace.INSTANCE) {
                root3 = ContextFactory.createRoot(ts3);
            }
            final ContextFunction function = new ContextFunction(root3, extractor);
            final ChainedFuture chainedFuture = new ChainedFuture(taskFuture, function);
            taskFuture.addListener(chainedFuture, directExecutor);

            // Store chained future with videoId for later retrieval
            final AccountThreadPair pair = new AccountThreadPair(videoId, chainedFuture);
            // The pair keeps the videoId beside the future. It stays in pendingResponse until the
            // next navigate call sets the reference back to null at its start.
            holder2.current.set(pair);

            // Navigate immediately with empty response
            this.initializePlayback(descriptor, parameters, Optional.empty());
            return;
        }

        // Otherwise continue once the parse task completes
        final FutureValueCallback parsedCallback = new FutureValueCallback(this, count, descriptor, parameters);
        final Executor backgroundExecutor = this.backgroundExecutor;
        final TraceState ts5 = (TraceState) ck.get();
        TraceSpan root5 = ts5.currentSpan;
        if (root5 == null || root5 == NoopTrace.INSTANCE) {
            root5 = ContextFactory.createRoot(ts5);
        }
        final TracedFutureCallback tracedCallback3 = new TracedFutureCallback(root5, parsedCallback);
        // Runs once the parse finishes, on backgroundExecutor rather than the thread that
        // completed the task, inside its own span.
        Futures.addCallback(taskFuture, tracedCallback3, backgroundExecutor);
    }

    @Override
    public final int getState(final PlaybackRequest request)
    {
        // The holder alone answers state queries.
        return this.sequencerHolder.getState(request);
    }

    /** The name InlineErrorConsumer reports an inlined-response failure by. */
    public final void reportInlinedError(Throwable t) {
        // Same effect as logInlineResponseFailure.
        logInlineResponseFailure(t);
    }

    // Reports a failure to process an inlined player response.
    public final void logInlineResponseFailure(Throwable t) {
        // Builds an error-level, player-category loggable carrying the throwable and hands it to
        // the error logger. Nothing is rethrown to the caller.
        final ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setMessage("Failed to process inlined PlayerResponse");
        builder.setThrowableException(t);
        final ClientErrorLoggable loggable = builder.build();
        this.errorLogger.captureClientErrorLoggable(loggable);
    }

    // Creates the sequencer for the descriptor and starts playback, using a prefetched response if given.
    public final void initializePlayback(final PlaybackStartDescriptor descriptor, final PlaybackParameters parameters, Optional optional) {
        final SequencerHolder holder = this.sequencerHolder;
        // An existing sequencer is cleared and the current player stopped before the new sequencer
        // is created, so the previous one does not keep running.
        if (holder.hasSequencer()) {
            holder.clear();
            this.host.starter.stopCurrent();
        }

        // createSequencer may leave the holder empty. In that case the error is logged and the
        // method returns, with neither a load nor a start.
        holder.createSequencer(descriptor);
        final PlaybackSequencer sequencer = holder.getSequencer();
        if (sequencer == null) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player, "Initializing a PlaybackSequencer in loaderNavigator, but it does not exist");
            return;
        }
        // prepare runs before START is posted to the state machine. The cast throws
        // ClassCastException for any sequencer that is not a DefaultPlaybackSequencer.
        sequencer.prepare();

        ((DefaultPlaybackSequencer) sequencer).stateMachine.events.post(new StateEvent(StateEventType.START));

        final PlaybackHost host = this.host;
        // A prefetched response makes this method drive the host's start-up directly. Without one,
        // the else branch leaves the loading to the starter.
        if (optional.isPresent()) {
            final TimestampedResponse timestamped = (TimestampedResponse) optional.get();
            // This branch must run on the main looper; from any other thread it throws before
            // touching the host.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // The current player is stopped first. A NavigationEvent is then checked and
            // dispatched on the default scope, with false as the last argument.
            host.starter.stopCurrent();

            final PlaybackEventBus eventBus = host.eventBus;
            final NavigationEvent navigationEvent = new NavigationEvent();
            final Object scope = PlaybackEventBus.DEFAULT_SCOPE;
            eventBus.checkEvent(navigationEvent);
            eventBus.dispatch(Tracing.wrap(new EventDelivery(eventBus, scope, navigationEvent)), false);

            // Marks PLAYER_INITIALIZED when parameters carry a latency tracker. The cast assumes a
            // PlaybackParametersImpl.
            if (parameters != null) {
                final LatencyTracker tracker = ((PlaybackParametersImpl) parameters).latencyTracker;
                if (tracker != null) {
                    tracker.mark(LatencyMark.PLAYER_INITIALIZED);
                }
            }
            // Resets the overlay, registers the player listener, announces the new playback, and
            // emits a ready event carrying the current playback mode, in that order.
            host.overlayController.reset();
            host.lifecycle.register(host.playerListener);
            host.notifyNewPlayback();
            host.stateSubject.emit(new SessionReadyEvent(true, host.playbackMode.current));

            // The session tracker is pointed at this descriptor, these parameters and this
            // playback context, and given a fresh session from its factory. refresh comes last so
            // it runs with all four values in place.
            final SettingsProvider v = host.sessionTracker;
            v.currentDescriptor = descriptor;
            v.currentParameters = parameters;
            v.playbackContext = descriptor.a.playbackContext;
            v.session = ((PlaybackSessionFactory) v.sessionFactoryProvider.get()).create(descriptor);
            v.refresh();

            // Only when postNavigation is set is the NAVIGATION event type dispatched, this time
            // with true as the last argument.
            if (descriptor.a.postNavigation) {
                final PlaybackEventBus eventBus2 = host.eventBus;
                final EventType navigationType = EventType.NAVIGATION;
                final Object scope2 = PlaybackEventBus.DEFAULT_SCOPE;
                eventBus2.checkEvent(navigationType);
                eventBus2.dispatch(Tracing.wrap(new EventDelivery(eventBus2, scope2, navigationType)), true);
            }
            // Autoplay, loop and playlist index come straight from the settings before focus is
            // acquired and the slot is prepared.
            final PlaybackControls controls = host.controls;
            controls.setAutoplayMode(descriptor.a.autoplayMode);
            controls.setLoopMode(descriptor.a.loopMode);
            controls.setPlaylistIndex(descriptor.a.playlistIndex);
            host.focusManager.acquire();
            host.playerSlot.prepare(descriptor, parameters);

            final boolean mediaSessionSuppressed = descriptor.a.mediaSessionSuppressed;
            // The media session stays enabled unless the settings suppress it.
            controls.setMediaSessionEnabled(!mediaSessionSuppressed);
            // Any earlier error is cleared before the new response is consumed.
            host.errorState.lastError = null;

            final PlaybackStateCache cacheHolder = host.responseCache;
            final PlayerResponseModel model = timestamped.getModel();
            final Instant receivedAt = timestamped.getReceivedAt();
            final PlayerResponseProto responseProto = ((PlayerResponseModelImpl) model).a;
            // A response without timing uses Timing.DEFAULT. epochLimit is receivedAt plus
            // validitySeconds, in epoch millis; received at 1,000,000 ms with 30 seconds of
            // validity gives 1,030,000.
            Timing timing = responseProto.playbackTiming;
            if (timing == null) {
                timing = Timing.DEFAULT;
            }
            final long epochLimit = receivedAt.plusSeconds(timing.validitySeconds).toEpochMilli();

            // Cache the response only while it is still valid
            if (!Instant.now().isAfter(Instant.ofEpochMilli(epochLimit))) {
                Info info = responseProto.videoDetails;
                if (info == null) {
                    info = Info.DEFAULT;
                }
                final String videoId = info.videoId;

                // The key comes from the descriptor with -1 and null for the other arguments plus
                // the cache's own context, and is then converted to its string form.
                final String cacheKey = cacheHolder.keyFactory.createKey(descriptor, -1, null, cacheHolder.context, null, null).asString();
                final PairLruCache cache = cacheHolder.cache;
                // The cached value pairs the model with its expiry in epoch millis.
                final Pair pair = new Pair<>(model, epochLimit);

                // An unmirrored cache takes a plain put. A mirrored one writes both the cache and
                // its mirror while holding the cache's monitor, so the two puts happen together.
                if (!cache.mirrored) {
                    cache.put(cacheKey, pair);
                }
                else {
                    synchronized (cache) {
                        cache.put(cacheKey, pair);
                        cache.mirror.put(cacheKey, pair);
                    }
                }
            }

            // The tracker receives the model even when it was too old to cache, with the latency
            // tracker taken from the parameters.
            host.sessionTracker.onPlayerResponse(timestamped.getModel(), descriptor, ((PlaybackParametersImpl) parameters).latencyTracker);
        } else {
            // No prefetched response, so the starter loads one for this descriptor with these
            // parameters.
            host.starter.load(descriptor, parameters);
        }
    }

    @Override
    public final boolean canPlay(final PlaybackRequest request) {
        // Whether a request can be played is decided by the holder alone.
        return this.sequencerHolder.canPlay(request);
    }

    @Override
    public final void retry() {
        // Counted under the same flag as play and navigate.
        if (isExperimentEnabled(45770586L)) {
            requestCount.incrementAndGet();
        }

        // Without a sequencer, retry does nothing, not even a restart.
        final PlaybackSequencer sequencer = this.sequencerHolder.getSequencer();
        if (sequencer == null) {
            return;
        }
        ((DefaultPlaybackSequencer) sequencer).stateMachine.events.post(new StateEvent(StateEventType.RETRY));

        final PlaybackHost host = this.host;
        // The remaining steps touch the host's player slot and must run on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        final PlayerSlot slot = host.playerSlot;
        final PlayerController controller = slot.controller;
        // With no player, or one that has not reached READY, a full restart is the only option.
        if (controller == null || !controller.hasReached(PlayerState.READY)) {
            host.restartPlayback();
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        // Restart from the current position when the player still knows its video
        final PlayerController controller2 = slot.controller;
        // With a known video id and a current descriptor, a copy of that descriptor starting at
        // the player's current position is prepared in the slot with fresh default parameters. It
        // is launched with a no-op callback; a player at position 42000 restarts the same video
        // from 42000.
        if (controller2 != null) {
            final PlaybackSnapshot snapshot = controller2.getSnapshot();
            if (snapshot.getVideoId() != null) {
                final PlaybackStartDescriptor current = host.sessionTracker.currentDescriptor;
                if (current != null) {
                    final PlaybackStartBuilder builder = current.a();
                    builder.startPosition = snapshot.getProgress().currentPosition;
                    final PlaybackStartDescriptor build = builder.build();

                    slot.prepare(build, PlaybackParameters.builder().build());
                    host.playbackLauncher.launch(snapshot.getVideoId(), build, new NoOpCallback(), null);
                    return;
                }
            }
        }
        // Any missing piece along the way, whether snapshot video id or current descriptor, ends
        // in a full restart.
        host.restartPlayback();
    }

    @Override
    public final boolean shouldInterceptPlayback() {
        final String identifier = ((SessionSnapshot) host.session).identifier;
        // Playback is never intercepted: the method returns false in every case.
        return false;
    }
}

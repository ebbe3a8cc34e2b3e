/*
 * Resolves a command carrying the Track extension into a subscription on the download store. The
 * track name is packed into an EntityKey, which is serialized, Base64-encoded and URL-encoded; the
 * result is the store lookup key. Store items pass through a DownloadMetadataMapper to a
 * DownloadStateObserver built from this resolver, the current view and the track. The resulting
 * observer is kept in the subscription field. handle(Command) does nothing, so all work happens in
 * handleWith.
 */
package unnamed;

import android.util.Base64;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class UnpluggedDownloadStateCommandResolver implements CommandHandler {
    /**
     * Filled by the static initializer with seven pairs, each mapping a VideoDownloadState to the
     * DownloadState with the same suffix. A builder with no entries would produce
     * RegularStateMap.EMPTY instead.
     */
    public static final StateMap DOWNLOAD_STATE_MAP;
    private final VideoDownloadHelper client;
    public final ResolvedCache presenter;
    /**
     * Supplies the view that is read once per handleWith call and handed to the state observer.
     */
    private final WeakHolder viewProvider;

    /**
     * Set to the latest observer after each subscribe returns. If subscribing throws, the field
     * keeps its earlier value.
     */
    public StreamHandle subscription;

    public UnpluggedDownloadStateCommandResolver(VideoDownloadHelper client, ResolvedCache presenter, WeakHolder viewProvider) {
        this.client = client;
        this.presenter = presenter;
        this.viewProvider = viewProvider;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(final Command command, Map map) {
        ProtoExtension extension = GeneratedMessageLite.checkIsLite(Track.trackExtension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command without the Track extension is rejected with IllegalArgumentException instead
        // of being ignored.
        if (!command.extensionRegistry.hasField(extension.descriptor)) {
            throw new IllegalArgumentException();
        }
        ProtoExtension trackExtension = GeneratedMessageLite.checkIsLite(Track.trackExtension);
        if (trackExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Looks up the stored extension value, unwrapping a lazily parsed field.
        ExtensionFieldSet extensions = command.extensionRegistry;
        ExtensionDescriptor descriptor = trackExtension.descriptor;
        FieldArrayMap fieldMap = extensions.fieldMap;
        // The map is sorted before the lookup unless it is immutable or already sorted.
        if (!fieldMap.immutable && !fieldMap.sorted) {
            fieldMap.sortEntries();
        }
        int index = fieldMap.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fieldMap.entries[index]).value;
        } else {
            value = null;
        }
        // A lazy field yields its parsed value. On InvalidProtocolBufferException the lazy field's fallback
        // is used instead.
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                byte state = lazyField.source.state;
                value = lazyField.fallback;
            }
        }
        // A null value selects the extension's default Track; any stored value goes through
        // fromStoredValue.
        Object extensionValue = value == null ? trackExtension.defaultValue : trackExtension.fromStoredValue(value);
        WeakHolder viewProvider = this.viewProvider;
        Track track = (Track) extensionValue;
        View view = (View) viewProvider.viewReference.get();
        final VideoDownloadHelper client = this.client;
        final String trackName = track.trackName;
        int marker = DownloadIds.marker;
        // getClass() acts as a null check: a null trackName throws NullPointerException before any
        // encoding.
        trackName.getClass();
        ByteString trackNameBytes = ByteString.copyFromUtf8(trackName);
        trackNameBytes.getClass();
        // Each setter below calls copyOnWrite before writing to the builder's instance and sets a
        // presence bit. kind_ sets bit 2, entityType_ sets bit 1 and entityId_ sets bit 8, so
        // bitField0_ ends as 2 | 1 | 8 = 11.
        EntityKeyBuilder keyBuilder = (EntityKeyBuilder) EntityKey.DEFAULT_INSTANCE.createBuilder();
        keyBuilder.copyOnWrite();
        EntityKey key = (EntityKey) keyBuilder.instance;
        key.kind_ = 1;
        key.bitField0_ |= 2;
        keyBuilder.copyOnWrite();
        EntityKey key1 = (EntityKey) keyBuilder.instance;
        key1.bitField0_ |= 1;
        key1.entityType_ = 208L;
        keyBuilder.copyOnWrite();
        EntityKey key2 = (EntityKey) keyBuilder.instance;
        key2.bitField0_ |= 8;
        key2.entityId_ = trackNameBytes;
        // 10 = Base64.NO_WRAP | Base64.URL_SAFE
        String encoded = URLEncoder.encode(Base64.encodeToString(EntityKeyCodec.encode((EntityKey) keyBuilder.build()), 10), StandardCharsets.UTF_8);
        // The same encoded string is both the store key and the argument to the mapper built next.
        ReactiveSource source = client.store.lookup(encoded);
        DownloadMetadataMapper mapper = new DownloadMetadataMapper(encoded);
        MappedSource mappedSource = new MappedSource(source, mapper);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        DownloadStateObserver stateObserver = new DownloadStateObserver(this, view, track);
        ValueConsumer onError = InternalCallbacks.errorConsumer;
        // Errors go to the shared InternalCallbacks error consumer, not to the state observer.
        CallbackObserver observer = new CallbackObserver(stateObserver, onError);
        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
        try {
            // The observer and the mapper are wrapped together and subscribed directly to the
            // store source.
            mappedSource.source.subscribe(new bwap(observer, mappedSource.mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Assigned only after subscribe has returned normally.
        this.subscription = observer;
    }

    static { final StateMapBuilder stateMapBuilder = new StateMapBuilder(); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNAVAILABLE, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNAVAILABLE); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_AVAILABLE, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_AVAILABLE); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_QUEUED, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_QUEUED); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADING); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADED, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_DOWNLOADED); stateMapBuilder.put(VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED, DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_FAILED); int size = stateMapBuilder.size; DOWNLOAD_STATE_MAP = size == 0 ? RegularStateMap.EMPTY : new RegularStateMap(stateMapBuilder.entries, size); }
}

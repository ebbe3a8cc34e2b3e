/*
 * Turns entity-store changes for offline videos into DownloadState2 values, and separately builds
 * link tokens from command messages. MetadataFunction2 streams a video's changes, filters them
 * with shouldUpdate and maps the rest with buildStateFromEntry. buildStateFromEntry hands present
 * entities to createDownloadState, which reads the "download_metadata" message and translates its
 * numeric state into a DownloadStatus. observeMetadata maps the client's per-video observable
 * through DownloadMetadataMapper instead. extractLink is static and shares no state with the rest
 * of the class.
 */
package unnamed;


import com.google.protobuf.ByteString;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.net.URLEncoder;
import j$.util.Collection$_EL;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class VideoDownloadHelper extends ResponseSource {
    /**
     * This is the same client that is passed to the superclass constructor; it is kept here so
     * that observeMetadata can call observeEntity on it directly.
     */
    public final ChimeSyncClient store;

    public VideoDownloadHelper(ChimeSyncClient store) {
        super(store);
        this.store = store;
    }

    // Builds a link token from a command's playlist extension, or reads the first channel settings entry.
    public static String extractLink(Command command) {
        // The result stays null for a null command, for a token list in which no command carries a
        // playlist, and when neither the dialog path nor the command yields channel settings.
        String link = null;
        // Holds the raw stored playlist value read from an inner command until it is unwrapped and
        // converted.
        Object extension = null;
        if (command != null) {
            // Every extension read first checks that the extension belongs to the message's own
            // type; a mismatch throws IllegalArgumentException rather than reading an unrelated
            // field.
            LiteExtension tokenRefCheck = LiteMessage.checkIsLite(TokenRef.commandExtension);
            if (tokenRefCheck.containingTypeDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The token branch runs only when the command carries the TokenRef extension;
            // otherwise the dialog and channel-settings path in the else branch runs instead.
            if (command.extensions.hasField(tokenRefCheck.descriptor)) {
                LiteExtension tokenRefExtension = LiteMessage.checkIsLite(TokenRef.commandExtension);
                if (tokenRefExtension.containingTypeDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Reads the extension value, parsing it first if it is still stored lazily.
                ExtensionFields extensions = command.extensions;
                ExtensionKey descriptor = tokenRefExtension.descriptor;
                SortedArrayMap entries = extensions.entries;
                // The entries are prepared before the lookup unless they are frozen or already
                // prepared, so that indexOf searches a finished array.
                if (!entries.frozen && !entries.prepared) {
                    entries.prepare();
                }
                int index = entries.indexOf(descriptor);
                Object value;
                // A negative index means the descriptor is absent, and value stays null so the
                // extension's default TokenRef is used below.
                if (index >= 0) {
                    value = ((SortedEntry) entries.slots[index]).value;
                } else {
                    value = null;
                }
                // A LazyValue is replaced by its parsed field, so fromStoredValue always receives
                // a materialized value.
                if (value instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.parsed;
                    } catch (InvalidProtocolBufferException e) {
                        byte flag = lazyValue.source.flag;
                        value = lazyValue.fallback;
                    }
                }
                // A missing value falls back to the extension's default; a stored one is converted
                // through fromStoredValue. The loop returns on the first inner command that
                // carries a Playlist extension, so later commands are never examined, and if none
                // carries one the method returns null.
                for (Command command2 : (Iterable<Command>) ((TokenRef) (value == null ? tokenRefExtension.defaultValue : tokenRefExtension.fromStoredValue(value))).commands) {
                    LiteExtension playlistCheck = LiteMessage.checkIsLite(Playlist.playlistExtension);
                    if (playlistCheck.containingTypeDefault != command2.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Inner commands without the playlist extension are skipped without touching
                    // extension.
                    if (command2.extensions.hasField(playlistCheck.descriptor)) {
                        LiteExtension playlistExtension = LiteMessage.checkIsLite(Playlist.playlistExtension);
                        if (playlistExtension.containingTypeDefault != command2.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFields innerExtensions = command2.extensions;
                        ExtensionKey innerDescriptor = playlistExtension.descriptor;
                        SortedArrayMap innerEntries = innerExtensions.entries;
                        if (!innerEntries.frozen && !innerEntries.prepared) {
                            innerEntries.prepare();
                        }
                        int innerIndex = innerEntries.indexOf(innerDescriptor);
                        // extension is still null at this point, because any earlier pass through
                        // this branch has already returned; an absent index keeps it null, so the
                        // default Playlist is used.
                        if (innerIndex >= 0) {
                            extension = ((SortedEntry) innerEntries.slots[innerIndex]).value;
                        }
                        if (extension instanceof LazyValue) {
                            LazyValue lazyValue = (LazyValue) extension;
                            extension = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                extension = lazyValue.parsed;
                            } catch (InvalidProtocolBufferException e) {
                                byte flag = lazyValue.source.flag;
                                extension = lazyValue.fallback;
                            }
                        }
                        // Only the first track is read and the rest of the list is ignored; the
                        // result comes from the default Playlist when no stored value exists.
                        String track = (String) ((Playlist) (extension == null ? playlistExtension.defaultValue : playlistExtension.fromStoredValue(extension))).tracks.get(0);
                        int encoderState = EntityRequestUtil.DEFAULT_VALUE;
                        // The track text is stored as its UTF-8 bytes in the entry's payload
                        // field.
                        ByteString trackBytes = ByteString.copyFromUtf8(track);
                        // copyOnWrite runs before each write, and builder.instance is read again
                        // after each call because copyOnWrite may swap in a fresh private
                        // instance, which would leave an older reference stale.
                        IndexEntryBuilder builder = (IndexEntryBuilder) IndexEntry.DEFAULT_INSTANCE.createBuilder();
                        builder.copyOnWrite();
                        IndexEntry indexEntry = (IndexEntry) builder.instance;
                        indexEntry.kind = 1;
                        // Each bitField0 bit marks one written field as present: bit 2 goes with
                        // kind, bit 1 with code and bit 8 with payload, so build() serializes all
                        // three.
                        indexEntry.bitField0 |= 2;
                        builder.copyOnWrite();
                        indexEntry = (IndexEntry) builder.instance;
                        indexEntry.bitField0 |= 1;
                        indexEntry.code = 208L;
                        builder.copyOnWrite();
                        indexEntry = (IndexEntry) builder.instance;
                        indexEntry.bitField0 |= 8;
                        indexEntry.payload = trackBytes;
                        // Flags 10 are URL_SAFE | NO_WRAP.
                        return URLEncoder.encode(Base64.encodeToString(ParamsEncoder.encode((IndexEntry) builder.build()), 10),
                                StandardCharsets.UTF_8);
                    }
                }
            } else {
                // If the command carries a confirm-dialog extension, command is replaced by the
                // command inside the dialog's button action, and the channel-settings lookup below
                // runs on that nested command; otherwise it runs on the original command.
                LiteExtension dialogCheck = LiteMessage.checkIsLite(ConfirmDialogEntity.dialogExtension);
                if (dialogCheck.containingTypeDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command.extensions.hasField(dialogCheck.descriptor)) {
                    LiteExtension dialogExtension = LiteMessage.checkIsLite(ConfirmDialogEntity.dialogExtension);
                    if (dialogExtension.containingTypeDefault != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFields extensions = command.extensions;
                    ExtensionKey descriptor = dialogExtension.descriptor;
                    SortedArrayMap entries = extensions.entries;
                    if (!entries.frozen && !entries.prepared) {
                        entries.prepare();
                    }
                    int index = entries.indexOf(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((SortedEntry) entries.slots[index]).value;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.parsed;
                        } catch (InvalidProtocolBufferException e) {
                            byte flag = lazyValue.source.flag;
                            value = lazyValue.fallback;
                        }
                    }
                    // Every unset level (content, renderer, button, action) is replaced by its
                    // type's default instance. For example, a dialog with content but no renderer
                    // walks through the default renderer, button and action and ends at
                    // Command.defaultInstance, with no null dereference.
                    DialogContent content = ((ConfirmDialogEntity) (value == null ? dialogExtension.defaultValue : dialogExtension.fromStoredValue(value))).content;
                    DialogRenderer renderer = (content == null ? DialogContent.DEFAULT_INSTANCE : content).renderer;
                    DialogButton button = (renderer == null ? DialogRenderer.DEFAULT_INSTANCE : renderer).button;
                    ActionDataProto actionDataProto = (button == null ? DialogButton.DEFAULT_INSTANCE : button).action;
                    command = (actionDataProto == null ? ActionDataProto.DEFAULT_INSTANCE : actionDataProto).command;
                    // This guarantees a non-null command before getDefaultInstanceForType is
                    // called in the settings check.
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                }
                // The check is made against whichever command is current, which after the dialog
                // step may be the nested one.
                LiteExtension settingsCheck = LiteMessage.checkIsLite(ChannelSettings.channelSettingsExtension);
                if (settingsCheck.containingTypeDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command.extensions.hasField(settingsCheck.descriptor)) {
                    LiteExtension settingsExtension = LiteMessage.checkIsLite(ChannelSettings.channelSettingsExtension);
                    if (settingsExtension.containingTypeDefault != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFields extensions = command.extensions;
                    ExtensionKey descriptor = settingsExtension.descriptor;
                    SortedArrayMap entries = extensions.entries;
                    if (!entries.frozen && !entries.prepared) {
                        entries.prepare();
                    }
                    int index = entries.indexOf(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((SortedEntry) entries.slots[index]).value;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.parsed;
                        } catch (InvalidProtocolBufferException e) {
                            byte flag = lazyValue.source.flag;
                            value = lazyValue.fallback;
                        }
                    }
                    // The link is the first element of the settings entries, or null when that
                    // list is empty, for example when the extension is absent from storage and its
                    // default value is used.
                    link = (String) Collection$_EL.stream(((ChannelSettings) (value == null ? settingsExtension.defaultValue : settingsExtension.fromStoredValue(value))).entries).findFirst()
                            .orElse(null);
                    extension = link;
                }
            }
        }
        return link;
    }

    /**
     * Reads "download_metadata" from the entity metadata using MediaStatsMessage's parser. When
     * that message is absent, the video is reported as QUEUED. Otherwise its numeric state is
     * mapped to a DownloadStatus, and its progress and byte count are passed through unchanged.
     */
    public static final DownloadState2 createDownloadState(String videoId, EntityMetadata metadata) {
        MediaStatsMessage defaultMessage = MediaStatsMessage.DEFAULT_INSTANCE;
        Parser parser = LiteMessage.getParserForClass(MediaStatsMessage.class);
        MediaStatsMessage downloadMetadata = (MediaStatsMessage) (MessageLite) metadata.getMessage("download_metadata", new ParserAdapter(parser));
        if (downloadMetadata == null) {
            // No metadata yet means zero progress and zero bytes, with the trailing flag false.
            return DownloadState2.create(videoId, DownloadStatus.QUEUED, 0.0f, 0L, false);
        }
        // forNumber returns null for a number that is not a known enum value, so an unrecognized
        // stored state is treated as VIDEO_DOWNLOAD_STATE_UNKNOWN and then goes through the same
        // inverse lookup.
        VideoDownloadState state = VideoDownloadState.forNumber(downloadMetadata.downloadState);
        if (state == null) {
            state = VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN;
        }
        // Looks the state up in the inverse of the status mapping, UNKNOWN if absent.
        CompactBiMap inverse = ((CompactBiMap) DownloadStatus.stateMapping).inverse;
        Object hashTable = inverse.hashTable;
        Object[] keysAndValues = inverse.keysAndValues;
        int keyOffset = inverse.keyOffset;
        int size = inverse.size;
        Object fallback = DownloadStatus.UNKNOWN;
        // The inverse map's raw hash table, key/value array, offset and size are handed straight
        // to CompactMapLookup, and a null result selects the fallback.
        Object status = CompactMapLookup.lookup(hashTable, keysAndValues, keyOffset, size, state);
        if (status == null) {
            status = null;
        }
        // Progress and byteCount come straight from the message, and the trailing flag is false
        // here, as it is in the QUEUED case.
        return DownloadState2.create(videoId, (DownloadStatus) (status != null ? status : fallback), downloadMetadata.progress, downloadMetadata.byteCount, false);
    }

    @Override
    protected final Class getValueType() {
        // This is the class that buildStateFromEntry and shouldUpdate cast each change's entities
        // to.
        return UnpluggedOfflineVideoEntityModel.class;
    }

    /**
     * A change with no current entity becomes AVAILABLE with zero progress, zero bytes and the
     * flag true. A change with a current entity takes its state from the current metadata through
     * createDownloadState.
     */
    @Override
    protected final EntryState buildStateFromEntry(EntityChange entry) {
        return ((UnpluggedOfflineVideoEntityModel) entry.getCurrentEntity()) == null ? DownloadState2.create(entry.getEntityKey(), DownloadStatus.AVAILABLE, 0.0f, 0L, true) : createDownloadState(entry.getEntityKey(), entry.getCurrentMetadata());
    }

    @Override
    protected final boolean shouldUpdate(EntityChange entry) {
        // The change is let through when the entity appears (old null, new present), when it
        // disappears (old present, new null), or when it exists and its current metadata has a
        // download_metadata field. An update that lacks that field is dropped, and so is a change
        // in which both entities are null.
        UnpluggedOfflineVideoEntityModel oldEntity = (UnpluggedOfflineVideoEntityModel) entry.getPreviousEntity();
        UnpluggedOfflineVideoEntityModel newEntity = (UnpluggedOfflineVideoEntityModel) entry.getCurrentEntity();
        EntityMetadata metadata = entry.getCurrentMetadata();
        boolean isVideoDeleted = newEntity == null && oldEntity != null;
        boolean isVideoCreated = oldEntity == null && newEntity != null;
        // Short-circuit order means metadata.data is only read when the new entity exists.
        return isVideoDeleted || isVideoCreated || (newEntity != null && metadata.data.fields.containsKey("download_metadata"));
    }

    @Override
    public final bvkf observeMetadata(String videoId) {
        bvkf subscribeOn = this.store.observeEntity(videoId);
        DownloadMetadataMapper downloadMetadataMapper = new DownloadMetadataMapper(videoId);
        ObservableTransform transformed = new ObservableTransform(subscribeOn, downloadMetadataMapper);
        Scheduler3 assemblyHook = ErrorReporter6.observableHook;
        return transformed;
    }
}

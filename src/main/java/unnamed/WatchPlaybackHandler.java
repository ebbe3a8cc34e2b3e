package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts playback for a command, then either shows a snackbar or navigates to the watch screen. A
 * link extension on the command takes precedence over a document extension on it.
 */
public final class WatchPlaybackHandler implements CommandHandler {
    private final Context context;
    private final SettingsNavigator navigator;
    private final PlaybackHost playbackController;
    private final UnpluggedPlaybackParamsHolder playbackState;
    private final LocationCard playerFlags;
    private final ControllerDependencies2 layoutHolder;
    private final Lazy sourceMonitorProvider;
    private final Lazy sourceStoreProvider;
    private final Lazy snackbarProvider;

    public WatchPlaybackHandler(Context context, SettingsNavigator navigator, PlaybackHost playbackController, UnpluggedPlaybackParamsHolder playbackState, LocationCard playerFlags, ControllerDependencies2 layoutHolder, Lazy sourceMonitorProvider, Lazy sourceStoreProvider, Lazy snackbarProvider) {
        // getClass() throws NullPointerException on a null argument. Every dependency is checked
        // except context.
        navigator.getClass();
        playbackController.getClass();
        playbackState.getClass();
        playerFlags.getClass();
        layoutHolder.getClass();
        sourceMonitorProvider.getClass();
        sourceStoreProvider.getClass();
        snackbarProvider.getClass();
        this.context = context;
        this.navigator = navigator;
        this.playbackController = playbackController;
        this.playbackState = playbackState;
        this.playerFlags = playerFlags;
        this.layoutHolder = layoutHolder;
        this.sourceMonitorProvider = sourceMonitorProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.snackbarProvider = snackbarProvider;
    }

    // Bit 2 of the mask drops the payload; params are derived from the payload when there is one.
    static void startPlaybackWithDefaults(WatchPlaybackHandler handler, Command command, WatchPayload payload, int mask) {
        // Callers pass 4 to keep the payload and 6 to drop it. Only bit 2 is tested.
        if ((mask & 2) != 0) {
            payload = null;
        }
        PayloadSummary summary;
        // With a payload, the background flag and label come from it. A missing summary uses the
        // default instance, and a null label throws. Without a payload, the default params are
        // used.
        handler.startPlayback(command, payload,
                payload != null
                ? new UnpluggedPlaybackParams(handler.shouldStartInBackground(payload), Objects.requireNonNull(((summary = payload.summary) == null ? PayloadSummary.defaultInstance : summary).label), null,
                null, 26) : new UnpluggedPlaybackParams(false, null, null, null, 31));
    }

    /**
     * False when the view group is found and the layout mode is active. Otherwise true if the
     * watch override flag is on, or if the payload's flagged state is active. An unset flagged
     * state uses the default instance.
     */
    private final boolean shouldStartInBackground(WatchPayload payload) {
        ControllerDependencies2 layoutHolder = this.layoutHolder;
        Activity activity = layoutHolder.dependencies.activity;
        // A null activity or a missing view both count as no group.
        ViewGroup group = activity == null ? null : (ViewGroup) activity.findViewById(2131428474);
        boolean result = false;
        if (group == null || !layoutHolder.mode.state.isActive()) {
            if (!playerFlags.isWatchOverrideEnabled()) {
                FlaggedState flagged = payload.flagged;
                if (flagged == null) {
                    flagged = FlaggedState.defaultInstance;
                }
                if (flagged == null || !flagged.active) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * The command supplies prefetch and the descriptor. The payload supplies autoplay. params are
     * written to the shared holder before play() runs.
     */
    private final void startPlayback(Command command, WatchPayload payload, UnpluggedPlaybackParams params) {
        boolean z = false;
        // Autoplay stays false unless the payload's style sets it. An unset style uses the default
        // instance.
        if (payload != null) {
            PlaybackStyle style = payload.style;
            if (style == null) {
                style = PlaybackStyle.defaultInstance;
            }
            if (style != null) {
                z = style.autoplay;
            }
        }
        PlaybackStartBuilder builder = new PlaybackStartBuilder();
        builder.allowAutoplay = z;
        ExtensionDescriptor2 generatedExtension = ThumbnailDefaults.thumbnailExtension;
        generatedExtension.getClass();
        ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(generatedExtension);
        // The extension must belong to the command's message type, or IllegalArgumentException is
        // thrown. The same guard precedes every extension lookup below.
        if (checked.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Prefetch is allowed only when the command carries the thumbnail extension.
        builder.allowPrefetch = command.extensions.hasExtension(checked.descriptor);
        builder.playbackProto = command;
        PlaybackStartDescriptor descriptor = builder.buildDescriptor();
        String videoIdentifier = descriptor.a.videoId;
        playbackState.params = params;
        playbackController.play(descriptor);
        // Exactly one of snackbar or watch-screen navigation happens per call.
        if (playerFlags.isWatchSnackbarEnabled()) {
            ComponentRegistry component = (ComponentRegistry) snackbarProvider.get();
            SnackbarBuilder builder2 = new SnackbarBuilder();
            builder2.variant = 0;
            builder2.iconType = 0;
            builder2.durationType = 3;
            String string = context.getString(2132018049);
            // A null string from getString aborts with NullPointerException before the snackbar is
            // built.
            if (string == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            builder2.message = string;
            ItemModel2 model = builder2.build();
            component.getComponent(ItemModel2.class).b(model);
        } else {
            this.navigator.navigateTo(AppScreen.WATCH, new Bundle());
        }
        // Only a non-empty id updates the store and then the monitor, both with the same id. The
        // lazy providers are asked for instances only on this path.
        String sourceId = params.compositeActiveSourceId;
        if (sourceId.length() != 0) {
            ((ActiveSourceStore) sourceStoreProvider.get()).setActiveSource(sourceId);
            ((ActiveSourceMonitor) sourceMonitorProvider.get()).setActiveSource(sourceId);
        }
    }

    @Override
    public final void handle(Command command) {
        command.getClass();
        ExtensionDescriptor2 generatedExtension = LinkedResource.linkExtension;
        generatedExtension.getClass();
        ExtensionDescriptor2 checkedLink = GeneratedMessageLite.checkIsLite(generatedExtension);
        if (checkedLink.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // With the link extension, playback uses the link's nested meta command. Otherwise it uses
        // the document extension on the command itself.
        boolean hasLink = command.extensions.hasExtension(checkedLink.descriptor);
        Object value = null;
        LazyExtensionValue lazyValue;
        if (hasLink) {
            ExtensionDescriptor2 generatedExtension2 = LinkedResource.linkExtension;
            generatedExtension2.getClass();
            ExtensionDescriptor2 checkedLink2 = GeneratedMessageLite.checkIsLite(generatedExtension2);
            if (checkedLink2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = command.extensions;
            ExtensionKey extensionKey = checkedLink2.descriptor;
            ExtensionFieldTable fieldTable = extensionSet.fieldTable;
            // An unsorted mutable table is sorted before the index lookup. Immutable tables are
            // searched as they are.
            if (!fieldTable.immutable && !fieldTable.sorted) {
                fieldTable.sortEntries();
            }
            int index = fieldTable.indexOf(extensionKey);
            Object storedLink;
            // A negative index means the extension is absent, so the extension default is used
            // below.
            if (index >= 0) {
                storedLink = ((ExtensionFieldEntry) fieldTable.entries[index]).value;
            } else {
                storedLink = null;
            }
            // A lazily stored value yields its parsed form, or its fallback when parsing throws.
            if (storedLink instanceof LazyExtensionValue) {
                LazyExtensionValue lazyLink = (LazyExtensionValue) storedLink;
                storedLink = lazyLink;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    storedLink = lazyLink.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyLink.source.firstByte;
                    storedLink = lazyLink.fallback;
                }
            }
            Object linkValue;
            if (storedLink == null) {
                linkValue = checkedLink2.defaultValue;
            } else {
                linkValue = checkedLink2.fromStoredValue(storedLink);
            }
            // A null value throws NullPointerException here rather than reaching the cast.
            linkValue.getClass();
            LinkedResource linkedResource = (LinkedResource) linkValue;
            Command meta = linkedResource.meta;
            // An unset meta falls back to the default Command instance. The extension guard then
            // checks against that type.
            if (meta == null) {
                meta = Command.defaultInstance;
            }
            meta.getClass();
            ExtensionDescriptor2 documentExtension = WatchPayloadExtensions.documentExtension;
            documentExtension.getClass();
            ExtensionDescriptor2 checkedDocument = GeneratedMessageLite.checkIsLite(documentExtension);
            if (checkedDocument.containingDefault != meta.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet metaExtensions = meta.extensions;
            ExtensionKey documentKey = checkedDocument.descriptor;
            ExtensionFieldTable metaTable = metaExtensions.fieldTable;
            if (!metaTable.immutable && !metaTable.sorted) {
                metaTable.sortEntries();
            }
            int documentIndex = metaTable.indexOf(documentKey);
            Object storedDocument;
            if (documentIndex >= 0) {
                storedDocument = ((ExtensionFieldEntry) metaTable.entries[documentIndex]).value;
            } else {
                storedDocument = null;
            }
            if (storedDocument instanceof LazyExtensionValue) {
                LazyExtensionValue lazyDocument = (LazyExtensionValue) storedDocument;
                storedDocument = lazyDocument;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    storedDocument = lazyDocument.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyDocument.source.firstByte;
                    storedDocument = lazyDocument.fallback;
                }
            }
            Object documentValue;
            if (storedDocument == null) {
                documentValue = checkedDocument.defaultValue;
            } else {
                documentValue = checkedDocument.fromStoredValue(storedDocument);
            }
            documentValue.getClass();
            // This payload goes to startPlayback. The repeated lookup below yields response2,
            // which supplies the background flag and label.
            WatchPayload response = (WatchPayload) documentValue;
            Command meta2 = linkedResource.meta;
            if (meta2 == null) {
                meta2 = Command.defaultInstance;
            }
            ExtensionDescriptor2 documentExtension2 = WatchPayloadExtensions.documentExtension;
            documentExtension2.getClass();
            meta2.getClass();
            ExtensionDescriptor2 checkedDocument2 = GeneratedMessageLite.checkIsLite(documentExtension2);
            if (checkedDocument2.containingDefault != meta2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet metaExtensions2 = meta2.extensions;
            ExtensionKey documentKey2 = checkedDocument2.descriptor;
            ExtensionFieldTable metaTable2 = metaExtensions2.fieldTable;
            if (!metaTable2.immutable && !metaTable2.sorted) {
                metaTable2.sortEntries();
            }
            int documentIndex2 = metaTable2.indexOf(documentKey2);
            if (documentIndex2 >= 0) {
                value = ((ExtensionFieldEntry) metaTable2.entries[documentIndex2]).value;
            }
            if (value instanceof LazyExtensionValue) {
                lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyValue.source.firstByte;
                    value = lazyValue.fallback;
                }
            }
            Object documentValue2;
            if (value == null) {
                documentValue2 = checkedDocument2.defaultValue;
            } else {
                documentValue2 = checkedDocument2.fromStoredValue(value);
            }
            documentValue2.getClass();
            WatchPayload response2 = (WatchPayload) documentValue2;
            PayloadSummary summary;
            FlaggedList flags;
            // Playback starts from meta, not the outer command, so autoplay and prefetch come from
            // the nested command. Label, flags and name must be non-null or requireNonNull throws.
            // Unset flags use the default list.
            startPlayback(meta, response,
                    new UnpluggedPlaybackParams(shouldStartInBackground(response2), Objects.requireNonNull(((summary = response2.summary) == null ? PayloadSummary.defaultInstance : summary).label),
                    Objects.requireNonNull((flags = linkedResource.flags) == null ? FlaggedList.DEFAULT_INSTANCE : flags), Objects.requireNonNull(linkedResource.name), 2));
            return;
        }
        // Without a link, the document extension must sit on the command itself.
        ExtensionDescriptor2 payloadExtension = WatchPayloadExtensions.documentExtension;
        payloadExtension.getClass();
        ExtensionDescriptor2 checkedPayload = GeneratedMessageLite.checkIsLite(payloadExtension);
        if (checkedPayload.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensions.hasExtension(checkedPayload.descriptor)) {
            ExtensionDescriptor2 payloadExtension2 = WatchPayloadExtensions.documentExtension;
            payloadExtension2.getClass();
            ExtensionDescriptor2 checkedPayload2 = GeneratedMessageLite.checkIsLite(payloadExtension2);
            if (checkedPayload2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = command.extensions;
            ExtensionKey extensionKey = checkedPayload2.descriptor;
            ExtensionFieldTable fieldTable = extensionSet.fieldTable;
            if (!fieldTable.immutable && !fieldTable.sorted) {
                fieldTable.sortEntries();
            }
            int index = fieldTable.indexOf(extensionKey);
            if (index >= 0) {
                value = ((ExtensionFieldEntry) fieldTable.entries[index]).value;
            }
            if (value instanceof LazyExtensionValue) {
                lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsed;
                } catch (InvalidProtocolBufferException e) {
                    byte firstByte = lazyValue.source.firstByte;
                    value = lazyValue.fallback;
                }
            }
            Object payloadValue;
            if (value == null) {
                payloadValue = checkedPayload2.defaultValue;
            } else {
                payloadValue = checkedPayload2.fromStoredValue(value);
            }
            payloadValue.getClass();
            // Mask 4 leaves bit 2 clear, so the payload is used.
            startPlaybackWithDefaults(this, command, (WatchPayload) payloadValue, 4);
        } else {
            // Mask 6 sets bit 2, so the default params are used.
            startPlaybackWithDefaults(this, command, null, 6);
        }
    }
}

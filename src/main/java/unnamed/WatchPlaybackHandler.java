/*
 * Handles a Command by starting playback of the video it describes, then either showing a snackbar
 * or opening the watch screen. handle reads the payload from one of three command shapes: a linked
 * resource whose meta command holds the watch payload, a direct watch payload extension, or
 * neither. Each path builds UnpluggedPlaybackParams. startPlayback stores those params in the
 * shared params holder, asks the playback host to play, then records any composite active source
 * id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import dagger.Lazy;

public final class WatchPlaybackHandler implements CommandHandler {
    private final Context context;
    private final SettingsNavigator navigator;
    private final PlaybackHost playbackController;
    private final UnpluggedPlaybackParamsHolder playbackState;
    private final LocationCard playerFlags;
    private final ControllerDependencies2 layoutHolder;
    /**
     * These three Lazy providers are resolved only on the startPlayback branches that use them.
     */
    private final Lazy sourceMonitorProvider;
    private final Lazy sourceStoreProvider;
    private final Lazy snackbarProvider;

    public WatchPlaybackHandler(Context context, SettingsNavigator navigator, PlaybackHost playbackController, UnpluggedPlaybackParamsHolder playbackState, LocationCard playerFlags, ControllerDependencies2 layoutHolder, Lazy sourceMonitorProvider, Lazy sourceStoreProvider, Lazy snackbarProvider) {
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
        // handle passes mask 4 (4 & 2 = 0, payload kept) with a document payload, and mask 6 (6 &
        // 2 = 2) with none, so the payload then stays null.
        if ((mask & 2) != 0) {
            payload = null;
        }
        PayloadSummary summary;
        // With a payload, the params take the background decision and the summary label, falling
        // back to PayloadSummary.defaultInstance when summary is unset; a null label throws.
        // Without a payload, every field but the trailing number is false or null.
        handler.startPlayback(command, payload,
                payload != null
                ? new UnpluggedPlaybackParams(handler.shouldStartInBackground(payload), Objects.requireNonNull(((summary = payload.summary) == null ? PayloadSummary.defaultInstance : summary).label), null,
                null, 26) : new UnpluggedPlaybackParams(false, null, null, null, 31));
    }

    /**
     * Returns true only when the watch container view can't be found or the layout mode is
     * inactive, and also either the watch override flag is on or the payload's flagged state is
     * active. A found container with an active mode gives false whatever the flags are.
     */
    private final boolean shouldStartInBackground(WatchPayload payload) {
        ControllerDependencies2 layoutHolder = this.layoutHolder;
        Activity activity = layoutHolder.dependencies.activity;
        // A missing activity is treated like a missing container view.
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

    private final void startPlayback(Command command, WatchPayload payload, UnpluggedPlaybackParams params) {
        boolean z = false;
        // Autoplay is allowed only when the payload's style, or its default instance, has autoplay
        // set; no payload means no autoplay.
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
        // Prefetch is allowed only when the command carries the thumbnail extension. An extension
        // of another message type throws IllegalArgumentException, here and below.
        builder.allowPrefetch = command.hasExtension(ThumbnailDefaults.thumbnailExtension);
        builder.playbackProto = command;
        PlaybackStartDescriptor descriptor = builder.buildDescriptor();
        String videoIdentifier = descriptor.a.videoId;
        // The shared params holder is updated before the play request is made for this command.
        playbackState.params = params;
        playbackController.play(descriptor);
        // With the watch snackbar flag on, a message snackbar is built and passed to the
        // ItemModel2 component instead of navigating; otherwise the WATCH screen opens with an
        // empty Bundle.
        if (playerFlags.isWatchSnackbarEnabled()) {
            ComponentRegistry component = (ComponentRegistry) snackbarProvider.get();
            SnackbarBuilder builder2 = new SnackbarBuilder();
            builder2.duration = 0;
            builder2.maxLines = 0;
            builder2.setBits = 3;
            String string = context.getString(2132018049);
            // A null message string aborts with NullPointerException before the snackbar model is
            // built.
            if (string == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            builder2.snackbarMessage = string;
            ItemModel2 model = builder2.build();
            component.getComponent(ItemModel2.class).b(model);
        } else {
            this.navigator.navigateTo(AppScreen.WATCH, new Bundle());
        }
        String sourceId = params.compositeActiveSourceId;
        // An empty composite source id skips the update; otherwise the store and the monitor
        // receive the same id.
        if (sourceId.length() != 0) {
            ((ActiveSourceStore) sourceStoreProvider.get()).setActiveSource(sourceId);
            ((ActiveSourceMonitor) sourceMonitorProvider.get()).setActiveSource(sourceId);
        }
    }

    @Override
    public final void handle(Command command) {
        command.getClass();
        boolean hasLink = command.hasExtension(LinkedResource.linkExtension);
        // Linked-resource commands play the linked meta command, not the outer one, with the watch
        // payload read from that meta's document extension; a missing meta falls back to
        // Command.defaultInstance.
        if (hasLink) {
            Object linkValue = command.getExtension(LinkedResource.linkExtension);
            linkValue.getClass();
            LinkedResource linkedResource = (LinkedResource) linkValue;
            Command meta = linkedResource.meta;
            if (meta == null) {
                meta = Command.defaultInstance;
            }
            meta.getClass();
            Object documentValue = meta.getExtension(WatchPayloadExtensions.documentExtension);
            documentValue.getClass();
            WatchPayload response = (WatchPayload) documentValue;
            Command meta2 = linkedResource.meta;
            if (meta2 == null) {
                meta2 = Command.defaultInstance;
            }
            meta2.getClass();
            Object documentValue2 = meta2.getExtension(WatchPayloadExtensions.documentExtension);
            documentValue2.getClass();
            WatchPayload response2 = (WatchPayload) documentValue2;
            PayloadSummary summary;
            FlaggedList flags;
            // Linked params also carry the resource's flags, defaulting to
            // FlaggedList.DEFAULT_INSTANCE, and its name, which must be non-null.
            startPlayback(meta, response,
                    new UnpluggedPlaybackParams(shouldStartInBackground(response2), Objects.requireNonNull(((summary = response2.summary) == null ? PayloadSummary.defaultInstance : summary).label),
                    Objects.requireNonNull((flags = linkedResource.flags) == null ? FlaggedList.DEFAULT_INSTANCE : flags), Objects.requireNonNull(linkedResource.name), 2));
            return;
        }
        if (command.hasExtension(WatchPayloadExtensions.documentExtension)) {
            Object payloadValue = command.getExtension(WatchPayloadExtensions.documentExtension);
            payloadValue.getClass();
            startPlaybackWithDefaults(this, command, (WatchPayload) payloadValue, 4);
        } else {
            startPlaybackWithDefaults(this, command, null, 6);
        }
    }
}

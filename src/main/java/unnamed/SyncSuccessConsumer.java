/*
 * Handles a successful sync response held in a LensStateHolder. It first logs the response's
 * tracking params through the interaction logger. If commands are present, it stores the first
 * playback extension found into the playback state once, then passes every command to the update
 * listener. With no commands, it passes the default command when its presence bit is set. Last,
 * listeners get an empty SyncResult if a notification is still pending.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SyncSuccessConsumer implements Consumer {
    public final SyncAnnotationsController controller;

    public SyncSuccessConsumer(SyncAnnotationsController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        SyncAnnotationsController controller = this.controller;
        Provider dependencies = controller.dependencyProvider;
        LensStateHolder value = (LensStateHolder) o;

        // The logger is fetched per response, through the dependency provider's config source.
        InteractionLoggingController interactionLoggingController =
                (InteractionLoggingController) ((DependencyProvider) dependencies).configSourceProvider.get();
        InteractionLogger interactionLogger = interactionLoggingController.getLogger();

        // Copy the response's tracking params, or fall back to the default bytes
        LensStateProto lensState = value.lensStateProto;
        // Holds a copy of the state proto's trackingParams, or TrackingParamBytes.DEFAULT_BYTES
        // when there is no state proto. An empty field gives an empty array.
        byte[] bytes;
        if (lensState != null) {
            ByteString trackingParams = lensState.trackingParams;
            int size = trackingParams.size();
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                trackingParams.copyTo(bytes, 0, 0, size);
            }
        } else {
            bytes = TrackingParamBytes.DEFAULT_BYTES;
        }
        int length = bytes.length;
        ByteString trackingParamsCopy;
        if (length == 0) {
            trackingParamsCopy = ByteString.EMPTY;
        } else {
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            trackingParamsCopy = ByteString.copyFrom(copy);
        }
        interactionLogger.log(new TrackingParams(trackingParamsCopy, null));
        List<Command> commands = value.lensStateProto.commands;

        if (!commands.isEmpty()) {
            // Find the first command that carries the playback extension
            Iterator<Command> iterator = commands.iterator();
            PlaybackExtension playbackExtension;
            // Scans commands in order and reads each one's extension value, or the extension
            // default when absent. The loop stops only at the first command where the field is
            // present; if none has it, playbackExtension ends as null.
            while (true) {
                if (!iterator.hasNext()) {
                    playbackExtension = null;
                    break;
                }
                Command command = iterator.next();
                GeneratedExtension extension = GeneratedMessageLite.checkIsLite(PlaybackExtension.extension);
                // The extension must target Command's message type, or IllegalArgumentException is
                // thrown.
                if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = command.extensions;
                ExtensionDescriptor descriptor = extension.descriptor;
                SmallSortedMap fields = extensions.fields;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(descriptor);
                Object fieldValue;
                if (index >= 0) {
                    fieldValue = ((bdjn) fields.a[index]).a;
                } else {
                    fieldValue = null;
                }
                if (fieldValue instanceof bdih) {
                    fieldValue = ((bdih) fieldValue).d;
                }
                playbackExtension = (PlaybackExtension) (fieldValue == null
                        ? extension.defaultValue
                        : extension.fromFieldSetType(fieldValue));
                GeneratedExtension presenceExtension = GeneratedMessageLite.checkIsLite(PlaybackExtension.extension);
                if (presenceExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command.extensions.hasField(presenceExtension.descriptor)) {
                    break;
                }
            }
            // Stored only for the first qualifying response after resume, because timestampSet
            // stays true afterward. If setRange has not run, Long.MIN_VALUE is stored as the start
            // time.
            if (playbackExtension != null && !controller.timestampSet) {
                LensPlaybackState state = controller.state;
                long startTimeMs = controller.startTimeMs;
                state.playbackExtension = playbackExtension;
                state.startTimeMs = startTimeMs;
                controller.timestampSet = true;
            }
            // Every command is forwarded, including those without the extension, after the state
            // update above.
            for (Command command : commands) {
                controller.annotationCache.handle(command);
            }
        } else {
            LensStateProto fallbackState = value.lensStateProto;
            // With an empty command list, mask 8 marks defaultCommand as present. An unset field
            // is replaced by Command.defaultInstance.
            if ((fallbackState.bits & 8) != 0) {
                LensUpdateListener annotationCache = controller.annotationCache;
                Command defaultCommand = fallbackState.defaultCommand;
                annotationCache.handle(defaultCommand == null ? Command.defaultInstance : defaultCommand);
            }
        }
        // notifyPending is set by setPlayerState and cleared here, so a second success for the
        // same request posts nothing.
        if (controller.notifyPending) {
            for (HighlightsHolder listener : controller.listeners) {
                listener.owner.results.postValue(new SyncResult(null));
            }
            controller.notifyPending = false;
        }
    }
}

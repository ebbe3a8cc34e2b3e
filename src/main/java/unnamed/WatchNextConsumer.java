/*
 * Copies a watch-next stage event into the holder's request. It sets videoId from the response
 * model and playerConfig from the endpoint's PlayerConfigExtension, then clears playerResponse.
 * The extension lookup validates the extension against the endpoint's message type, finds it in
 * the sorted field map and resolves lazy values before conversion.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchNextConsumer implements ValueConsumer {
    public final WatchNextResponseHolder holder;

    public WatchNextConsumer(WatchNextResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        SequencerStageEvent event = (SequencerStageEvent) item;
        String videoId;
        WatchNextResponseModel model = event.watchNextResponse;
        // videoId takes the response model's title field and is null when the event carries no
        // response.
        if (model != null) {
            videoId = model.title;
        } else {
            videoId = null;
        }
        holder.owner.videoId = videoId;

        Command endpoint = event.extra;
        if (endpoint != null) {
            // The containing-type check makes an extension declared for another message type fail
            // with IllegalArgumentException before any lookup.
            ExtensionDescriptor descriptor = GeneratedMessageLite.checkIsLite(PlayerConfigExtension.descriptor);
            if (descriptor.containingDefault != endpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (endpoint.extensions.has(descriptor.fieldDescriptor)) {
                PlayerWatchLoadRequest owner = holder.owner;
                ExtensionDescriptor extension = GeneratedMessageLite.checkIsLite(PlayerConfigExtension.descriptor);
                if (extension.containingDefault != endpoint.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extSet = endpoint.extensions;
                FieldDescriptor desc = extension.fieldDescriptor;
                SortedFieldMap fieldMap = extSet.fields;
                // The field map is prepared before indexOf unless it is already ready or sealed. A
                // negative index means the extension is absent and yields null.
                if (!fieldMap.ready && !fieldMap.sealed) {
                    fieldMap.prepare();
                }
                int idx = fieldMap.indexOf(desc);
                Object value;
                if (idx >= 0) {
                    FieldEntry entry = (FieldEntry) fieldMap.entries[idx];
                    value = entry.value;
                } else {
                    value = null;
                }

                // A lazily parsed value falls back to its raw form when it cannot be resolved.
                if (value instanceof LazyValue) {
                    LazyValue lazy = (LazyValue) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazy.resolved;
                    } catch (InvalidProtocolBufferException e) {
                        byte marker = lazy.registry.marker;
                        value = lazy.raw;
                    }
                }

                // A null value falls back to the extension's default. Otherwise convertValue turns
                // the stored form into the PlayerConfig.
                owner.playerConfig = (PlayerConfig) (value == null ? extension.defaultValue : extension.convertValue(value));
            } else {
                // The extension is absent, so any config left by an earlier event is cleared.
                holder.owner.playerConfig = null;
            }
        } else {
            // With no endpoint, the config is cleared as well.
            holder.owner.playerConfig = null;
        }

        // playerResponse is cleared on every event, so a snapshot stored by TimingSnapshotConsumer
        // before this event does not survive it.
        holder.owner.playerResponse = null;
    }
}

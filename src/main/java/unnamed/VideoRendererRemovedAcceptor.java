/*
 * Predicate that matches a VideoRendererHolder whose wrapped renderer has a playlist id equal to
 * the event's attribution source and a video id equal to its attribution target. It is the
 * wrapped-entry counterpart of PlaylistRemovedVideoAcceptor. ContinuationItemSection uses it when
 * its experiment flag makes buildEntries store holders instead of bare renderers.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoRendererRemovedAcceptor implements ItemPredicate {
    public final AttributionPair event;

    public VideoRendererRemovedAcceptor(AttributionPair event) {
        this.event = event;
    }

    @Override
    public final boolean apply(Object arg) {
        // Bare renderers and any other objects never match here.
        if (arg instanceof VideoRendererHolder) {
            VideoRendererHolder holder = (VideoRendererHolder) arg;
            VideoRenderer renderer = holder.renderer;
            ExtensionDescriptor2 desc = GeneratedMessageLite.checkIsLite(RendererExtension.extension);
            // The extension must belong to VideoRenderer. Otherwise this throws instead of reading
            // from the wrong message type.
            if (desc.containingType != renderer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet ext = renderer.extensions;
            ExtensionDescriptor descriptor = desc.descriptor;
            ExtensionFieldMap fs = ext.fields;
            if (!fs.immutable && !fs.hasLazyFields) {
                fs.prepare();
            }
            int idx = fs.indexOf(descriptor);
            Object rawValue = null;
            if (idx >= 0) {
                rawValue = ((FieldEntry) fs.entries[idx]).value;
            }
            // A lazily stored value is unwrapped here. If parsing it fails, its fallback is used.
            if (rawValue instanceof LazyExtensionValue) {
                LazyExtensionValue lf = (LazyExtensionValue) rawValue;
                rawValue = lf;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    rawValue = lf.value;
                } catch (InvalidProtocolBufferException e) {
                    byte flags = lf.registry.flags;
                    rawValue = lf.fallback;
                }
            }
            // A renderer without the extension is compared using the extension's default value.
            Object wrapped = (rawValue == null ? desc.defaultValue : desc.fromStoredValue(rawValue));
            String playlistId = (String) wrapped;
            String targetId = event.attributionSource;
            // Both ids must match. For example, the same video id under another playlist leaves
            // the holder in the list.
            if (playlistId.equals(targetId)) {
                String eventPlaylistId = holder.renderer.videoId;
                String eventId = event.attributionTarget;
                if (eventPlaylistId.equals(eventId)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Predicate that matches a bare VideoRenderer whose stored playlist id equals the event's
 * attribution source and whose video id equals the event's attribution target. It reads the
 * playlist id from the RendererExtension that ContinuationItemSection.buildEntries writes onto
 * each renderer. That section uses it when entries are stored unwrapped.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistRemovedVideoAcceptor implements ItemPredicate {
    public final AttributionPair event;

    public PlaylistRemovedVideoAcceptor(AttributionPair event) {
        this.event = event;
    }

    @Override
    public final boolean apply(Object arg) {
        // Any other object, including a VideoRendererHolder, never matches.
        if (arg instanceof VideoRenderer) {
            VideoRenderer renderer = (VideoRenderer) arg;
            ExtensionDescriptor2 desc = GeneratedMessageLite.checkIsLite(RendererExtension.extension);
            // The extension must belong to VideoRenderer. Otherwise this throws instead of reading
            // from the wrong message type.
            if (desc.containingType != renderer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet p = renderer.extensions;
            ExtensionDescriptor d = desc.descriptor;
            ExtensionFieldMap b = p.fields;
            if (!b.immutable && !b.hasLazyFields) {
                b.prepare();
            }
            int idx = b.indexOf(d);
            Object raw = null;
            if (idx >= 0) {
                raw = ((FieldEntry) b.entries[idx]).value;
            }
            // A lazily stored value is unwrapped here. If parsing it fails, its fallback is used.
            if (raw instanceof LazyExtensionValue) {
                LazyExtensionValue lf = (LazyExtensionValue) raw;
                raw = lf;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    raw = lf.value;
                } catch (InvalidProtocolBufferException e) {
                    byte flags = lf.registry.flags;
                    raw = lf.fallback;
                }
            }
            // A renderer without the extension is compared using the extension's default value.
            Object wrapped = (raw == null ? desc.defaultValue : desc.fromStoredValue(raw));
            String playlistId = (String) wrapped;
            String target = event.attributionSource;
            // Both ids must match. The same video under another playlist, or another video in this
            // playlist, is kept.
            if (playlistId.equals(target)) {
                String eventPlaylistId = renderer.videoId;
                String eventId = event.attributionTarget;
                if (eventPlaylistId.equals(eventId)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

// Creates views that scroll to the position and offset stored under the key,
// if the store holds one.
final class SavedPositionRestorer implements ViewFactory2 {
    private final String key;
    private final ComponentStateCache store;

    public SavedPositionRestorer(String str, ComponentStateCache resultStore) {
        this.key = str;
        this.store = resultStore;
    }

    @Override
    public final PositionedView create(Context context, int i) {
        PositionedView positionedView = new PositionedView(context, i);
        ComponentStateCache resultStore = this.store;
        if (resultStore != null) {
            String str = this.key;
            Object value;
            ExtensionRoot extensionRoot;
            // Only the map lookup runs under the store's lock. Reading the extension afterwards is
            // done without it.
            synchronized (resultStore.lock) {
                Map entries = resultStore.extensionRoots;
                value = null;
                if (entries == null) {
                    extensionRoot = null;
                } else {
                    extensionRoot = (ExtensionRoot) entries.get(str);
                }
            }
            // With no store, no entry or no payload extension, the view is returned at its default
            // position.
            if (extensionRoot != null) {
                ProtoExtension payloadExtension = ExtensionPayload2.EXTENSION;
                ProtoExtension checkIsLite = GeneratedMessageLite.checkIsLite(payloadExtension);
                if (checkIsLite.containingTypeDefaultInstance != extensionRoot.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (extensionRoot.extensions.hasField(checkIsLite.descriptor)) {
                    ProtoExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(payloadExtension);
                    if (checkIsLite2.containingTypeDefaultInstance != extensionRoot.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ProtoFieldSet extensions = extensionRoot.extensions;
                    ProtoExtensionDescriptor descriptor = checkIsLite2.descriptor;
                    SortedFieldMap fields = extensions.fields;
                    // The field entries are sorted before the search unless they are immutable or
                    // already sorted.
                    if (!fields.immutable && !fields.sorted) {
                        fields.ensureSorted();
                    }
                    int index = fields.indexOf(descriptor);
                    if (index >= 0) {
                        value = ((SortedFieldEntry) fields.entries[index]).value;
                    }
                    // A lazily held field yields its value, and on a parse failure it yields its
                    // fallback instead.
                    if (value instanceof LazyProtoField) {
                        LazyProtoField lazyField = (LazyProtoField) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.value;
                        } catch (InvalidProtocolBufferException e) {
                            byte header = lazyField.encoded.header;
                            value = lazyField.fallback;
                        }
                    }
                    // An absent value gives the extension's default payload, so the view still
                    // scrolls to that payload's position and offset.
                    ExtensionPayload2 extensionPayload2 = (ExtensionPayload2) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromFieldSetType(value));
                    int position = extensionPayload2.position;
                    int offset = extensionPayload2.offset;
                    positionedView.layoutManager.scrollToPositionWithOffset(position, offset);
                }
            }
        }
        return positionedView;
    }
}

package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

/**
 * Turns a Bounds2 command extension into a ScrollCollectionEvent, posted to the
 * ScrollCollectionEvent component of the registry.
 */
public final class UnpluggedCollectionHandler implements CommandHandler {
    private final ComponentRegistry collectionStore;

    public UnpluggedCollectionHandler(ComponentRegistry collectionStore) {
        collectionStore.getClass();
        this.collectionStore = collectionStore;
    }

    /**
     * A missing extension is not rejected. The default Bounds2 is used and an event is still
     * posted.
     */
    @Override
    public final void handleWith(Command command, Map map) {
        command.getClass();
        ProtoExtension extension = ProtoExtensions.checkIsLite(Bounds2.messageExtension);
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SmallFieldMap fieldMap = extensions.fields;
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
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte firstByte = lazyValue.bytes.firstByte;
                value = lazyValue.fallback;
            }
        }
        Object boundsValue;
        if (value == null) {
            boundsValue = extension.defaultValue;
        } else {
            boundsValue = extension.fromStoredValue(value);
        }
        boundsValue.getClass();
        Bounds2 bounds = (Bounds2) boundsValue;
        UnpluggedCollectionId unpluggedCollectionId;
        // top 0 maps to UNKNOWN and 1 maps to EPG_GRID_TABLE. Any other value also ends as UNKNOWN
        // through the null check below.
        switch (bounds.top) {
            case 0:
                unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_UNKNOWN;
                break;
            case 1:
                unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_EPG_GRID_TABLE;
                break;
            default:
                unpluggedCollectionId = null;
                break;
        }
        if (unpluggedCollectionId == null) {
            unpluggedCollectionId = UnpluggedCollectionId.UNPLUGGED_COLLECTION_ID_UNKNOWN;
        }
        // Width and height are passed only when their presence bits (2 and 4) are set, else null,
        // and are cast to int. For example, bitField 6 passes both, while 2 passes only width.
        ScrollCollectionEvent scrollCollectionEvent =  new ScrollCollectionEvent(unpluggedCollectionId, (bounds.bitField & 2) != 0 ? Integer.valueOf((int) bounds.width) : null, (bounds.bitField & 4) != 0 ? Integer.valueOf((int) bounds.height) : null);
        this.collectionStore.getComponent(ScrollCollectionEvent.class).b(scrollCollectionEvent);
    }

    /**
     * handle without a map always throws a NullPointerException; only handleWith is supported.
     */
    @Override
    public final void handle(Command command) {
        throw null;
    }
}

/*
 * Marks a stored video entity as pending deletion or not. accept receives an EntityMetadataEditor
 * and writes the key "is_pending_deletion" into its builder's metadata map. The value is 1 for
 * pending and 0 otherwise, encoded as exactly 8 bytes. It then builds the updated
 * EntityMetadataProto. PendingDeletionHandler applies one such consumer to each video it marks or
 * unmarks.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

public final class PendingDeletionConsumer implements Consumer {
    /**
     * Fixed at construction: true writes 1L, false writes 0L.
     */
    public final boolean pending;

    public PendingDeletionConsumer(boolean state) {
        pending = state;
    }

    @Override
    public void accept(Object o) {
        long pendingValue;
        if (true == pending) {
            pendingValue = 1L;
        } else {
            pendingValue = 0L;
        }

        EntityMetadataEditor editor = (EntityMetadataEditor) o;
        Long item = pendingValue;

        try {
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder metadataBuilder = editor.builder;

            item.getClass();

            byte[] valueBytes = bbea.b(pendingValue);

            ByteString empty = ByteString.EMPTY;
            ByteString encodedValue;

            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byte[] copy = new byte[8];

                // Only the first 8 bytes of the array produced for pendingValue are kept. A
                // shorter array would make System.arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(valueBytes, 0, copy, 0, 8);

                encodedValue = ByteString.copyFrom(copy);
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            // copyOnWrite gives the builder an instance of its own before its metadata map is
            // touched.
            metadataBuilder.copyOnWrite();

            EntityMetadataProto instance = (EntityMetadataProto) metadataBuilder.instance;
            EntityMetadataProto defaultInstance = EntityMetadataProto.defaultInstance;

            MapFieldLite metadata = instance.metadata;

            // A map for which metadata.isMutable() is false is replaced before the put, by a copy or by a
            // fresh map when empty. The put then goes into a map owned by this instance and leaves
            // the previous map unchanged.
            if (!metadata.isMutable()) {
                instance.metadata = metadata.mutableCopy();
            }

            // The put replaces any earlier value for the key, so repeated marking leaves one entry
            // holding the latest 0 or 1.
            instance.metadata.put("is_pending_deletion", encodedValue);
        } catch (IOException e) {
            // Any IOException from the block above is rethrown unchecked, so accept keeps the
            // Consumer signature.
            throw new RuntimeException(e);
        }

        GeneratedMessageLite.Builder builder = editor.builder;
        // The build reads the same builder whose map was just changed, so the result carries the
        // new flag.
        EntityMetadataProto built = (EntityMetadataProto) builder.build();

        new EntityMetadataWrapper(built);
    }

    public Consumer andThen(Consumer consumer) {
        // Chains this consumer with the given one through the desugared default andThen helper.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Returns updated DisplaySettings with key mapped to a private copy of data. An empty array is
 * stored as ByteString.EMPTY.
 */
public final class MetadataEntryUpdater implements Mapper {
    public final String key;
    public final byte[] data;

    public MetadataEntryUpdater(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public final Object apply(Object o) {
        DisplaySettingsBuilder builder = (DisplaySettingsBuilder) ((DisplaySettings) o).toBuilder();
        ByteString bytes = ByteString.EMPTY;
        byte[] data = this.data;
        int length = data.length;

        try {
            // Keeps the checked exception reachable for the catch below.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            if (length != 0) {
                // The copy keeps later changes to the caller's array out of the stored bytes.
                bytes = ByteString.copyFrom(data, 0, length);
            }
        } catch (InvalidProtocolBufferException e) {
            StringBuilder message = new StringBuilder();
            message.append("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.");
            throw new AssertionError(message.toString(), e);
        }

        String key = this.key;
        // A null key throws NullPointerException here, before the builder is changed.
        key.getClass();
        bytes.getClass();
        builder.putMetadataEntries(key, bytes);
        return (DisplaySettings) builder.build();
    }
}

package unnamed;

import com.google.protobuf.ByteString;

/**
 * An entity's stored metadata: a metadata message of byte values by string key (for example
 * "completed_timestamp", 8 bytes of a long). Columns read their values from it while a row is
 * written.
 */
public final class EntityMetadataHolder {
    public final MetadataProto metadata;

    public EntityMetadataHolder(MetadataProto metadata) {
        this.metadata = metadata;
    }

    /**
     * Decodes the bytes stored under key, or returns null when the key has no entry.
     */
    public final Object read(String key, Decoder decoder) {
        ByteString value = (ByteString) this.metadata.entries.get(key);
        if (value == null) {
            return null;
        }
        return decoder.decode(value.toByteArray());
    }
}

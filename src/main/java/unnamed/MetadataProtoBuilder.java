/*
 * Builds MetadataProto values by adding string-keyed ByteString entries to a copy of the default
 * instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MetadataProto.DEFAULT_INSTANCE.
 */
public final class MetadataProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public MetadataProtoBuilder() {
        super(MetadataProto.DEFAULT_INSTANCE);
    }

    public MetadataProtoBuilder putEntries(String key, ByteString value) {
        copyOnWrite();
        // The map is copied before the first put, since the default instance's empty map is not
        // mutable; putting a repeated key replaces its value.
        if (!((MetadataProto) instance).entries.isMutable()) {
            ((MetadataProto) instance).entries = ((MetadataProto) instance).entries.mutableCopy();
        }
        ((MetadataProto) instance).entries.put(key, value);
        return this;
    }
}

/*
 * Entity wrapping an UnpluggedSpoilerModeStateProto. Its key is the proto's string c, and toBytes
 * serializes the proto. toBuilder reopens the proto as an UnpluggedSpoilerModeStateEntityUpdate,
 * whose build() wraps a new proto in a new model. The static SERIALIZER_TYPE is the codec that
 * decodes stored bytes back into updates, and getState maps the stored number d to the enum.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedSpoilerModeStateEntityModel implements EntityKeyHolder {
    static final UnpluggedSpoilerModeStateEntitySerializer SERIALIZER;
    public static final EntityCodec SERIALIZER_TYPE;

    static {
        // SERIALIZER and SERIALIZER_TYPE hold the same object, one typed as the concrete
        // serializer and one as EntityCodec.
        UnpluggedSpoilerModeStateEntitySerializer unpluggedSpoilerModeStateEntitySerializer = new UnpluggedSpoilerModeStateEntitySerializer();
        SERIALIZER = unpluggedSpoilerModeStateEntitySerializer;
        SERIALIZER_TYPE = unpluggedSpoilerModeStateEntitySerializer;
    }

    public final UnpluggedSpoilerModeStateProto proto;

    public UnpluggedSpoilerModeStateEntityModel(UnpluggedSpoilerModeStateProto unpluggedSpoilerModeStateProto) {
        this.proto = unpluggedSpoilerModeStateProto;
    }

    @Override
    public final ClickLogEvent toBuilder() {
        GeneratedMessageLite protoMessage = this.proto;
        // The cast holds because the proto's dynamicMethod creates an
        // UnpluggedSpoilerModeStateBuilder for new builders.
        return new UnpluggedSpoilerModeStateEntityUpdate((UnpluggedSpoilerModeStateBuilder) protoMessage.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // There are no related keys, so the set is always empty.
        return new ImmutableSet.Builder().build();
    }

    @Override
    public final String getKey() {
        // The key is the proto's field c, which is an empty string if it was never set.
        return this.proto.c;
    }

    @Override
    public final byte[] toBytes() {
        return this.proto.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnpluggedSpoilerModeStateEntityModel) {
            // Equality and hashCode both follow the proto's value, so models wrapping equal protos
            // are equal.
            return this.proto.equals(((UnpluggedSpoilerModeStateEntityModel) obj).proto);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.proto.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "UnpluggedSpoilerModeStateEntityModel{" + this.proto + "}";
    }

    public EntityCodec getType() {
        return getSerializerType();
    }

    public UnpluggedSpoilerModeState getState() {
        UnpluggedSpoilerModeState unpluggedSpoilerModeState;
        // Numbers 0, 1 and 2 map to UNKNOWN, OFF and ON. Any other number, for example 7, also
        // falls back to UNKNOWN, so the method never returns null.
        int number = this.proto.d;
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    unpluggedSpoilerModeState = null;
                } else {
                    unpluggedSpoilerModeState = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_ON;
                }
            } else {
                unpluggedSpoilerModeState = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_OFF;
            }
        } else {
            unpluggedSpoilerModeState = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN;
        }
        if (unpluggedSpoilerModeState == null) {
            unpluggedSpoilerModeState = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN;
        }
        return unpluggedSpoilerModeState;
    }

    public EntityCodec getSerializerType() {
        return SERIALIZER_TYPE;
    }
}

/*
 * Wraps a WatchStateEntityProto as a keyed entity. The key is the proto's string c, the stored
 * bytes are its protobuf encoding, and toBuilder hands back a WatchStateEntityFactory that builds
 * a fresh model. TYPE and SERIALIZER are the same WatchStateEntitySerializer object, which turns
 * stored bytes back into a factory.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class UnpluggedWatchStateEntityModel implements EntityKeyHolder {
    static final WatchStateEntitySerializer SERIALIZER = new WatchStateEntitySerializer();
    public static final EntityCodec TYPE = SERIALIZER;
    public final WatchStateEntityProto proto;

    public UnpluggedWatchStateEntityModel(WatchStateEntityProto proto) {
        this.proto = proto;
    }

    @Override
    public final ClickLogEvent toBuilder() {
        return new WatchStateEntityFactory((WatchStateEntityProtoBuilder) proto.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // This entity has no related keys, so the set is always empty.
        return new ImmutableSet.Builder().build();
    }

    @Override
    public final String getKey() {
        return proto.c;
    }

    @Override
    public final byte[] toBytes() {
        return proto.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two models are equal when their protos are equal by content, not when they are the same
        // object.
        return obj instanceof UnpluggedWatchStateEntityModel && proto.equals(((UnpluggedWatchStateEntityModel) obj).proto);
    }

    public Boolean getIsFullyWatched() {
        // Reads the primitive boolean d, so the boxed result is never null.
        return proto.d;
    }

    @Override
    public EntityCodec getType() {
        return TYPE;
    }


    @Override
    public final int hashCode() {
        // XORing with a fixed constant keeps equal protos at equal hashes, which matches equals.
        return (proto.hashCode()) ^ 0xf6181;
    }


    @Override
    public final String toString() {
        return "UnpluggedWatchStateEntityModel{" + proto + "}";
    }
}

/*
 * Wraps an UnpluggedOfflineVideoEntity proto as a keyed entity. Field c is the key, and toBytes
 * and the shared UnpluggedEntitySerializer convert the entity to and from bytes. toBuilder returns
 * an UnpluggedEntityFactory whose build produces a new model, so the entity can be edited and
 * rebuilt.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class UnpluggedOfflineVideoEntityModel implements EntityKeyHolder
{
    static final UnpluggedEntitySerializer SERIALIZER_INSTANCE;
    /**
     * Assigned in the static block to the same object as SERIALIZER_INSTANCE; getType and
     * getSerializer return it.
     */
    public static final EntityCodec SERIALIZER;
    public final UnpluggedOfflineVideoEntity entityProto;
    
    @Override
    public final ClickLogEvent toBuilder() {
        return new UnpluggedEntityFactory((UnpluggedOfflineVideoEntityBuilder)this.entityProto.toBuilder());
    }
    
    @Override
    public final ImmutableSet getRelatedKeys() {
        // Related keys are d, e and f, each added only if its presence bit in b is set, followed
        // by every entry of list g. Because ImmutableSet drops duplicates, b = 0x6 with d = "x", e
        // = "y" and g = ["x", "z"] gives {"x", "y", "z"}.
        final ImmutableSet.Builder set = new ImmutableSet.Builder();
        final UnpluggedOfflineVideoEntity entityProto = this.entityProto;
        if ((entityProto.b & 0x2) != 0x0) {
            set.add(entityProto.d);
        }
        final UnpluggedOfflineVideoEntity entityProto2 = this.entityProto;
        if ((entityProto2.b & 0x4) != 0x0) {
            set.add(entityProto2.e);
        }
        final UnpluggedOfflineVideoEntity entityProto3 = this.entityProto;
        if ((entityProto3.b & 0x8) != 0x0) {
            set.add(entityProto3.f);
        }
        final UnpluggedOfflineVideoEntity entityProto4 = this.entityProto;
        if (entityProto4.g.size() > 0) {
            set.addAll(entityProto4.g);
        }
        return set.build();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof UnpluggedOfflineVideoEntityModel && this.entityProto.equals(((UnpluggedOfflineVideoEntityModel)o).entityProto);
    }
    
    @Override
    public final int hashCode() {
        // Equal protos give equal hashes, so XOR with a fixed constant keeps this consistent with
        // equals.
        return this.entityProto.hashCode() ^ 0xF6181;
    }
    
    @Override
    public final String toString() {
        return "UnpluggedOfflineVideoEntityModel{" + this.entityProto + "}";
    }
    
    @Override
    public final String getKey() {
        // Returns c even when presence bit 0x1 is clear, in which case it is the proto's default
        // empty string.
        return this.entityProto.c;
    }
    
    public EntityCodec getType() {
        return this.getSerializer();
    }
    
    @Override
    public final byte[] toBytes() {
        return this.entityProto.toByteArray();
    }
    
    public EntityCodec getSerializer() {
        return UnpluggedOfflineVideoEntityModel.SERIALIZER;
    }
    
    public UnpluggedOfflineVideoEntityModel(final UnpluggedOfflineVideoEntity entityProto) {
        this.entityProto = entityProto;
    }
    
    static {
        SERIALIZER = (SERIALIZER_INSTANCE = new UnpluggedEntitySerializer());
    }
}

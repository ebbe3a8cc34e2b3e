/*
 * Entity wrapper around an UnpluggedBellFollowEntityProto. Its key is the proto's string c, and
 * its follow state is the proto's int d mapped through UnpluggedBellFollowState. Serialization,
 * equality and hashing all delegate to the proto. toBuilder hands a proto builder to
 * UnpluggedBellFollowEntityModelFactory, which builds a new model. The shared codec
 * UnpluggedBellFollowEntityType turns stored bytes back into that factory.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class UnpluggedBellFollowEntityModel
    implements EntityKeyHolder
{

    /**
     * Declared before TYPE, so the static block below sees it already constructed and TYPE is
     * never null.
     */
    static final UnpluggedBellFollowEntityType TYPE_IMPL = new UnpluggedBellFollowEntityType();
    public static final EntityCodec TYPE;
    public final UnpluggedBellFollowEntityProto proto;

    public UnpluggedBellFollowEntityModel(UnpluggedBellFollowEntityProto proto)
    {
        this.proto = proto;
    }

    @Override
    public final ClickLogEvent toBuilder()
    {
        return new UnpluggedBellFollowEntityModelFactory((UnpluggedBellFollowEntityProtoBuilder)proto.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys()
    {
        // Nothing is added to the ImmutableSet.Builder before e(), so no related keys are reported.
        return (new ImmutableSet.Builder()).build();
    }

    @Override
    public final String getKey()
    {
        return proto.c;
    }

    @Override
    public final byte[] toBytes()
    {
        return proto.toByteArray();
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof UnpluggedBellFollowEntityModel) && proto.equals(((UnpluggedBellFollowEntityModel)obj).proto);
    }

    public EntityCodec getTypeCodec()
    {
        return TYPE;
    }

    public UnpluggedBellFollowState getState()
    {
        UnpluggedBellFollowState state = UnpluggedBellFollowState.forNumber(proto.d);
        UnpluggedBellFollowState result = state;
        if (state == null)
        {
            result = UnpluggedBellFollowState.UNPLUGGED_BELL_FOLLOW_STATE_UNKNOWN;
        }
        return result;
    }

    public EntityCodec getType()
    {
        return getTypeCodec();
    }

    @Override
    public final int hashCode()
    {
        return proto.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(proto);
        return (new StringBuilder(s.length() + 31)).append("UnpluggedBellFollowEntityModel{").append(s).append("}").toString();
    }

    static 
    {
        TYPE = TYPE_IMPL;
    }
}

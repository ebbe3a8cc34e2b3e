/*
 * Builder for UnpluggedBellFollowEntityProto with direct access to the key and state fields. Each
 * setter copies the shared instance before writing, then sets the matching presence bit in b
 * alongside the value.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowEntityProtoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowEntityProtoBuilder()
    {
        super(UnpluggedBellFollowEntityProto.DEFAULT_INSTANCE);
    }

    /**
     * Returns the presence bits; UnpluggedBellFollowEntityType tests bit 1 to see whether the key
     * was set.
     */
    public int getB()
    {
        return ((UnpluggedBellFollowEntityProto)instance).b;
    }

    public String getC()
    {
        return ((UnpluggedBellFollowEntityProto)instance).c;
    }

    public UnpluggedBellFollowEntityProtoBuilder setC(String value)
    {
        // Gives the builder its own instance before mutation, so a message the builder shares is
        // not changed.
        copyOnWrite();
        // Throws NullPointerException for a null key before anything is written.
        value.getClass();
        ((UnpluggedBellFollowEntityProto)instance).b = ((UnpluggedBellFollowEntityProto)instance).b | 1;
        ((UnpluggedBellFollowEntityProto)instance).c = value;
        return this;
    }

    /**
     * No range check here: any int is stored, and UnpluggedBellFollowEntityModel.getState maps
     * unknown numbers to UNKNOWN.
     */
    public UnpluggedBellFollowEntityProtoBuilder setD(int state)
    {
        copyOnWrite();
        ((UnpluggedBellFollowEntityProto)instance).d = state;
        // Presence bit for the state field, set together with d.
        ((UnpluggedBellFollowEntityProto)instance).b = ((UnpluggedBellFollowEntityProto)instance).b | 2;
        return this;
    }
}

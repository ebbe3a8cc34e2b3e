/*
 * Codec that turns stored bytes under a key back into an UnpluggedBellFollowEntityModelFactory. It
 * parses the proto, then enforces that the key inside the proto agrees with the storage key. It
 * also reports version 1 and the model class for this entity type.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.InvalidProtocolBufferException;

final class UnpluggedBellFollowEntityType extends EntityCodec
{

    public UnpluggedBellFollowEntityType()
    {
        super(0);
    }

    @Override
    public final ClickLogEvent decode(String key, byte bytes[])
    {
        try
        {
            // Parses with the empty registry, so no extensions are registered for this parse.
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            UnpluggedBellFollowEntityProtoBuilder builder = (UnpluggedBellFollowEntityProtoBuilder)((UnpluggedBellFollowEntityProto)UnpluggedBellFollowEntityProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry)).toBuilder();
            // Bit 1 of b is the key's presence bit; for example, with key "k1" and stored c "k2"
            // the check below throws.
            if ((builder.getB() & 1) != 0)
            {
                if (!builder.getC().equals(key))
                {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((UnpluggedBellFollowEntityProto)builder.instance).c + ")");
                }
            } else
            {
                // The stored proto has no key set; fall back to the key it was stored under.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                builder.setC(key);
            }
            // The factory builds the model lazily from this builder.
            return new UnpluggedBellFollowEntityModelFactory(builder);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getVersion()
    {
        return 1;
    }

    @Override
    public final Class getEntityClass()
    {
        return UnpluggedBellFollowEntityModel.class;
    }
}

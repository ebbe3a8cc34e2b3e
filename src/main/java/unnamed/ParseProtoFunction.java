package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses stored bytes as ThemeSettingsMessage. Bad bytes are rethrown unchecked as
 * WrappedException2, which ends the stream with an error.
 */
public final class ParseProtoFunction
    implements Scheduler3
{

    @Override
    public final Object apply(Object obj)
    {
        try
        {
            obj = (ThemeSettingsMessage)ThemeSettingsMessage.DEFAULT_INSTANCE.getParserForType().parseFrom((byte[])obj, ExtensionRegistryLite.getEmptyRegistry());
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
        	throw new WrappedException2(invalidprotocolbufferexception);
        }
        return obj;
    }
}

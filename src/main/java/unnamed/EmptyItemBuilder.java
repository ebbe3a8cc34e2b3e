package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyItemBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default EmptyItem instance.
     */
    public EmptyItemBuilder()
    {
        super(EmptyItem.DEFAULT_INSTANCE);
    }
}

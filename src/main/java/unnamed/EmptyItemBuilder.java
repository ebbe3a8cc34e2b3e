/*
 * Builder for EmptyItem that starts from its shared DEFAULT_INSTANCE and adds no setters of its
 * own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public EmptyItemBuilder()
    {
        super(EmptyItem.DEFAULT_INSTANCE);
    }
}

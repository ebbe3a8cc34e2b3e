/*
 * Builder for Shape that starts from its shared DEFAULT_INSTANCE and adds no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShapeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ShapeBuilder()
    {
        super(Shape.DEFAULT_INSTANCE);
    }
}

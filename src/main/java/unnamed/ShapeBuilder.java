package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ShapeBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default Shape instance.
     */
    public ShapeBuilder()
    {
        super(Shape.DEFAULT_INSTANCE);
    }
}

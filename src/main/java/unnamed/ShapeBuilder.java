package unnamed;

public final class ShapeBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default Shape instance.
     */
    public ShapeBuilder()
    {
        super(Shape.DEFAULT_INSTANCE);
    }
}

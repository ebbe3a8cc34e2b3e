package unnamed;

public final class ShapeRecordBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default ShapeRecord instance.
     */
    public ShapeRecordBuilder()
    {
        super(ShapeRecord.DEFAULT_INSTANCE);
    }
}

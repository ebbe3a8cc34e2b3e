package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ShapeRecordBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
    /**
     * Every builder starts from the shared default ShapeRecord instance.
     */
    public ShapeRecordBuilder()
    {
        super(ShapeRecord.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for ShapeRecord that starts from its shared DEFAULT_INSTANCE and adds no setters of its
 * own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShapeRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ShapeRecordBuilder()
    {
        super(ShapeRecord.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for ImageRecord messages, seeded from its shared DEFAULT_INSTANCE;
 * ImageRecord.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ImageRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ImageRecordBuilder() {
        super(ImageRecord.DEFAULT_INSTANCE);
    }
}

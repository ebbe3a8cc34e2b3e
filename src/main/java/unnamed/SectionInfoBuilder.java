/*
 * Builder for SectionInfo messages that starts from SectionInfo's shared default instance and adds
 * no setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionInfoBuilder() {
        super(SectionInfo.DEFAULT_INSTANCE);
    }
}

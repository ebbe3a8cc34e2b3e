/*
 * Builds a ContainerRecordMessage from its shared default instance;
 * ContainerRecordMessage.dynamicMethod creates one when a builder is requested.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRecordMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ContainerRecordMessageBuilder() {
        super(ContainerRecordMessage.DEFAULT_INSTANCE);
    }
}

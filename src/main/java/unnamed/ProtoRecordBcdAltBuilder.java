/*
 * Builds ProtoRecordBcdAlt messages, giving the protobuf-lite base builder the message's default
 * instance as its template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecordBcdAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoRecordBcdAltBuilder() {
        super(ProtoRecordBcdAlt.DEFAULT_INSTANCE);
    }
}

/*
 * Tag2's builder; Tag2.dynamicMethod returns a new one when the protobuf runtime asks for a
 * builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TagBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TagBuilder2() {
        super(Tag2.defaultInstance);
    }
}

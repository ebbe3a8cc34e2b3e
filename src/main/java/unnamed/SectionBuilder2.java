/*
 * Section2's builder, returned by Section2.dynamicMethod for the new-builder request, starting
 * from Section2's default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionBuilder2() {
        super(Section2.defaultInstance);
    }
}

/*
 * Builder for Section messages, seeded with Section.DEFAULT_INSTANCE and handed out by Section's
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionBuilder() {
        super(Section.DEFAULT_INSTANCE);
    }
}

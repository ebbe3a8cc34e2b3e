/*
 * Builds PageRef2 messages, seeding the protobuf-lite builder base with PageRef2's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageRefBuilder2 extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageRefBuilder2() {
        super(PageRef2.defaultInstance);
    }
}

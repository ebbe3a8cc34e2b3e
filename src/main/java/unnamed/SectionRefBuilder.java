/*
 * Builds SectionRef messages, seeding the protobuf-lite builder base with SectionRef's shared
 * default instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionRefBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionRefBuilder() {
        super(SectionRef.defaultInstance);
    }
}

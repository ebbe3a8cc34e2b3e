/*
 * Builder for Session3 messages, seeded from its shared DEFAULT_INSTANCE; Session3.dynamicMethod
 * creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder3() {
        super(Session3.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Request5 messages, seeded from its shared DEFAULT_INSTANCE; Request5.dynamicMethod
 * creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestBuilder6() {
        super(Request5.DEFAULT_INSTANCE);
    }
}

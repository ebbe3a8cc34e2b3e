/*
 * Protobuf-lite builder that starts from RuleSet's default instance; RuleSet's dynamicMethod
 * returns this class for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilder2() {
        super(RuleSet.DEFAULT_INSTANCE);
    }
}

/*
 * Lite protobuf builder for Result, started from Result.DEFAULT_INSTANCE; Result.dynamicMethod
 * returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ResultBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ResultBuilder() {
        super(Result.DEFAULT_INSTANCE);
    }
}

/*
 * Lite protobuf builder for Action4, started from Action4.DEFAULT_INSTANCE; Action4.dynamicMethod
 * returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionBuilder2
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ActionBuilder2() {
        super(Action4.DEFAULT_INSTANCE);
    }
}

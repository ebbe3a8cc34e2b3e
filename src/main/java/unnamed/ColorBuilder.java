/*
 * Lite protobuf builder for Color2, started from Color2.DEFAULT_INSTANCE; Color2.dynamicMethod
 * returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ColorBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ColorBuilder() {
        super(Color2.DEFAULT_INSTANCE);
    }
}

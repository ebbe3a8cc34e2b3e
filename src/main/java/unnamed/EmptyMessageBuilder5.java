/*
 * Supplies the builder that EmptyMessage9's dynamicMethod returns, started from EmptyMessage9's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder5 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public EmptyMessageBuilder5() {
        super(EmptyMessage9.DEFAULT_INSTANCE);
    }
}

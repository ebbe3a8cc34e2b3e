/*
 * Supplies the builder that CounterMessage's dynamicMethod returns, started from CounterMessage's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CounterMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public CounterMessageBuilder() {
        super(CounterMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Supplies the builder that MarkerMessage2's dynamicMethod returns, started from MarkerMessage2's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MarkerMessageBuilder2 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MarkerMessageBuilder2() {
        super(MarkerMessage2.DEFAULT_INSTANCE);
    }
}

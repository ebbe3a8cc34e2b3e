/*
 * Builds PrefetchHint values from its shared default instance; PrefetchHint's builder-creation
 * branch returns one of these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PrefetchHintBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public PrefetchHintBuilder() {
        super(PrefetchHint.DEFAULT_INSTANCE);
    }
}

/*
 * Builder that IndexedText.dynamicMethod returns for ordinal 4, seeded with
 * IndexedText.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class IndexedTextBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public IndexedTextBuilder() {
        super(IndexedText.DEFAULT_INSTANCE);
    }
}

/*
 * Lite protobuf builder for Thumbnail, started from Thumbnail.DEFAULT_INSTANCE;
 * Thumbnail.dynamicMethod returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ThumbnailBuilder() {
        super(Thumbnail.DEFAULT_INSTANCE);
    }
}

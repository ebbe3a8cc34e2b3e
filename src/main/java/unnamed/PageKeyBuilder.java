/*
 * Builds PageKey values, each builder starting from PageKey's shared default instance; PageKey
 * returns these.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PageKeyBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public PageKeyBuilder() {
        super(PageKey.DEFAULT_INSTANCE);
    }
}

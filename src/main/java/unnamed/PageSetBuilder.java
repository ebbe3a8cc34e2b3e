/*
 * Extendable builder for PageSet, so extension fields can be set alongside regular ones; it starts
 * from the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSetBuilder extends ExtendableBuilder
        implements
                MessageLiteOrBuilder {
    public PageSetBuilder() {
        super(PageSet.DEFAULT_INSTANCE);
    }
}

/*
 * Builds SearchSectionHeader messages from the shared default instance, whose oneof case is 0, so
 * a fresh builder holds no header renderer.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SearchSectionHeader.DEFAULT_INSTANCE.
 */
public final class SearchSectionHeaderBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SearchSectionHeaderBuilder() {
        super(SearchSectionHeader.DEFAULT_INSTANCE);
    }
}

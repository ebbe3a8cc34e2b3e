package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The extra-content message that item, card, section and request messages hold as a message field
 * (its builder is ItemSettingsBuilder).
 * Not on the wire: numbers unknown. No field numbers of this message appear anywhere in the tree,
 * so it is written with none: callers get the class, its default instance, builder and parser, and
 * a parsed value keeps its bytes as unknown fields.
 */
public final class ExtraContentData extends FieldlessMessage {
    public static final ExtraContentData DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers read. */

    static {
        final ExtraContentData instance = new ExtraContentData();
        registerDefaultInstance(ExtraContentData.class, DEFAULT_INSTANCE = instance);
    }

    private ExtraContentData() {
    }

    @Override
    protected ExtraContentData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraContentData newInstance() {
        return new ExtraContentData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ItemSettingsBuilder();
    }
}

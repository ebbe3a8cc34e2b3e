package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One entry of a popup menu renderer's entries list. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 * Not on the wire (numbers unknown): selected, a plain Java field that stays at its default, false.
 */
public final class PopupMenuItem extends FieldlessMessage {
    public static final PopupMenuItem DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Whether this entry is the selected one. */
    public boolean selected;

    static {
        final PopupMenuItem defaultInstance = new PopupMenuItem();
        registerDefaultInstance(PopupMenuItem.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PopupMenuItem() {
    }

    @Override
    protected PopupMenuItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PopupMenuItem newInstance() {
        return new PopupMenuItem();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new Builder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

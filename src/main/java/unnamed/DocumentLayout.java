package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The layout message held in CommandDocument's field o. Its own fields are not known from the tree
 * (no field numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class DocumentLayout extends FieldlessMessage {
    public static final DocumentLayout defaultInstance;

    static {
        final DocumentLayout instance = new DocumentLayout();
        registerDefaultInstance(DocumentLayout.class, defaultInstance = instance);
    }

    private DocumentLayout() {
    }

    @Override
    protected DocumentLayout defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected DocumentLayout newInstance() {
        return new DocumentLayout();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DocumentLayoutBuilder();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A tag of a project message (its repeated tags, each converted to its own items). Its field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ProjectTag extends FieldlessMessage {
    public static final ProjectTag DEFAULT_INSTANCE;

    static {
        final ProjectTag defaultInstance = new ProjectTag();
        registerDefaultInstance(ProjectTag.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProjectTag() {
    }

    @Override
    protected ProjectTag defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProjectTag newInstance() {
        return new ProjectTag();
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

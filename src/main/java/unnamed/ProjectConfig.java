package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The option message of a single-selection dialog (held as an extension of each option): its
 * label, whether it starts selected, the command confirming it runs and the message shown after.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): the fields below are plain Java fields, not in the message
 * info; bit 4 of bitField0_ marks command as set, as its reader tests.
 */
public final class ProjectConfig extends FieldlessMessage {
    public static final ProjectConfig DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0_;
    public boolean selected;
    public Command command;
    public TextContent successMessage;
    public TextContent label;

    static {
        final ProjectConfig defaultInstance = new ProjectConfig();
        registerDefaultInstance(ProjectConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ProjectConfig() {
    }

    @Override
    protected ProjectConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProjectConfig newInstance() {
        return new ProjectConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProjectConfigBuilder();
    }
}

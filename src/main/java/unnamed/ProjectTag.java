package unnamed;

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
}

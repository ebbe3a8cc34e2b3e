package unnamed;

public final class RuleSetBuilder extends bdhk implements bdiw {
    public RuleSetBuilder() {
        // Despite its name, this builder starts from EmptyListMessage's default instance.
        super(EmptyListMessage.DEFAULT_INSTANCE);
    }
}

package unnamed;

public final class EmptyMessageBuilder2 extends bdhk implements bdiw {
    public EmptyMessageBuilder2() {
        // Despite its name, this builder starts from RuleSet's default instance.
        super(RuleSet.DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * Base for builders of the ad progress text state; the subclass checks its required values in
 * build().
 */
public abstract class AdProgressTextStateBuilderBase {
    public AdProgressTextStateBuilderBase() {
    }

    public abstract AdProgressTextStateBase build();
}

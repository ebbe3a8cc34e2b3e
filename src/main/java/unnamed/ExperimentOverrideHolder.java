package unnamed;

/**
 * Holds the experiment override string that MainActivity reads from its launch intent's extra
 * "i.too.like.to.live.dangerously"; null when the intent has none.
 */
public final class ExperimentOverrideHolder {
    public String experimentOverride;
}

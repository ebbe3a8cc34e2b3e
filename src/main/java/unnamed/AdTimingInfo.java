/*
 * Abstract accessors for a start value, target and source strings, and an AdCueRange.
 */
package unnamed;

public abstract class AdTimingInfo {
    public abstract int getStartMs();

    public abstract String getTarget();

    public abstract AdCueRange getRange();

    public abstract String getSource();
}

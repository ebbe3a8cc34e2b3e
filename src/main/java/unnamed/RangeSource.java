/*
 * Abstract supplier of a single Range through getRange.
 */
package unnamed;

public abstract class RangeSource {
    public abstract Range getRange();
}

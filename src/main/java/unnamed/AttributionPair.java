/*
 * Mutable holder for two public string fields, with no logic.
 */
package unnamed;

public class AttributionPair {
    public String attributionSource;
    public String attributionTarget;
}

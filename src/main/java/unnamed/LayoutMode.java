/*
 * Names the three layouts that LayoutMath handles, matched there by ordinal.
 */
package unnamed;

public enum LayoutMode {
    PASSTHROUGH,
    LIFA,
    LIFA_PIP
}

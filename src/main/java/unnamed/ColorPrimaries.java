/*
 * Enumerates three color primaries; the enum has no fields or behavior.
 */
package unnamed;

public enum ColorPrimaries {
    BT2020,
    DCIP3,
    BT709
}

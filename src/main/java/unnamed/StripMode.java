/*
 * Two modes, NONE or STRIP, chosen through StripModeParam.
 */
package unnamed;

public enum StripMode {

    NONE,
    STRIP,

}

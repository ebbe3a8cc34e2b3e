/*
 * Lists ad sources, each tied to a fixed numeric string code rather than to its ordinal.
 */
package unnamed;

public enum AdSource {
    ADSENSE("2"),
    ADSENSE_VIRAL("15"),
    VIRAL_RESERVE("17"),
    DOUBLECLICK("1"),
    FREEWHEEL("4"),
    UNKNOWN("0");

    public final String code;

    AdSource(String code) {
        this.code = code;
    }
}

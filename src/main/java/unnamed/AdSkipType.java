/*
 * Lists ad skip kinds, each carrying a fixed string code.
 */
package unnamed;

public enum AdSkipType {
    NONE("0"),
    SKIPPABLE("1"),
    SURVEY("3");

    public final String code;

    AdSkipType(String code) {
        this.code = code;
    }
}

/*
 * Optional-style result of a span's extra lookup. getValue() returns the value only when present
 * is true and kind is 1.
 */
package unnamed;

public final class ExtraValue {
    /**
     * ABSENT and UNSET report present as true but have kinds 3 and 2, so getValue() still throws
     * for both.
     */
    public static final ExtraValue ABSENT = new ExtraValue(3, null, true);
    public static final ExtraValue UNSET = new ExtraValue(2, null, true);
    public final int kind;
    private final Object value;
    public boolean present;

    public ExtraValue(int kind, Object value, boolean present) {
        this.kind = kind;
        this.value = value;
        this.present = present;
    }

    public final Object getValue() {
        if (!this.present || this.kind != 1) {
            throw new IllegalStateException("Calling get() without checking if the extra is present is an error");
        }
        return this.value;
    }
}

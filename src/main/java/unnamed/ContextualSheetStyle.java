/*
 * Immutable holder of three boolean switches with value-based equality, hashing and a
 * field-by-field string form; two instances are interchangeable whenever all three switches match.
 */
package unnamed;

final class ContextualSheetStyle extends ValueBase {
    public final boolean enableOffscreenFix;
    public final boolean enableOffscreenFixV2;
    public final boolean enableMainstageContextualSheets;

    public ContextualSheetStyle(boolean setting1, boolean setting2, boolean setting3) {
        this.enableOffscreenFix = setting1;
        this.enableOffscreenFixV2 = setting2;
        this.enableMainstageContextualSheets = setting3;
    }

    @Override
    public final boolean equals(Object object) {
        // A null or any other type fails the instanceof test and yields false.
        if (object instanceof ContextualSheetStyle) {
            ContextualSheetStyle other = (ContextualSheetStyle) object;
            return enableOffscreenFix == other.enableOffscreenFix &&
                    enableOffscreenFixV2 == other.enableOffscreenFixV2 &&
                    enableMainstageContextualSheets == other.enableMainstageContextualSheets;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode gives, and folds them
        // with the usual 31 multiplier; with all three true the result is (1231*31+1231)*31+1231 =
        // 1222383.
        int i = true == enableOffscreenFix ? 1231 : 1237;
        int i2 = true == enableOffscreenFixV2 ? 1231 : 1237;
        return ((i * 31) + i2) * 31 + (true != enableMainstageContextualSheets ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        Object[] values = {enableOffscreenFix, enableOffscreenFixV2, enableMainstageContextualSheets};
        // Names are in the same order as the values array, so index i pairs each name with its
        // value.
        String[] names = "enableOffscreenFix;enableOffscreenFixV2;enableMainstageContextualSheets".split(";");
        StringBuilder builder = new StringBuilder("awqo[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

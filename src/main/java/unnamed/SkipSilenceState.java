/*
 * Immutable value recording whether skip-silence is on; equality, hash and text all derive from
 * that one flag.
 */
package unnamed;

public final class SkipSilenceState extends ValueBase {
    public final boolean skipSilenceEnabled;

    public SkipSilenceState(boolean skipSilenceEnabled) {
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkipSilenceState) {
            SkipSilenceState other = (SkipSilenceState) obj;
            return this.skipSilenceEnabled == other.skipSilenceEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal states always hash equally.
        return this.skipSilenceEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        boolean[] objArr = new boolean[]{this.skipSilenceEnabled};
        // Field names sit in one semicolon-separated string and pair by index with the value
        // array; with a single name the loop appends one name=value pair and no separator, then
        // closes the bracket after the fixed prefix.
        String[] split = "skipSilenceEnabled".split(";");
        StringBuilder stringBuilder = new StringBuilder("aqyz[");
        int i = 0;
        while (true) {
            int length = split.length;
            if (i < length) {
                stringBuilder.append(split[i]).append('=').append(objArr[i]);
                int i2 = length - 1;
                if (i != i2) {
                    stringBuilder.append(", ");
                }
                i++;
            } else {
                return stringBuilder.append(']').toString();
            }
        }
    }
}

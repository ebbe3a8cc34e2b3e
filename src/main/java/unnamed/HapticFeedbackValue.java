/*
 * Immutable value holding a haptic feedback constant and a version code. Its equality, hash and
 * string form all come from just those two ints.
 */
package unnamed;

final class HapticFeedbackValue extends HapticFeedback {
    private final int hapticFeedbackConstant;
    private final int versionCode;

    public HapticFeedbackValue(int hapticFeedbackConstant, int versionCode) {
        this.hapticFeedbackConstant = hapticFeedbackConstant;
        this.versionCode = versionCode;
    }

    @Override
    public int hapticFeedbackConstant() {
        return this.hapticFeedbackConstant;
    }

    @Override
    public int versionCode() {
        return this.versionCode;
    }

    /**
     * Any HapticFeedback implementation with the same two values counts as equal, not only this
     * class.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HapticFeedback) {
            HapticFeedback other = (HapticFeedback) obj;
            if (this.hapticFeedbackConstant == other.hapticFeedbackConstant() && this.versionCode == other.versionCode()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both ints with the constant 1000003; int overflow wraps silently. Equal values
        // always give equal hashes because both methods read the same two fields.
        return ((this.hapticFeedbackConstant ^ 1000003) * 1000003) ^ this.versionCode;
    }

    @Override
    public String toString() {
        int constant = this.hapticFeedbackConstant;
        int version = this.versionCode;
        // 93 is only the starting capacity, and the builder grows if the numbers need more room.
        StringBuilder sb = new StringBuilder(93);
        sb.append("HapticFeedback{hapticFeedbackConstant=");
        sb.append(constant);
        sb.append(", versionCode=");
        sb.append(version);
        // For example, constant 3 and version 28 give "HapticFeedback{hapticFeedbackConstant=3,
        // versionCode=28}".
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Immutable value pairing a boolean flag with an optional state description, exposed through the
 * AccessibilityState accessors; equality, hashing and the text form all come from these two fields
 * alone.
 */
package unnamed;

public final class AccessibilityParameters extends AccessibilityState {
    public final String stateDescription;
    public final boolean checkable;

    public AccessibilityParameters(boolean checkable, final String stateDescription2) {
        this.checkable = checkable;
        this.stateDescription = stateDescription2;
    }

    @Override
    public final boolean isChecked() {
        // The checkable field is what gets reported as the checked state.
        return this.checkable;
    }

    @Override
    public final String getStateDescription() {
        return this.stateDescription;
    }

    /**
     * Has nothing to check, but equals still calls validate on the other object before reading its
     * values.
     */
    @Override
    public final void validate() {
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof AccessibilityState) {
            final AccessibilityState accessibilityState = (AccessibilityState) o;
            accessibilityState.validate();
            // Matches any AccessibilityState, not only this class, by comparing the flag and the
            // description through the other object's accessors; two null descriptions count as
            // equal.
            if (this.checkable == accessibilityState.isChecked() && (this.stateDescription == null ? accessibilityState.getStateDescription() == null : this.stateDescription.equals(accessibilityState.getStateDescription()))) {
                return z;
            }
        }
        z = false;

        return z;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, XORs a fixed constant, multiplies by 1000003,
        // then XORs the description's hash, or 0 when it is null.
        return ((true != this.checkable ? 1237 : 1231) ^ 0x16638ea4) * 1000003
                ^ (this.stateDescription != null ? this.stateDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("AccessibilityParameters{checkable=");
        // The text always shows checkable=true; the field's own value is printed under checked.
        stringBuilder.append(true);
        stringBuilder.append(", checked=");
        stringBuilder.append(this.checkable);
        stringBuilder.append(", stateDescription=");
        stringBuilder.append(this.stateDescription);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

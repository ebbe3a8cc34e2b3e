/*
 * Holds a text value and an optional unit, each cut to at most 5120 characters, and writes them
 * into a Bundle under "value" and "unit". Equality and hashing use both strings.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

public final class TextUnitMetadata extends BundleListener {
    private static final int MAX_STRING_LEN = 0x1400;

    public final String value;
    public final String unit;

    public TextUnitMetadata(CharSequence charSequence, CharSequence charSequence2) {
        // getClass() makes a null first argument throw NullPointerException, so value is required
        // while unit may be null.
        charSequence.getClass();
        String stringValue = charSequence.toString();
        String value = null;
        if (stringValue != null) {
            // For example, a 6000-character input keeps its first 5120 characters.
            if (stringValue.length() > MAX_STRING_LEN) {
                stringValue = stringValue.substring(0, MAX_STRING_LEN);
            }
            value = stringValue;
        }
        this.value = value;
        String stringUnit = null;
        // A null second argument leaves unit null, and onBundle then stores a null string for it.
        if (charSequence2 != null && (stringUnit = charSequence2.toString()) != null && stringUnit.length() > MAX_STRING_LEN) {
            stringUnit = stringUnit.substring(0, MAX_STRING_LEN);
        }
        this.unit = stringUnit;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        bundle.putString("value", this.value);
        bundle.putString("unit", this.unit);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextUnitMetadata)) {
            return false;
        }
        TextUnitMetadata that = (TextUnitMetadata) other;
        // The identity check comes after the type test; a null other fails the instanceof and
        // returns false.
        if (this == that) {
            return true;
        }
        return Objects.equals(this.value, that.value) && Objects.equals(this.unit, that.unit);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value, this.unit);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{mValue=" + this.value + ", mUnit=" + this.unit + "}";
    }
}

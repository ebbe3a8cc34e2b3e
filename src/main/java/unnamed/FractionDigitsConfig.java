/*
 * Holds a float value, an optional unit text and a minimum and maximum count of fraction digits,
 * all checked once in the constructor and fixed afterwards. onBundle copies the four fields into a
 * caller-supplied Bundle under fixed keys. equals and hashCode use the same four fields.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

public final class FractionDigitsConfig extends BundleListener {
    public final float mValue;
    public final String mUnit;
    public final int mMinFractionDigits;
    public final int mMaxFractionDigits;

    /**
     * A null unit stays null. Any other CharSequence is turned into a String and cut to its first
     * 5120 characters, so a 6000-character unit keeps only characters 0 to 5119.
     */
    public FractionDigitsConfig(float value, CharSequence unit, int minFractionDigits, int maxFractionDigits) {
        mValue = value;

        String unitStr = unit != null ? unit.toString() : null;
        mUnit =
                unitStr == null
                        ? null
                        : unitStr.length() > 5120
                        ? unitStr.substring(0, 5120)
                        : unitStr;

        // Both digit counts must lie in 0 to 6 inclusive, and the minimum may not exceed the
        // maximum. For example, (0, 7) fails the second check, and (3, 2) passes both range checks
        // but fails the third. Each message carries the rejected values.
        if (!(minFractionDigits >= 0 && minFractionDigits <= 6)) {
            throw new IllegalArgumentException(
                    String.format("Invalid minFractionDigits: %s", minFractionDigits));
        }
        if (!(maxFractionDigits >= 0 && maxFractionDigits <= 6)) {
            throw new IllegalArgumentException(
                    String.format("Invalid maxFractionDigits: %s", maxFractionDigits));
        }
        if (!(minFractionDigits <= maxFractionDigits)) {
            throw new IllegalArgumentException(
                    String.format(
                            "Invalid minFractionDigits/maxFractionDigits: %s/%s",
                            minFractionDigits, maxFractionDigits));
        }
        mMinFractionDigits = minFractionDigits;
        mMaxFractionDigits = maxFractionDigits;
    }

    /**
     * Writes under the keys "value", "unit", "minDigits" and "maxDigits". "unit" is written even
     * when it is null.
     */
    @Override
    public final void onBundle(Bundle bundle) {
        bundle.putFloat("value", mValue);
        bundle.putString("unit", mUnit);
        bundle.putInt("minDigits", mMinFractionDigits);
        bundle.putInt("maxDigits", mMaxFractionDigits);
    }

    @Override
    public boolean equals(Object obj) {
        // The float is compared with ==. Objects.equals lets two null units match.
        return obj instanceof FractionDigitsConfig
                && (this == obj
                || (mValue == (((FractionDigitsConfig) obj).mValue)
                && Objects.equals(mUnit, (((FractionDigitsConfig) obj).mUnit))
                && mMinFractionDigits == ((FractionDigitsConfig) obj).mMinFractionDigits
                && mMaxFractionDigits == ((FractionDigitsConfig) obj).mMaxFractionDigits));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances hash alike.
        return Objects.hash(mValue, mUnit, mMinFractionDigits, mMaxFractionDigits);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName()
                + "{mValue="
                + mValue
                + ", mUnit="
                + mUnit
                + ", mMinFractionDigits="
                + mMinFractionDigits
                + ", mMaxFractionDigits="
                + mMaxFractionDigits
                + "}";
    }
}

package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of a format's quality ordinal (its place in the quality ladder).
 * The wire numbers appear nowhere in the tree, so the constants are numbered from 0 in the order
 * the tree names them; the tree names only the unknown ordinal, so every other number maps to null.
 */
public enum QualityOrdinal implements EnumLite {
    QUALITY_ORDINAL_UNKNOWN(0);

    /** The wire number. */
    public final int number;

    /** The wire number again, under the name VideoQuality reads it by. */
    public final int value;

    QualityOrdinal(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static QualityOrdinal forNumber(int number) {
        for (QualityOrdinal ordinal : values()) {
            if (ordinal.number == number) {
                return ordinal;
            }
        }
        return null;
    }
}

/*
 * Immutable TextWithItems value pairing a list of named values with a delimiter. Equality and
 * hashing go through the getters of any TextWithItems, so another implementation with the same
 * list and text compares equal.
 */
package unnamed;

import java.util.List;

public final class ConcatenatedTextConfig extends TextWithItems {
    private final CharSequence delimiter;
    /**
     * Must be non-null, since equals, hashCode and toString dereference it without a check.
     */
    private final List namedValues;

    public ConcatenatedTextConfig(List namedValues, CharSequence delimiter) {
        this.namedValues = namedValues;
        this.delimiter = delimiter;
    }

    @Override
    public final CharSequence getText() {
        // Returns the delimiter itself, not the items joined by it.
        return this.delimiter;
    }

    @Override
    public final List getItems() {
        return this.namedValues;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof TextWithItems) {
                TextWithItems om = (TextWithItems) o;
                if (this.namedValues.equals(om.getItems())) {
                    CharSequence charSequence = this.delimiter;
                    // A null delimiter equals only a null text on the other side.
                    if (charSequence == null ? om.getText() == null : charSequence.equals(om.getText())) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A null delimiter contributes 0 to the hash, which keeps it consistent with equals
        // treating two null texts as equal. Overflow in the multiply simply wraps.
        int high = this.namedValues.hashCode() ^ 1000003;
        CharSequence charSequence = this.delimiter;
        return (high * 1000003) ^ (charSequence == null ? 0 : charSequence.hashCode());
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.delimiter;
        return "ConcatenatedTextConfig{namedValues=" + this.namedValues.toString() + ", delimiter=" + charSequence + "}";
    }
}

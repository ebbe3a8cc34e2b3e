/*
 * Wraps a StringPair as a Value keyed by this class.
 */
package unnamed;

public final class StringPairValue extends Value {
    public StringPairValue(StringPair pair) {
        super(pair);
    }
}

/*
 * Wraps one String in a public final field.
 */
package unnamed;

public class TextValue {
    public final String value;

    public TextValue(final String str) {
        this.value = str;
    }
}

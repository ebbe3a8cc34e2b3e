/*
 * Fieldless class constructed from a CharSequence; it defines no methods.
 */
package unnamed;

public class TextHolder2 {
    public TextHolder2(CharSequence text) {
    }
}

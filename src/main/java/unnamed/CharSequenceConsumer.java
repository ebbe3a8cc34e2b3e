/*
 * Single-method consumer of one CharSequence.
 */
package unnamed;

public interface CharSequenceConsumer {
    void accept(CharSequence charSequence);
}

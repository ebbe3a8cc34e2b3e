/*
 * build returns a ChoiceBaseWrapper over this builder's message and calls copyMessage first on
 * every build after the first.
 */
package unnamed;

public final class ChoiceBuilder extends ChoiceBase implements ExtensionMessage7 {
    public boolean built = false;

    public final ChoiceBaseWrapper build() {
        if (built) {
            copyMessage();
        } else {
            built = true;
        }
        return new ChoiceBaseWrapper(message);
    }
}

/*
 * Holds one Provider2 in a final field and adds no behaviour.
 */
package unnamed;

public final class ValueProvider {
    public final Provider2 value;

    public ValueProvider(Provider2 value) {
        this.value = value;
    }
}

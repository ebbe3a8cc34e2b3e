/*
 * Immutable holder for a single string value fixed at construction.
 */
package unnamed;

public final class StringHolder2 {
    public final String value;

    public StringHolder2(String value) {
        this.value = value;
    }
}

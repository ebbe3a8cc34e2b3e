/*
 * Holds one shared instance, DEFAULT, built through the public constructor with argument 0.
 */
package unnamed;

public final class SharedDefaultValue {
    public static final SharedDefaultValue DEFAULT = new SharedDefaultValue(0);

    private SharedDefaultValue() {
    }

    public SharedDefaultValue(int i) {
    }

}

/*
 * Abstract string key and value pair, exposed through two getters.
 */
package unnamed;

public abstract class KeyValuePair2 {
    public abstract String getKey();

    public abstract String getValue();

    public KeyValuePair2() {
    }
}

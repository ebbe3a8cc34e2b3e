/*
 * Cache attribute exposing an integer flag set and a value.
 */
package unnamed;

public abstract class CacheAttribute {
    public abstract int getFlags();

    public abstract Object getValue();
}

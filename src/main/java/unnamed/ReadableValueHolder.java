/*
 * Exposes a single held value through getValue, returned as a plain Object.
 */
package unnamed;

public interface ReadableValueHolder {
    Object getValue();

}

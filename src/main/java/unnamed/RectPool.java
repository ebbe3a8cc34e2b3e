/*
 * Pool contract with an untyped acquire() and a release(Object) that returns a boolean.
 */
package unnamed;

public interface RectPool {
    public Object acquire();

    public boolean release(Object o);
}

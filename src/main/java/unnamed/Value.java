/*
 * Base holder for one object of any type, possibly null.
 */
package unnamed;

public class Value {
    public final Object value;

    public Value(Object obj) {
        this.value = obj;
    }
}

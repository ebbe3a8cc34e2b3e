/*
 * A supplier whose get() returns a value typed only as Object.
 */
package unnamed;

public interface UntypedValueSupplier {
    Object get();

}

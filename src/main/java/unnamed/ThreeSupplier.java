/*
 * Returns the boxed Integer 3 on every get call.
 */
package unnamed;

public final class ThreeSupplier implements Provider2 {
    @Override public final Object get(){
        return 3;
    }
}

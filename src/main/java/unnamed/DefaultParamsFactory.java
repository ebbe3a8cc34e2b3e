/*
 * Provider that returns a new DefaultParams from each get call.
 */
package unnamed;

public final class DefaultParamsFactory implements Provider2 {

    @Override
    public final Object get() {
        return new DefaultParams(0);
    }
}

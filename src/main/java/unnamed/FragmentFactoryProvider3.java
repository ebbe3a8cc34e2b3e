/*
 * Provider whose get call returns a new MenuFragmentFactory on every call.
 */
package unnamed;

public final class FragmentFactoryProvider3 implements Provider2 {
    @Override
    public final Object get() {
        return new MenuFragmentFactory(0);
    }
}

/*
 * Wraps a new placeholder fragment with a given non-negative position and stores it in the
 * DeferredValue it receives.
 */
package unnamed;

public final class FragmentPageConsumer implements ManagedSubscriptionConsumer {
    public FragmentPageConsumer() {}

    @Override
    public final void a(Object given0, Object given1) {
        DeferredValue deferredValue = (DeferredValue) given0;
        int val1 = (Integer) given1;
        PlaceholderFragment placeholder = new PlaceholderFragment();
        // The check runs after the placeholder is created, so a negative position such as -1
        // throws before anything reaches the DeferredValue.
        if (val1 < 0) {
            throw new IllegalArgumentException();
        }
        IndexedFragmentWrapper wrapper = new IndexedFragmentWrapper(placeholder, val1);
        deferredValue.setValue(wrapper);
    }
}

/*
 * Returns an ImmutableSet holding only the CuiCompletionListener from listenerProvider, after
 * first touching valueHolder's wrapped provider.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class CuiListenerSetFactory implements Provider2 {
    private final InjectProvider valueHolder;
    private final InjectProvider listenerProvider;

    public CuiListenerSetFactory(InjectProvider valueHolder, InjectProvider listenerProvider) {
        this.valueHolder = valueHolder;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {

        InjectProvider factory = ((WrappedProvider) this.valueHolder).provider;

        // valueHolder must be a WrappedProvider. Its provider's value is null-checked through
        // getClass, which throws NullPointerException on null, and is then discarded.
        factory.get().getClass();
        CuiCompletionListener listener = (CuiCompletionListener) this.listenerProvider.get();

        //return a single-element collection of the listener
        ImmutableSet flagName = ImmutableSet.of(listener);
        return flagName;
    }
}

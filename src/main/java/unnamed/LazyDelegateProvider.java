/*
 * get throws IllegalStateException while the holder's delegate is unset. It throws
 * NullPointerException or ClassCastException if the delegate yields null or something other than a
 * DataPushSource.
 */
package unnamed;

// Resolves the data push source through a delegate provider.
public final class LazyDelegateProvider implements Provider2 {
    public final InjectProvider delegateHolder;

    public LazyDelegateProvider(InjectProvider delegateHolder) {
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            DataPushSource dataPushSource = (DataPushSource) delegate.get();
            dataPushSource.getClass();
            return dataPushSource;
        }
    }
}

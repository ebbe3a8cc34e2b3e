package unnamed;

// Resolves the data push source through a delegate provider.
public final class LazyDelegateProvider implements Provider2 {
    public final DelegateProvider delegateHolder;

    public LazyDelegateProvider(DelegateProvider delegateHolder) {
        this.delegateHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        // The delegate is bound after construction, so calling get before binding throws
        // IllegalStateException. A null source fails with NullPointerException.
        DelegateProvider delegate = ((DelegateHolder) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            DataPushSource dataPushSource = (DataPushSource) delegate.get();
            dataPushSource.getClass();
            return dataPushSource;
        }
    }
}

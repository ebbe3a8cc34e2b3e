package unnamed;

/**
 * Creates a new controller on every get(). The fragment comes from an optional holder and the
 * store through a delegate.
 */
public final class ManualPairingListControllerProvider implements BindingFactory {
    private final BindingProvider fragmentProvider;
    private final BindingProvider loggerHolderProvider;
    private final BindingProvider storeProvider;

    public ManualPairingListControllerProvider(BindingProvider fragmentProvider, BindingProvider loggerHolderProvider, BindingProvider storeProvider) {
        this.fragmentProvider = fragmentProvider;
        this.loggerHolderProvider = loggerHolderProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        Object value = ((OptionalHolder2) ((InteractionHolder) loggerHolderProvider)
                .optionalHolder)
                .value;

        Fragment fragment = (Fragment) ((OptionalHolder2) fragmentProvider).value;

        PageEventLogger eventLogger = ((InteractionLoggerSource) value).createLogger(false);

        BindingProvider delegate = ((DelegateFactory) storeProvider).delegate;
        // A delegate that is not yet set means the graph is incomplete. This fails before any
        // controller is made.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return new ManualPairingListController(fragment, eventLogger, (MdxService) delegate.get());
        }
    }
}

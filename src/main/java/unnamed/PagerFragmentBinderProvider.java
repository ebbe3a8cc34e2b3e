package unnamed;

/**
 * Builds a new PagerFragmentBinder2 on every get(); nothing is cached.
 */
public final class PagerFragmentBinderProvider implements Provider2 {
    private final SourceProvider fragmentManagerProvider;
    private final SourceProvider factoryProvider;
    private final SourceProvider configProvider;

    public PagerFragmentBinderProvider(SourceProvider sourceProvider1, SourceProvider sourceProvider2, SourceProvider sourceProvider3) {
        fragmentManagerProvider = sourceProvider1;
        factoryProvider = sourceProvider2;
        configProvider = sourceProvider3;
    }

    /**
     * The providers must be a FragmentManagerProvider, a PagerChildFragmentFactoryProvider2 and a
     * ConfigProvider4, or the casts throw ClassCastException.
     */
    @Override
    public final Object get() {
        final FragmentManager2 supportFragmentManager = ((ElementsActivity) ((FragmentManagerProvider) fragmentManagerProvider).activityProvider.get()).getSupportFragmentManager();
        final SourceProvider controllerProvider = ((ConfigProvider4) configProvider).controllerProvider;
        final PagerChildFragmentFactory4 fragmentFactory = ((PagerChildFragmentFactoryProvider2) factoryProvider).get();
        final InteractionLoggingController controller = (InteractionLoggingController) controllerProvider.get();
        final InteractionLogger interactionLogger = controller.getInteractionLogger();
        return new PagerFragmentBinder2(supportFragmentManager, fragmentFactory, interactionLogger);
    }
}

/*
 * Assembles a new PagerFragmentBinder2 on each get from the activity's support fragment manager, a
 * child fragment factory and the interaction logger of a screen logging controller.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

public final class PagerFragmentBinderProvider implements Provider2 {
    private final InjectProvider fragmentManagerProvider;
    private final InjectProvider factoryProvider;
    private final InjectProvider configProvider;

    public PagerFragmentBinderProvider(InjectProvider sourceProvider1, InjectProvider sourceProvider2, InjectProvider sourceProvider3) {
        fragmentManagerProvider = sourceProvider1;
        factoryProvider = sourceProvider2;
        configProvider = sourceProvider3;
    }

    @Override
    public final Object get() {
        // fragmentManagerProvider must be a FragmentManagerFactory whose activitySource, read
        // directly, yields a FragmentActivity.
        final FragmentManager supportFragmentManager = ((FragmentActivity) ((FragmentManagerFactory) fragmentManagerProvider).activitySource.get()).getSupportFragmentManager();
        // configProvider must be a ConfigProvider4; its configSourceProvider supplies the logging
        // controller.
        final InjectProvider controllerProvider = ((ConfigProvider4) configProvider).configSourceProvider;
        // The factory comes from calling the concrete provider's get directly, before the
        // controller is fetched.
        final PagerChildFragmentFactory4 fragmentFactory = ((PagerChildFragmentFactoryProvider2) factoryProvider).get();
        final ScreenInteractionLoggingController controller = (ScreenInteractionLoggingController) controllerProvider.get();
        final InteractionLogger interactionLogger = controller.getInteractionLogger();
        return new PagerFragmentBinder2(supportFragmentManager, fragmentFactory, interactionLogger);
    }
}

/*
 * Assembles a new RemoteSessionCore on each call from the application context, three objects taken
 * from component holders, a settings manager from the activity component, a session factory, a
 * list, a session request factory, a clock, app components and a fresh SessionLogger. Several
 * suppliers are unwrapped through concrete provider and component types instead of being called
 * directly. Each injected supplier must therefore be of the exact class in its cast, or get()
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class RemoteSessionProvider implements Provider2 {
    private final UntypedValueSupplier contextProvider;
    private final UntypedValueSupplier typeCategoryComponentProvider;
    private final UntypedValueSupplier pagerComponentProvider;
    private final UntypedValueSupplier playbackComponentProvider;
    private final UntypedValueSupplier activityComponentProvider;
    private final UntypedValueSupplier sessionFactoryProvider;
    private final UntypedValueSupplier listProvider;
    private final UntypedValueSupplier requestFactoryProvider;
    private final UntypedValueSupplier clockProvider;
    private final UntypedValueSupplier appComponentsProvider;

    public RemoteSessionProvider(UntypedValueSupplier contextProvider, UntypedValueSupplier typeCategoryComponentProvider, UntypedValueSupplier pagerComponentProvider, UntypedValueSupplier playbackComponentProvider, UntypedValueSupplier activityComponentProvider, UntypedValueSupplier sessionFactoryProvider, UntypedValueSupplier listProvider, UntypedValueSupplier requestFactoryProvider, UntypedValueSupplier clockProvider, UntypedValueSupplier appComponentsProvider) {
        this.contextProvider = contextProvider;
        this.typeCategoryComponentProvider = typeCategoryComponentProvider;
        this.pagerComponentProvider = pagerComponentProvider;
        this.playbackComponentProvider = playbackComponentProvider;
        this.activityComponentProvider = activityComponentProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.listProvider = listProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.clockProvider = clockProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).contextHolder.context;
        // The supplier's componentProvider yields a ComponentHolder3 whose component must be an
        // AppComponent; its groupProvider supplies the strategy, and getClass() then rejects a
        // null one.
        TypeCategoryStrategy typeCategoryStrategy = (TypeCategoryStrategy) ((AppComponent) ((ComponentHolder3) ((TypeCategoryStrategyProvider) this.typeCategoryComponentProvider).componentProvider.get()).component).groupProvider.get();
        typeCategoryStrategy.getClass();
        // Same pattern through PlayerServiceProvider's factory field, giving the pager loader from
        // the component's pagerProvider, again null-checked.
        PagerLoader pagerLoader = (PagerLoader) ((AppComponent) ((ComponentHolder3) ((PlayerServiceProvider) this.pagerComponentProvider).factory.get()).component).pagerProvider.get();
        pagerLoader.getClass();
        // Same pattern through PlaybackControllerProvider, with the controller taken from the
        // component's searchProvider and null-checked.
        PlaybackController5 playbackController5 = (PlaybackController5) ((AppComponent) ((ComponentHolder3) ((PlaybackControllerProvider) this.playbackComponentProvider).componentProvider.get()).component).searchProvider.get();
        playbackController5.getClass();
        // Only the activity component is kept here; its settings manager is fetched from it while
        // building the core, after every other supplier has run.
        ActivityComponent activityComponent = ((ComponentHolder3) ((ActivityComponentProvider) this.activityComponentProvider).componentProvider.get()).component;
        // SessionFactoryProvider.get() is called through its concrete type, so its typed result
        // needs no cast.
        SessionFactory sessionFactory = ((SessionFactoryProvider) this.sessionFactoryProvider).get();
        List list = (List) this.listProvider.get();
        SessionRequestFactory sessionRequestFactory = (SessionRequestFactory) this.requestFactoryProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();
        // A new SessionLogger is made per core, so cores built here never share a logger.
        return new RemoteSessionCore(context, typeCategoryStrategy, pagerLoader, playbackController5, (SettingsManager) ((AppComponent) activityComponent).settingsManagerProvider.get(), sessionRequestFactory, sessionFactory, clock, new SessionLogger(), list, appComponents);
    }
}

/*
 * Builds a new PlaybackSessionCreator on every get() call from five suppliers. The context, type
 * category strategy and remote notification icon id are resolved right away. The service and
 * callback suppliers are handed to the creator as they are.
 */
package unnamed;

import android.content.Context;

public final class NotificationSessionFactoryProvider implements Provider2 {
    private final UntypedValueSupplier contextProvider;
    private final UntypedValueSupplier serviceProvider;
    private final UntypedValueSupplier typeCategoryComponentProvider;
    private final UntypedValueSupplier themeConfigProvider;
    private final UntypedValueSupplier callbackProvider;

    public NotificationSessionFactoryProvider(UntypedValueSupplier contextProvider, UntypedValueSupplier serviceProvider, UntypedValueSupplier typeCategoryComponentProvider, UntypedValueSupplier themeConfigProvider, UntypedValueSupplier callbackProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.typeCategoryComponentProvider = typeCategoryComponentProvider;
        this.themeConfigProvider = themeConfigProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final PlaybackSessionCreator get() {
        // Each supplier is cast to its concrete class so its field can be read directly. A
        // supplier of any other class fails here with ClassCastException.
        Context context = ((ContextSource) this.contextProvider).contextHolder.context;
        TypeCategoryStrategy typeCategoryStrategy = (TypeCategoryStrategy) ((AppComponent) ((ComponentHolder3) ((TypeCategoryStrategyProvider) this.typeCategoryComponentProvider).componentProvider.get()).component).groupProvider.get();
        // getClass() throws NullPointerException on a null strategy before any creator is built.
        typeCategoryStrategy.getClass();
        MdxModuleConfig mdxConfig = (MdxModuleConfig) ((ThemeConfigProvider) this.themeConfigProvider).configProvider.get();
        mdxConfig.getClass();
        // The id is boxed, null-checked and unboxed again, so the value that reaches the creator
        // is unchanged.
        Integer valueOf = Integer.valueOf(mdxConfig.remoteNotificationIconResId);
        valueOf.getClass();
        return new PlaybackSessionCreator(context, this.serviceProvider, typeCategoryStrategy, valueOf.intValue(), this.callbackProvider, SessionDefaults.DEFAULT);
    }
}

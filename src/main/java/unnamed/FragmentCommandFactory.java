/*
 * Assembles a new CommandRouter2 on each get call. The registry, fragment manager, settings
 * controller, settings store, weak holder and a boolean resource flag are resolved now. The visual
 * sink, views builder and fragment tag providers are handed over unresolved. Several providers are
 * cast to concrete provider types to reach their inner sources, so the injected objects must have
 * those types or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class FragmentCommandFactory implements Provider2 {
  private final InjectProvider commandVisualSinkProvider;
  private final InjectProvider componentRegistryProvider;
  private final InjectProvider fragmentManagerProvider;
  private final InjectProvider menuScreenViewsBuilderProvider;
  private final InjectProvider menuScreenProvider;
  private final InjectProvider dataStoreProvider;
  private final InjectProvider contextHolderProvider;
  private final InjectProvider fragmentTagProvider;
  private final InjectProvider providersProvider;
  private final InjectProvider menuFragmentFactoryProvider;

  public FragmentCommandFactory(
      InjectProvider commandVisualSinkProvider,
      InjectProvider componentRegistryProvider,
      InjectProvider fragmentManagerProvider,
      InjectProvider menuScreenViewsBuilderProvider,
      InjectProvider menuScreenProvider,
      InjectProvider dataStoreProvider,
      InjectProvider contextHolderProvider,
      InjectProvider fragmentTagProvider,
      InjectProvider providersProvider,
      InjectProvider menuFragmentFactoryProvider) {
    this.commandVisualSinkProvider = commandVisualSinkProvider;
    this.componentRegistryProvider = componentRegistryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.menuScreenViewsBuilderProvider = menuScreenViewsBuilderProvider;
    this.menuScreenProvider = menuScreenProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.fragmentTagProvider = fragmentTagProvider;
    this.providersProvider = providersProvider;
    this.menuFragmentFactoryProvider = menuFragmentFactoryProvider;
  }

  @Override
  public final Object get() {
    ComponentRegistry componentRegistry = (ComponentRegistry) componentRegistryProvider.get();
    // The fragment manager comes from the activity that the provider's activitySource yields, and
    // that activity must be a SupportActivity.
    SupportFragmentManager supportFragmentManager =
        ((SupportActivity) ((FragmentManagerProvider) this.fragmentManagerProvider).activitySource.get())
            .getSupportFragmentManager();
    // getClass acts as a null check: a null fragment manager throws NullPointerException here
    // rather than later inside the router.
    supportFragmentManager.getClass();
    SettingsScreenController settingsScreenController =
        (SettingsScreenController) menuScreenProvider.get();
    ClientSettingsStore clientSettingsStore = (ClientSettingsStore) dataStoreProvider.get();
    // The context comes from a chain of fields, so contextHolderProvider must be a
    // ViewUtilsProvider whose contextProvider is the application-context provider (bufy).
    Context context =
        ((bufy) ((ViewUtilsProvider) contextHolderProvider).contextProvider).a.a;
    ViewUtils viewUtils = new ViewUtils(context);
    Object weakHolderObject = providersProvider.get();
    MenuFragmentFactory menuFragmentFactory =
        (MenuFragmentFactory) menuFragmentFactoryProvider.get();
    WeakHolder weakHolder = (WeakHolder) weakHolderObject;
    // The flag is read from a boolean resource through the ViewUtils context. An unknown resource
    // id makes getBoolean throw Resources.NotFoundException.
    boolean enabled = viewUtils.context.getResources().getBoolean(2131034138);
    // These three are passed as providers, not values, so nothing is obtained from them here.
    InjectProvider visualSinkProvider = this.commandVisualSinkProvider;
    InjectProvider viewsBuilderProvider = this.menuScreenViewsBuilderProvider;
    InjectProvider tagProvider = this.fragmentTagProvider;
    // The argument order must match the CommandRouter2 constructor. The flag sits between the
    // settings store and the tag provider.
    return
        new CommandRouter2(
            visualSinkProvider,
            componentRegistry,
            supportFragmentManager,
            viewsBuilderProvider,
            settingsScreenController,
            clientSettingsStore,
            enabled,
            tagProvider,
            weakHolder);
  }
}

/*
 * Builds a SettingItemConverter3 on each get(). It unwraps the provider from each injected
 * factory, wraps them in new DmaRadioClickListenerHolder and ProviderHolder2 instances, and passes
 * both holders on. The casts require DmaRadioClickListenerFactory and ProviderHolderFactory, and
 * other types throw ClassCastException.
 */
package unnamed;

public final class SettingItemConverterProvider implements Provider2 {
  private final InjectProvider actionFactoryProvider;
  private final InjectProvider dialogFactoryProvider;

  public SettingItemConverterProvider(InjectProvider actionFactoryProvider, InjectProvider dialogFactoryProvider) {
    this.actionFactoryProvider = actionFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public final Object get() {
    InjectProvider actionProvider = ((DmaRadioClickListenerFactory)this.actionFactoryProvider).provider;
    DmaRadioClickListenerHolder actionFactoryHolder = new DmaRadioClickListenerHolder(actionProvider);
    InjectProvider dialogProvider = ((ProviderHolderFactory)this.dialogFactoryProvider).provider;
    ProviderHolder2 dialogFactoryHolder = new ProviderHolder2(dialogProvider);
    return new SettingItemConverter3(actionFactoryHolder, dialogFactoryHolder);
  }
}

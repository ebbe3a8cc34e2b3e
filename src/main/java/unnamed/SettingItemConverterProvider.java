package unnamed;

/**
 * Each get() builds a new SettingItemConverter3. The casts require the two providers to be a
 * DmaRadioClickListenerFactory and a ProviderHolderFactory, or they throw ClassCastException.
 */
public final class SettingItemConverterProvider implements bugp {
  private final bugu actionFactoryProvider;
  private final bugu dialogFactoryProvider;

  public SettingItemConverterProvider(bugu actionFactoryProvider, bugu dialogFactoryProvider) {
    this.actionFactoryProvider = actionFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public final Object get() {
    bugu actionProvider = ((DmaRadioClickListenerFactory)this.actionFactoryProvider).provider;
    DmaRadioClickListenerHolder actionFactoryHolder = new DmaRadioClickListenerHolder(actionProvider);
    bugu dialogProvider = ((ProviderHolderFactory)this.dialogFactoryProvider).provider;
    ProviderHolder2 dialogFactoryHolder = new ProviderHolder2(dialogProvider);
    return new SettingItemConverter3(actionFactoryHolder, dialogFactoryHolder);
  }
}

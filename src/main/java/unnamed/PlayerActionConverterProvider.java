/*
 * Builds a PlayerActionConverter on each get(). The dependencies provider must be a
 * ProviderPairFactory4, whose two inner providers are paired into a ProviderPair11. The client
 * provider chain must yield an EnumMapSource that backs a new PlaybackIconMap.
 */
package unnamed;

public final class PlayerActionConverterProvider implements Provider2 {

  private final InjectProvider dependencies;
  private final InjectProvider clientProvider;

  public PlayerActionConverterProvider(InjectProvider dependencies, InjectProvider clientProvider) {
    this.dependencies = dependencies;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    ProviderPairFactory4 factory = (ProviderPairFactory4) this.dependencies;

    InjectProvider actionFactory = factory.firstProvider;
    InjectProvider stringResolver = factory.secondProvider;

    // The pair stores its providers unresolved. PlayerActionConverter casts and invokes them
    // later, inside buildFor.
    ProviderPair11 actionSource =
        new ProviderPair11(actionFactory, stringResolver);

    InjectProvider clientRef = clientProvider;

    EnumMapSource colorsSource = ((ProfileComponentProvider) ((HolderFactory3) clientRef).provider).get();
    PlaybackIconMap stringResolver2 = new PlaybackIconMap(colorsSource);

    return new PlayerActionConverter(actionSource, stringResolver2);
  }
}

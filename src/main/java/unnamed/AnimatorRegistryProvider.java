/*
 * Each get() fetches a SystemVisualFeatureManager from the wrapped provider, where a wrong type
 * throws ClassCastException, then returns a new AnimatorRegistry.
 */
package unnamed;

public final class AnimatorRegistryProvider implements Provider2 {
  public final InjectProvider provider;

  public AnimatorRegistryProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Object obj = provider.get();
      SystemVisualFeatureManager manager = (SystemVisualFeatureManager) obj;
      return new AnimatorRegistry();
  }
}

/*
 * ComponentExtensionHolder built from a ContextConfig, adding nothing of its own.
 */
package unnamed;

public final class ConfiguredContext extends ComponentExtensionHolder {

  public ConfiguredContext(ContextConfig config) {
    super(config);
  }
}

/*
 * Supplies the ComponentConfig from the wrapped provider; Objects.requireNonNull throws
 * NullPointerException when that provider yields null, so callers never receive null.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

import java.util.Objects;

/** Provider that supplies the bound, non-null {@link ComponentConfig}. */
public final class ComponentConfigProvider implements Provider2 {
  private final InjectProvider configProvider;

  public ComponentConfigProvider(InjectProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    ComponentConfig config = (ComponentConfig) this.configProvider.get();


    int i = DescriptorBuilder.NONE;
    Objects.requireNonNull(config);
    return config;
  }
}

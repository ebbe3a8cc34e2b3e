/*
 * Returns the BuildFlavor from the provider wrapped in flagsProvider, with NullPointerException
 * when that value is null and ClassCastException when it is not a BuildFlavor.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

public final class BuildFlavorProvider implements Provider2 {
  public final InjectProvider flagsProvider;

  public BuildFlavorProvider(InjectProvider flags) {
    this.flagsProvider = flags;
  }

  @Override
  public final Object get() {
    Object flags = ((WrappedProvider) this.flagsProvider).provider.get();
    Object result = Optional.of(Objects.requireNonNull(flags)).get();
    return (BuildFlavor) result;
  }
}

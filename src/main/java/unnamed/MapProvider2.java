/*
 * Reads the spec map from the wrapped provider on each get and rebuilds it through
 * ProviderMapBuilder; a null spec map throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

public final class MapProvider2 implements Provider2 {

  public final InjectProvider delegate;

  public MapProvider2(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    Object specs = ((WrappedProvider) delegate).provider.get();
    return ProviderMapBuilder.build(Optional.of(Objects.requireNonNull(specs)));
  }
}

/*
 * Builds a new CustomImageSourceRegistry on each call, keying every bound source by its numeric
 * id. A null bound set yields an empty registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Provides a {@link CustomImageSourceRegistry} of the bound {@code CustomImageSource}s. */
public final class CustomImageSourceRegistryProvider implements Provider2 {
  private final InjectProvider sourceSetProvider;

  public CustomImageSourceRegistryProvider(InjectProvider sourceSetProvider) {
    this.sourceSetProvider = sourceSetProvider;
  }

  @Override
  public Object get() {
    OptionalHolder2 sourceSetProvider = (OptionalHolder2) this.sourceSetProvider;
    Set sources = (Set) sourceSetProvider.value;

    int i = DescriptorBuilder.NONE;
    CustomImageSourceRegistry registry = new CustomImageSourceRegistry();
    if (sources != null) {
      Iterator sourceIterator = sources.iterator();
      while (sourceIterator.hasNext()) {
        CustomImageSource source = (CustomImageSource) sourceIterator.next();
        int sourceId = source.getId().value;
        // put returns the previous entry for that id, so with two sources both having id 7 the
        // second put returns the first and get() throws IllegalStateException.
        Object registered = registry.sources.put(sourceId, source);
        if (registered != null) {
          throw new IllegalStateException("Duplicate registration of CustomImageSource: " + sourceId);
        }
      }
    }
    return registry;
  }
}

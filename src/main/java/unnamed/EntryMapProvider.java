/*
 * Creates a new EntryMap on every get call. The context is resolved through its provider each
 * time, while the map and set are read from holder fields.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;

/** A factory for {@link EntryMap}. */
public final class EntryMapProvider implements Provider2 {

  private final InjectProvider contextProvider;
  private final InjectProvider mapProvider;
  private final InjectProvider setProvider;

  public EntryMapProvider(
      InjectProvider contextProvider,
      InjectProvider mapProvider,
      InjectProvider setProvider) {
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
    this.setProvider = setProvider;
  }

  @Override
  public final EntryMap get() {
    // Optional.of throws NullPointerException if the provider yields null, so an empty context
    // never reaches EntryMap's false default.
    Optional optionalContext = Optional.of(((ProviderHolder13) contextProvider).provider.get());
    Map entryMap = (Map) ((OptionalHolder2) mapProvider).value;
    Set valueSet = (Set) ((OptionalHolder2) setProvider).value;
    return new EntryMap(
        optionalContext,
        entryMap,
        valueSet);
  }
}

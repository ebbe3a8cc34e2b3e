/*
 * Builds a new EventTypeList from the injected handler set on every get. The provider must be a
 * DelegatingProvider whose delegate is already set; otherwise get throws IllegalStateException.
 */
package unnamed;

import java.util.Set;

public final class EventTypeListProvider implements Provider2 {
  private final InjectProvider provider;

  public EventTypeListProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    DelegatingProvider delegatingProvider = (DelegatingProvider) provider;
    InjectProvider eventTypesProvider = delegatingProvider.delegate;
    if (eventTypesProvider == null) {
      throw new IllegalStateException();
    }
    Set eventTypes = (Set) eventTypesProvider.get();
    return new EventTypeList(eventTypes);
  }
}

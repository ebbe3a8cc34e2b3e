package unnamed;

import java.util.Set;

public final class EventTypeListProvider implements bugp {
  private final bugu provider;

  public EventTypeListProvider(bugu provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    bugn delegatingProvider = (bugn) provider;
    bugu eventTypesProvider = delegatingProvider.a;
    if (eventTypesProvider == null) {
      throw new IllegalStateException();
    }
    Set eventTypes = (Set) eventTypesProvider.get();
    return new EventTypeList(eventTypes);
  }
}

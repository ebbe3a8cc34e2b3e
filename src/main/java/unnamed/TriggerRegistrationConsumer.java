package unnamed;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that adds a single {@link RegistrationToken} to the registry's listener set for the
 * {@link SlotType} it accepts.
 */
public final class TriggerRegistrationConsumer implements Consumer {

  public final AdTriggerRegistry registry;
  public final RegistrationToken listener;

  public TriggerRegistrationConsumer(AdTriggerRegistry registry, RegistrationToken listener) {
    this.registry = registry;
    this.listener = listener;
  }

  @Override
  public void accept(Object o) {
    SlotType slotType = (SlotType) o;
    SetFactory setFactory = new SetFactory();
    // The set is created on first use of a slot type and shared by later registrations for that
    // type.
    Set listeners =
        (Set) registry.listenersByTrigger.computeIfAbsent(slotType, setFactory);
    listeners.add(listener);
  }
}

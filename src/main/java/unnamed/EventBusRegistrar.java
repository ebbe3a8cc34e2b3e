/*
 * Registers and unregisters objects on an EventBus at most once each. It tracks them in a
 * weak-keyed set, so the set itself does not keep them reachable. Null arguments are logged and
 * ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventBusRegistrar {

  private static final batd logger = batd.c();

  private final Set registeredObjects;
  private final EventBus eventBus;

  public EventBusRegistrar(EventBus eventBus) {
    Object[] args = new Object[0];
    if (eventBus == null) {
      DogfoodAsserts.assertNotNull("EventBus must not be null", args);
    }

    registeredObjects = Collections.newSetFromMap(new WeakHashMap<>());
    this.eventBus = eventBus;
  }

  public final void unregister(Object obj) {
    if (obj == null) {
      ((basz) ((basz) logger.e()).j(
          "com/google/android/apps/youtube/unplugged/utils/EventBusRegistrar", "unregisterAll", 55, "EventBusRegistrar.java")).q("unregisterAll called with null object");
      return;
    }

    Set set = registeredObjects;
    // Objects not registered through this instance are never passed to eventBus.unregister, so a
    // repeated unregister call does nothing.
    if (set.contains(obj)) {
      obj.getClass().getSimpleName();
      eventBus.unregister(obj);
      set.remove(obj);
    }
  }

  public final void register(Object obj) {
    if (obj == null) {
      ((basz) ((basz) logger.e()).j(
          "com/google/android/apps/youtube/unplugged/utils/EventBusRegistrar", "register", 33, "EventBusRegistrar.java")).q("register called with null object");
      return;
    }

    Set set = registeredObjects;
    // The set is updated before the bus call, which registers under the object's runtime class
    // with EventBus.defaultKey.
    if (!set.contains(obj)) {
      obj.getClass().getSimpleName();
      set.add(obj);
      eventBus.register(obj, obj.getClass(), EventBus.defaultKey);
    }
  }
}

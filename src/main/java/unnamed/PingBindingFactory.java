package unnamed;

/**
 * Binds one ad ping of a layout in a slot to the request that sends it.
 */
public interface PingBindingFactory {
  AdRequestSpec create(AbstractAdSlot slot, AdLayout layout, ValueGetterMap metadata, Object ping, AdTriggerType payload);
}

/*
 * For each received player mode, passes a fresh ItemAddedEvent to the component the registry
 * returns for ItemAddedEvent.class. The mode is only cast, so every value produces one event.
 */
package unnamed;

public final class ItemAddedConsumer implements ValueConsumer {
    public final ComponentRegistry registry;

    public ItemAddedConsumer(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void accept(Object value) {
        PlayerMode newMode = (PlayerMode) value;
        ItemAddedEvent event = new ItemAddedEvent();
        bwkf handle = registry.getComponent(ItemAddedEvent.class);
        handle.b(event);
    }
}

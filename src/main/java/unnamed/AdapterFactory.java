package unnamed;

/**
 * Creates the adapter that runs the given slot for the given host.
 */
public interface AdapterFactory {
    SlotAdapter createAdapter(SlotAdapterHost handler, AbstractAdSlot slot);
}

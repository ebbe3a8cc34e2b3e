/*
 * Single-method factory that builds a SlotAdapter for a given slot and its listener.
 */
package unnamed;

public interface AdapterFactory {
    SlotAdapter createAdapter(SlotListener handler, AbstractAdSlot slot);
}

/*
 * Measurement context that only carries a back reference to its owning AdSlot.
 */
package unnamed;

public final class SlotHolder implements MeasurementContext {
   public final AdSlot slot;

   public SlotHolder(AdSlot slot) {
      this.slot = slot;
   }
}

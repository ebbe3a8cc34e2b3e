package unnamed;

/** A registered trigger with its priority, slot and layout. */
public final class TriggerEntry {
  public final int index;

  public final MainMessage trigger;

  public final AbstractAdSlot slot;

  public final AdLayout layout;

  public TriggerEntry(int index, MainMessage trigger, AbstractAdSlot slot, AdLayout layout) {
    this.index = index;
    this.trigger = trigger;
    this.slot = slot;
    this.layout = layout;
  }
}

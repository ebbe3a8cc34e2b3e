package unnamed;

/**
 * A slot type as trigger registrations key it; AdSlotType is the enum of slot types that
 * implements it.
 */
public interface SlotType {
}

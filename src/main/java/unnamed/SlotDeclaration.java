package unnamed;

/**
 * Marks an ad slot class with the slot type it fills (b) and the client metadata value classes it
 * declares (d; none when omitted).
 */
public @interface SlotDeclaration {
  AdSlotType b();

  Class[] d() default {};
}

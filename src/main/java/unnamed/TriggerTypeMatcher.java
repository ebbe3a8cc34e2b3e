package unnamed;

/** Matches the trigger types equal to the given trigger's own type. */
public final class TriggerTypeMatcher implements java.util.function.Predicate {
  public final AdRenderable trigger;

  public TriggerTypeMatcher(AdRenderable trigger) {
    this.trigger = trigger;
  }

  @Override
  public boolean test(Object type) {
    return ((AdTriggerType) type).equals(trigger.getPayload());
  }
}

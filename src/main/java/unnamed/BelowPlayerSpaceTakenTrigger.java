/*
 * Immutable trigger value holding an id, a trigger type and a once-only flag. These are read back
 * through the BaseTrigger getters getLabel, getPayload and isActive, which equals uses to compare
 * against any BaseTrigger.
 */
package unnamed;

public final class BelowPlayerSpaceTakenTrigger extends BaseTrigger {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final boolean shouldOnlyTriggerOnce;

  public BelowPlayerSpaceTakenTrigger(String triggerId, AdTriggerType triggerType, boolean shouldOnlyTriggerOnce) {
    // Only triggerId is null-checked, while triggerType is dereferenced later by equals, hashCode
    // and toString.
    if (triggerId == null) {
      throw new NullPointerException("Null getTriggerId");
    } else {
      this.triggerId = triggerId;
      this.triggerType = triggerType;
      this.shouldOnlyTriggerOnce = shouldOnlyTriggerOnce;
    }
  }

  public final AdTriggerType getPayload() {
    return triggerType;
  }

  public final String getLabel() {
    return this.triggerId;
  }

  public final boolean isActive() {
    return shouldOnlyTriggerOnce;
  }

  public final boolean equals(Object obj) {
    boolean flag = true;
    if (obj == this) {
      return flag;
    } else if (obj instanceof BaseTrigger) {
      BaseTrigger srvTrigger = (BaseTrigger)obj;
      return this.triggerId.equals(srvTrigger.getLabel()) && this.triggerType.equals(srvTrigger.getPayload()) && this.shouldOnlyTriggerOnce == srvTrigger.isActive();
    } else {
      return false;
    }
  }

  public final int hashCode() {
    int h2 = this.triggerId.hashCode();
    int h3 = (h2 ^ 1000003) * 1000003 ^ this.triggerType.hashCode();
    // Follows the Boolean.hashCode values: 1231 when shouldOnlyTriggerOnce is true and 1237 when
    // false. A true flag therefore ends the chain with h3 * 1000003 ^ 1231.
    h2 = true != this.shouldOnlyTriggerOnce ? 1237 : 1231;
    return h3 * 1000003 ^ h2;
  }

  public final String toString() {
    // The type is shown by its number field.
    String hack_triggerType = Integer.toString(this.triggerType.number);
    String hack_shouldOnlyTriggerOnce = "" + this.shouldOnlyTriggerOnce;
    return "BelowPlayerSpaceTakenTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + hack_triggerType + ", shouldOnlyTriggerOnce=" + hack_shouldOnlyTriggerOnce + "}";
  }
}

/*
 * Immutable value holding a trigger id, a trigger type and a layout id, read back through the
 * AdCategory getters getLabel, getPayload and getLayoutId, with getName also returning the layout
 * id. Both boolean getters are fixed at false. equals accepts any AdCategory whose label, payload
 * and layout id match, so hashCode and toString carry the two flags as constants.
 */
package unnamed;

public final class ActiveViewAudioAudibleTrigger extends AdCategory {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final String layoutId;

  public ActiveViewAudioAudibleTrigger(
          String triggerId, AdTriggerType triggerType, String layoutId) {
    this.triggerId = triggerId;
    this.triggerType = triggerType;
    // Only layoutId is checked for null, but equals, hashCode and toString dereference triggerId
    // and triggerType too, so callers must pass non-null values for all three.
    if (layoutId == null) {
      throw new NullPointerException("Null getLayoutId");
    } else {
      this.layoutId = layoutId;
    }
  }

  public final String getLayoutId() {
    return layoutId;
  }

  /** The name AdCategory asks for: this trigger's layout id. */
  @Override
  public final String getName() {
    return layoutId;
  }

  public final AdTriggerType getPayload() {
    return triggerType;
  }

  public final String getLabel() {
    return triggerId;
  }

  public final boolean isActive2() {
    return false;
  }

  public final boolean isActive() {
    return false;
  }

  public final boolean equals(Object obj) {
    boolean heck_no;

    if (obj == this) {
      heck_no = true;
    } else {
      if (obj instanceof AdCategory) {
        AdCategory triggerFromServer = (AdCategory) obj;
        if (this.triggerId.equals(triggerFromServer.getLabel())
                && this.triggerType.equals(triggerFromServer.getPayload())) {
          // Both flags are always false here, so their values are not compared.
          triggerFromServer.isActive();
          triggerFromServer.isActive2();
          if (this.layoutId.equals(triggerFromServer.getLayoutId())) {
            heck_no = true;
            return heck_no;
          }
        }
      }

      heck_no = false;
    }

    return heck_no;
  }

  public final int hashCode() {
    // Folds the fields together with the multiplier 1000003; each 1237 is Boolean.hashCode(false),
    // standing for the two always-false flags in the same slots where toString prints them.
    return ((((this.triggerId.hashCode() ^ 1000003) * 1000003
            ^ this.triggerType.hashCode())
            * 1000003
            ^ 1237)
            * 1000003
            ^ 1237)
            * 1000003
            ^ this.layoutId.hashCode();
  }

  public final String toString() {
    // The type is printed by its number field rather than by its own toString.
    String triggerType = Integer.toString(this.triggerType.number);
    String hack_boolean = "false";
    String hack_boolean2 = "false";
    String layoutId = this.layoutId;
    return "ActiveViewAudioAudibleCriteriaSatisfiedTrigger{getTriggerId="
            + this.triggerId
            + ", getTriggerType="
            + triggerType
            + ", shouldOnlyTriggerOnce="
            + hack_boolean
            + ", shouldDisableIfVideoStartMuted="
            + hack_boolean2
            + ", getLayoutId="
            + layoutId
            + "}";
  }
}

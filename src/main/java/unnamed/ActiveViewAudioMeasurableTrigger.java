/*
 * Immutable value of a trigger id, a trigger type and a layout id, read back through the AdBadge
 * getters getLabel, getPayload and getLayoutId, with getName also giving the layout id. Both
 * boolean getters are fixed at false. equals accepts any AdBadge whose label, payload and layout
 * id match, so hashCode and toString carry the flags as constants.
 */
package unnamed;

public final class ActiveViewAudioMeasurableTrigger extends AdBadge {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final String layoutId;

  public ActiveViewAudioMeasurableTrigger(
          String triggerId, AdTriggerType triggerType, String layoutId) {
    this.triggerId = triggerId;
    this.triggerType = triggerType;
    // triggerId and triggerType pass through unchecked while equals, hashCode and toString
    // dereference them, so only a null layoutId is rejected here, yet all three must be non-null.
    if (layoutId == null) {
      throw new NullPointerException("Null getLayoutId");
    } else {
      this.layoutId = layoutId;
    }
  }

  public final String getLayoutId() {
    return layoutId;
  }

  /** The name AdBadge asks for: this trigger's layout id. */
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
      if (obj instanceof AdBadge) {
        AdBadge triggerFromServer = (AdBadge) obj;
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
    // 1237 is Boolean.hashCode(false); it is mixed in twice, once for each constant-false flag,
    // between the type and the layout id.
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
    // Prints the type's number field and a literal false for both flags.
    String triggerType = Integer.toString(this.triggerType.number);
    String hack_boolean = "false";
    String hack_boolean2 = "false";
    String layoutId = this.layoutId;
    return "ActiveViewAudioMeasurableCriteriaSatisfiedTrigger{getTriggerId="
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

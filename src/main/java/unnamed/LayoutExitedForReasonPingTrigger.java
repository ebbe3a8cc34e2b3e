/*
 * Immutable trigger value pairing a triggering layout id and a media CPN with a list of int exit
 * reasons and two flags, read through the TimedId getters. getLabel and getLabel2 give the trigger
 * and layout ids, getId the CPN, getPayload the type and getTiming the reasons. isActive gives the
 * once-only flag and isActive2 the disable-if-muted flag. equals, hashCode and toString each cover
 * the same seven fields in the same order, so instances with matching fields hash alike.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

public final class LayoutExitedForReasonPingTrigger extends TimedId {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final boolean shouldOnlyTriggerOnce;
  private final boolean shouldDisableIfVideoStartMuted;
  private final String triggeringLayoutId;
  private final String mediaCpn;
  /**
   * Compared and hashed by content in order, so reasons 1, 2 and reasons 2, 1 make different
   * triggers.
   */
  private final ImmutableIntArray layoutExitReasons;

  public LayoutExitedForReasonPingTrigger(
      String triggerId,
      AdTriggerType triggerType,
      boolean shouldOnlyTriggerOnce,
      boolean shouldDisableIfVideoStartMuted,
      String triggeringLayoutId,
      String mediaCpn,
      ImmutableIntArray layoutExitReasons) {
    this.triggerId = triggerId;
    this.triggerType = triggerType;
    this.shouldOnlyTriggerOnce = shouldOnlyTriggerOnce;
    this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
    // The checks are nested: if both triggeringLayoutId and mediaCpn are null, the exception names
    // getTriggeringLayoutId. triggerId, triggerType and layoutExitReasons are not checked, and a
    // null in any of them later breaks hashCode and toString.
    if (triggeringLayoutId == null) {
      throw new NullPointerException("Null getTriggeringLayoutId");
    } else {
      this.triggeringLayoutId = triggeringLayoutId;
      if (mediaCpn == null) {
        throw new NullPointerException("Null getMediaCpn");
      } else {
        this.mediaCpn = mediaCpn;
        this.layoutExitReasons = layoutExitReasons;
      }
    }
  }

  public ImmutableIntArray getTiming() {
    return this.layoutExitReasons;
  }

  public AdTriggerType getPayload() {
    return this.triggerType;
  }

  public String getLabel() {
    return this.triggerId;
  }

  public boolean isActive2() {
    return this.shouldDisableIfVideoStartMuted;
  }

  public boolean isActive() {
    return this.shouldOnlyTriggerOnce;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TimedId)) {
      return false;
    }
    TimedId other = (TimedId) obj;
    // Accepts any TimedId whatever its class, and rejects null. The first false clause
    // short-circuits the rest, so the remaining getters on other are not called.
    if (!(this.triggerId.equals(other.getLabel())
        && this.triggerType.equals(other.getPayload())
        && this.shouldOnlyTriggerOnce == other.isActive()
        && this.shouldDisableIfVideoStartMuted == other.isActive2()
        && this.triggeringLayoutId.equals(other.getLabel2())
        && this.mediaCpn.equals(other.getId())
        && this.layoutExitReasons.equals(other.getTiming())))
      return false;

    return true;
  }

  public String getId() {
    return this.mediaCpn;
  }

  public String getLabel2() {
    return this.triggeringLayoutId;
  }

  public int hashCode() {
    // Each boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does. Flipping one
    // flag changes that step's XOR by 1231 ^ 1237 = 26 before the remaining multiplies.
    return ((((((this.triggerId.hashCode() ^ 1000003) * 1000003
                                        ^ this.triggerType.hashCode())
                                    * 1000003
                                ^ (this.shouldOnlyTriggerOnce ? 1231 : 1237))
                            * 1000003
                        ^ (this.shouldDisableIfVideoStartMuted ? 1231 : 1237))
                    * 1000003
                ^ this.triggeringLayoutId.hashCode())
            * 1000003
        ^ this.mediaCpn.hashCode())
        * 1000003
        ^ this.layoutExitReasons.hashCode();
  }

  public String toString() {
    ImmutableIntArray exitReasons = this.layoutExitReasons;
    String typeName = Integer.toString(this.triggerType.number);
    // ImmutableIntArray renders the reasons in brackets, for example [1, 2], or [] when empty. Its
    // length feeds the capacity estimate below.
    String exitReasonsText = exitReasons.toString();
    String id = this.triggerId;
    boolean onlyOnce = this.shouldOnlyTriggerOnce;
    boolean disableIfMuted = this.shouldDisableIfVideoStartMuted;
    String layoutId = this.triggeringLayoutId;
    String cpn = this.mediaCpn;
    // 178 plus the variable lengths only presizes the builder; the builder grows as needed, so the
    // text is unaffected.
    return new StringBuilder(
            178
                + String.valueOf(id).length()
                + typeName.length()
                + String.valueOf(layoutId).length()
                + String.valueOf(cpn).length()
                + exitReasonsText.length())
        .append("LayoutExitedForReasonPingTrigger{getTriggerId=")
        .append(id)
        .append(", getTriggerType=")
        .append(typeName)
        .append(", shouldOnlyTriggerOnce=")
        .append(onlyOnce)
        .append(", shouldDisableIfVideoStartMuted=")
        .append(disableIfMuted)
        .append(", getTriggeringLayoutId=")
        .append(layoutId)
        .append(", getMediaCpn=")
        .append(cpn)
        .append(", getLayoutExitReasons=")
        .append(exitReasonsText)
        .append("}")
        .toString();
  }
}

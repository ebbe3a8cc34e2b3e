/*
 * Immutable trigger value holding an id, an AdTriggerType and a triggering layout id, read through
 * the TitledText getters getLabel, getPayload and getText. Its once-only flag is fixed at false.
 * isActive returns false, hashCode mixes in 1237 (the hash Boolean gives false), and toString
 * prints shouldOnlyTriggerOnce=false as literal text.
 */
package unnamed;

public final class LayoutExitedAfterTimeoutTrigger extends TitledText {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final String triggeringLayoutId;

  /**
   * Only triggeringLayoutId is null-checked. A null triggerId or triggerType is stored and later
   * makes hashCode throw NullPointerException and can make equals throw; a null triggerType also
   * breaks toString.
   */
  public LayoutExitedAfterTimeoutTrigger(
      String triggerId, AdTriggerType triggerType, String triggeringLayoutId) {
    this.triggerId = triggerId;
    this.triggerType = triggerType;
    if (triggeringLayoutId == null) {
      throw new NullPointerException("Null getTriggeringLayoutId");
    } else {
      this.triggeringLayoutId = triggeringLayoutId;
    }
  }

  public String getText() {
    return this.triggeringLayoutId;
  }

  public AdTriggerType getPayload() {
    return this.triggerType;
  }

  public String getLabel() {
    return this.triggerId;
  }

  public boolean isActive() {
    return false;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any TitledText, not only this class, and rejects null.
    if (!(obj instanceof TitledText)) {
      return false;
    }
    TitledText other = (TitledText) obj;
    if (!(this.triggerId.equals(other.getLabel())
        && this.triggerType.equals(other.getPayload())))
      return false;

    // The result is not compared.
    other.isActive();
    if (!this.triggeringLayoutId.equals(other.getText()))
      return false;

    return true;
  }

  public int hashCode() {
    return ((((this.triggerId.hashCode() ^ 1000003) * 1000003
                                ^ this.triggerType.hashCode())
                            * 1000003
                        ^ 1237)
                    * 1000003
                ^ this.triggeringLayoutId.hashCode());
  }

  public String toString() {
    String typeName = Integer.toString(this.triggerType.number);
    String id = this.triggerId;
    String layoutId = this.triggeringLayoutId;
    // The constant plus the three variable lengths only sets the builder's initial capacity. The
    // builder grows if the estimate falls short, so the resulting text does not depend on it.
    return new StringBuilder(
            125 + String.valueOf(id).length() + typeName.length() + String.valueOf(layoutId).length())
        .append("LayoutExitedAfterTimeoutTrigger{getTriggerId=")
        .append(id)
        .append(", getTriggerType=")
        .append(typeName)
        .append(", shouldOnlyTriggerOnce=false, getTriggeringLayoutId=")
        .append(layoutId)
        .append("}")
        .toString();
  }
}

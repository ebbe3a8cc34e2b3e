/*
 * Immutable trigger value holding an id, an AdTriggerType and a once-only flag, exposed as
 * SimpleMarkerAlt's getLabel, getPayload and isActive. Equality, hashing and the text form are all
 * built from exactly those three fields.
 */
package unnamed;

public final class LiveStreamBreakStartedTrigger extends SimpleMarkerAlt {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final boolean shouldOnlyTriggerOnce;

  public LiveStreamBreakStartedTrigger(
      String triggerId, AdTriggerType triggerType, boolean shouldOnlyTriggerOnce) {
    // Only the id is guarded. A null triggerType is accepted here but then throws
    // NullPointerException from hashCode and toString, and from equals once the ids match.
    if (triggerId == null) {
      throw new NullPointerException("Null getTriggerId");
    } else {
      this.triggerId = triggerId;
      this.triggerType = triggerType;
      this.shouldOnlyTriggerOnce = shouldOnlyTriggerOnce;
    }
  }

  public AdTriggerType getPayload() {
    return this.triggerType;
  }

  public String getLabel() {
    return this.triggerId;
  }

  public boolean isActive() {
    return this.shouldOnlyTriggerOnce;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any SimpleMarkerAlt can match, not only this class, while null is rejected.
    if (!(obj instanceof SimpleMarkerAlt)) {
      return false;
    }
    SimpleMarkerAlt other = (SimpleMarkerAlt) obj;
    if (!(this.triggerId.equals(other.getLabel())
        && this.triggerType.equals(other.getPayload())
        && this.shouldOnlyTriggerOnce == other.isActive()))
      return false;

    return true;
  }

  public int hashCode() {
    // The flag contributes 1231 if true or 1237 if false, XORed in after the id and type hashes
    // have each been folded in with a multiply by 1000003 that wraps on int overflow.
    return ((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode())
            * 1000003
        ^ (this.shouldOnlyTriggerOnce ? 1231 : 1237);
  }

  public String toString() {
    String typeName = Integer.toString(this.triggerType.number);
    String id = this.triggerId;
    boolean onlyOnce = this.shouldOnlyTriggerOnce;
    // 79 is two more than the 77 in LiveStreamBreakEndedTrigger, as "Started" is two letters
    // longer than "Ended". Either way the value only presizes the builder.
    return new StringBuilder(
            79 + String.valueOf(id).length() + typeName.length())
        .append("LiveStreamBreakStartedTrigger{getTriggerId=")
        .append(id)
        .append(", getTriggerType=")
        .append(typeName)
        .append(", shouldOnlyTriggerOnce=")
        .append(onlyOnce)
        .append("}")
        .toString();
  }
}

/*
 * Immutable trigger value holding an id, an AdTriggerType, a disable-if-muted flag and a media
 * CPN, read through SlotTitle's getLabel, getPayload, isActive2 and getTitle. Its once-only flag
 * is fixed. isActive always returns false, hashCode mixes in the constant 1237 at that position,
 * and toString writes shouldOnlyTriggerOnce=false as fixed text.
 */
package unnamed;

public final class MediaFullscreenExitedTrigger extends SlotTitle {
  private final String triggerId;
  private final AdTriggerType triggerType;
  private final boolean shouldDisableIfVideoStartMuted;
  private final String mediaCpn;

  public MediaFullscreenExitedTrigger(
      String triggerId,
      AdTriggerType triggerType,
      boolean shouldDisableIfVideoStartMuted,
      String mediaCpn) {
    // Only mediaCpn is null-checked. A null triggerId or triggerType is stored and later makes
    // hashCode throw NullPointerException; a null triggerType also makes toString throw.
    this.triggerId = triggerId;
    this.triggerType = triggerType;
    this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
    if (mediaCpn == null) {
      throw new NullPointerException("Null getMediaCpn");
    } else {
      this.mediaCpn = mediaCpn;
    }
  }

  public String getTitle() {
    return this.mediaCpn;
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
    return false;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any SlotTitle can match and null is rejected. Because isActive is not compared, an object
    // matches whenever its id, type, flag and CPN are equal, whatever its isActive returns.
    if (!(obj instanceof SlotTitle)) {
      return false;
    }
    SlotTitle other = (SlotTitle) obj;
    if (!(this.triggerId.equals(other.getLabel())
        && this.triggerType.equals(other.getPayload())))
      return false;

    // The result is not compared.
    other.isActive();
    if (!(this.shouldDisableIfVideoStartMuted == other.isActive2()
        && this.mediaCpn.equals(other.getTitle())))
      return false;

    return true;
  }

  public int hashCode() {
    // 1237 is the hash Boolean gives false, matching the constant isActive. The disable-if-muted
    // flag then adds 1231 or 1237, and the CPN hash comes last, each after a wrapping multiply by
    // 1000003.
    return ((((this.triggerId.hashCode() ^ 1000003) * 1000003
                                ^ this.triggerType.hashCode())
                            * 1000003
                        ^ 1237)
                    * 1000003
                ^ (this.shouldDisableIfVideoStartMuted ? 1231 : 1237))
            * 1000003
        ^ this.mediaCpn.hashCode();
  }

  public String toString() {
    String typeName = Integer.toString(this.triggerType.number);
    String id = this.triggerId;
    boolean disableIfMuted = this.shouldDisableIfVideoStartMuted;
    String cpn = this.mediaCpn;
    // 119 plus the variable lengths is only the builder's starting capacity; the output text is
    // the same if it falls short.
    return new StringBuilder(
            119 + String.valueOf(id).length() + typeName.length() + String.valueOf(cpn).length())
        .append("MediaFullscreenExitedTrigger{getTriggerId=")
        .append(id)
        .append(", getTriggerType=")
        .append(typeName)
        .append(", shouldOnlyTriggerOnce=false, shouldDisableIfVideoStartMuted=")
        .append(disableIfMuted)
        .append(", getMediaCpn=")
        .append(cpn)
        .append("}")
        .toString();
  }
}

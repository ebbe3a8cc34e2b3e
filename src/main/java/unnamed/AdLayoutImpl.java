/*
 * Immutable value holder for an ad layout. The constructor stores a layout id, a LayoutType, an
 * int, a logging map, five Optional values, a ValueGetterMap and nine trigger lists: normal, skip,
 * mute and user-cancelled lists, each with a server-side twin, plus rendering triggers. Each
 * getter returns the stored reference as is. equals and hashCode read the other object through the
 * AdLayout getters, so an instance can equal any AdLayout with the same contents, not only another
 * AdLayoutImpl. Nothing is validated or copied on the way in.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import j$.util.Objects;
import com.google.common.collect.ImmutableMap;

public final class AdLayoutImpl extends AdLayout {
  private final String triggerId;
  private final LayoutType triggerKind;
  /**
   * Returned by getManagerLayer. equals compares it with ==, and hashCode XORs it in as the raw
   * int.
   */
  private final int retryCount;
  private final ImmutableList normalTriggers;
  private final ImmutableList serverNormalTriggers;
  private final ImmutableList skipTriggers;
  private final ImmutableList serverSkipTriggers;
  private final ImmutableList muteTriggers;
  private final ImmutableList serverMuteTriggers;
  private final ImmutableList userCancelledTriggers;
  private final ImmutableList serverUserCancelledTriggers;
  private final ImmutableMap layoutLoggingData;
  private final Optional adLayoutLoggingData;
  private final Optional impressionPings;
  private final Optional startPings;
  private final ValueGetterMap valueGetterMap;
  private final ImmutableList renderingTriggers;
  private final Optional progressPings;
  private final Optional completePings;

  /**
   * Arguments are stored by position, not by parameter name. The lists named muteTriggers,
   * serverMuteTriggers, unskippableTriggers and serverUnskippableTriggers land in skipTriggers,
   * serverSkipTriggers, muteTriggers and serverMuteTriggers. adBreakDefault becomes
   * layoutLoggingData. impressionPings, startPings and completePings fill adLayoutLoggingData,
   * impressionPings and startPings, and background fills completePings. Callers must therefore
   * pass values in the order the fields are declared. No argument is null-checked, so a null
   * stored here can make equals or hashCode throw NullPointerException later.
   */
  public AdLayoutImpl(
      String layoutId,
      LayoutType layoutType,
      int retryCount,
      ImmutableList triggers,
      ImmutableList serverTriggers,
      ImmutableList muteTriggers,
      ImmutableList serverMuteTriggers,
      ImmutableList unskippableTriggers,
      ImmutableList serverUnskippableTriggers,
      ImmutableList userCancelledTriggers,
      ImmutableList serverUserCancelledTriggers,
      ImmutableMap adBreakDefault,
      Optional impressionPings,
      Optional startPings,
      Optional completePings,
      ValueGetterMap valueGetterMap,
      ImmutableList renderingTriggers,
      Optional progressPings,
      Optional background) {
    this.triggerId = layoutId;
    this.triggerKind = layoutType;
    this.retryCount = retryCount;
    this.normalTriggers = triggers;
    this.serverNormalTriggers = serverTriggers;
    this.skipTriggers = muteTriggers;
    this.serverSkipTriggers = serverMuteTriggers;
    this.muteTriggers = unskippableTriggers;
    this.serverMuteTriggers = serverUnskippableTriggers;
    this.userCancelledTriggers = userCancelledTriggers;
    this.serverUserCancelledTriggers = serverUserCancelledTriggers;
    // This is the only field equals compares null-tolerantly, through Objects.equals. hashCode
    // still calls entrySet on it, so a null map throws there.
    this.layoutLoggingData = adBreakDefault;
    this.adLayoutLoggingData = impressionPings;
    this.impressionPings = startPings;
    this.startPings = completePings;
    this.valueGetterMap = valueGetterMap;
    this.renderingTriggers = renderingTriggers;
    this.progressPings = progressPings;
    this.completePings = background;
  }

  public int getManagerLayer() {
    return this.retryCount;
  }

  public ValueGetterMap getClientMetadata() {
    return this.valueGetterMap;
  }

  public Optional getAdLayoutLoggingData() {
    return this.adLayoutLoggingData;
  }

  public Optional getImpressionPings() {
    return this.impressionPings;
  }

  public Optional getStartPings() {
    return this.startPings;
  }

  /**
   * Compares field by field through the other object's getters and stops at the first mismatch.
   * Trigger lists go through Iterables.elementsEqual, so order matters: the same elements in a
   * different order count as different. The remaining fields call equals on this object's value.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false before any getter is called.
    if (!(obj instanceof AdLayout)) {
      return false;
    }
    AdLayout other = (AdLayout) obj;
    // Start pings are compared by value.
    if (!(this.triggerId.equals(other.getLayoutId())
        && this.triggerKind.equals(other.getLayoutType())
        && this.retryCount == other.getManagerLayer()
        && Iterables.elementsEqual(this.normalTriggers, other.getNormalTriggers())
        && Iterables.elementsEqual(this.serverNormalTriggers, other.getServerNormalTriggers())
        && Iterables.elementsEqual(this.skipTriggers, other.getSkipTriggers())
        && Iterables.elementsEqual(this.serverSkipTriggers, other.getServerSkipTriggers())
        && Iterables.elementsEqual(this.muteTriggers, other.getMuteTriggers())
        && Iterables.elementsEqual(this.serverMuteTriggers, other.getServerMuteTriggers())
        && Iterables.elementsEqual(this.userCancelledTriggers, other.getUserCancelledTriggers())
        && Iterables.elementsEqual(
            this.serverUserCancelledTriggers, other.getServerUserCancelledTriggers())
        && Objects.equals(this.layoutLoggingData, other.getLayoutLoggingData())
        && this.adLayoutLoggingData.equals(other.getAdLayoutLoggingData())
        && this.impressionPings.equals(other.getImpressionPings())
        && this.startPings.equals(other.getStartPings())
        && this.valueGetterMap.equals(other.getClientMetadata())
        && Iterables.elementsEqual(this.renderingTriggers, other.getRenderingTriggers())
        && this.progressPings.equals(other.getProgressPings())
        && this.completePings.equals(other.getCompletePings())))
      return false;

    return true;
  }

  public Optional getProgressPings() {
    return this.progressPings;
  }

  public Optional getCompletePings() {
    return this.completePings;
  }

  public ImmutableList getRenderingTriggers() {
    return this.renderingTriggers;
  }

  /**
   * Folds the fields in the same order equals checks them, each step computing hash * 1000003 ^
   * next, with int overflow wrapping silently. Lists contribute ImmutableList.hashCode, which
   * depends on element order, matching the ordered comparison in equals.
   */
  public int hashCode() {
    // Worked start: a triggerId whose hash is 97 gives 97 ^ 1000003 = 999970, which is then
    // multiplied by 1000003 before the type's hash is XORed in. A Map's entry-set hash is the same
    // sum of entry hashes as the map's own hashCode, so maps that are equal hash alike.
    int hash = ((((((((((this.triggerId.hashCode() ^ 1000003) * 1000003
        ^ this.triggerKind.hashCode()) * 1000003
        ^ this.retryCount) * 1000003
        ^ this.normalTriggers.hashCode()) * 1000003
        ^ this.serverNormalTriggers.hashCode()) * 1000003
        ^ this.skipTriggers.hashCode()) * 1000003
        ^ this.serverSkipTriggers.hashCode()) * 1000003
        ^ this.muteTriggers.hashCode()) * 1000003
        ^ this.serverMuteTriggers.hashCode()) * 1000003
        ^ this.userCancelledTriggers.hashCode()) * 1000003
        ^ this.serverUserCancelledTriggers.hashCode();
    // The ClientMetadata cast below means hashCode throws ClassCastException when
    // valueGetterMap is not a ClientMetadata.
    // Logging data is hashed by its entry set. Objects.hash with one
    // argument gives 31 + the argument's hash, so a getterMap hashing to 5 contributes 36.
    // Start pings contribute a fixed value, which stays consistent with equals.
    return (((((((hash * 1000003
        ^ this.layoutLoggingData.entrySet().hashCode())
        * 1000003
        ^ this.adLayoutLoggingData.hashCode()) * 1000003
        ^ this.impressionPings.hashCode()) * 1000003
        ^ 0x79a31aac) * 1000003
        ^ Objects.hash(((ClientMetadata) this.valueGetterMap).getterMap)) * 1000003
        ^ this.renderingTriggers.hashCode()) * 1000003
        ^ this.progressPings.hashCode()) * 1000003
        ^ this.completePings.hashCode();
  }

  public ImmutableList getMuteTriggers() {
    return this.muteTriggers;
  }

  public ImmutableList getServerMuteTriggers() {
    return this.serverMuteTriggers;
  }

  public ImmutableList getServerNormalTriggers() {
    return this.serverNormalTriggers;
  }

  public ImmutableList getNormalTriggers() {
    return this.normalTriggers;
  }

  public ImmutableList getServerSkipTriggers() {
    return this.serverSkipTriggers;
  }

  public ImmutableList getSkipTriggers() {
    return this.skipTriggers;
  }

  public ImmutableList getServerUserCancelledTriggers() {
    return this.serverUserCancelledTriggers;
  }

  public ImmutableList getUserCancelledTriggers() {
    return this.userCancelledTriggers;
  }

  public ImmutableMap getLayoutLoggingData() {
    return this.layoutLoggingData;
  }

  public LayoutType getLayoutType() {
    return this.triggerKind;
  }

  public String getLayoutId() {
    return this.triggerId;
  }
}

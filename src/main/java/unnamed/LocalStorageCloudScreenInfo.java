/*
 * Value pairing a screen identity with a lounge device id, exposing both through ScreenKeys and
 * comparing and hashing by their string values.
 */
package unnamed;

final class LocalStorageCloudScreenInfo extends ScreenKeys {
  public final ScreenIdentity screenId;
  public final LoungeDeviceId loungeDeviceId;

  public LocalStorageCloudScreenInfo(ScreenIdentity screenId, LoungeDeviceId loungeDeviceId) {
    this.screenId = screenId;
    this.loungeDeviceId = loungeDeviceId;
  }

  @Override
  public final LoungeDeviceId getLoungeDeviceId() {
    return loungeDeviceId;
  }

  @Override
  public final ScreenIdentity getScreenId() {
    return screenId;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Accepts any ScreenKeys and compares only the screen id and lounge device id values, so
    // an instance can equal other subclasses.
    if (other instanceof ScreenKeys) {
      ScreenKeys info = (ScreenKeys) other;
      IdentityBase screenId = this.screenId;
      // Both ids on either side, and their value strings, must be non-null, or the comparison
      // throws NullPointerException.
      String otherScreenId = info.getScreenId().value;
      if (screenId.value.equals(otherScreenId)) {
        IdentityBase loungeDeviceId = this.loungeDeviceId;
        String otherLoungeDeviceId = info.getLoungeDeviceId().value;
        if (loungeDeviceId.value.equals(otherLoungeDeviceId)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two value hashes with the 1000003 multiplier, so two instances of this class with
    // equal values hash alike.
    return (screenId.value.hashCode() ^ 0xf4243) * 1000003 ^ loungeDeviceId.value.hashCode();
  }

  @Override
  public final String toString() {
    // Prints the raw id strings rather than the identity objects.
    return "LocalStorageCloudScreenInfo{screenId=" + screenId.value + ", loungeDeviceId=" + loungeDeviceId.value + "}";
  }
}

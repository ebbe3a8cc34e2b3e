/*
 * Immutable value describing one session with eleven fields: type, nonce, start instant, route id,
 * screen name, pairing code, index, source, dial info and two Optionals. The constructor validates
 * its arguments, and equals, hashCode and toString cover all eleven fields. Only the pairing code
 * and dial info may be null, and every comparison and hash handles that case.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

/** Information about an MDX session. */
public final class MdxSessionInfo {
  public final int sessionType;
  public final String sessionNonce;
  public final Instant startedTime;
  public final String mediaRouteId;
  public final String screenName;
  public final PairingCode pairingCode;
  public final int sessionIndex;
  public final MdxSessionSource mdxSessionSource;
  public final DialSessionInfo dialSessionInfo;
  public final Optional connectedInfo;
  public final Optional loggedDisconnectReason;

  public MdxSessionInfo(
      int sessionType,
      String sessionNonce,
      Instant startedTime,
      String mediaRouteId,
      String screenName,
      PairingCode pairingCode,
      int sessionIndex,
      MdxSessionSource mdxSessionSource,
      DialSessionInfo dialSessionInfo,
      Optional connectedInfo,
      Optional loggedDisconnectReason) {
    // Session type 0 is rejected with a NullPointerException; stored types start at 1.
    if (sessionType == 0) {
      throw null;
    }
    // Each getClass() call throws a NullPointerException for a null argument; pairingCode and
    // dialSessionInfo are not checked and may be null.
    sessionNonce.getClass();
    startedTime.getClass();
    mediaRouteId.getClass();
    screenName.getClass();
    mdxSessionSource.getClass();
    connectedInfo.getClass();
    loggedDisconnectReason.getClass();
    this.sessionType = sessionType;
    this.sessionNonce = sessionNonce;
    this.startedTime = startedTime;
    this.mediaRouteId = mediaRouteId;
    this.screenName = screenName;
    this.pairingCode = pairingCode;
    this.sessionIndex = sessionIndex;
    this.mdxSessionSource = mdxSessionSource;
    this.dialSessionInfo = dialSessionInfo;
    this.connectedInfo = connectedInfo;
    this.loggedDisconnectReason = loggedDisconnectReason;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof MdxSessionInfo) {
        MdxSessionInfo that = (MdxSessionInfo) o;
        if (this.sessionType == that.sessionType && this.sessionNonce.equals(that.sessionNonce) && this.startedTime.equals(that.startedTime) && this.mediaRouteId.equals(that.mediaRouteId) && this.screenName.equals(that.screenName)) {
          PairingCode thisPairingCode = this.pairingCode;
          PairingCode thatPairingCode = that.pairingCode;
          // Pairing codes compare by inner value, and null matches only null; the session source
          // compares by reference.
          if ((thisPairingCode == null ? thatPairingCode == null : thatPairingCode instanceof PairingCode && thisPairingCode.value.equals(thatPairingCode.value)) && this.sessionIndex == that.sessionIndex && this.mdxSessionSource == that.mdxSessionSource) {
            DialSessionInfo thisDialInfo = this.dialSessionInfo;
            DialSessionInfo thatDialInfo = that.dialSessionInfo;
            // Dial info uses its own equals, and a null dial info matches only null.
            return (thisDialInfo != null ? thisDialInfo.equals(thatDialInfo) : thatDialInfo == null) && this.connectedInfo.equals(that.connectedInfo) && this.loggedDisconnectReason.equals(that.loggedDisconnectReason);
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields fold in declaration order with the 31 multiplier; a null pairing code contributes 0.
    int hashCode = ((((this.sessionType * 31) + this.sessionNonce.hashCode()) * 31 + this.startedTime.hashCode()) * 31 + this.mediaRouteId.hashCode()) * 31 + this.screenName.hashCode();
    PairingCode pairingCode = this.pairingCode;
    int hashCode2 = (((hashCode * 31 + (pairingCode == null ? 0 : pairingCode.value.hashCode())) * 31 + this.sessionIndex) * 31 + this.mdxSessionSource.hashCode()) * 31;
    DialSessionInfo dialInfo = this.dialSessionInfo;
    // Dial info contributes only its device id's value, or 0 when absent.
    return ((hashCode2 + (dialInfo != null ? dialInfo.deviceId.value.hashCode() : 0)) * 31 + this.connectedInfo.hashCode()) * 31 + this.loggedDisconnectReason.hashCode();
  }

  @Override
  public final String toString() {
    // The type prints one less than stored, so type 1 shows as 0.
    String composeSessionTypeToString = Integer.toString(this.sessionType - 1);
    MdxSessionSource mdxSessionSource = this.mdxSessionSource;
    return "MdxSessionInfo(sessionType=" + composeSessionTypeToString + ", sessionNonce=" + this.sessionNonce + ", startedTime=" + this.startedTime + ", mediaRouteId=" + this.mediaRouteId + ", screenName=" + this.screenName + ", pairingCode=" + this.pairingCode + ", sessionIndex=" + this.sessionIndex + ", mdxSessionSource=" + mdxSessionSource + ", dialSessionInfo=" + this.dialSessionInfo + ", connectedInfo=" + this.connectedInfo + ", loggedDisconnectReason=" + this.loggedDisconnectReason + ")";
  }
}

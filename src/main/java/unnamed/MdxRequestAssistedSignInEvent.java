/*
 * Immutable value carrying the screen identity, lounge device id, auth code, sign-in session id
 * and screen for one sign-in request. Equality and hashing look through the two identity wrappers
 * to their inner values.
 */
package unnamed;

/** Event requesting assisted sign-in on an MDX screen. */
public final class MdxRequestAssistedSignInEvent {
  public final ScreenIdentity screenId;
  public final LoungeDeviceId loungeDeviceId;
  public final String authCode;
  public final String signInSessionId;
  public final MdxScreen mdxScreen;

  public MdxRequestAssistedSignInEvent(
      ScreenIdentity screenId,
      LoungeDeviceId loungeDeviceId,
      String authCode,
      String signInSessionId,
      MdxScreen mdxScreen) {
    // These three must be non-null and getClass() throws a NullPointerException at once if not;
    // screenId and loungeDeviceId are not checked here, but equals and hashCode read their value
    // fields.
    authCode.getClass();
    signInSessionId.getClass();
    mdxScreen.getClass();
    this.screenId = screenId;
    this.loungeDeviceId = loungeDeviceId;
    this.authCode = authCode;
    this.signInSessionId = signInSessionId;
    this.mdxScreen = mdxScreen;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof MdxRequestAssistedSignInEvent) {
      MdxRequestAssistedSignInEvent other = (MdxRequestAssistedSignInEvent) o;
      // The two identity wrappers match when their inner values are equal, even as distinct
      // objects; the other three fields use their own equals.
      return screenId.value.equals(other.screenId.value) &&
             loungeDeviceId.value.equals(other.loungeDeviceId.value) &&
             authCode.equals(other.authCode) &&
             signInSessionId.equals(other.signInSessionId) &&
             mdxScreen.equals(other.mdxScreen);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Fields are folded with the 31 multiplier in the same order and over the same inner values
    // that equals compares, so equal events hash alike.
    return ((((screenId.value.hashCode() * 31 +
               loungeDeviceId.value.hashCode()) * 31 +
               authCode.hashCode()) * 31 +
               signInSessionId.hashCode()) * 31 +
               mdxScreen.hashCode());
  }

  @Override
  public final String toString() {
    // The identity wrappers print through their own toString rather than their inner values.
    return "MdxRequestAssistedSignInEvent(screenId=" + screenId +
           ", loungeDeviceId=" + loungeDeviceId +
           ", authCode=" + authCode +
           ", signInSessionId=" + signInSessionId +
           ", mdxScreen=" + mdxScreen + ")";
  }
}

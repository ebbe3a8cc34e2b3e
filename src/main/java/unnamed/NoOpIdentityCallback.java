/*
 * IdentityCallback that ignores every result and state change, for callers that need a callback
 * but want no reaction.
 */
package unnamed;

final class NoOpIdentityCallback implements IdentityCallback {
  @Override
  public final void onResult(String authGToken, ResponseParser result) {
  }

  @Override
  public final void onStateChanged(String accountId, int state) {
  }

  public NoOpIdentityCallback() {
  }
}

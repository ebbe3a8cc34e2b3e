package com.google.android.libraries.youtube.net.identity;

/**
 * Told how a sign-in ended: completed, failed with a cause, or cancelled.
 */
public interface SignInCallback {
  void onSignInComplete();

  void onSignInFailure(Exception cause);

  void onSignInCancelled();
}

// Stand-in for com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore of the maker's
// internal networking library (served by no registry): holds the rollout token (implemented in the
// tree by BootstrapTokenStore).
package com.google.android.libraries.youtube.net.rollouttoken;

public interface RolloutTokenStore {
  String getRolloutToken();

  void setRolloutToken(String token);
}

package com.google.android.libraries.youtube.net.identity;

/**
 * Told when incognito mode begins, ends, or ends on its own; only the members its implementors override.
 */
public interface IncognitoFlowListener {
  void onEnterIncognito();

  void onExitIncognito();

  void onIncognitoAutoTerminated();
}

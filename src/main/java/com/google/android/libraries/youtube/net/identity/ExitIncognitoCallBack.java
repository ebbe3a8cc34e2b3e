package com.google.android.libraries.youtube.net.identity;

/**
 * Told once an exit from incognito mode has completed.
 */
public interface ExitIncognitoCallBack {
  void onExitIncognitoComplete();
}

/*
 * Declares incognito control: listener registration, entering for an account, exiting with a
 * completion callback and an optional command, cancelling an exit, and keeping the last-activity
 * time.
 */
package com.google.android.libraries.youtube.net.identity;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import unnamed.Command;

/**
 * Enters and leaves incognito mode and keeps its last-activity time. {@link #NOOP} never enters
 * incognito and does nothing.
 */
public interface IncognitoController {
  /**
   * A stateless shared instance: every action is ignored and each query reports that incognito is
   * off.
   */
  IncognitoController NOOP = new IncognitoController() {
    @Override
    public void registerListener(IncognitoFlowListener listener) {
    }

    @Override
    public void unregisterListener(IncognitoFlowListener listener) {
    }

    @Override
    public boolean isIncognito() {
      return false;
    }

    @Override
    public void enterIncognitoMode(String account) {
    }

    @Override
    public void exitIncognito(ExitIncognitoCallBack callback) {
    }

    @Override
    public void exitIncognito(ExitIncognitoCallBack callback, Command exitCommand) {
    }

    @Override
    public void cancelExitIncognito() {
    }

    // Reports false because this instance never enters incognito, so nothing can expire.
    @Override
    public boolean autoTerminateOrRefreshIncognitoLact() {
      return false;
    }

    @Override
    public void refreshIncognitoLact() {
    }

    // Completes at once with FALSE, so callers waiting on the future are not held up.
    @Override
    public ListenableFuture shouldShowIncognitoPromotion() {
      return Futures.immediateFuture(Boolean.FALSE);
    }
  };

  void registerListener(IncognitoFlowListener listener);

  void unregisterListener(IncognitoFlowListener listener);

  boolean isIncognito();

  void enterIncognitoMode(String account);

  void exitIncognito(ExitIncognitoCallBack callback);

  /**
   * Same as the one-argument exit but also carries a Command for the exit.
   */
  void exitIncognito(ExitIncognitoCallBack callback, Command exitCommand);

  void cancelExitIncognito();

  /** Returns true when incognito was ended because its last-activity time expired. */
  boolean autoTerminateOrRefreshIncognitoLact();

  void refreshIncognitoLact();

  ListenableFuture shouldShowIncognitoPromotion();
}

/*
 * Wraps a native scripted player. The first loadVideo or loadOnesieVideo call reads the
 * medialib.js asset, prepares the config and runs nativeInit on a dedicated single thread, waiting
 * until it finishes. Every public method synchronizes on the wrapper, so initialization succeeds
 * at most once, and a failed attempt is retried on the next load call. Failures are routed by
 * playerState: with NONE they are only logged; otherwise a FatalErrorMessage is posted to the main
 * thread. reset returns the state to NONE without undoing initialization.
 */
package com.google.android.libraries.youtube.media.player.js.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FatalErrorMessage;
import unnamed.Logger;
import unnamed.PlayerConfig;
import unnamed.PlayerListener;
import unnamed.PlayerState;
import unnamed.ResourceCloser;
import unnamed.ScriptedPlayer;
import unnamed.ScriptedPlayerException;

public final class ScriptedPlayerWrapper implements ScriptedPlayer {
  private final Context context;
  /**
   * Single thread on which nativeInit runs; the calling thread blocks on its Future.
   */
  private final ExecutorService executor;
  private final PlayerConfig config;
  public final PlayerListener listener;
  /**
   * Posts fatal errors to the main looper, whichever thread hit them.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Chooses how errors are reported: NONE means log only, any other value means post a fatal
   * error.
   */
  public PlayerState playerState;
  /**
   * Set only after nativeInit has returned, and only while holding the wrapper's monitor.
   */
  private boolean initialized = false;

  public ScriptedPlayerWrapper(Context context, PlayerListener listener, PlayerConfig config) {
    this.playerState = PlayerState.NONE;
    this.context = context;
    this.executor = Executors.newSingleThreadExecutor();
    this.listener = listener;
    this.config = config;
  }

  /**
   * Does nothing once initialized. Otherwise it loads and initializes, catching every listed
   * exception so the caller carries on with initialized still false.
   */
  private final synchronized void ensureInitialized() {
    if (!this.initialized) {
      try {
        InputStream open = this.context.getAssets().open("medialib.js");
        String str;
        try {
          // Reads the whole asset into a single string.
          str = new Scanner(open).useDelimiter("\\A").next();
        } catch (Throwable th) {
          // If the read fails, the stream is closed before rethrowing. A failure while closing is
          // passed to ResourceCloser together with the original, and the original is the one
          // rethrown.
          if (open != null) {
            try {
              open.close();
            } catch (Throwable closeError) {
              ResourceCloser.INSTANCE.addSuppressed(th, closeError);
            }
          }
          throw th;
        }
        // Closes the stream after a successful read; an IOException here lands in the catch below.
        if (open != null) {
          open.close();
        }
        // Runs before nativeInit, so if it fails the native side is never initialized.
        this.config.prepare();
        ((Long) this.executor.submit(() -> nativeInit(str)).get()).longValue();
        // Reached only after the blocking get() on the executor has returned. A native failure
        // arrives as ExecutionException and leaves this flag unset.
        this.initialized = true;
        return;
      } catch (ExecutionException | IOException | InterruptedException | ScriptedPlayerException e) {
        // With a player state set, the error is reported as fatal on the main thread. With NONE,
        // for example after reset, it is only logged.
        if (this.playerState != PlayerState.NONE) {
          this.mainHandler.post(new FatalErrorMessage(this, "scriptedplayer.fatal", e));
          return;
        }
        Logger.error(e.toString());
        return;
      }
    }
  }

  public native long nativeInit(String str);

  @Override
  public final synchronized void loadOnesieVideo(PlayerState playerState) {
    // The state is stored before initializing, so an init failure is posted as fatal rather than
    // logged, unless the state passed is NONE.
    this.playerState = playerState;
    ensureInitialized();
    throw new IllegalStateException("loadOnesieVideo is not implemented yet.");
  }

  @Override
  public final synchronized void loadVideo(PlayerState playerState) {
    this.playerState = playerState;
    ensureInitialized();
    throw new IllegalStateException("loadVideo is not implemented yet.");
  }

  @Override
  public final synchronized boolean isReady() {
    // Use before initialization is reported like an init failure, routed by playerState.
    if (!this.initialized) {
      ScriptedPlayerException e = new ScriptedPlayerException("Tried to use ScriptedPlayerWrapper without it being initialized.");
      if (this.playerState == PlayerState.NONE) {
        Logger.error(e.toString());
      } else {
        this.mainHandler.post(new FatalErrorMessage(this, "scriptedplayer.fatal", e));
      }
      return false;
    }
    return false;
  }

  @Override
  public final synchronized boolean isLoading() {
    // Same state-based reporting as isReady when called before initialization.
    if (!this.initialized) {
      ScriptedPlayerException e = new ScriptedPlayerException("Tried to use ScriptedPlayerWrapper without it being initialized.");
      if (this.playerState == PlayerState.NONE) {
        Logger.error(e.toString());
      } else {
        this.mainHandler.post(new FatalErrorMessage(this, "scriptedplayer.fatal", e));
      }
      return false;
    }
    return false;
  }

  @Override
  public final synchronized void reset() {
    // Only the state is cleared. initialized stays true, so the native side is not set up again.
    this.playerState = PlayerState.NONE;
  }
}

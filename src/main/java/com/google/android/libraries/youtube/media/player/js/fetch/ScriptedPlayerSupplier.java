/*
 * Builds one ScriptedPlayerWrapper at construction and returns that same object from every get().
 * All callers therefore share one player and its state.
 */
package com.google.android.libraries.youtube.media.player.js.fetch;

import android.content.Context;

import com.google.common.base.Supplier;

import unnamed.PlayerConfig;
import unnamed.PlayerListener;
import unnamed.ScriptedPlayer;

public final class ScriptedPlayerSupplier implements Supplier {
  public final ScriptedPlayer player;

  public ScriptedPlayerSupplier(Context context, PlayerListener listener, PlayerConfig config) {
    // Construction does not load the script; the wrapper does that lazily on its first load call.
    this.player = new ScriptedPlayerWrapper(context, listener, config);
  }

  @Override
  public final Object get() {
    return this.player;
  }
}

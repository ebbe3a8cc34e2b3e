/*
 * Reports as a Boolean whether the wrapper currently holds a session whose state code is 3. The
 * session is read on each get, and a null session yields false.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.PlayerSession;
import unnamed.PlayerWrapper;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda14 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda14(PlayerWrapper exoPlayerWrapper) {
        this.wrapper = exoPlayerWrapper;
    }

    @Override
    public final Object get() {
        PlayerSession session = this.wrapper.session;
        return Boolean.valueOf((session == null || session.state.code != 3) ? false : true);
    }
}

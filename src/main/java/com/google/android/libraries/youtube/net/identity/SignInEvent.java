package com.google.android.libraries.youtube.net.identity;

import unnamed.Command;

/**
 * Posted on the event bus when an identity has signed in.
 */
public final class SignInEvent {
    public final Identity identity;
    public final Command command;

    public SignInEvent(Identity identity, Command command) {
        this.identity = identity;
        this.command = command;
    }
}

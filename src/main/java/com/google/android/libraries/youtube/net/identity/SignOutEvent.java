package com.google.android.libraries.youtube.net.identity;

/**
 * Posted on the event bus when the identity has signed out. A sign-out made while switching
 * accounts reports isSwitchAccount(); one built with no arguments is not an account switch.
 */
public final class SignOutEvent {
    private final boolean switchAccount;

    public SignOutEvent() {
        this.switchAccount = false;
    }

    public boolean isSwitchAccount() {
        return this.switchAccount;
    }
}

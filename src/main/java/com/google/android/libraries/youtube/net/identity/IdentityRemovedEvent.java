package com.google.android.libraries.youtube.net.identity;

/**
 * Posted on the event bus for each identity that is removed from the device, while the identity
 * is still known.
 */
public final class IdentityRemovedEvent {
    /** The identity being removed (no subscriber in the tree reads it yet). */
    private final Identity identity;

    public IdentityRemovedEvent(Identity identity) {
        this.identity = identity;
    }
}

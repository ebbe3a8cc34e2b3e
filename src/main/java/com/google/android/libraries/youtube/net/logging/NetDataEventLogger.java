package com.google.android.libraries.youtube.net.logging;

import com.google.android.libraries.youtube.net.identity.Identity;

import unnamed.ClientLogEvent;
import unnamed.IdentityKey;

/**
 * Logs client events: now, at a given time, for a given identity, or blocking for an identity key.
 */
public interface NetDataEventLogger {
    boolean logClientEvent(ClientLogEvent clientLogEvent);

    boolean logClientEventBlocking(ClientLogEvent clientLogEvent, Identity identity, long n, IdentityKey identityKey);

    boolean logClientEvent(ClientLogEvent clientLogEvent, long n);

    boolean logClientEvent(ClientLogEvent clientLogEvent, Identity identity);
}

package com.google.android.libraries.youtube.net.deviceauth;

/**
 * The device authorizer the networking surface hands out; nothing in the tree calls a member of
 * it, so it declares none.
 */
public interface DeviceAuthorizer {
}

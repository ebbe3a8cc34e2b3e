/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.youtube.net.delayedevents;

public final class ConcurrentMsgStack$$ExternalSyntheticBackportWithForwarding0
{
}

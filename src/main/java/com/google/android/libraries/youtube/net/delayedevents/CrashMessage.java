/*
 * A message type that passes -1 to its BaseMessage superclass.
 */
package com.google.android.libraries.youtube.net.delayedevents;

class CrashMessage extends BaseMessage {
    public CrashMessage() {
        super(-1);
    }
}

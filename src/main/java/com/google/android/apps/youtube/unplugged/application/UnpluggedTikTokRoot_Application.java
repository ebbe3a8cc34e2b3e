/*
 * Final concrete application class; it adds nothing to UnpluggedInjectedApplication.
 */
package com.google.android.apps.youtube.unplugged.application;

import unnamed.UnpluggedInjectedApplication;

public final class UnpluggedTikTokRoot_Application extends UnpluggedInjectedApplication {
}

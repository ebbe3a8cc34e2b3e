/*
 * Subclasses BaseDialogActivity without adding members, so all its behavior is inherited
 * unchanged.
 */
package com.google.android.libraries.youtube.notification.push;

import unnamed.BaseDialogActivity;

public class NotificationOptOutDialogActivity extends BaseDialogActivity {
}

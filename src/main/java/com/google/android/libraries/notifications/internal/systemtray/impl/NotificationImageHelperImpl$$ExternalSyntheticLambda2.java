/*
 * A Supplier whose get() launches an ImageTaskCoroutine for the captured ImageTask in the
 * fetcher's coroutine scope and returns the result of CoroutineLauncher.startAsync.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.common.base.Supplier;

import unnamed.CoroutineLauncher;
import unnamed.ImageTask;
import unnamed.ImageTaskCoroutine;
import unnamed.NotificationImageFetcher;

public final class NotificationImageHelperImpl$$ExternalSyntheticLambda2 implements Supplier {
    public final NotificationImageFetcher helper;
    public final ImageTask scope;

    public NotificationImageHelperImpl$$ExternalSyntheticLambda2(NotificationImageFetcher helper, ImageTask scope) {
        this.helper = helper;
        this.scope = scope;
    }

    @Override  // com.google.common.base.Supplier
    public final Object get() {
        // A fresh coroutine object is built on every call, so each get() starts its own launch.
        return CoroutineLauncher.startAsync(this.helper.coroutineScope, null, new ImageTaskCoroutine(this.scope, null), 3);
    }
}

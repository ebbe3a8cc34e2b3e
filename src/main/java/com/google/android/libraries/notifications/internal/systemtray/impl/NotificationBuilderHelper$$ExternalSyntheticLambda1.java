/*
 * A Supplier that defers image loading: get() asks the NotificationImageLoader held in the
 * captured dependencies to load the captured tag at the captured width and height.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.common.base.Supplier;

import unnamed.ScopedProvider;
import unnamed.NotificationBuilderDependencies;
import unnamed.NotificationImageLoader;

public final class NotificationBuilderHelper$$ExternalSyntheticLambda1 implements Supplier {
    public final NotificationBuilderDependencies holder;
    public final String tag;
    public final int width;
    public final int height;

    public NotificationBuilderHelper$$ExternalSyntheticLambda1(NotificationBuilderDependencies holder, String tag, int width, int height) {
        this.holder = holder;
        this.tag = tag;
        this.width = width;
        this.height = height;
    }

    @Override  // com.google.common.base.Supplier
    public final Object get() {
        // The ScopedProvider's stored instance is used directly unless it still equals the
        // UNINITIALIZED marker; only then is get() called to obtain the loader.
        return ((NotificationImageLoader)(((ScopedProvider)this.holder.lazyImageLoader).instance == ScopedProvider.UNINITIALIZED ? ((ScopedProvider)this.holder.lazyImageLoader).get() : ((ScopedProvider)this.holder.lazyImageLoader).instance)).load(this.tag, this.width, this.height);
    }
}

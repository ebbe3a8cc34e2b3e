/*
 * A Supplier that creates a ManagedSubscription from the captured owner, bvkf instance and
 * ManagedSubscriptionConsumer, then calls start() on it and returns it, so each get() call yields
 * a new, already started subscription.
 */
package com.google.android.apps.youtube.unplugged.observable.lifecycle;

import com.google.common.base.Supplier;

import unnamed.bvkf;
import unnamed.ManagedSubscription;
import unnamed.ManagedSubscriptionConsumer;
import unnamed.UnpluggedViewModelBase;

public final class UnpluggedViewModel$$ExternalSyntheticLambda4 implements Supplier {
    public final UnpluggedViewModelBase f$0;
    public final bvkf f$1;
    public final ManagedSubscriptionConsumer f$2;

    public UnpluggedViewModel$$ExternalSyntheticLambda4(UnpluggedViewModelBase owner, bvkf configLoader, ManagedSubscriptionConsumer pairListener) {
        this.f$0 = owner;
        this.f$1 = configLoader;
        this.f$2 = pairListener;
    }

    @Override
    public final Object get() {
        UnpluggedViewModelBase owner = this.f$0;
        bvkf configLoader = this.f$1;
        ManagedSubscriptionConsumer pairListener = this.f$2;
        ManagedSubscription subscription = new ManagedSubscription(owner, configLoader, pairListener);
        // start() runs before the return, so the caller never receives a subscription it still has
        // to start.
        subscription.start();
        return subscription;
    }
}

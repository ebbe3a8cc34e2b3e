package com.google.android.libraries.youtube.player.features.prefetch;

import unnamed.AutonavErrorConsumer;
import unnamed.AutonavEventConsumer;
import unnamed.AutonavHost;
import unnamed.ComponentContext;
import unnamed.GeneratedAppComponent;
import unnamed.awpu;
import unnamed.awqz;
import unnamed.awsv;
import unnamed.awwy;
import unnamed.axkh;
import unnamed.axkk;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Listens for autonav events only between calls to d and e. The other callbacks do nothing.
 */
public class WillAutonavInformer implements DefaultLifecycleObserver {
    public final AutonavHost host;
    public final axkh statsRecorder;
    public final axkk eventHandler;
    private final awqz subscriptions;
    private final ComponentContext context;
    public boolean autonavPending;

    public WillAutonavInformer(AutonavHost host, ComponentContext context) {
        this.host = host;
        this.context = context;
        this.eventHandler = new axkk();
        this.statsRecorder = new axkh();
        this.subscriptions = new awqz();
    }

    @Override
    public final void onPause(LifecycleOwner owner) { };
    @Override
    public final void onStart(LifecycleOwner owner) {
        // The context must be a GeneratedAppComponent to reach the autonav event provider. Any
        // other type throws ClassCastException here. The resulting subscription is stored in the
        // same container that onStop acts on.
        this.subscriptions.f(((awpu) ((GeneratedAppComponent) this.context).autonavEventsProvider.get())
                .c(new AutonavEventConsumer(this), AutonavErrorConsumer.INSTANCE, awsv.c, awwy.INSTANCE));
    }
    @Override
    public final void onStop(LifecycleOwner owner) {
        // Uses the container that onStart stored the subscription in.
        this.subscriptions.c();
    }
    @Override
    public final void onResume(LifecycleOwner owner) {}
    @Override
    public final void onDestroy(LifecycleOwner owner) {}
    @Override
    public final void onCreate(LifecycleOwner owner) { };
}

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
import unnamed.bao;
import unnamed.baz;

/**
 * Listens for autonav events only between calls to d and e. The other callbacks do nothing.
 */
public class WillAutonavInformer implements bao {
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
    public final void b(baz owner) { };
    @Override
    public final void d(baz owner) {
        // The context must be a GeneratedAppComponent to reach the autonav event provider. Any
        // other type throws ClassCastException here. The resulting subscription is stored in the
        // same container that e acts on.
        this.subscriptions.f(((awpu) ((GeneratedAppComponent) this.context).autonavEventsProvider.get())
                .c(new AutonavEventConsumer(this), AutonavErrorConsumer.INSTANCE, awsv.c, awwy.INSTANCE));
    }
    @Override
    public final void e(baz owner) {
        // Uses the container that d stored the subscription in.
        this.subscriptions.c();
    }
    @Override
    public final void f() {}
    @Override
    public final void c(baz owner) {}
    @Override
    public final void mz(baz owner) { };
}

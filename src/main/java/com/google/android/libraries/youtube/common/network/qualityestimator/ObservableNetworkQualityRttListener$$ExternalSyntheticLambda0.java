/*
 * Builds a new stream over the listener's effectiveConnectionType on each get() call and returns
 * it. It is wrapped first in a bvqu with bvnb.a, then in a bvtc, then in a bvqp given 250
 * milliseconds and the DefaultStreamSchedulers.b scheduler, and last in a bvsf.
 */
package com.google.android.libraries.youtube.common.network.qualityestimator;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.ObservableRttListener;
import unnamed.Scheduler2;
import unnamed.Scheduler3;
import unnamed.bvnb;
import unnamed.bvqp;
import unnamed.bvqu;
import unnamed.bvsf;
import unnamed.bvtc;
import unnamed.ErrorReporter6;
import unnamed.DefaultStreamSchedulers;

public final class ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0 implements Supplier {
    public final ObservableRttListener listener;

    public ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0(ObservableRttListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object get() {
        ObservableRttListener listener = this.listener;
        Scheduler3 selector = bvnb.a;
        bvqu selected = new bvqu(listener.effectiveConnectionType, selector);
        // The assembly hook field is read after each operator is created.
        Scheduler3 assemblyHook = ErrorReporter6.j;
        bvtc converted = new bvtc(selected);
        assemblyHook = ErrorReporter6.j;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // This static field is read when get() runs, so each returned stream gets whatever
        // scheduler the field holds at that moment.
        Scheduler2 scheduler = DefaultStreamSchedulers.b;
        Scheduler3 schedulerHook = ErrorReporter6.g;
        // 250L and MILLISECONDS form one duration; changing one without the other changes what
        // bvqp receives by orders of magnitude.
        bvqp timed = new bvqp(converted, 250L, unit, scheduler);
        assemblyHook = ErrorReporter6.j;
        bvsf result = new bvsf(timed);
        assemblyHook = ErrorReporter6.j;
        return result;
    }
}

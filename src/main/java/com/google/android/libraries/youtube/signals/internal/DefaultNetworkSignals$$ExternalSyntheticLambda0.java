/*
 * Each get call builds a new chain of wrapper objects, starting from the signal source's stats
 * recorder. Each stage takes the previous stage as its source, and the third stage carries a value
 * of 500 with MILLISECONDS and a scheduler read from a static field. The caller receives the
 * outermost stage, and nothing is kept between calls.
 */
package com.google.android.libraries.youtube.signals.internal;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.NetworkSignalsSource;
import unnamed.awqn;
import unnamed.awrw;
import unnamed.awsv;
import unnamed.awsx;
import unnamed.awvq;
import unnamed.awvt;
import unnamed.awwt;
import unnamed.awxl;
import unnamed.axkf;
import unnamed.axkh;
import unnamed.axkt;

public final class DefaultNetworkSignals$$ExternalSyntheticLambda0 implements Supplier {
    public final NetworkSignalsSource signals;

    public DefaultNetworkSignals$$ExternalSyntheticLambda0(NetworkSignalsSource holder) {
        this.signals = holder;
    }

    @Override
    public final Object get() {
        axkh statsRecorder = this.signals.statsRecorder;
        awrw lambda = awsv.a;
        awvt raceMap = new awvt(statsRecorder, lambda, awsx.a);
        // The assembly hooks are read as the operator factories do.
        awrw assemblyHook = axkf.j;
        awxl flatMap = new awxl(raceMap);
        assemblyHook = axkf.j;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        awqn scheduler = axkt.b;
        assemblyHook = axkf.g;
        // The unit is always MILLISECONDS here, so of these two checks only the scheduler check
        // can throw, and only if the static scheduler field is null.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        awvq debounce = new awvq(flatMap, 500L, unit, scheduler);
        assemblyHook = axkf.j;
        awwt distinctMap = new awwt(debounce);
        assemblyHook = axkf.j;
        return distinctMap;
    }
}

/*
 * Builds, on each get() call, a fresh operator chain that joins the component's status subject
 * with the event source's events, and returns the outermost bvqu. The status side is wrapped in a
 * bvtc, paired with a new StatusFilterForLambda3 in a bvsn, and wrapped in a bvqu with bvnb.a. The
 * events side is only wrapped in a bvsf. Both sides then go into one bvqj together with a bvmk
 * around a StatusCombiner and Observable2.BUFFER_SIZE, and that result is wrapped again in a bvtc
 * and a bvqu.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.NetworkComponent;
import unnamed.NetworkEventSource;
import unnamed.StatusCombiner;
import unnamed.StatusFilterForLambda3;
import unnamed.Observable2;
import unnamed.Scheduler3;
import unnamed.bvmk;
import unnamed.bvnb;
import unnamed.bvnd;
import unnamed.bvqj;
import unnamed.bvqu;
import unnamed.bvsf;
import unnamed.bvsn;
import unnamed.bvtc;
import unnamed.ErrorReporter6;
import unnamed.bygr;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3 implements Supplier {
    public final NetworkComponent component;
    public final NetworkEventSource eventSource;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3(NetworkComponent component, NetworkEventSource eventSource) {
        this.component = component;
        this.eventSource = eventSource;
    }

    @Override
    public final Object get() {
        NetworkEventSource eventSource = this.eventSource;
        bvsf events = new bvsf(eventSource.events);
        // The assembly hook field is read after each operator is created.
        Scheduler3 assemblyHook = ErrorReporter6.j;
        NetworkComponent component = this.component;
        bvtc statusStream = new bvtc(component.statusSubject);
        assemblyHook = ErrorReporter6.j;
        StatusFilterForLambda3 filter = new StatusFilterForLambda3();
        bvsn filteredStatus = new bvsn(statusStream, filter);
        assemblyHook = ErrorReporter6.j;
        Scheduler3 selector = bvnb.a;
        bvqu selectedStatus = new bvqu(filteredStatus, selector);
        assemblyHook = ErrorReporter6.j;
        StatusCombiner statusCombiner = new StatusCombiner();
        bvmk combiner = new bvmk(statusCombiner);
        // The status chain is at index 0 and the events at index 1, so swapping them changes the
        // order in which bvqj is given its sources.
        bygr[] sources = {selectedStatus, events};
        int bufferSize = Observable2.BUFFER_SIZE;
        // Validates the buffer size before the sources are combined.
        bvnd.a(bufferSize, "bufferSize");
        bvqj combined = new bvqj(sources, combiner, bufferSize);
        assemblyHook = ErrorReporter6.j;
        bvtc combinedStream = new bvtc(combined);
        assemblyHook = ErrorReporter6.j;
        bvqu result = new bvqu(combinedStream, selector);
        assemblyHook = ErrorReporter6.j;
        return result;
    }
}

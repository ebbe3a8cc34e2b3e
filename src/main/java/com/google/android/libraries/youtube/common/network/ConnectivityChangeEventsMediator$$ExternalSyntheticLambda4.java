/*
 * Builds and returns a new chain over the component's status subject on every get() call. The
 * subject goes into a bvtc, that goes into a bvsn with a StatusFilterForLambda4, and that goes
 * into a bvqu with bvnb.a. It has the same shape as the status half of the combining supplier in
 * Lambda3.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.NetworkComponent;
import unnamed.StatusFilterForLambda4;
import unnamed.Scheduler3;
import unnamed.bvnb;
import unnamed.bvqu;
import unnamed.bvsn;
import unnamed.bvtc;
import unnamed.ErrorReporter6;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4 implements Supplier {
    public final NetworkComponent component;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4(NetworkComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        NetworkComponent component = this.component;
        bvtc statusStream = new bvtc(component.statusSubject);
        // The assembly hook field is read after each operator is created.
        Scheduler3 assemblyHook = ErrorReporter6.j;
        // Each call creates its own filter object, so no two returned chains share a filter
        // instance.
        StatusFilterForLambda4 filter = new StatusFilterForLambda4();
        bvsn filteredStatus = new bvsn(statusStream, filter);
        assemblyHook = ErrorReporter6.j;
        Scheduler3 selector = bvnb.a;
        bvqu result = new bvqu(filteredStatus, selector);
        assemblyHook = ErrorReporter6.j;
        return result;
    }
}

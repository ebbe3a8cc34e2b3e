/*
 * Builds an UnpluggedBellFollowWorkQueue on demand and wires each source from the captured list
 * into it. Each list element is a SupplierWrapper whose get() yields a FutureBase source. That
 * source is paired with a fresh QueueUpdateObserver of the new queue through a ValueForwarder and
 * recorded in the queue's sources map.
 */
package com.google.android.apps.youtube.unplugged.observable.lifecycle;

import com.google.common.base.Supplier;

import java.util.List;

import unnamed.FutureBase;
import unnamed.MapEntry;
import unnamed.QueueUpdateObserver;
import unnamed.SupplierWrapper;
import unnamed.UnpluggedBellFollowWorkQueue;
import unnamed.ValueForwarder;

public final class UnpluggedViewModel$$ExternalSyntheticLambda1 implements Supplier {
    public final List f$0;

    public UnpluggedViewModel$$ExternalSyntheticLambda1(List list) {
        this.f$0 = list;
    }

    @Override
    public final Object get() {
        List list = this.f$0;
        UnpluggedBellFollowWorkQueue unpluggedBellFollowWorkQueue = new UnpluggedBellFollowWorkQueue();
        // Sources are registered in list order. A null source or a conflicting duplicate throws,
        // and the partly filled queue is then never returned.
        for (Object supplier : list) {
            FutureBase source = (FutureBase) ((SupplierWrapper) supplier).get();
            QueueUpdateObserver observer = new QueueUpdateObserver(unpluggedBellFollowWorkQueue);
            if (source != null) {
                ValueForwarder valueForwarder = new ValueForwarder(source, observer);
                MapEntry entry = unpluggedBellFollowWorkQueue.sources.getEntry(source);
                ValueForwarder valueForwarder2;
                if (entry != null) {
                    valueForwarder2 = (ValueForwarder) entry.value;
                } else {
                    unpluggedBellFollowWorkQueue.sources.put(source, valueForwarder);
                    valueForwarder2 = null;
                }
                // A source new to the map starts observing here only while activeCount > 0. For a
                // duplicate, the forwarder built above is dropped, and the call passes only if the
                // stored forwarder's target equals the new observer.
                if (valueForwarder2 == null) {
                    if (unpluggedBellFollowWorkQueue.activeCount > 0) {
                        valueForwarder.source.observe(valueForwarder);
                    }
                } else if (!valueForwarder2.target.equals(observer)) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
            } else {
                throw new NullPointerException("source cannot be null");
            }
        }
        return unpluggedBellFollowWorkQueue;
    }
}

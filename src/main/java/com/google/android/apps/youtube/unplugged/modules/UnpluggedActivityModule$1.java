/*
 * Builds, on first compute call, an observable for one child view of the given parent: the stream
 * from ViewBackgroundUtils.observeView when that child exists, otherwise Observables.EMPTY.
 */
package com.google.android.apps.youtube.unplugged.modules;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.Observable2;
import unnamed.Observables;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;
import unnamed.ViewBackgroundUtils;

public class UnpluggedActivityModule$1 extends Lazy {
    final ViewGroup parentGroup;

    public UnpluggedActivityModule$1(ViewGroup group) {
        this.parentGroup = group;
    }

    @Override
    protected final Object compute() {
        // The lookup runs inside compute, not the constructor, so a child added to the group after
        // construction can still be found.
        View view = this.parentGroup.findViewById(2131430114);
        Observable2 result;
        if (view != null) {
            result = ViewBackgroundUtils.observeView(view, true);
        } else {
            // No target view: fall back to an empty stream.
            int bufferSize = Observable2.BUFFER_SIZE;
            result = Observables.EMPTY;
            Scheduler3 assemblyHook = ErrorReporter6.flowableAssemblyHook;
        }
        return result;
    }
}

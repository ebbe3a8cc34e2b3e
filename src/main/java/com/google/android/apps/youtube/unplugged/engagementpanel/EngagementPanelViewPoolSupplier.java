/*
 * Each get call builds a new recycler adapter from two empty hash maps and a fresh pool, so no two
 * callers share one; register keeps no state.
 */
package com.google.android.apps.youtube.unplugged.engagementpanel;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import java.util.HashMap;

import unnamed.RecycledPool;
import unnamed.RecyclerFactoryAdapter;

public class EngagementPanelViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
    @Override
    public final Object get() {
        return new RecyclerFactoryAdapter(new HashMap(), new HashMap(), new RecycledPool());
    }

    @Override
    public final void register(Class clazz) {
        // Nothing to prepare for this pool.
    }
}

/*
 * Supplies presenter view pools: each get() returns a new RecyclerFactoryAdapter built from two
 * empty HashMaps and a fresh RecycledViewPool, and register ignores the class it is given.
 */
package com.google.android.apps.youtube.unplugged.engagementpanel.module;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import java.util.HashMap;

import unnamed.RecyclerFactoryAdapter;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

public class EngagementPanelModule$1 implements InnerTubePresenterViewPoolSupplier
{
    @Override
    public final void register(final Class clazz) {
    }
    
    @Override
    public final Object get() {
        return new RecyclerFactoryAdapter(new HashMap(), new HashMap(), new RecycledViewPool());
    }
}

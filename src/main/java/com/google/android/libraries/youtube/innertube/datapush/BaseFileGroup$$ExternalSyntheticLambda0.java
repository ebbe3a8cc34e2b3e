/*
 * Supplies a map built from the file group's entries, using the fixed key and value functions for
 * each entry, and computes it afresh from the entry list on every get call.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import com.google.common.base.Supplier;

import unnamed.EntryKeyFunction;
import unnamed.EntryValueFunction;
import unnamed.FileGroupConfig;
import unnamed.FrozenMap;
import unnamed.FrozenMapCollectors;

public final class BaseFileGroup$$ExternalSyntheticLambda0 implements Supplier {
    public FileGroupConfig fileGroup;

    public BaseFileGroup$$ExternalSyntheticLambda0(FileGroupConfig fileGroup) {
        this.fileGroup = fileGroup;
    }

    @Override
    public final Object get() {
        return (FrozenMap) this.fileGroup.entries.stream().collect(FrozenMapCollectors.toFrozenMap(EntryKeyFunction.INSTANCE, EntryValueFunction.INSTANCE));
    }
}

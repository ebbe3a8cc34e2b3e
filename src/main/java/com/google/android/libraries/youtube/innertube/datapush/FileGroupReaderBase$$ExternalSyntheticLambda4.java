package com.google.android.libraries.youtube.innertube.datapush;

import com.google.common.collect.ImmutableMap;

import com.google.common.base.Supplier;

import j$.util.Collection$_EL;

import unnamed.FileEntryKeyFunction;
import unnamed.FileEntryValueFunction;
import unnamed.FileGroupConfig;
import unnamed.ReadOnlyMapCollectors;

/**
 * Maps the group's file entries into a read-only map. FileEntryKeyFunction gives each entry's key
 * and FileEntryValueFunction its value.
 */
public final class FileGroupReaderBase$$ExternalSyntheticLambda4 implements Supplier {
    public final FileGroupConfig fileGroup;

    public FileGroupReaderBase$$ExternalSyntheticLambda4(FileGroupConfig fileGroup) {
        this.fileGroup = fileGroup;
    }

    @Override
    public final Object get() {
        return (ImmutableMap) Collection$_EL.stream(this.fileGroup.files).collect(ReadOnlyMapCollectors.toMap(new FileEntryKeyFunction(), new FileEntryValueFunction()));
    }
}

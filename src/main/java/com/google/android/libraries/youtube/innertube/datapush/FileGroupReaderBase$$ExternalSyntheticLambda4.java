/*
 * Builds an ImmutableMap over the captured file group's file entries. FileEntryKeyFunction derives
 * each entry's key and FileEntryValueFunction derives its value.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import com.google.common.collect.ImmutableMap;

import com.google.common.base.Supplier;

import j$.util.Collection$_EL;

import unnamed.FileEntryKeyFunction;
import unnamed.FileEntryValueFunction;
import unnamed.DataFileGroup;

public final class FileGroupReaderBase$$ExternalSyntheticLambda4 implements Supplier {
    public final DataFileGroup fileGroup;

    public FileGroupReaderBase$$ExternalSyntheticLambda4(DataFileGroup fileGroup) {
        this.fileGroup = fileGroup;
    }

    @Override
    public final Object get() {
        // The toImmutableMap collector throws IllegalArgumentException if two entries yield the
        // same key, so keys must be unique within the group.
        return (ImmutableMap) Collection$_EL.stream(this.fileGroup.files).collect(ImmutableMap.toImmutableMap(new FileEntryKeyFunction(), new FileEntryValueFunction()));
    }
}

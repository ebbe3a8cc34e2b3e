package com.google.android.libraries.youtube.innertube.datapush;

import com.google.common.base.Supplier;

import unnamed.FileGroupManifest;
import unnamed.FileGroupManifestHolder;
import unnamed.ManifestContent;
import com.google.common.collect.ImmutableList;

public final class BaseFileGroup$$ExternalSyntheticLambda2 implements Supplier {
    public FileGroupManifestHolder manifestHolder;

    public BaseFileGroup$$ExternalSyntheticLambda2(FileGroupManifestHolder manifestHolder) {
        this.manifestHolder = manifestHolder;
    }

    /**
     * Runs the holder's manifest supplier on every call. A manifest without an entry list yields
     * the default list's entries, copied into an ImmutableList.
     */
    @Override
    public final Object get() {
        ManifestContent entryList;
        FileGroupManifest manifest = (FileGroupManifest) this.manifestHolder.manifestSupplier.get();
        entryList = manifest.content;
        if (entryList == null) {
            entryList = ManifestContent.defaultInstance;
        }
        ImmutableList entries = ImmutableList.copyOf(entryList.entries);
        return entries;
    }
}

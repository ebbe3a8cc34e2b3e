/*
 * Returns the manifest entries of the captured file group reader as an ImmutableList. It takes the
 * manifest from the reader's fileGroupSupplier and copies the entries of its content.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import com.google.common.base.Supplier;

import unnamed.AbstractFileGroup;
import unnamed.FileGroupManifest;
import com.google.common.collect.ImmutableList;
import unnamed.ManifestContent;

public final class FileGroupReaderBase$$ExternalSyntheticLambda6 implements Supplier {
    public final AbstractFileGroup fileGroupReader;

    public FileGroupReaderBase$$ExternalSyntheticLambda6(AbstractFileGroup abstractFileGroup) {
        this.fileGroupReader = abstractFileGroup;
    }

    @Override
    public final Object get() {
        ManifestContent content;
        FileGroupManifest manifest = (FileGroupManifest) this.fileGroupReader.fileGroupSupplier.get();
        content = manifest.content;
        // A manifest without content falls back to the default ManifestContent, whose repeated
        // entries field is empty, so the result is an empty list.
        if (content == null) {
            content = ManifestContent.defaultInstance;
        }
        return ImmutableList.copyOf(content.entries);
    }
}

/*
 * Builds the path of a shared storage-info file on each get: the context's base directory, then
 * phenotype_storage_info, then shared, then the captured file name, joined with the platform
 * separator.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.File;

import unnamed.StorageDirs;

public final /* synthetic */ class StorageInfoHandler$$ExternalSyntheticLambda4
        implements Supplier {
    public final Context context;
    public final String fileName;

    public StorageInfoHandler$$ExternalSyntheticLambda4(Context context, String str) {
        this.context =
                context;
        this.fileName =
                str;
    }

    @Override
    public final Object get() {
        Context context2 = this.context;
        // Nothing is cached, so each call asks StorageDirs again; with base B and name f the
        // result is B/phenotype_storage_info/shared/f where the separator is '/'.
        return StorageDirs.getBaseDir(context2) + File.separator + "phenotype_storage_info" + File.separator + "shared" + File.separator + this.fileName;
    }
}

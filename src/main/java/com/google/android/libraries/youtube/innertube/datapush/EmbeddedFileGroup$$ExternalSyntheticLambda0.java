/*
 * Supplies the version of an embedded file group as a Long, read from a protobuf asset, or -1 when
 * no version can be read. get() opens the optional asset path through the context's AssetManager
 * and parses the stream as EmbeddedFileGroupInfo. It then returns the parsed version field. Read
 * failures are reported through the provided logger rather than thrown.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Provider;

import unnamed.EmbeddedFileGroupInfo;
import unnamed.DataFileGroup;
import unnamed.NetEventLogger2;
import com.google.protobuf.GeneratedMessageLite;

public final class EmbeddedFileGroup$$ExternalSyntheticLambda0 implements Supplier {
    public final Optional assetPath;
    public final Context context;
    public final Provider loggerProvider;
    public final DataFileGroup fileGroup;

    public EmbeddedFileGroup$$ExternalSyntheticLambda0(Optional optional, Context context, Provider provider, DataFileGroup fileGroup) {
        this.assetPath = optional;
        this.context = context;
        this.loggerProvider = provider;
        this.fileGroup = fileGroup;
    }

    @Override
    public final Object get() {
        InputStream open;
        Context context = this.context;
        Optional optional = this.assetPath;
        DataFileGroup fileGroup = this.fileGroup;
        // -1 stays the result when the asset path is empty and when opening or parsing fails
        // before a version is assigned.
        Long valueOf = -1L;
        if (!optional.isEmpty()) {
            try {
                AssetManager assets = context.getAssets();
                String str = (String) optional.get();
                open = assets.open(str);
                try {
                    valueOf = Long.valueOf(((EmbeddedFileGroupInfo) EmbeddedFileGroupInfo.defaultInstance.getParserForType().parseFrom(open, ExtensionRegistryLite.getEmptyRegistry())).version);
                } finally {
                    // The close call runs in finally, so the stream is released even when parsing
                    // throws; parse errors are IOExceptions and land in the catch below.
                    open.close();
                }
            } catch (IOException e) {
                // The logger is fetched only on failure; it records event code 12 with the group
                // name.
                NetEventLogger2 netEventLogger2 = (NetEventLogger2) this.loggerProvider.get();
                int i = 12;
                netEventLogger2.logStringEvent(i, fileGroup.groupName);
            }
        }
        return valueOf;
    }
}

package com.google.android.libraries.youtube.innertube.datapush;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import javax.inject.Provider;

import unnamed.FileGroupConfig;
import unnamed.FileGroupManifest;
import unnamed.basz;
import unnamed.NetEventLogger2;
import unnamed.ProtoAny;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Supplies the group's parsed manifest. Callers never get null: they get the default manifest when
 * the field is unset or its bytes fail to parse.
 */
public final class FileGroupReaderBase$$ExternalSyntheticLambda5 implements Supplier {
    public final FileGroupConfig fileGroup;
    public final Provider loggerProvider;

    public FileGroupReaderBase$$ExternalSyntheticLambda5(FileGroupConfig fileGroup, Provider provider) {
        this.fileGroup = fileGroup;
        this.loggerProvider = provider;
    }

    @Override
    public final Object get() {
        FileGroupConfig fileGroup = this.fileGroup;
        try {
            // Bit 0x100 marks that the manifest field is set.
            if ((fileGroup.presentFields & 256) != 0) {
                ProtoAny protoAny = fileGroup.manifest;
                // A set flag with a null field parses the default ProtoAny's value rather than
                // failing on null.
                if (protoAny == null) {
                    protoAny = ProtoAny.defaultInstance;
                }
                return (FileGroupManifest) FileGroupManifest.defaultInstance.getParserForType().parseFrom(protoAny.value, ExtensionRegistryLite.getEmptyRegistry());
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is reported twice, as event 7 with the group name and as a log line.
            // The code then falls through to the default manifest.
            int i = 7;
            ((NetEventLogger2) this.loggerProvider.get()).logStringEvent(i, fileGroup.groupName);
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.api()).withLogSite("com/google/android/libraries/youtube/innertube/datapush/FileGroupReaderBase", "<init>", 63, "FileGroupReaderBase.java")).log("Failed to initialize FileGroup manifest.");
        }
        return FileGroupManifest.defaultInstance;
    }
}

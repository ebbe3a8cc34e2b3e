/*
 * Parses the FileGroupManifest packed in the captured file group's Any manifest field. It falls
 * back to the default manifest when the field is unset or its bytes do not parse. On a parse
 * failure it logs event code 7 with the group name through the provided logger. It also writes a
 * message through the shared flogger logger before returning the default.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.protobuf.Any;
import com.google.protobuf.ExtensionRegistryLite;

import javax.inject.Provider;

import unnamed.DataFileGroup;
import unnamed.FileGroupManifest;
import unnamed.basz;
import unnamed.NetEventLogger2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FileGroupReaderBase$$ExternalSyntheticLambda5 implements Supplier {
    public final DataFileGroup fileGroup;
    public final Provider loggerProvider;

    public FileGroupReaderBase$$ExternalSyntheticLambda5(DataFileGroup fileGroup, Provider provider) {
        this.fileGroup = fileGroup;
        this.loggerProvider = provider;
    }

    @Override
    public final Object get() {
        DataFileGroup fileGroup = this.fileGroup;
        try {
            // Bit 0x100 marks that the manifest field is set.
            if ((fileGroup.flags & 256) != 0) {
                Any protoAny = fileGroup.manifest;
                // A set flag with a null field parses the default Any's value rather than
                // failing on null.
                if (protoAny == null) {
                    protoAny = Any.getDefaultInstance();
                }
                // Only the Any's value bytes are parsed; the type URL is not consulted, so any
                // bytes that parse as a FileGroupManifest are accepted.
                return (FileGroupManifest) FileGroupManifest.defaultInstance.getParserForType().parseFrom(protoAny.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            }
        } catch (InvalidProtocolBufferException e) {
            // The parse failure is not rethrown: after both log calls, control falls through to
            // the default manifest below.
            int i = 7;
            ((NetEventLogger2) this.loggerProvider.get()).logStringEvent(i, fileGroup.groupName);
            ((basz) PrimesLoggerHolder.singletonLogger.api()).withLogSite("com/google/android/libraries/youtube/innertube/datapush/FileGroupReaderBase", "<init>", 63, "FileGroupReaderBase.java").log("Failed to initialize FileGroup manifest.");
        }
        // Reached both when bit 0x100 is clear and after a caught parse failure. Callers therefore
        // get either the parsed manifest or this default, never null.
        return FileGroupManifest.defaultInstance;
    }
}

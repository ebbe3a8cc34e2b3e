/*
 * Supplies the file group's manifest, unpacked from its packed Any field. On a parse failure it
 * logs a manifest-init-failed event under the group's name and an error to the data-push log tag,
 * then falls back to the default manifest.
 */
package com.google.android.libraries.youtube.innertube.datapush;

import com.google.protobuf.ExtensionRegistryLite;

import android.util.Log;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import com.google.protobuf.Any;
import unnamed.ClientEventType;
import unnamed.DataPushEventLogger;
import unnamed.DataPushLog;
import unnamed.DataFileGroup;
import unnamed.FileGroupManifest;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BaseFileGroup$$ExternalSyntheticLambda1 implements Supplier {
    public DataFileGroup fileGroup;
    /**
     * Queried only on the failure path, so no event logger is obtained while parsing succeeds.
     */
    public Provider eventLoggerProvider;

    public BaseFileGroup$$ExternalSyntheticLambda1(DataFileGroup fileGroup, Provider eventLoggerProvider) {
        this.fileGroup = fileGroup;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Parses the packed manifest only when presence bit 0x100 is set. Both an unset field and a
     * parse failure return the default manifest, so this supplier never throws
     * InvalidProtocolBufferException.
     */
    @Override
    public final Object get() {
        FileGroupManifest manifest;
        DataFileGroup fileGroupConfig = this.fileGroup;
        try {
            if ((fileGroupConfig.flags & 0x100) != 0) {
                Any packedManifest = fileGroupConfig.manifest;
                // A null packed field is read as the default Any, so its empty value bytes are
                // parsed instead of failing.
                ByteString manifestBytes = (packedManifest == null ? Any.getDefaultInstance() : packedManifest).getValue();
                // An empty extension registry means extensions inside the manifest bytes are not
                // resolved.
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                manifest = (FileGroupManifest) FileGroupManifest.DEFAULT_INSTANCE.getParserForType().parseFrom(manifestBytes, registry);
            } else {
                manifest = FileGroupManifest.DEFAULT_INSTANCE;
            }
        } catch (InvalidProtocolBufferException e) {
            // The group name passed here is read from the same config whose manifest failed to
            // parse, tying the event to that group.
            Provider provider = this.eventLoggerProvider;
            ((DataPushEventLogger) provider.get()).logEvent(ClientEventType.DATA_PUSH_CLIENT_EVENT_TYPE_MANIFEST_INIT_FAILED, fileGroupConfig.groupName);
            Log.e(DataPushLog.TAG, "Failed to initialize FileGroup manifest.", null);
            manifest = FileGroupManifest.DEFAULT_INSTANCE;
        }
        return manifest;
    }
}

package com.google.android.libraries.youtube.innertube.datapush;

import com.google.protobuf.ExtensionRegistryLite;

import android.util.Log;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.AnyMessage;
import unnamed.ClientEventType;
import unnamed.DataPushEventLogger;
import unnamed.DataPushLog;
import unnamed.FileGroupConfig;
import unnamed.FileGroupManifest;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BaseFileGroup$$ExternalSyntheticLambda1 implements Supplier {
    public FileGroupConfig fileGroup;
    public Provider eventLoggerProvider;

    public BaseFileGroup$$ExternalSyntheticLambda1(FileGroupConfig fileGroup, Provider eventLoggerProvider) {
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
        FileGroupConfig fileGroupConfig = this.fileGroup;
        try {
            if ((fileGroupConfig.presenceBits & 0x100) != 0) {
                AnyMessage packedManifest = fileGroupConfig.manifest;
                // A null packed manifest is read as the bytes of the default packed message.
                ByteString manifestBytes = (packedManifest == null ? AnyMessage.DEFAULT_INSTANCE : packedManifest).value;
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                manifest = (FileGroupManifest) FileGroupManifest.DEFAULT_INSTANCE.getParserForType().parseFrom(manifestBytes, registry);
            } else {
                manifest = FileGroupManifest.DEFAULT_INSTANCE;
            }
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the group name is logged with a manifest-init-failed event before
            // falling back to the default.
            Provider provider = this.eventLoggerProvider;
            ((DataPushEventLogger) provider.get()).logEvent(ClientEventType.DATA_PUSH_CLIENT_EVENT_TYPE_MANIFEST_INIT_FAILED, fileGroupConfig.name);
            Log.e(DataPushLog.TAG, "Failed to initialize FileGroup manifest.", null);
            manifest = FileGroupManifest.DEFAULT_INSTANCE;
        }
        return manifest;
    }
}

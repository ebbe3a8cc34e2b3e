/*
 * Loads the file groups bundled as an app asset and maps each group's name to an AssetFileLoader
 * for that group. call opens the asset named by the manager's protoFileName, parses it as a
 * FileGroupList, and builds one loader per group from the manager's download configuration. Any
 * exception along the way is logged, reported as a client event and turned into an empty map, so
 * callers get either every group or none.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.io.InputStream;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableMap;

public final class EmbeddedFileGroupInitializer implements Callable {
    /**
     * Shared manager that supplies the context, the asset name, the download configuration and the
     * event logger used on failure.
     */
    public final FileGroupManager dataPushComponent;

    public EmbeddedFileGroupInitializer(FileGroupManager fileGroupManager) {
        this.dataPushComponent = fileGroupManager;
    }

    @Override
    public final Object call() {
        FileGroupManager fileGroupManager = this.dataPushComponent;
        ImmutableMap result;
        // Try-with-resources closes the asset stream on success and on failure.
        try (InputStream stream = fileGroupManager.context.getAssets().open(fileGroupManager.protoFileName)) {
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            FileGroupList fileGroupList = (FileGroupList) FileGroupList.defaultInstance.getParserForType().parseFrom(stream, generatedRegistry);
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
            for (FileGroupProto fileGroupProto : (Iterable<FileGroupProto>) fileGroupList.groups) {
                String str = fileGroupProto.groupName;
                DownloadConfig downloadConfig = fileGroupManager.downloadConfig;
                fileGroupProto.getClass();
                Context context = ((bufy) downloadConfig.contextFactory).a.a;
                InjectProvider sourceProvider = ((DelegatingProvider) downloadConfig.networkConfigProvider).delegate;
                // When the delegate is unset, the IllegalStateException below is caught by the
                // handler further down, so one unset provider drops all groups, not just this one.
                if (sourceProvider != null) {
                    ((NetworkConfig) sourceProvider.get()).getClass();
                    mapBuilder.put(str, new AssetFileLoader(fileGroupProto, context, downloadConfig.storageProvider, Optional.of(((ProviderHolder13) downloadConfig.flagsHolder).provider.get())));
                } else {
                    throw new IllegalStateException();
                }
            }
            // buildOrThrow throws IllegalArgumentException if two groups share a name, and the
            // catch below then returns an empty map.
            result = mapBuilder.buildOrThrow();
        } catch (Exception e) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e())
                    .withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/DataPushClientImpl",
                    "initializeEmbeddedFileGroups", 399, "DataPushClientImpl.java"))
                    .log("Failed to initialize embedded FileGroups");
            // The failure event is assembled with builders. copyOnWrite is called before each
            // direct write to a builder's instance, so the writes land on that builder's own
            // message.
            NetEventLogger2 netEventLogger2 = (NetEventLogger2) fileGroupManager.secondaryClientProvider.get();
            ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
            ClientEventPayloadBuilder payloadBuilder = (ClientEventPayloadBuilder) ClientEventPayload.defaultInstance.createBuilder();
            payloadBuilder.copyOnWrite();
            ClientEventPayload payloadInstance = (ClientEventPayload) payloadBuilder.instance;
            payloadInstance.value = 1;
            payloadInstance.valueCase = 1;
            eventBuilder.copyOnWrite();
            ClientEvent eventInstance = (ClientEvent) eventBuilder.instance;
            ClientEventPayload payload = (ClientEventPayload) payloadBuilder.build();
            payload.getClass();
            eventInstance.payload = payload;
            eventInstance.payloadCase = 392;
            ClientEvent clientEvent = (ClientEvent) eventBuilder.build();
            netEventLogger2.logger.logClientEvent(clientEvent);
            result = ImmutableMap.of();
        }
        return result;
    }
}

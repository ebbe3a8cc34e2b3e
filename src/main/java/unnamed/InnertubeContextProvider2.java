/*
 * Adds client media capabilities, permission state and an experiment entry to an InnerTubeContext
 * builder. populateContext does all the work: decorate applies it to a caller's builder,
 * createContext to a fresh default builder, and decorateAsync runs createContext on a given
 * executor and hands back its future. For each nested message the current value or its default is
 * turned into a builder, edited, rebuilt and written back, so fields already present are kept. The
 * injected collaborators are only read, and no state is kept between calls.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;

public final class InnertubeContextProvider2 implements ContextDecorator {
    /**
     * Queried on every populate for staleness, the microphone setting, earlier audio permission
     * requests and network type.
     */
    private final ClientSettingsStore permissionChecker;
    private final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier;
    private final Context context;
    private final CapabilitiesHelper capabilitiesHelper;

    public InnertubeContextProvider2(final Context context, final CapabilitiesHelper capabilitiesHelper, final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier, final ClientSettingsStore clientSettingsStore) {
        this.context = context;
        this.capabilitiesHelper = capabilitiesHelper;
        this.playerConfigSupplier = playerConfigSupplier;
        this.permissionChecker = clientSettingsStore;
    }

    /**
     * A null builder is ignored without error.
     */
    private void populateContext(final InnertubeContextBuilder contextBuilder) {
        if (contextBuilder != null) {
            GeneratedMessageLite currentClient =
                    ((InnertubeContext$InnerTubeContext) contextBuilder.instance).client;
            ClientInfoBuilder clientBuilder = (ClientInfoBuilder) (currentClient == null
                    ? InnertubeContext$ClientInfo.getDefaultInstance()
                    : currentClient).toBuilder();
            CapabilitiesHelper capabilitiesHelper = this.capabilitiesHelper;

            // The player config is fetched again on each call, so capabilities follow its current
            // value.
            PlayerConfigModel playerConfigModel = this.playerConfigSupplier.get();
            Boolean defaultFlag = Boolean.TRUE;
            CapabilityOptions options = CapabilityOptions.DEFAULT;
            defaultFlag.booleanValue();
            Supplier defaultSupplier = MediaCapabilitySuppliers.DEFAULT_SUPPLIER;

            // Capabilities come from the current player config and the helper's params, with
            // CapabilityOptions.DEFAULT and the flag true.
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities =
                    DashCapabilityHelper.buildCapabilities(playerConfigModel, capabilitiesHelper.params, options, true);

            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo client = (InnertubeContext$ClientInfo) clientBuilder.instance;
            mediaCapabilities.getClass();
            client.mediaCapabilities = mediaCapabilities;
            client.presenceBits2 |= 0x4000000;

            PermissionStateBuilder permissionState =
                    (PermissionStateBuilder) (((client.permissionState == null) ? PermissionState.DEFAULT_INSTANCE : client.permissionState).toBuilder());

            ClientSettingsStore permissionChecker = this.permissionChecker;
            // Worked: isStale() false gives 3, stored as staleState 2; true gives 2, stored as 1.
            int value =  true != permissionChecker.isStale() ? 3 : 2;
            permissionState.copyOnWrite();
            PermissionState permissionInstance = (PermissionState) permissionState.instance;
            permissionInstance.staleState = value - 1;
            permissionInstance.presenceBits |= 0x20;
            Context context = this.context;
            // Checked in order, first match wins: microphone disabled gives 1, RECORD_AUDIO granted
            // gives 2, audio permission already requested gives 4, otherwise 3.
            if (!permissionChecker.isMicrophoneEnabled()) {
                value = 1;
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                value = 2;
            } else if (permissionChecker.wasAudioPermissionRequested()) {
                value = 4;
            } else {
                value = 3;
            }
            permissionState.copyOnWrite();
            PermissionState permissionInstance2 = (PermissionState) permissionState.instance;
            // The minus one turns the choices into 0 for microphone disabled, 1 for granted, 3 for
            // already requested and 2 otherwise.
            permissionInstance2.audioState = value - 1;
            permissionInstance2.presenceBits |= 0x10;
            // If forNumber returns null for the stored number, getClass() throws
            // NullPointerException before the state is written.
            NetworkType forNumber = NetworkType.forNumber(permissionChecker.getNetworkType());
            forNumber.getClass();
            permissionState.copyOnWrite();
            PermissionState permissionInstance3 = (PermissionState) permissionState.instance;
            permissionInstance3.networkState = forNumber.number;
            permissionInstance3.presenceBits |= 4;

            clientBuilder.copyOnWrite();
            InnertubeContext$ClientInfo client3 = (InnertubeContext$ClientInfo) clientBuilder.instance;
            PermissionState permissionState2 = (PermissionState) permissionState.build();
            permissionState2.getClass();
            client3.permissionState = permissionState2;
            client3.presenceBits2 |= 0x400;

            contextBuilder.copyOnWrite();
            InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.instance;
            // The client is built only after both nested writes, so the stored copy includes media
            // capabilities and permission state.
            InnertubeContext$ClientInfo client5 = (InnertubeContext$ClientInfo) clientBuilder.build();
            client5.getClass();
            innerTubeContext.client = client5;
            innerTubeContext.presenceBits |= 0x1;

            // Starting from the existing config keeps its entries and the new entry is appended,
            // so populating the same builder twice adds it twice.
            ExperimentConfigBuilder experimentConfigBuilder = (ExperimentConfigBuilder) ((innerTubeContext.experimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : innerTubeContext.experimentConfig).toBuilder());
            ExperimentEntryBuilder experimentEntryBuilder = (ExperimentEntryBuilder) ExperimentEntry.DEFAULT_INSTANCE.createBuilder();
            experimentEntryBuilder.copyOnWrite();
            ExperimentEntry experimentEntry = (ExperimentEntry) experimentEntryBuilder.instance;
            experimentEntry.presenceBits |= 0x1;
            experimentEntry.experimentId = 81819435;
            experimentEntryBuilder.copyOnWrite();
            ExperimentEntry entryInstance = (ExperimentEntry) experimentEntryBuilder.instance;
            IntList flagIds = entryInstance.flagIds;
            // When isModifiable() is false on the list, a mutable copy replaces it before adding. The same
            // applies to the entries list below.
            if (!flagIds.isModifiable()) {
                entryInstance.flagIds = GeneratedMessageLite.mutableCopy(flagIds);
            }
            entryInstance.flagIds.addInt(196);
            experimentConfigBuilder.copyOnWrite();
            ExperimentConfig p2configInstance = (ExperimentConfig) experimentConfigBuilder.instance;
            ExperimentEntry entry = (ExperimentEntry) experimentEntryBuilder.build();
            entry.getClass();
            ProtobufList entries = p2configInstance.entries;
            if (!entries.isModifiable()) {
                p2configInstance.entries = GeneratedMessageLite.mutableCopy(entries);
            }
            p2configInstance.entries.add(entry);

            contextBuilder.copyOnWrite();
            InnertubeContext$InnerTubeContext p3context = (InnertubeContext$InnerTubeContext) contextBuilder.instance;
            ExperimentConfig experimentConfig = (ExperimentConfig) experimentConfigBuilder.build();
            experimentConfig.getClass();
            p3context.experimentConfig = experimentConfig;
            // The rebuilt config replaces the old one, and bit 0x8 is set alongside it.
            p3context.presenceBits |= 0x8;
        }
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.NOT_ASYNC;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(final RequestContextKey requestKey, final Executor executor) {
        Callable callable = () -> createContext(requestKey);
        long baseTime = TaskWrapper.BASE_TIME;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan rootTrace;
        // The span handed to CallableFuture is the current one, or a new root made from the trace
        // state when there is none or it is NoopTrace.INSTANCE.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            rootTrace = RootTrace.createRoot(traceState);
        } else {
            rootTrace = currentSpan;
        }
        CallableFuture callableFuture = new CallableFuture(rootTrace, callable);
        ListenableFutureTask listenableTask = ListenableFutureTask.create(callableFuture);
        // The returned future completes only once the executor runs the task; its value is the
        // context from createContext.
        executor.execute(listenableTask);
        return listenableTask;
    }

    @Override
    public final EnumSet getRequestTypes() {
        ExecutorType[] types = new ExecutorType[4];
        types[0] = ExecutorType.DISK_IO;
        types[1] = ExecutorType.BINDER;
        types[2] = ExecutorType.HEAVY_COMPUTE;
        types[3] = ExecutorType.BLOCKING_GET;
        // DISK_IO is passed both as the first argument and in the array; EnumSet drops the
        // duplicate, so the set holds exactly the four types.
        return EnumSet.of(types[0], types);
    }

    @Override
    public final void decorateContext(final InnertubeContextBuilder contextBuilder) {
        // Always throws NullPointerException, since throw null throws one.
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void decorate(final InnertubeContextBuilder contextBuilder, final String s) {
        // The string argument is not read.
        populateContext(contextBuilder);
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey key) {
        // Starts from an empty builder, so the result holds only what populateContext adds.
        InnertubeContextBuilder contextBuilder =
                (InnertubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        populateContext(contextBuilder);
        return (InnertubeContext$InnerTubeContext) contextBuilder.build();
    }
}

/*
 * Tears down engagement panel state when its lifecycle owner is destroyed; the other lifecycle
 * callbacks are empty. onDestroy releases and clears every registry entry, finishes and clears the
 * pending state machines in the controller's back stacks, emits on the result subject, and
 * disposes the load and alert subscriptions. Only when the flag gate passes does it then make a
 * synchronous native call through the block client's stream and unregister that client from the
 * stream.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class PanelCloseListener implements DefaultLifecycleObserver {
    final InjectProvider clientProvider;
    final EngagementController controller;
    final PanelRegistry registry;
    final FlagValues session;

    public PanelCloseListener(EngagementController controller, PanelRegistry registry, FlagValues session, InjectProvider clientProvider) {
        this.registry = registry;
        this.session = session;
        this.clientProvider = clientProvider;
        this.controller = controller;
    }

    @Override
    public final void onCreate(LifecycleOwner host) {
    }

    @Override
    public final void onDestroy(LifecycleOwner host) {
        Map entries = this.registry.entries;
        // Each registry entry is released before the map is cleared, so no entry is dropped
        // without a release.
        for (PanelEntry entry : (Collection<PanelEntry>) entries.values()) {
            entry.release();
        }
        entries.clear();
        EngagementController engagementController = this.controller;
        BackStackManager backStackManager = engagementController.backStackManager;
        ArrayDeque stacks = backStackManager.stacks;
        // In every back stack, each pending state machine is finished with code 5 before the
        // pending queue and lookup are cleared. The stack list itself is cleared only after the
        // loop, so the iteration is not disturbed.
        for (PanelStack stack : (ArrayDeque<PanelStack>) stacks) {
            ArrayDeque pending = stack.pending;
            for (EngagementStateMachine stateMachine : (ArrayDeque<EngagementStateMachine>) pending) {
                stateMachine.finish(5);
            }
            pending.clear();
            stack.lookup.clear();
        }
        stacks.clear();
        // Emitted only after all stacks have been emptied.
        backStackManager.resultSubject.emit(EmptyValue.INSTANCE);
        DisposeHandle disposable = engagementController.loadSubscription;
        // Either subscription may never have been made, hence the null checks.
        if (disposable != null) {
            DisposeHelper.dispose((AtomicReference) disposable);
        }
        DisposeHandle disposable2 = engagementController.alertSubscription;
        if (disposable2 != null) {
            DisposeHelper.dispose((AtomicReference) disposable2);
        }
        FlagReader flags = this.session;
        if (flags.offset + 292 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ConfigSource source = flags.configSource;
        // Same gate as in EngagementPanelView. No source, no entry, or an entry of case 1 holding
        // true proceeds; otherwise the native teardown below is skipped.
        if (source != null) {
            ExperimentConfig overrides = source.getConfig().flagOverrides;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) overrides.flags.get(45739301L);
            if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                return;
            }
        }
        // Fetches a BlockClient from the provider and uses its stream handle and its handle's
        // native client.
        BlockClient blockClient = (BlockClient) this.clientProvider.get();
        StreamHandle streamHandle = blockClient.connection;
        BaseClient baseClient = blockClient.handle.nativeHandle;
        Optional optional = Optional.empty();
        // The request's name comes from nativeToWeakRef on the native client, and its data holds a
        // serialized RangeMessage5 with bit 1 set. The version field accumulates bits 2 and then
        // 1.
        ConfigMessageBuilder createBuilder = (ConfigMessageBuilder) ConfigMessage.defaultInstance.newBuilderForType();
        String nativeToWeakRef = baseClient.nativeToWeakRef(baseClient.a);
        createBuilder.copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) createBuilder.instance;
        // Throws NullPointerException on a null name before the name is stored.
        nativeToWeakRef.getClass();
        configMessage.version |= 2;
        configMessage.name = nativeToWeakRef;
        RangeMessageBuilder5 createBuilder2 = (RangeMessageBuilder5) RangeMessage5.defaultInstance.newBuilderForType();
        createBuilder2.copyOnWrite();
        RangeMessage5 rangeMessage5 = (RangeMessage5) createBuilder2.instance;
        rangeMessage5.start |= 1;
        rangeMessage5.end = 824631238;
        optional.isPresent();
        ByteData byteString = ((RangeMessage5) createBuilder2.build()).toByteString();
        createBuilder.copyOnWrite();
        ConfigMessage configMessage2 = (ConfigMessage) createBuilder.instance;
        configMessage2.version |= 1;
        configMessage2.data = byteString;
        MessageLite request = (ConfigMessage) createBuilder.build();
        BaseClient baseClient2 = streamHandle.client;
        long nativeInstance = baseClient2.a;
        InstanceProxy nativeGetUnderlyingInstanceProxy = baseClient2.nativeGetUnderlyingInstanceProxy(nativeInstance);
        if (nativeGetUnderlyingInstanceProxy instanceof WrappedInstanceProxy) {
            ProxyDelegate delegate = ((WrappedInstanceProxy) nativeGetUnderlyingInstanceProxy).delegate;
        }
        CallResult defaultResult = CallResult.defaultInstance;
        Parser protoParser = defaultResult.getParserForType();
        Object parsed;
        try {
            // Sends the serialized request synchronously through the stream's native client and
            // parses the reply as a CallResult with an empty extension registry.
            parsed = protoParser.parseFrom(baseClient2.nativeCallSync(nativeInstance, -61831536, request.toByteArray()),
                    ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            throw new StatusException(ErrorCode.INTERNAL, message, e.getStackTrace(), null, null);
        }
        CallResult result = (CallResult) parsed;
        // Reached only after a successful call and parse, so a thrown StatusException leaves the
        // client registered with the stream.
        streamHandle.registeredClients.remove(baseClient);
    }

    @Override
    public final void onPause(LifecycleOwner host) {
    }

    @Override
    public final void onResume(LifecycleOwner host) {
    }

    @Override
    public final void onStart(LifecycleOwner host) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}

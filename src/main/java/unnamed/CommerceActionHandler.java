/*
 * Starts a commerce transaction for a command that carries the CommerceMessage extension, and does
 * nothing for a command that does not. handleWith reads the extension, unwrapping a LazyField or
 * using the extension default, and optionally logs the embedded command through actionLogger. It
 * then turns the options into a mode, a PurchaseEventListener and start and error callbacks. It
 * stores a latency ticket on the tracker, then registers a traced, lifecycle-aware callback on an
 * already-completed future through ExecutorHolder.executor, and it must be called on the main
 * thread. handle(Command) is empty, so only handleWith has an effect.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import androidx.lifecycle.LifecycleOwner;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

/**
 * Handler for commerce related actions
 */
public final class CommerceActionHandler implements CommandHandler {

    /**
     * Gets the options' embedded command whenever bit value 2 of the options' flags is set.
     */
    public final ActionLogger actionLogger;
    /**
     * Supplies the latency logger, lifecycle host and client provider, and keeps the latency
     * ticket that each handleWith call starts.
     */
    private final Tracker tracker;

    public CommerceActionHandler(
            ActionLogger actionLogger,
            Tracker tracker) {
        this.actionLogger = actionLogger;
        this.tracker = tracker;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(
            Command command,
            Map params) {
        // This first lookup only tests presence: a command without the extension returns before
        // anything is logged or started.
        LiteExtension presenceCheck = LiteMessageBase.checkIsLite(CommerceMessage.extension);
        if (presenceCheck.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.contains(presenceCheck.descriptor)) {
            return;
        }
        // The type check is repeated before the value is read, and both checks must pass for the
        // same extension.
        LiteExtension extension = LiteMessageBase.checkIsLite(CommerceMessage.extension);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Reads the stored extension value, resolving lazily parsed fields.
        ExtensionFieldSet fieldSet = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SortedEntryMap map = fieldSet.fields;
        // The entry map must be prepared before indexOf, unless it is already prepared or is
        // immutable.
        if (!map.prepared && !map.immutable) {
            map.prepare();
        }
        // A negative index means no stored value, so value stays null and the extension default is
        // used below.
        int index = map.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedEntry) map.slots[index]).value;
        } else {
            value = null;
        }
        // A LazyField is unwrapped to its value before conversion; the catch path takes
        // fallbackValue instead.
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                byte flags = lazyField.parseContext.flags;
                value = lazyField.fallbackValue;
            }
        }
        // A null value selects defaultValue; a stored value goes through convertValue before the
        // cast.
        CommerceMessage options = (CommerceMessage) (value == null ? extension.defaultValue : extension.convertValue(value));
        // For example, flags 3 has bit value 2 set and logs options.command, or
        // Command.defaultInstance when that is null; flags 1 logs nothing.
        if ((options.flags & 2) != 0) {
            actionLogger.log(options.command != null ? options.command : Command.defaultInstance);
        }
        Tracker tracker = this.tracker;
        // When details is null, both byte strings come from CommerceDetails.defaultInstance
        // instead of failing.
        ByteString primaryData = (options.details == null ? CommerceDetails.defaultInstance : options.details).primaryData;
        ByteString secondaryData = (options.details == null ? CommerceDetails.defaultInstance : options.details).secondaryData;
        ByteString key = options.key;
        String label = options.label;
        // A missing address is replaced by Address.defaultInstance, so the start callback never
        // gets null here.
        Address address = options.address != null ? options.address : Address.defaultInstance;
        // Mode 1 maps to 2; every other value maps to 1.
        int mode = 2;
        int modeValue = options.mode;
        // Worked values: modeValue 0 sets 1, modeValue 1 leaves 2, and modeValue 7 sets 0, which
        // the check below turns into 1.
        if (modeValue != 0) {
            if (modeValue != 1) {
                mode = 0;
            }
        } else {
            mode = 1;
        }
        if (mode == 0) {
            mode = 1;
        }
        PurchaseEventListener listener = new PurchaseEventListener(this, options);
        // The ticket is stored before the main-thread check below, so a call off the main thread
        // throws with the tracker's ticket already replaced.
        tracker.latencyTicket = tracker.latencyLogger.startAction(LatencyAction.LATENCY_ACTION_COMMERCE_TRANSACTION);
        LifecycleOwner lifecycleHost = tracker.lifecycleHost;
        CommerceClient client = (CommerceClient) tracker.clientProvider.get();
        Boolean initialValue = Boolean.FALSE;
        // The future is already complete with FALSE, so the callback runs as soon as the executor
        // runs it after registration.
        ListenableFuture future = Futures.immediateFuture(initialValue);
        TransactionErrorCallback errorCallback = new TransactionErrorCallback(mode);
        // The start callback gets every transaction input and the mode; the error callback gets
        // only the mode.
        TransactionStartCallback startCallback = new TransactionStartCallback(tracker, listener, primaryData, secondaryData, key, label, address, mode);
        Executor unusedExecutor = ExecutorHolder.executor;
        LifecycleRef lifecycle = lifecycleHost.getLifecycle();
        LifecycleStage minimumStage = LifecycleStage.INITIALIZED;
        // Registration below is reached only on the main looper; any other thread gets
        // IllegalStateException and nothing is registered.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Both callbacks are wrapped together with the host lifecycle and INITIALIZED as the
        // minimum stage.
        LifecycleAwareFutureCallback lifecycleCallback = new LifecycleAwareFutureCallback(minimumStage, lifecycle, startCallback, errorCallback);
        Executor executor = ExecutorHolder.executor;
        ThreadStateHolder modes = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot firstMode = modes.first;
        ThreadStateSlot secondMode = modes.second;
        long timestamp = TraceInfo.timestamp;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        // Reuses the current trace unless there is none or it is NoopTrace.INSTANCE. In that case a new
        // trace is created, so the callback always runs under one.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, lifecycleCallback);
        // The traced wrapper, holding the chosen trace and the lifecycle callback, is registered
        // on the shared ExecutorHolder.executor.
        Futures.addCallback(future, tracedCallback, executor);
    }
}

/*
 * Runs one ExecuteJSFunctionCommand on a JSController when an emitter is handed to a. The
 * controller receives the serialized sender state and a byte store from the command handler. It
 * also receives a CommandResolverBridge and CommandEventData built on this task's context, so
 * nested commands resolve in that context. A FutureResultHandler forwards the outcome to the
 * emitter. Afterwards a disposable is attached that clears the handler's emitter.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;
import com.google.protobuf.AbstractMessageLite;

public final class ExecuteFunctionTask implements bvjt {
    public final JsCommandHandler commandHandler;
    public final JSController controller;
    public final CommandContext2 conversionContext;
    public final ExecuteJsFunctionCommand$ExecuteJSFunctionCommand executeCommand;
    public final SenderStateOuterClass$SenderState senderState;

    public ExecuteFunctionTask(JsCommandHandler jsCommandHandler, JSController jsController, CommandContext2 conversionContext2,
            ExecuteJsFunctionCommand$ExecuteJSFunctionCommand executeJSFunctionCommand, SenderStateOuterClass$SenderState senderState) {
        this.commandHandler = jsCommandHandler;
        this.controller = jsController;
        this.conversionContext = conversionContext2;
        this.executeCommand = executeJSFunctionCommand;
        this.senderState = senderState;
    }

    @Override
    public final void a(ElementCallback emitter) {
        JSController jSController = this.controller;
        // The controller was captured when JsCommandHandler built the task, so a null one fails
        // only here, when the task runs.
        if (jSController == null) {
            throw new CacheIntegrityException("JavaScript controller is not provided");
        }
        AbstractMessageLite senderState = this.senderState;
        CommandContext2 commandContext = this.conversionContext;
        JsCommandHandler jsCommandHandler = this.commandHandler;
        Object byteStore = ((WrappedProvider) jsCommandHandler.byteStoreProvider).provider.get();
        Optional byteStoreHolder = Optional.of(Objects.requireNonNull(byteStore));
        FutureResultHandler futureResultHandler = new FutureResultHandler(emitter);
        // The resolver is read from the handler's Lazy on each run, and the bridge's weak mode
        // follows the handler's useWeakResolver flag.
        CommandResolverBridge commandResolverBridge = new CommandResolverBridge((ActionHandler2) jsCommandHandler.commandResolver.get(), commandContext, jsCommandHandler.useWeakResolver);
        CommandEventData commandEventData = new CommandEventData(commandContext);
        // A null sender state is sent as EMPTY bytes.
        jSController.executeFunction(this.executeCommand, senderState != null ? senderState.toByteArray() : EmptyByteArrays.EMPTY, (ByteStore) byteStoreHolder.get(), commandResolverBridge, commandEventData, futureResultHandler);
        // The disposable is set only after executeFunction returns, so a result delivered during
        // that call goes straight to the emitter.
        CallbackReleaser callbackReleaser = new CallbackReleaser(futureResultHandler);
        // Drops the emitter reference from the handler when the subscription is disposed.
        DisposableHelper.set(emitter, new SubscriptionReleaseDisposable(callbackReleaser));
    }
}

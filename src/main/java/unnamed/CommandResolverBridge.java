/*
 * Turns serialized commands from JavaScript into calls on an ActionHandler2 and reports their
 * outcome back to JS. All four resolve entry points go through parseAndResolve and then hand a
 * callback to the result's b. The synchronous pair return a Status read from an AtomicReference
 * that StatusResultCallback2 can fill. The async pair report through a PromiseResolverCallback and
 * return OK at once. Whether the handler is held strongly or through a WeakReference is fixed in
 * the constructor.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSCommandData;
import com.google.android.libraries.elements.interfaces.JSCommandResolver;
import com.google.android.libraries.elements.interfaces.JSPromiseResolver;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import io.grpc.Status;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Lets JavaScript resolve commands. Each call parses serialized Command bytes and hands the
 * command to an ActionHandler2, using either the bridge's own context or the one carried by
 * CommandEventData.
 */
public final class CommandResolverBridge extends JSCommandResolver {
    private final ActionHandler2 commandResolver;
    private final WeakReference commandResolverRef;
    private final CommandContext2 conversionContext;
    /**
     * When true, only commandResolverRef is set; when false, only commandResolver is. So
     * commandResolverRef is non-null exactly in weak mode.
     */
    final boolean usesWeakReference;

    /**
     * The Optional must hold a Boolean, since Guava's get throws on an absent Optional. True keeps
     * the handler only behind a WeakReference, so this bridge does not keep it alive; false keeps
     * a strong reference.
     */
    public CommandResolverBridge(ActionHandler2 jISCommandResolver, CommandContext2 conversionContext2, Optional Optional) {
        if (((Boolean) Optional.get()).booleanValue()) {
            this.usesWeakReference = true;
            this.commandResolver = null;
            this.commandResolverRef = new WeakReference<>(jISCommandResolver);
        } else {
            this.usesWeakReference = false;
            this.commandResolver = jISCommandResolver;
            this.commandResolverRef = null;
        }
        this.conversionContext = conversionContext2;
    }

    /**
     * Parses bArr as a Command using an empty extension registry, then asks the current handler to
     * resolve it in commandContext. Malformed bytes throw CacheIntegrityException out of every
     * caller, because each one calls this before its try block. A missing handler does not throw:
     * the result is a bvor carrying the error, so the failure reaches the caller's callback
     * instead.
     */
    private final bvjr parseAndResolve(byte[] bArr, CommandContext2 commandContext) {
        CommandOuterClass$Command command;
        try {
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bArr, generatedRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw new CacheIntegrityException("Failed to parse command.", e);
        }
        bvjr requestObservable;
        ActionHandler2 actionDispatcher3;
        WeakReference weakReference;
        // The strong field is read only in strong mode, because the reference is never null in
        // weak mode. A WeakReference that has been cleared gives null here.
        if (!this.usesWeakReference || (weakReference = this.commandResolverRef) == null) {
            actionDispatcher3 = this.commandResolver;
        } else {
            actionDispatcher3 = (ActionHandler2) weakReference.get();
        }
        if (actionDispatcher3 == null) {
            requestObservable = new bvor(new CacheIntegrityException("CommandResolver is null."));
            Scheduler3 assemblyHook = ErrorReporter6.p;
        } else {
            requestObservable = actionDispatcher3.resolveCommand(command, commandContext);
        }
        return requestObservable;
    }

    @Override
    public final Status resolve(byte[] bArr) {
        // Starts at OK, so the result stays OK unless StatusResultCallback2 stores something else
        // before b returns. The value is read right after b, so a status stored later is not seen.
        AtomicReference atomicReference = new AtomicReference<>(Status.OK);
        bvjr parseAndResolve = parseAndResolve(bArr, this.conversionContext);
        StatusResultCallback2 statusResultCallback2 = new StatusResultCallback2(atomicReference);
        try {
            bvlt subscribeHook = ErrorReporter6.v;
            parseAndResolve.b(statusResultCallback2);
            return (Status) atomicReference.get();
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final Status resolveAsync(byte[] bArr, JSPromiseResolver jSPromiseResolver) {
        // A null resolver is rejected before the bytes are parsed, so no command runs whose result
        // could not be delivered.
        if (jSPromiseResolver == null) {
            return Status.INVALID_ARGUMENT.withDescription("Failed to resolve command: resolver is null.");
        }
        bvjr parseAndResolve = parseAndResolve(bArr, this.conversionContext);
        PromiseResolverCallback promiseResolverCallback = new PromiseResolverCallback(jSPromiseResolver);
        try {
            bvlt subscribeHook = ErrorReporter6.v;
            parseAndResolve.b(promiseResolverCallback);
            // OK only means the work was handed off; success or failure reaches JS later through
            // the promise.
            return Status.OK;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final Status resolveAsyncWithData(byte[] bArr, JSCommandData jSCommandData, JSPromiseResolver jSPromiseResolver) {
        CommandContext2 commandContext;
        if (jSPromiseResolver == null) {
            return Status.INVALID_ARGUMENT.withDescription("Failed to resolve command: resolver is null.");
        }
        // Only CommandEventData carries a context, so any other type, including null, gets
        // INVALID_ARGUMENT. Unlike resolveAsync, this uses the data's context rather than the
        // bridge's own.
        if (jSCommandData instanceof CommandEventData) {
            commandContext = ((CommandEventData) jSCommandData).context;
        } else {
            return Status.INVALID_ARGUMENT.withDescription("Failed to resolve command: invalid event data supplied.");
        }
        bvjr parseAndResolve = parseAndResolve(bArr, commandContext);
        PromiseResolverCallback promiseResolverCallback = new PromiseResolverCallback(jSPromiseResolver);
        try {
            bvlt subscribeHook = ErrorReporter6.v;
            parseAndResolve.b(promiseResolverCallback);
            return Status.OK;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final Status resolveWithData(byte[] bArr, JSCommandData jSCommandData) {
        CommandContext2 commandContext;
        // Same data check as resolveAsyncWithData, but there is no resolver to validate, and the
        // status comes back synchronously as in resolve.
        if (jSCommandData instanceof CommandEventData) {
            commandContext = ((CommandEventData) jSCommandData).context;
        } else {
            return Status.INVALID_ARGUMENT.withDescription("Failed to resolve command: invalid event data supplied.");
        }
        AtomicReference atomicReference = new AtomicReference<>(Status.OK);
        bvjr parseAndResolve = parseAndResolve(bArr, commandContext);
        StatusResultCallback2 statusResultCallback2 = new StatusResultCallback2(atomicReference);
        try {
            bvlt subscribeHook = ErrorReporter6.v;
            parseAndResolve.b(statusResultCallback2);
            return (Status) atomicReference.get();
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}

/*
 * Command handler that applies an entity update carried as a protobuf extension on a command.
 * handleWith checks that the extension belongs to the command's type and is present. It then
 * extracts the EntityUpdate, using the default instance if unset, and passes it with the current
 * identity to the update service. It blocks until the result's apply operation terminates, then
 * subscribes to its complete operation without waiting. handle does nothing, and every Throwable
 * raised in handleWith is rethrown unchecked.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class EntityUpdateHandler implements CommandHandler {
    private final EntityUpdateService entityUpdateCommandHandler;
    private final IdentityProvider identityProvider;

    public EntityUpdateHandler(EntityUpdateService entityUpdateService, IdentityProvider identityProvider2) {
        this.entityUpdateCommandHandler = entityUpdateService;
        this.identityProvider = identityProvider2;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        try {
            MessageExtension extension = GeneratedMessageLite.checkIsLite(EntityUpdateCommand.EXTENSION);
            // Guards against reading the extension from a message of another type.
            if (extension.containingDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!command.extensions.hasField(extension.descriptor)) {
                // An absent extension fails with CommandException, which the outer catch rethrows
                // unchanged.
                throw new CommandException("no entityUpdateCommand");
            }
            EntityUpdateService entityUpdateService = this.entityUpdateCommandHandler;
            // The identity is read when the command is handled, before the update is applied.
            Identity identity = this.identityProvider.getIdentity();
            MessageExtension extension2 = GeneratedMessageLite.checkIsLite(EntityUpdateCommand.EXTENSION);
            if (extension2.containingDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = command.extensions;
            ExtensionDescriptor descriptor = extension2.descriptor;
            SortedFieldMap fieldMap = extensions.fieldMap;
            if (!fieldMap.immutable && !fieldMap.sorted) {
                fieldMap.sort();
            }
            int index = fieldMap.indexOf(descriptor);
            Object value;
            // A negative index means the field is absent, so the extension's default is used
            // below.
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily parsed field is unwrapped to its parsed value; if parsing throws, the
            // stored fallback value is used instead.
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.value;
                } catch (InvalidProtocolBufferException parseException) {
                    byte flags = lazyValue.registryHolder.flags;
                    value = lazyValue.fallback;
                }
            }
            // A null value yields the extension's default; otherwise the raw value is converted to
            // the field's type.
            EntityUpdate update = ((EntityUpdateCommand) (value == null ? extension2.defaultValue : extension2.toFieldValue(value))).update;
            // An unset update falls back to the default instance, so the service always receives a
            // non-null update.
            if (update == null) {
                update = EntityUpdate.DEFAULT_INSTANCE;
            }
            EntityUpdateResult result = (EntityUpdateResult) entityUpdateService.applyUpdate(identity, update);
            AsyncOperation applyOperation = result.applyOperation;
            // A blocking observer lets handleWith wait below until the apply operation terminates.
            BlockingObserver blockingObserver = new BlockingObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                SubscribeTask subscribeTask = new SubscribeTask((SubscriptionHolder) applyOperation, blockingObserver);
                ((SubscriptionHolder) applyOperation).upstream.subscribe(subscribeTask);
            } catch (NullPointerException e) {
                // NullPointerExceptions pass through as they are; any other non-fatal throwable
                // goes to the global error hook and is then thrown as the cause of a new
                // NullPointerException.
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Blocks until the apply operation terminates; the complete operation is subscribed
            // only after that.
            blockingObserver.await();
            AsyncOperation completeOperation = result.completeOperation;
            // The complete operation is subscribed without waiting, so handleWith can return
            // before it finishes.
            ResultObserver resultObserver = new ResultObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                SubscribeTask subscribeTask = new SubscribeTask((SubscriptionHolder) completeOperation, resultObserver);
                ((SubscriptionHolder) completeOperation).upstream.subscribe(subscribeTask);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable escapes as it is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}

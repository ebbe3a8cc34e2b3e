/*
 * Takes a command carrying a LogAccountLinkingEventCommand extension and hands the account link
 * event inside it to AccountLinkingLogger. handleWith finds the extension in the command's
 * extension entries and resolves a deferred value. It uses the extension default when the entry is
 * absent, then reads the event only when its presence bit is set. With no event it logs a warning
 * and stops. Otherwise the logger's queueEnabled flag decides between queueing a pending event and
 * logging a ClientEvent built around the event at once. handle does nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AccountLinkingCommandHandler implements CommandHandler {
    private final AccountLinkingLogger clientLogger;

    public AccountLinkingCommandHandler(AccountLinkingLogger accountLinkingLogger) {
        this.clientLogger = accountLinkingLogger;
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) {
        AccountLinkEvent event;
        Objects.requireNonNull(command);
        // checkIsLite yields the extension descriptor; its containing default must be the
        // command's own default instance, so an extension declared on another message type is
        // rejected before any entry is read.
        ExtensionInfo checkIsLite = GeneratedMessageLite.checkIsLite(LogAccountLinkingEventCommand.extension);
        if (checkIsLite.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        ExtensionKey extensionKey = checkIsLite.key;
        SortedEntryArray entries = extensionSet.entries;
        // indexOf searches by key, so a mutable, unsorted entry array is sorted first; a frozen
        // array is searched as it stands.
        if (!entries.frozen && !entries.sorted) {
            entries.sort();
        }
        // A negative index means the extension is not present, which leaves obj null.
        int index = entries.indexOf(extensionKey);
        Object obj = null;
        if (index >= 0) {
            obj = ((FieldEntry) entries.slots[index]).value;
        }
        // A deferred entry is replaced by its parsed value before conversion.
        if (obj instanceof DeferredValue) {
            DeferredValue deferredValue = (DeferredValue) obj;
            obj = deferredValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                obj = deferredValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                // Falls back to the raw value when parsing fails.
                byte firstByte = deferredValue.encoded.firstByte;
                obj = deferredValue.rawValue;
            }
        }
        // An absent extension gives the descriptor's default value; a present one is converted
        // from its stored form by the descriptor.
        if (obj == null) {
            obj = checkIsLite.defaultValue;
        } else {
            obj = checkIsLite.fromStoredValue(obj);
        }
        LogAccountLinkingEventCommand linkingCommand = (LogAccountLinkingEventCommand) obj;
        // Bit 0 of presenceBits marks the event field as set: set but null gives the event's
        // default instance, unset gives null and takes the warning path.
        if ((linkingCommand.presenceBits & 1) != 0) {
            event = linkingCommand.event;
            if (event == null) {
                event = AccountLinkEvent.defaultInstance;
            }
        } else {
            event = null;
        }
        if (event == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withLogSite("com/google/android/libraries/youtube/account/linking/LogAccountLinkingEventCommandResolver", "resolve", 36, "LogAccountLinkingEventCommandResolver.java")).log("Could not get event to log");
            return;
        }
        AccountLinkingLogger logger = this.clientLogger;
        // In queue mode the event is wrapped with type GAMING_ACCOUNT_LINK_STATUS_CHANGED and
        // stamped with the event manager's getTimeoutMs value. The manager then receives it, and
        // the method returns without the direct log below.
        if (logger.queueEnabled) {
            PendingEvent pendingEvent = logger.createEvent(event, LoggedEventType.GAMING_ACCOUNT_LINK_STATUS_CHANGED);
            EventSink2 delayedEventManager = pendingEvent.request.eventManager;
            pendingEvent.timestamp = delayedEventManager.getTimeoutMs();
            delayedEventManager.addEvent(pendingEvent);
            return;
        }
        // copyOnWrite must run before the builder's instance is mutated, so the default
        // ClientEvent stays untouched; the event and payloadCase are set together and the built
        // message goes to logger.log.
        ClientEventBuilder createBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
        createBuilder.copyOnWrite();
        ClientEvent clientEvent = (ClientEvent) createBuilder.instance;
        clientEvent.accountLinkEvent = event;
        clientEvent.payloadCase = 164;
        logger.log((ClientEvent) createBuilder.build());
    }
}

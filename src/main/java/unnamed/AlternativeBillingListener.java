/*
 * Handles a command by starting an alternative billing dialog through the controller, but only
 * when an experiment flag is on and the command carries the billing extension. The flag comes from
 * the client config, which is read from the config source's cache or, if nothing is cached, loaded
 * by blocking on the source's loader. When the extension is present, an optional leading command
 * from its command set runs first. If the activity is gone or no account id is found, an error is
 * captured, a disclosure log is written with a code, and the fallback command runs if one is set;
 * otherwise the manager connects for the account.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class AlternativeBillingListener implements CommandHandler {
    /**
     * Flag values whose config source is read on every handleWith call.
     */
    private final FlagValues config;
    /**
     * Controller that supplies the activity, identity provider, manager and event logger used to
     * show the dialog.
     */
    private final AlternativeBillingDialogController handler;

    public AlternativeBillingListener(AlternativeBillingDialogController handler, FlagValues config) {
        this.handler = handler;
        this.config = config;
    }

    @Override // unnamed.CommandListener
    public final void handle(Command command) {
        throw null;
    }

    @Override // unnamed.CommandListener
    public final void handleWith(Command command, Map map) {
        FlagValues flags = this.config;
        if (flags.startOffset + 18 >= 0) {
            boolean unusedEnabled = FlagRegistry.current.enabled;
        }
        boolean registryEnabled = FlagRegistry.current.enabled;
        LoadingConfigSource configSource = flags.configSource;
        // With no config source the flag counts as off and the command is ignored.
        if (configSource != null) {
            ClientConfig clientConfig;
            // With nothing cached, blockingGet waits on the loader's result, and a null result
            // falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configSource.config == null) {
                bvkf configLoader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                // Failures other than NullPointerException are rethrown wrapped in one.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configLoader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object result = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            // A missing experiment section is replaced by the default instance, so the flag lookup
            // below still has a map to read.
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // Boolean experiment flag that gates the alternative billing dialog.
            FlagDescriptor flagDescriptor = (FlagDescriptor) experimentConfig.flags.get(45866119L);
            String accountName = null;
            if (flagDescriptor == null) {
                flagDescriptor = null;
            }
            // The flag counts as on only when it is present, holds a boolean (valueCase 1), and
            // that boolean is true; in every other case the command is left unhandled.
            if (flagDescriptor != null && flagDescriptor.valueCase == 1 && (Boolean) flagDescriptor.value) {
                // The extension is checked against the command's type before use, so an extension
                // meant for a different message fails fast with IllegalArgumentException.
                ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(BillingExtension.extension);
                if (checkIsLite.containingType != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // A command without the billing extension is ignored.
                if (command.extensions.hasField(checkIsLite.descriptor)) {
                    AlternativeBillingDialogController alternativeBillingDialogController = this.handler;
                    ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(BillingExtension.extension);
                    if (checkIsLite2.containingType != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extensionSet = command.extensions;
                    ExtensionDescriptor extensionDescriptor = checkIsLite2.descriptor;
                    ExtensionFieldMap fieldMap = extensionSet.fields;
                    // The field map is made immutable before the lookup unless it already is or
                    // holds lazy entries.
                    if (!fieldMap.immutable && !fieldMap.hasLazy) {
                        fieldMap.makeImmutable();
                    }
                    // A negative index means the extension is absent, which gives a null value
                    // that resolves to the descriptor's default below.
                    int findFieldIndex = fieldMap.findFieldIndex(extensionDescriptor);
                    Object value;
                    if (findFieldIndex >= 0) {
                        value = ((FieldEntry) fieldMap.entries[findFieldIndex]).value;
                    } else {
                        value = null;
                    }
                    // A lazily parsed value is replaced by its parsed form; if parsing fails, the
                    // raw bytes are kept instead.
                    if (value instanceof LazyField) {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.value;
                        } catch (InvalidProtocolBufferException e2) {
                            byte unusedState = lazyValue.registry.state;
                            value = lazyValue.bytes;
                        }
                    }
                    // A null value takes the extension default; any other value is converted with
                    // fromValue.
                    BillingExtension billingExtension = (BillingExtension) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromValue(value));
                    CommandSet commandSet = billingExtension.commandSet;
                    if (commandSet == null) {
                        commandSet = CommandSet.defaultInstance;
                    }
                    ByteString byteString = billingExtension.bytes;
                    CommandHandler commandHandler = alternativeBillingDialogController.eventLogger;
                    // Bit 1 marks the set's first command as present. It runs through the event
                    // logger before any dialog checks, so it fires even when the dialog cannot be
                    // shown.
                    if ((commandSet.bitField & 1) != 0) {
                        Command command2 = commandSet.command;
                        commandHandler.execute(command2 == null ? Command.defaultInstance : command2);
                    }
                    FragmentActivity elementsActivity = alternativeBillingDialogController.activity;
                    // The activity is usable only when it is non-null, not destroyed and not
                    // finishing.
                    if ((elementsActivity == null || elementsActivity.isDestroyed() || elementsActivity.isFinishing() ? null : elementsActivity) == null) {
                        alternativeBillingDialogController.captureError(ErrorLevel.ERROR_LEVEL_WARNING,
                                "Activity is null or finishing when showing alternative billing dialog.");
                        // The missing-activity case is logged with code 2. Bit 4 then marks a
                        // fallback command that runs in place of the dialog.
                        alternativeBillingDialogController.logDisclosure(byteString, 2, "Activity is null or finishing when showing alternative billing dialog.");
                        if ((commandSet.bitField & 4) != 0) {
                            Command command3 = commandSet.fallback;
                            commandHandler.execute(command3 == null ? Command.defaultInstance : command3);
                        }
                    } else {
                        // Only an AccountIdentity yields an account id; any other identity leaves
                        // accountName null and takes the error path.
                        Identity identity = alternativeBillingDialogController.identityProvider.getIdentity();
                        if (identity instanceof AccountIdentity) {
                            accountName = ((AccountIdentity) identity).getGaiaId();
                        }
                        if (accountName != null && !accountName.isEmpty()) {
                            // The connection result goes to a new AlternativeBillingDialogHandler,
                            // which holds the command set and the disclosure bytes.
                            alternativeBillingDialogController.manager.connect(accountName, new AlternativeBillingDialogHandler(alternativeBillingDialogController, commandSet, byteString));
                        } else {
                            // A null or empty id is an error-level failure, logged with code 36
                            // and followed by the same bit-4 fallback rule.
                            alternativeBillingDialogController.captureError(ErrorLevel.ERROR_LEVEL_ERROR, "No valid account name to show alternative billing dialog.");
                            alternativeBillingDialogController.logDisclosure(byteString, 36, "No valid account name to show alternative billing dialog.");
                            if ((commandSet.bitField & 4) != 0) {
                                Command command4 = commandSet.fallback;
                                commandHandler.execute(command4 == null ? Command.defaultInstance : command4);
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Starts an alternative billing purchase for a command. handleWith obtains a ClientConfig, either
 * the cached one or the first value from configFuture, and continues only when the boolean
 * experiment flag 45866119 is true and the command carries the ExperimentExtension. It takes that
 * extension's CallbackRef and CommandSet and resolves the signed-in account id. It then either
 * reports an error or passes the id and a new PurchaseResultHandler to the lazily obtained
 * AlternativeBillingManager. PurchaseResultHandler, PurchaseRunnable and the consumers read the
 * public context, navigator and errorHandler fields.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PurchaseResponseHandler implements CommandHandler {
    /**
     * This is resolved only when a purchase actually starts, so commands that fail the flag,
     * extension or account checks never create the billing manager.
     */
    private final Lazy serviceProvider;
    private final IdentityProvider identityProvider;
    public final PurchaseContext context;
    public final Navigator navigator;
    private final Config settings;
    public final ErrorReporter errorHandler;
    public final Executor executor;

    public PurchaseResponseHandler(Lazy service, IdentityProvider identity, PurchaseContext context,
                                   Navigator navigator, Config settings, ErrorReporter errorHandler, Executor executor) {
        this.serviceProvider = service;
        this.identityProvider = identity;
        this.context = context;
        this.navigator = navigator;
        this.settings = settings;
        this.errorHandler = errorHandler;
        this.executor = executor;
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // settings must be a FlagValues at runtime; any other Config type throws
        // ClassCastException here.
        FlagValues flags = (FlagValues) this.settings;
        if (flags.startOffset + 18 >= 0) {
            boolean moduleRegistered = Flags.state.state;
        }
        boolean moduleRegistered = Flags.state.state;

        LoadingConfigSource configHolder = flags.configSource;
        // When there is no configSource, the call returns without a toast or navigation.
        if (configHolder != null) {
            ClientConfig config;
            // When no config is cached, the value comes from configFuture through result. A null
            // value falls back to the default ClientConfig.
            if (configHolder.config == null) {
                bvkf configFuture = configHolder.configFuture;
                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver result = new FirstValueObserver();
                try {
                    bvlt hooks = ErrorReporter6.t;
                    configFuture.e(result);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable throwable) {
                    // A NullPointerException passes through unchanged. Any other failure goes
                    // through throwIfFatal, is reported to ErrorReporter6.onError, and is rethrown
                    // as a NullPointerException that keeps the original as its cause.
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }

                Object messageValue = result.blockingGet();
                config = (ClientConfig) (messageValue != null ? messageValue : defaultInstance);
            } else {
                config = configHolder.config;
            }

            // A null ExperimentConfig falls back to DEFAULT_INSTANCE, so the flag lookup runs on a
            // non-null object.
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45866119L);
            String accountId = null;
            if (flag == null) {
                flag = null;
            }
            // Flag 45866119 must be present, have valueCase 1 and hold Boolean true; in every
            // other case handleWith ends without any feedback.
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                // The descriptor's a field must be the Command default instance, or
                // IllegalArgumentException is thrown, so the extension is only read from Command
                // messages.
                bdhp descriptor = GeneratedMessageLite.checkIsLite(ExperimentExtension.EXTENSION);
                if (descriptor.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // Without the extension the method ends silently; when it is present, the
                // descriptor is fetched and checked a second time before the value is read.
                if (command.p.m(descriptor.d)) {
                    bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(ExperimentExtension.EXTENSION);
                    if (extensionDescriptor.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    bdhe extensions = command.p;
                    bdho extension = extensionDescriptor.d;
                    bdjq fieldSet = extensions.b;
                    // Unless c or e is set, a() is called before b looks up the extension's index.
                    if (!fieldSet.c && !fieldSet.e) {
                        fieldSet.a();
                    }

                    int index = fieldSet.b(extension);
                    Object fieldValue;
                    // A negative index means there is no stored entry, which leaves fieldValue
                    // null.
                    if (index >= 0) {
                        fieldValue = ((bdjn) fieldSet.a[index]).a;
                    } else {
                        fieldValue = null;
                    }

                    // A bdih value is replaced by its d field before conversion.
                    if (fieldValue instanceof bdih) {
                        bdih lazy = (bdih) fieldValue;
                        fieldValue = lazy;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            fieldValue = lazy.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte lazyByte = lazy.b.b;
                            fieldValue = lazy.a;
                        }
                    }

                    // A null value yields descriptor field b as the default; otherwise
                    // b(fieldValue) converts the stored value.
                    Object extValue = fieldValue == null ? extensionDescriptor.b : extensionDescriptor.b(fieldValue);
                    ExperimentExtension extension2 = (ExperimentExtension) extValue;
                    // A missing CallbackRef or CommandSet falls back to its default instance, so
                    // later steps read them without null checks.
                    CallbackRef response = extension2.callbackRef;
                    if (response == null) {
                        response = CallbackRef.defaultInstance;
                    }

                    CommandSet commandSet = response.commandSet;
                    if (commandSet == null) {
                        commandSet = CommandSet.defaultInstance;
                    }

                    Identity identity = this.identityProvider.getIdentity();
                    // Only an AccountIdentity supplies a Gaia id; any other identity leaves
                    // accountId null and takes the error path.
                    if (identity instanceof AccountIdentity) {
                        accountId = ((AccountIdentity) identity).getGaiaId();
                    }

                    // On the error path, when bit 4 of bitField is clear, toast 2132018457 is
                    // shown; when it is set, the code navigates to errorCommand, or to
                    // Command.defaultInstance if that is null. For example, bitField 5 navigates
                    // and bitField 1 shows the toast.
                    if (accountId == null || accountId.isEmpty()) {
                        if ((commandSet.bitField & 4) == 0) {
                            this.errorHandler.showToastResId(2132018457);
                        }

                        Navigator nav = this.navigator;
                        if ((commandSet.bitField & 4) != 0) {
                            Command errorCommand = commandSet.errorCommand;
                            nav.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
                        }
                    } else {
                        Lazy sp = this.serviceProvider;
                        AlternativeBillingManager billingManager = (AlternativeBillingManager) sp.get();
                        // The result handler keeps this object as its owner, so its later
                        // callbacks reach this navigator, errorHandler and context.
                        PurchaseResultHandler handler = new PurchaseResultHandler(this, command, response, commandSet);
                        billingManager.start(accountId, handler);
                    }
                }
            }
        }
    }
}

/*
 * Handles a successful transaction response. It dismisses the progress dialog, then branches on
 * whether the response carries a confirm dialog extension. With a dialog, it shows the dialog,
 * logs a flow failure and may dispatch the request's end command. Without one, it dispatches the
 * response errors and notifies either the per-call callback or the shared callbacks. It may then
 * dispatch the end command, and it logs failure or success depending on the response error code.
 * All collaborators come from the TransactionContext built for the request.
 */
package unnamed;

public final class TransactionResponseConsumer implements ResponseConsumer {
    public final TransactionContext context;

    public TransactionResponseConsumer(TransactionContext context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        TransactionContext ctx = this.context;
        ThemedDialogFragment fragment = ctx.progressFragment;
        TransactionResponse response = (TransactionResponse) obj;
        // The dialog is dismissed only while the fragment is attached; a fragment that was never
        // added, for example because the activity was not resumed, is left alone.
        if (fragment.isAdded()) {
            fragment.dismissFragment(true, false, false);
        }
        // A null response is replaced by the default instance, so later field reads never see
        // null.
        TransactionResponse transactionResponse = response != null ? response : TransactionResponse.defaultInstance;
        ConfirmDialog confirmDialog = null;
        if (transactionResponse != null) {
            ResponseExtension extension = transactionResponse.extension;
            if (extension == null) {
                extension = ResponseExtension.defaultInstance;
            }
            // typeId 64099105 marks the ConfirmDialog case. Any other extension type, or no
            // extension, leaves confirmDialog null and takes the plain-response path below.
            if (extension.typeId == 64099105) {
                ResponseExtension responseExtension = transactionResponse.extension;
                if (responseExtension == null) {
                    responseExtension = ResponseExtension.defaultInstance;
                }
                if (responseExtension.typeId == 64099105) {
                    confirmDialog = (ConfirmDialog) responseExtension.value;
                } else {
                    confirmDialog = ConfirmDialog.defaultInstance;
                }
            }
        }
        if (confirmDialog != null) {
            FragmentActivity fragmentActivity = ctx.activity;
            // The command dispatcher is resolved lazily from the injected provider; an unset
            // delegate throws IllegalStateException before anything is shown.
            ProviderHolder dispatcherProvider = (ProviderHolder) ctx.provider;
            InjectProvider dispatcherRef = dispatcherProvider.delegate;
            if (dispatcherRef == null) {
                throw new IllegalStateException();
            }
            DialogShower.show(fragmentActivity, confirmDialog, (CommandHandlerDispatcher) dispatcherRef.get(), ctx.requestFactory, ctx.eventLogger);
            // Showing a confirm dialog counts as a failed flow, so the failure event is logged
            // right after the dialog is shown.
            ctx.logFlowFailure();
            FlagValues configHolder = ctx.config;
            if (configHolder.version + 13 >= 0) {
                boolean loadedEarly = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            // A null config state skips the end-command check entirely.
            ConfigState state = configHolder.state;
            if (state != null) {
                ClientConfig config;
                // With no cached config, this subscribes to the async config source and blocks
                // until its first value arrives. A null result falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                if (state.config == null) {
                    AsyncSource configFuture = state.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configFuture.subscribe(resultHolder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = state.config;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Experiment flag 45620268 gates the end command. It counts only when it is
                // present, its value case is 1 and its value is true; a missing flag or any other
                // value case skips dispatch.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45620268L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                    InjectProvider providerRef = dispatcherProvider.delegate;
                    if (providerRef == null) {
                        throw new IllegalStateException();
                    }
                    CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) providerRef.get();
                    CommandSet commandSet = ctx.transactionRequest.commands;
                    if (commandSet == null) {
                        commandSet = CommandSet.defaultInstance;
                    }
                    // Bit 8 of presenceBits marks endCommand as set. A null endCommand still
                    // dispatches Command.defaultInstance.
                    if ((commandSet.presenceBits & 8) != 0) {
                        Command command = commandSet.endCommand;
                        if (command == null) {
                            command = Command.defaultInstance;
                        }
                        commandDispatcher.dispatch(command);
                        return;
                    }
                }
            }
        } else {
            // Response errors reach the dispatcher before any callback sees the response. An empty
            // list skips resolving the dispatcher.
            if (!transactionResponse.errors.isEmpty()) {
                InjectProvider dispatcherRef = ((DelegatingProvider) ctx.provider).delegate;
                if (dispatcherRef == null) {
                    throw new IllegalStateException();
                }
                ((CommandHandlerDispatcher) dispatcherRef.get()).dispatchErrors(transactionResponse.errors);
            }
            // A per-call callback, taken from the command's dependency map by TransactionStarter,
            // replaces the shared callbacks instead of running alongside them.
            PostTransactionCallback postTransactionCallback = ctx.postTransactionCallback;
            if (postTransactionCallback != null) {
                postTransactionCallback.onResponse(transactionResponse);
            } else {
                ctx.callbacks.onResponse(transactionResponse);
            }
            // This is the same end-command gate as the confirm-dialog branch, but it does not
            // return, so the outcome logging below still runs after the end command.
            FlagValues configHolder = ctx.config;
            if (configHolder.version + 13 >= 0) {
                boolean loadedEarly = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigState state = configHolder.state;
            if (state != null) {
                ClientConfig config;
                if (state.config == null) {
                    AsyncSource configFuture = state.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configFuture.subscribe(resultHolder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = state.config;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45620268L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                    InjectProvider providerRef = ((DelegatingProvider) ctx.provider).delegate;
                    if (providerRef == null) {
                        throw new IllegalStateException();
                    }
                    CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) providerRef.get();
                    CommandSet commandSet = ctx.transactionRequest.commands;
                    if (commandSet == null) {
                        commandSet = CommandSet.defaultInstance;
                    }
                    if ((commandSet.presenceBits & 8) != 0) {
                        Command command = commandSet.endCommand;
                        if (command == null) {
                            command = Command.defaultInstance;
                        }
                        commandDispatcher.dispatch(command);
                    }
                }
            }
            // Bit 32 marks an explicit error code. When ErrorCodes.fromNumber returns 2, a failure
            // is logged with the tracker's current response code; when it returns 5, the response
            // code is first set to 41. Both cases return before success logging.
            int presenceBits = transactionResponse.presenceBits & 32;
            if (presenceBits != 0) {
                int errorCodeVal = ErrorCodes.fromNumber(transactionResponse.errorCode);
                if (errorCodeVal != 0 && errorCodeVal == 2) {
                    ctx.logFlowFailure();
                    return;
                }
            }
            if (presenceBits != 0) {
                int errorCodeVal = ErrorCodes.fromNumber(transactionResponse.errorCode);
                if (errorCodeVal != 0 && errorCodeVal == 5) {
                    PurchaseEventBuilder flowTracker = ctx.flowTracker;
                    if (flowTracker != null) {
                        flowTracker.responseCode = 41;
                    }
                    ctx.logFlowFailure();
                    return;
                }
            }
            // Every other outcome, including no error code or a mapped code such as 3, logs
            // TRANSACTION_FLOW_SUCCEEDED. A fresh builder carries the transaction id only when it
            // is non-empty, and event code 178 is used when the channel is disabled.
            PurchaseEventBuilder builder = new PurchaseEventBuilder();
            TransactionRequest txRequest = ctx.transactionRequest;
            if (txRequest.transactionId.size() != 0) {
                builder.proto = txRequest.transactionId;
            }
            TransactionChannel channel = ctx.channel;
            if (channel.enabled) {
                LoggedEvent event = channel.createEvent(builder.toBuilder(), EventType.TRANSACTION_FLOW_SUCCEEDED);
                EventSink2 manager = event.request.eventManager;
                event.timestamp = manager.getTimeoutMs();
                manager.addEvent(event);
            } else {
                LogEventBuilder logEvent = (LogEventBuilder) LogEventProto.defaultInstance.createBuilder();
                ErrorMessage eventMsg = (ErrorMessage) builder.toBuilder().build();
                logEvent.copyOnWrite();
                LogEventProto logEvent2 = (LogEventProto) logEvent.instance;
                eventMsg.getClass();
                logEvent2.error = eventMsg;
                logEvent2.eventCode = 178;
                channel.send((LogEventProto) logEvent.build());
            }
        }
    }
}

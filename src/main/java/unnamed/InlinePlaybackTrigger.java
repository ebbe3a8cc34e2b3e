/*
 * Handles commands carrying the inline-playback trigger extension. handle takes the TriggerRequest
 * directly, while triggerFromUpb re-encodes a UPB message, parses it as a Command and reads the
 * extension; both end in triggerInlinePlayback. That method rejects unset or type-1 triggers and
 * resolves the origin view from the command context. With a view, it asks playbackController for a
 * delegate and attaches InlinePlaybackErrorHandler for errors. Without one, two experiment flags
 * decide between an error value and bvoq.a. Failures are returned as bvor values wrapping the
 * exception rather than thrown.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.Callable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionLite;

public final class InlinePlaybackTrigger implements CommandHandler4 {
    private final InlinePlaybackDelegateController playbackController;
    /**
     * Read by InlinePlaybackErrorHandler for its suppression flag.
     */
    public final ViewSource sourceView;
    /**
     * Its snapshot supplies the first flag checked when no origin view is found.
     */
    private final LoggerFactory loggerFactory;
    /**
     * Its snapshot supplies the second flag checked when no origin view is found.
     */
    private final RenderNextClient originViewProvider;
    public final ErrorLogger7 errorLogger;
    /**
     * Gates error logging in InlinePlaybackErrorHandler.
     */
    public final boolean enabled;

    public InlinePlaybackTrigger(
            InlinePlaybackDelegateController playbackController2,
            ViewSource sourceView2,
            LoggerFactory loggerFactory2,
            RenderNextClient originViewProvider2,
            ErrorLogger7 errorLogger2,
            boolean z) {
        playbackController = playbackController2;
        sourceView = sourceView2;
        loggerFactory = loggerFactory2;
        originViewProvider = originViewProvider2;
        errorLogger = errorLogger2;
        enabled = z;
    }

    @Override
    public final ExtensionLite getTriggerType() {
        return TriggerRequest.commandExtension;
    }

    @Override
    public final TriggerState buildDefaultState() {
        TriggerStateBuilder result = (TriggerStateBuilder) TriggerState.defaultInstance.newBuilderForType();
        result.copyOnWrite();
        TriggerState state = (TriggerState) result.instance;
        state.value = 0;
        state.bitField |= 1;
        return (TriggerState) result.build();
    }

    public final bvjr triggerInlinePlayback(TriggerRequest response, CommandContext2 callParams) {
        bvjr error;
        // 0 means the type was not set; it is treated like 1, which is rejected.
        int parsedType = InlinePlaybackTriggerType.forNumber(response.count);
        if (parsedType == 0) {
            parsedType = 1;
        }
        // Any other number goes on and is passed as the trigger type to the delegate lookup.
        if (parsedType == 1) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trigger type must be set");
            error = new bvor(illegalArgumentException);
            Scheduler3 scheduler3 = ErrorReporter6.p;
        } else {
            View renderPositionedView = null;
            // callParams must be a ConversionSource. A view supplier takes precedence over the
            // weak reference, and a cleared reference counts as no view.
            ConversionSource conversionSource = (ConversionSource) callParams;
            if (conversionSource.viewSupplier != null) {
                renderPositionedView = (View) conversionSource.viewSupplier.get();
            } else if (conversionSource.viewReference != null) {
                renderPositionedView = (View) conversionSource.viewReference.get();
            }
            // Without a view, the loggerFactory flag is checked first, then the originViewProvider
            // flag; either set to true returns bvoq.a. For example, an absent first flag and a
            // true second flag give bvoq.a, while neither being true gives the "Origin view cannot
            // be null." error.
            if (renderPositionedView == null) {
                FlagValues flagValues = loggerFactory;
                if (flagValues.startOffset + 501 >= 0) {
                    boolean bl = FlagRegistry.state.loaded;
                }
                FlagState flagState = FlagRegistry.state;
                boolean z2 = flagState.loaded;
                ConfigSource flagsValue = flagValues.snapshot;
                label1: {
                    if (flagsValue != null) {
                        // An absent experiment config falls back to the default instance, which
                        // leaves the flag unset.
                        ExperimentConfig gm = flagsValue.getConfig().experimentConfig;
                        if (gm == null) {
                            gm = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        gm.getClass();
                        ExperimentFlag v2 = (ExperimentFlag) gm.flags.get(45843143L);
                        if (v2 == null) {
                            v2 = null;
                        }
                        if (v2 != null && v2.valueCase == 1 && ((Boolean) v2.value).booleanValue()) {
                            break label1;
                        }
                    }
                    FlagValues flagValues2 = this.originViewProvider;
                    if (flagValues2.startOffset + 9 >= 0) {
                        boolean bl = flagState.loaded;
                    }
                    boolean z = flagState.loaded;
                    flagsValue = flagValues2.snapshot;
                    if (flagsValue != null) {
                        ExperimentConfig gm2 = flagsValue.getConfig().experimentConfig;
                        if (gm2 == null) {
                            gm2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        gm2.getClass();
                        ExperimentFlag v3 = (ExperimentFlag) gm2.flags.get(45818634L);
                        if (v3 != null && v3.valueCase == 1 && ((Boolean) v3.value).booleanValue()) {
                            break label1;
                        }
                    }
                    IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("Origin view cannot be null.");
                    error = new bvor(illegalArgumentException2);
                    Scheduler3 scheduler3 = ErrorReporter6.p;
                    return error;
                }
                error = bvoq.a;
                Scheduler3 scheduler3 = ErrorReporter6.p;
            } else {
                InlinePlaybackDelegateController inlinePlaybackDelegateController = playbackController;
                boolean initiatedByStartTrigger = response.enabled;
                inlinePlaybackDelegateController.getDelegates();
                bvjr result;
                // When weakKeys is false, or the caller is already on the main thread, the
                // delegate is requested immediately. Otherwise the request is deferred into a
                // callable subscribed on the controller's dispatcher.
                if (!inlinePlaybackDelegateController.weakKeys) {
                    result = inlinePlaybackDelegateController.getDelegate(renderPositionedView, parsedType, initiatedByStartTrigger);
                } else if (MainThread.isMainThread(Thread.currentThread())) {
                    result = inlinePlaybackDelegateController.getDelegate(renderPositionedView, parsedType, initiatedByStartTrigger);
                } else {
                    // Final copies are needed because the lambda cannot capture
                    // renderPositionedView or parsedType, which are both reassigned above.
                    View originView = renderPositionedView;
                    int triggerType = parsedType;
                    Callable viewDelegate = () -> inlinePlaybackDelegateController.getDelegate(originView, triggerType, initiatedByStartTrigger);
                    bvol callableObservable = new bvol(viewDelegate);
                    Scheduler3 scheduler3 = ErrorReporter6.p;
                    Scheduler2 operationDispatcher = inlinePlaybackDelegateController.dispatcher;
                    operationDispatcher.getClass();
                    result = new SubscribeOnCompletable(callableObservable, operationDispatcher);
                    Scheduler3 scheduler3b = ErrorReporter6.p;
                }

                // The result is wrapped so that its errors reach InlinePlaybackErrorHandler, then
                // wrapped once more with bvnb.f before being returned.
                InlinePlaybackErrorHandler errorCallback = new InlinePlaybackErrorHandler(this, callParams);
                ValueConsumer emptyConsumer = bvnb.d;
                Action5 emptyAction = bvnb.c;
                Action5 emptyAction2 = emptyAction;
                bvpj chain = new bvpj(result, emptyConsumer, errorCallback, emptyAction, emptyAction2);
                Scheduler3 scheduler3 = ErrorReporter6.p;
                bvmb alwaysTruePredicate = bvnb.f;
                error = new bvph(chain, alwaysTruePredicate);
                Scheduler3 scheduler3b = ErrorReporter6.p;
            }
        }
        return error;
    }

    @Override
    public final bvjr handle(Object response, CommandContext2 generic) {
        return triggerInlinePlayback((TriggerRequest) response, generic);
    }

    @Override
    public final bvjr triggerFromUpb(SubmessageBaseMessage upbMessage, CommandContext2 generic) {
        InvalidProtocolBufferException protoException;
        bvjr invalidArgument1;
        try {
            UpbMessage upbRoot = upbMessage.message;
            byte[] pbResponse = upbRoot.jniEncode(upbRoot.a, upbRoot.b.b);
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass$Command guaranteedCommand = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(pbResponse, extensionRegistry);
            Object extension = guaranteedCommand.getExtension(TriggerRequest.commandExtension);
            invalidArgument1 = triggerInlinePlayback((TriggerRequest) extension, generic);
            return invalidArgument1;
        } catch (InvalidProtocolBufferException e) {
            protoException = e;
        }
        invalidArgument1 = new bvor(protoException);
        Scheduler3 scheduler3 = ErrorReporter6.p;
        return invalidArgument1;
    }

}

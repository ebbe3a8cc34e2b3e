/*
 * Drives the cancellation flow by turning FlowListener events into calls on one-shot UI hooks.
 * CancelFragment installs loadingDialog and dialogCallbacks. Each hook is used at most once and
 * then cleared, so later events of that kind do nothing until something installs it again.
 * onProgress inspects a SubscriptionActionResponse and, unless the response has errors, ends in
 * finishCancellation. That method posts a flag event, reports the result, may dismiss the
 * navigator and re-enables the shared FlagState.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.widget.Toast;


public final class CancellationFlowController implements FlowListener, CancellationFlow {
    public static final MobileTypeEnum SETTINGS_CATEGORY;
    /**
     * Cleared after any one of dismissLoading, onSuccess or onError is called.
     * ControllerAttachRunnable puts it back after a success.
     */
    public CancellationCallbacks dialogCallbacks;
    public LoadingIndicator loadingDialog;
    private final EventBus commandRouter;
    private final FlagState flowState;
    public final SettingsNavigator subscriptionState;
    public final CommandResolver responseSink;
    private final Context context;

    public CancellationFlowController(EventBus commandRouter, FlagState flowState, SettingsNavigator subscriptionState, CommandResolver responseSink, Context context) {
        this.commandRouter = commandRouter;
        this.flowState = flowState;
        this.subscriptionState = subscriptionState;
        this.responseSink = responseSink;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        // Shows the loading dialog only for the first success after installation; the presenter is
        // then dropped.
        LoadingIndicator presenter = this.loadingDialog;
        if (presenter != null) {
            presenter.show();
            this.loadingDialog = null;
        }
    }

    public final void finishCancellation(CancellationResult result) {
        FlagConfig2 flowEnableEvent = new FlagConfig2(true);
        Class eventType = flowEnableEvent.getClass();
        Object dispatcher = EventBus.defaultKey;
        eventType.getSimpleName();
        EventBus commandRouter = this.commandRouter;
        // The event is prepared on the router first. It is then posted wrapped in an
        // EventDispatcher keyed by EventBus.defaultKey, with false as the second post argument.
        commandRouter.prepareEvent(flowEnableEvent);
        EmptyHolder queue = commandRouter.holder;
        commandRouter.post(TaskWrapper.wrap(new EventDispatcher(commandRouter, dispatcher, flowEnableEvent)), false);
        CancellationCallbacks callbacks = this.dialogCallbacks;
        if (callbacks != null) {
            // Every finish, including one that carries an offer, goes to onError. result is null
            // when no offer was found.
            callbacks.onError(result);
            this.dialogCallbacks = null;
        }
        SettingsNavigator navigator = this.subscriptionState;
        // Dismisses only when the navigator is not resumed, not showing and not finishing.
        if (!navigator.isResumed() && !navigator.isShowing() && !navigator.isFinishing()) {
            navigator.dismiss();
        }
        // Set last, after the callbacks and navigation, so the shared flag changes only once the
        // flow is finished.
        this.flowState.isEnabled = true;
    }

    @Override
    public final void onCancel() {
        CancellationCallbacks callbacks = this.dialogCallbacks;
        if (callbacks != null) {
            callbacks.dismissLoading();
            this.dialogCallbacks = null;
        }
    }

    @Override
    public final void onProgress(SubscriptionActionResponse response) {
        CancellationOffer offer = null;
        if (response != null) {
            // Errors are dispatched through the resolver, and the method returns without calling
            // finishCancellation, so the installed callbacks stay in place.
            if (response.errors.size() > 0) {
                this.responseSink.dispatchAll(response.errors);
                return;
            }
            // 96140188 marks an outcome carrying a cancellation offer.
            if ((response.outcome == null ? ActionOutcome.DEFAULT_INSTANCE : response.outcome).valueCase == 96140188) {
                ActionOutcome resultWrapper = response.outcome == null ? ActionOutcome.DEFAULT_INSTANCE : response.outcome;
                if (resultWrapper.valueCase == 96140188) {
                    offer = (CancellationOffer) resultWrapper.value;
                } else {
                    offer = CancellationOffer.DEFAULT_INSTANCE;
                }
            } else if (!this.subscriptionState.isShowing() && (response.notice == null ? ActionNotice.DEFAULT_INSTANCE : response.notice).valueCase == 62441981) {
                ActionNotice errorWrapper = response.notice == null ? ActionNotice.DEFAULT_INSTANCE : response.notice;
                NoticeRenderer page = errorWrapper.valueCase == 62441981 ? (NoticeRenderer) errorWrapper.value : NoticeRenderer.DEFAULT_INSTANCE;
                TextContent errorText = page.text;
                if (errorText == null) {
                    errorText = TextContent.DEFAULT_INSTANCE;
                }
                Spanned message = FormattedStringUtils.buildSpanned(errorText, null, null, null);
                // The 0 duration argument is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, message, 0).show();
            }
        }
        // Example: a null response skips every check and finishes with a null result. A response
        // whose outcome has the offer case finishes with a CancellationResult holding that offer.
        finishCancellation(offer != null ? new CancellationResult(offer) : null);
    }

    @Override
    public final void onFinished() {
        CancellationCallbacks callbacks = this.dialogCallbacks;
        if (callbacks != null) {
            callbacks.onSuccess();
            this.dialogCallbacks = null;
        }
    }

    static {
        MobileTypeEnum category = MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS;
        SETTINGS_CATEGORY = category;
    }
}

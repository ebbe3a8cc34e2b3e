/*
 * Turns toast events into Material snackbars. handleAddToToastEvent builds item data from either
 * an action message, optionally with a navigation button, or a plain text toast, then passes it to
 * showToast. showToast anchors a new snackbar on the view at the head of pendingViews and
 * dismisses the one still on screen. It then picks the duration, sets max lines and the action
 * through the shared ToastPresenter, and shows the snackbar. The action's ToastClickListener calls
 * back into this controller's event logger.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;

import java.util.ArrayDeque;

public final class ToastQueueController {
    /**
     * Views that can anchor a snackbar. Only the head is used, and while the deque is empty
     * showToast does nothing.
     */
    public final ArrayDeque pendingViews = new ArrayDeque();
    public final ToastPresenter presenter;
    public final EventLoggerWrapper eventLogger;
    private final AccessibilityManager accessibilityManager;

    public ToastQueueController(EventLoggerWrapper eventLogger, AccessibilityManager accessibilityManager, ConfigFlags2 configFlags, TextViewDecorationFactory loggingHelper) {
        this.eventLogger = eventLogger;
        this.accessibilityManager = accessibilityManager;
        this.presenter = new ToastPresenter(configFlags, loggingHelper);
    }

    public final void showToast(ItemModel2 data) {
        // peek leaves the view in the deque, so the same view anchors later toasts too.
        View view = (View) this.pendingViews.peek();
        if (view != null) {
            BaseTransientBottomBar existing = this.presenter.toast;
            if (existing != null) {
                boolean match = existing.isShown();
                // Dismiss the previous snackbar if it is still the one being shown.
                if (match) {
                    BaseTransientBottomBar shown = this.presenter.toast;
                    shown.getClass();
                    shown.dismiss();
                }
            }

            Command command = data.getCommand();

            int duration;
            // With accessibility enabled and a command present, the duration is -2
            // (Snackbar.LENGTH_INDEFINITE), so the toast stays until dismissed; otherwise the
            // item's own duration is used.
            if (this.accessibilityManager.isEnabled() && command != null) {
                duration = -2;
            } else {
                duration = data.getDuration();
            }

            ToastPresenter presenter = this.presenter;
            presenter.message = data.getMessage();
            presenter.duration = duration;
            presenter.toast = Snackbar.make(view, presenter.message, duration);
            // A max lines value of 0 or less keeps the snackbar's default line limit.
            if (data.getMaxLines() > 0) {
                BaseTransientBottomBar bar = presenter.toast;
                bar.getClass();
                ((TextView) bar.getView().findViewById(R.id.snackbar_text)).setMaxLines(data.getMaxLines());
            }
            // beforeAction and afterAction bracket the action setup. An action is attached only
            // when there is a command or an action runnable and the action text is non-null.
            data.beforeAction();
            if (command != null || data.getActionRunnable() != null) {
                if (data.getActionText() != null) {
                    presenter.setAction(data.getActionText(), new ToastClickListener(this, command, data));
                }
            }
            data.afterAction();
            // show runs last, after the message, line limit and action are all set.
            BaseTransientBottomBar snackbar = presenter.toast;
            snackbar.getClass();
            snackbar.show();
        }
    }

    @Subscribe
    public void handleAddToToastEvent(AddToToastEvent event) {
        SnackbarBuilder dataBuilder = new SnackbarBuilder();
        dataBuilder.duration = 0;
        dataBuilder.maxLines = 0;
        dataBuilder.setBits = 3;
        boolean snackbarMessageSet = false;

        Spanned snackbarMessage = null;
        Optional optional = event.action;
        boolean hasValue = optional.isPresent();
        // When an action is present it decides the message even if that message is empty, and the
        // text toast is then ignored.
        if (hasValue) {
            AddToToastAction action = (AddToToastAction) optional.get();
            TextContent content = action.message;
            TextContent message = content == null ? TextContent.DEFAULT_INSTANCE : content;
            snackbarMessage = FormattedStringUtils.buildSpanned(message, null, null, null);

            TimeRange2 button = action.button;
            TimeRange2 buttonOrDefault = button == null ? TimeRange2.DEFAULT_INSTANCE : button;
            // Bit 1 of the button marks a renderer, which supplies the action text and the
            // navigation command. Both must be usable, meaning non-empty text and a non-null
            // command, or no action is set.
            if ((buttonOrDefault.bits & 1) != 0) {
                TimeRange2 button2 = action.button;
                button2 = button2 == null ? TimeRange2.DEFAULT_INSTANCE : button2;
                ImpressionLog renderer = button2.renderer;
                renderer = renderer == null ? ImpressionLog.DEFAULT_INSTANCE : renderer;
                TextContent text = renderer.text;
                if (text == null) {
                    text = TextContent.DEFAULT_INSTANCE;
                }

                Spanned snackbarAction = FormattedStringUtils.buildSpanned(text, null, null, null);
                TimeRange2 button3 = action.button;
                button3 = button3 == null ? TimeRange2.DEFAULT_INSTANCE : button3;
                ImpressionLog renderer2 = button3.renderer;
                renderer2 = renderer2 == null ? ImpressionLog.DEFAULT_INSTANCE : renderer2;

                Command command = EndpointUtils.getNavigationEndpoint(renderer2);

                if (!TextUtils.isEmpty(snackbarAction)) {
                    if (command != null) {
                        dataBuilder.actionText = snackbarAction;
                        dataBuilder.command = command;
                    }
                }
            }
            snackbarMessageSet = true;
        }

        // The text toast supplies the message only when no action is present.
        if (!snackbarMessageSet) {
            Optional optional2 = event.textToast;
            if (optional2.isPresent()) {
                TextToast toast = (TextToast) optional2.get();
                TextContent text = toast.text;
                text = text == null ? TextContent.DEFAULT_INSTANCE : text;
                snackbarMessage = FormattedStringUtils.buildSpanned(text, null, null, null);
            }
        }

        // A null or empty message shows nothing, so an event with neither payload, or with only
        // empty text, is dropped.
        if (!TextUtils.isEmpty(snackbarMessage)) {
            if (snackbarMessage == null) {
                throw new NullPointerException("Null snackbarMessage");
            }
            dataBuilder.snackbarMessage = snackbarMessage;
            ItemModel2 data = dataBuilder.build();
            this.showToast(data);
        }
    }
}

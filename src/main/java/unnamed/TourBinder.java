/*
 * Runs the card flow's subscription: fills the presenter's title and body from the config's start
 * and end text, shows and binds the primary and secondary buttons according to presence bits,
 * makes the anchor visible, hides the rest of the screen from accessibility and registers a back
 * callback that dismisses the presenter. Only then does it store the emitter and emit SHOWN. The
 * fields titleView and bodyView hold what buildShowFlow passes, which are the presenter's primary
 * and secondary buttons.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

import j$.util.Optional;

public final class TourBinder implements ObservableOnSubscribe {
    public final TourCardPresenter presenter;
    public final StreamConfig data;
    public final TextView titleView;
    public final TextView bodyView;
    public final View anchor;

    public TourBinder(TourCardPresenter tourCardPresenter, StreamConfig streamConfig, TextView textView, TextView textView2, View view) {
        presenter = tourCardPresenter;
        data = streamConfig;
        titleView = textView;
        bodyView = textView2;
        anchor = view;
    }

    @Override
    public final void a(bvkg emitter) {
        TextView textView = presenter.titleView;
        // A missing text falls back to DEFAULT_INSTANCE, so a present title view is overwritten
        // even when the config has no start text.
        TextContent textContent = data.start;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        // A null title view is skipped rather than failing.
        Optional optional = Optional.ofNullable(textView);
        TextSetter titleSetter = new TextSetter(textContent);
        if (optional.isPresent()) {
            titleSetter.accept(optional.get());
        }
        textView = presenter.bodyView;
        textContent = data.end;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        optional = Optional.ofNullable(textView);
        TextSetter bodySetter = new TextSetter(textContent);
        if (optional.isPresent()) {
            bodySetter.accept(optional.get());
        }
        // Bit 4 of fieldsPresent marks the primary button; without it that button is set GONE and
        // keeps any earlier text and listener.
        if ((data.fieldsPresent & 4) != 0) {
            ImpressionLog impressionLog;
            titleView.setVisibility(0);
            TimeRange2 timeRange2 = data.first;
            if (timeRange2 == null) {
                timeRange2 = TimeRange2.DEFAULT;
            }
            impressionLog = timeRange2.content;
            if (impressionLog == null) {
                impressionLog = ImpressionLog.DEFAULT;
            }
            TextView textView2 = presenter.primaryButton;
            if (textView2 != null) {
                // Only an UnpluggedButton binds the model and logger; a plain TextView just gets
                // text and a listener.
                if (textView2 instanceof UnpluggedButton) {
                    ((UnpluggedButton) textView2).bindElementModel(impressionLog, presenter.navigation.currentLogger());
                }
                // Bit 64 marks the model's text as set; otherwise null goes to buildSpanned.
                if ((impressionLog.fieldsPresent & 64) != 0) {
                    textContent = impressionLog.text;
                    if (textContent == null) {
                        textContent = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    textContent = null;
                }
                textView2.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
                textView2.setOnClickListener(new ContinueClickListener(presenter));
            }
        } else {
            titleView.setVisibility(8);
        }
        // The same steps for the secondary button, using bit 8, the last range, and a listener
        // that reports DISMISSED.
        if ((data.fieldsPresent & 8) != 0) {
            ImpressionLog impressionLog2;
            bodyView.setVisibility(0);
            TimeRange2 timeRange22 = data.last;
            if (timeRange22 == null) {
                timeRange22 = TimeRange2.DEFAULT;
            }
            impressionLog2 = timeRange22.content;
            if (impressionLog2 == null) {
                impressionLog2 = ImpressionLog.DEFAULT;
            }
            TextView textView3 = presenter.secondaryButton;
            if (textView3 != null) {
                if (textView3 instanceof UnpluggedButton) {
                    ((UnpluggedButton) textView3).bindElementModel(impressionLog2, presenter.navigation.currentLogger());
                }
                if ((impressionLog2.fieldsPresent & 64) != 0) {
                    textContent = impressionLog2.text;
                    if (textContent == null) {
                        textContent = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    textContent = null;
                }
                textView3.setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
                textView3.setOnClickListener(new DismissClickListener4(presenter));
            }
        } else {
            bodyView.setVisibility(8);
        }
        anchor.setVisibility(0);
        // Hides the fixed-id view and its descendants from accessibility (4); dismiss sets it back
        // to 0.
        View findViewById = presenter.analytics.activity.findViewById(2131430084);
        if (findViewById != null) {
            findViewById.setImportantForAccessibility(4);
        }
        BackPressHandler2 backPressHandler2 = presenter.tourConfig;
        // A back press runs presenter.dismiss, which unregisters this callback through
        // currentHandle.
        Runnable runnable = () -> presenter.dismiss();
        BackCallback callback = new HintDismissBackCallback(runnable);
        BackDispatcher dispatcher = backPressHandler2.dispatcher;
        // The entry is recorded on both the callback and the registry; onAdded fires only when the
        // registry's add returns true.
        CallbackEntry entry = new CallbackEntry(callback, new CallbackDisposer(callback, null));
        callback.cancellables.add(entry);
        CallbackRegistry registry = ((DispatcherState) dispatcher.stateHolder.value()).registry;
        if (registry.entries.add(entry)) {
            registry.notifier.onAdded(registry, entry);
        }
        // Stored before the listener is replaced, so a dismiss can remove this callback from then
        // on.
        presenter.currentHandle = new BackCallbackHolder(callback);
        presenter.listener = emitter;
        // SHOWN is emitted last, after every view is bound and the back callback is live.
        presenter.listener.onNext(TooltipResult.SHOWN);
    }
}

package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.core.view.ViewCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dialog fragment that shows its content view either directly in the dialog window or in a
 * full-width container on a dimmed, transparent, inset-padded window.
 *
 * <p>Subclasses implement {@link #createContentView()} to provide the dialog content,
 * {@link #isFullWidth()} and {@link #isLoggable()} to configure behavior,
 * and {@link #createBackground(Context)} to provide the background drawable.
 */
public abstract class ConfigurableDialogFragment extends DialogFragment implements DialogCallback {

    protected ConfigurableDialogFragment() {
    }

    /** Hook: Create the fragment's content view inside the dialog. */
    protected abstract View createContentView();

    /**
     * Hook: Whether the fragment's content is shown in a full-width container.
     *
     * <p>When true, the dialog uses a FrameLayout container with full-width LayoutParams,
     * a transparent, dimmed full-screen window padded by the window insets,
     * and, if the fragment is cancelable, click-outside-to-dismiss behavior.
     * When false, the content view is set directly on the dialog.
     */
    protected abstract boolean isFullWidth();

    /**
     * Hook: Whether the full-width container gets the background and logging is started.
     *
     * <p>When true, {@link #onStart()} starts logging with {@link #getVeLogger()}
     * and {@link #onStop()} stops it.
     */
    protected abstract boolean isLoggable();

    /** Hook: Return the logger used when {@link #isLoggable()} is true. */
    protected abstract EventLogger getVeLogger();

    /** Hook: Return the recorder this fragment is registered with between start and stop. */
    protected abstract DialogEventRecorder getEventBus();

    /** Hook: Return the Command passed to the logger. */
    protected abstract Command getLoggingParams();

    /**
     * Hook: Create the background drawable.
     *
     * <p>Used for the dialog window when {@link #isFullWidth()} is false, and for the
     * full-width container when {@link #isLoggable()} is true.
     */
    protected Drawable createBackground(Context context) {
        // Throws NullPointerException. Subclasses must override it if either background path can
        // be reached.
        throw null;
    }

    @Override
    public final Dialog da(Bundle savedInstanceState) {
        Dialog dialog = new wo(this.requireContext(), this.cZ());
        dialog.setTitle("");
        View fragmentView = this.createContentView();
        if (!this.isFullWidth()) {
            dialog.setContentView(fragmentView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(this.createBackground(this.requireContext()));
            }
        } else {
            FullWidthContainer local = new FullWidthContainer(this.requireContext());
            dialog.setContentView(local);
            // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER: full width, content
            // height, centered.
            local.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 17));
            local.addView(fragmentView, new FrameLayout.LayoutParams(-1, -2, 17));
            if (this.isLoggable()) {
                local.setBackground(this.createBackground(this.requireContext()));
                // Made clickable so it consumes its own taps. Its delegate keeps accessibility
                // from reporting it as clickable.
                fragmentView.setClickable(true);
                ave accessibilityDelegate =
                        new NonClickableAccessibilityDelegate();
                // Only AUTO (0) is raised to YES (1); any other explicit mode is kept.
                if (fragmentView.getImportantForAccessibility() == 0) {
                    fragmentView.setImportantForAccessibility(1);
                }
                fragmentView.setAccessibilityDelegate(accessibilityDelegate.e);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background, a full-screen layout and a 0.6 dim leave the dimming
                // as the visible backdrop.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
                window.setDimAmount(0.6f);
                ayb.a(window, false);
                View contentWrapper = window.getDecorView().findViewById(android.R.id.content);
                if (contentWrapper != null) {
                    // This dimension is added on every side, on top of the insets.
                    int h = this.requireContext().getResources()
                            .getDimensionPixelSize(2131167661);
                    WindowInsetsPaddingListener paddingListener = new WindowInsetsPaddingListener(h);
                    ViewCompat.setOnApplyWindowInsetsListener(contentWrapper, paddingListener);
                    ave contentDelegate =
                            new NonClickableAccessibilityDelegate();
                    if (contentWrapper.getImportantForAccessibility() == 0) {
                        contentWrapper.setImportantForAccessibility(1);
                    }
                    contentWrapper.setAccessibilityDelegate(contentDelegate.e);
                    // When d is set, a tap on the wrapper dismisses the fragment. Otherwise the
                    // wrapper is not clickable and touch-outside cancel is turned off.
                    if (this.d) {
                        contentWrapper.setOnClickListener(new DismissOnClickListener(this));
                    } else {
                        contentWrapper.setClickable(false);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                }
            }
        }
        return dialog;
    }

    /**
     * Requests insets again so the padding listener recomputes after a configuration change.
     * Returns quietly when there is no dialog, window or content view.
     */
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Dialog dialog = this.f;
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        View decorContent = window.getDecorView().findViewById(android.R.id.content);
        if (decorContent == null) {
            return;
        }
        decorContent.requestApplyInsets();
    }

    /**
     * Registers under "" and must run on the main thread or it throws. Logging starts only when
     * isLoggable() is true.
     */
    @Override
    public void onStart() {
        super.onStart();
        DialogEventRecorder bus = this.getEventBus();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        String tag = "";
        bus.registry.register(tag, this);
        if (this.isLoggable()) {
            EventLogger logger = this.getVeLogger();
            AtomicInteger state = ExperimentRegistry.state;
            // logged is true only when ExperimentRegistry.state is exactly 1.
            boolean logged = ExperimentRegistry.state.get() == 1;
            int experimentId = ExperimentRegistry.defaultId;
            logger.startScreen(new ExperimentValue(logged, experimentId, 222112, ElementsDialogScreen.class.getName()),
                    this.getLoggingParams(), null);
        }
    }

    /**
     * Unregisters the same tag registered in onStart. isLoggable() must return the same value
     * here, or the start and stop of logging fall out of pairing.
     */
    @Override
    public void onStop() {
        super.onStop();
        DialogEventRecorder bus = this.getEventBus();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        String tag = "";
        bus.registry.unregister(tag, this);
        if (this.isLoggable()) {
            this.getVeLogger().stopScreen();
        }
    }

}

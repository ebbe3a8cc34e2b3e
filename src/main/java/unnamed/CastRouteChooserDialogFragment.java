/*
 * Dialog fragment that builds the cast route chooser from injected collaborators. show adds the
 * fragment with an immediate commit and drops the request if the fragment manager rejects it.
 * onCreateDialog pulls an MdxService from the items provider, hands it and the other fields to a
 * new CastRouteChooserDialog, applies the route selector and picker settings, and may recolor the
 * window. The injected fields must be set before onCreateDialog runs, since each is read there.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import androidx.fragment.app.FragmentManager;

public class CastRouteChooserDialogFragment extends HiltFragment3 {
    /**
     * Holds the dialog last built by onCreateDialog.
     */
    private RouteChooserDialog dialog;
    /**
     * Selector handed to the dialog through setRouterRef each time a dialog is built.
     */
    public MediaRouteSelector dialogConfig;
    /**
     * Passed unchanged to the dialog's constructor.
     */
    public boolean isAudioOnly;
    public AccountProvider accountProvider;
    public DialogLifecycle lifecycle;
    public EmptyFlagList mediaRouter;
    public EventLogger dialogLogger;
    public SyncWatchMessageListener networkState;
    public PlaybackController playbackController;
    public Provider serviceProvider;
    public Provider itemsProvider;
    public EventLogger2 componentFactory;
    public EventBus sessionProvider;
    public CastConfig castConfig;
    public EventHub eventBus;
    public Executor executor;
    public DevicePickerSettings deviceCheck;
    public StatusReporter statusReporter;
    public RouteProvider routeProvider;

    // Commits the dialog without failing when the state was already saved
    @Override
    public final void show(FragmentManager supportFragmentManager, String tag) {
        // commitNow runs the transaction synchronously, so the fragment is added before show
        // returns.
        try {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitNow();
            return;
        }
        catch (IllegalStateException ex) {
            // The exception is swallowed here, so the fragment is not added and the caller gets no
            // signal.
            LogApi logger = LoggerHolder.logger;
        }
    }

    @Override
    public final RouteChooserDialog onCreateDialog(Context context) {
        // itemsProvider must be a DelegatingProvider or this cast throws ClassCastException; a
        // null delegate leads to the IllegalStateException at the end.
        InjectProvider supplier = ((DelegatingProvider) this.itemsProvider).delegate;
        if (supplier != null) {
            MdxService mdxService = (MdxService) supplier.get();
            CastConfig castConfig = this.castConfig;
            boolean audioOnly = this.isAudioOnly;
            EventBus sessionProvider = this.sessionProvider;
            Provider serviceProvider = this.serviceProvider;
            StatusReporter statusReporter = this.statusReporter;
            AccountProvider accountProvider = this.accountProvider;
            PlaybackController playbackController = this.playbackController;
            EmptyFlagList mediaRouter = this.mediaRouter;
            SyncWatchMessageListener syncWatchMessageListener = this.networkState;
            RouteProvider routeProvider = this.routeProvider;
            // The logging controller is requested from componentFactory for each dialog built.
            LoggingController loggingController = this.componentFactory.loggingController();
            Executor executor = this.executor;
            EventHub eventBus = this.eventBus;
            EventLogger eventLogger = this.dialogLogger;
            DialogLifecycle lifecycle = this.lifecycle;
            CastRouteChooserDialog chooserDialog = new CastRouteChooserDialog(context, mdxService, castConfig, audioOnly, sessionProvider, serviceProvider, statusReporter, accountProvider, playbackController, mediaRouter, syncWatchMessageListener, routeProvider, loggingController, executor, eventBus, eventLogger, lifecycle);
            // Optional.of requires a non-null deviceCheck, which is also read again below.
            chooserDialog.pickerSettings = Optional.of(this.deviceCheck);
            this.dialog = chooserDialog;
            chooserDialog.setRouterRef(this.dialogConfig);
            // Touching outside the dialog cancels it.
            this.dialog.setCanceledOnTouchOutside(true);
            // Only when the device picker settings report enabled is the window background
            // replaced by a color that ThemeColors resolves from the context.
            if (this.deviceCheck.isEnabled()) {
                Window window = this.dialog.getWindow();
                // getWindow may return null, in which case the background is left as is.
                if (window != null) {
                    int color = ThemeColors.resolveColor(context, 2130971084);
                    window.setBackgroundDrawable(new ColorDrawable(color));
                }
            }
            return this.dialog;
        }
        throw new IllegalStateException();
    }
}

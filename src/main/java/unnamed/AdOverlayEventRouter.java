/*
 * Routes ad progress callbacks either to an AdOverlayPresenter or to the AdPresenter's MediaState,
 * and the constructor picks one path once by reading an experiment flag. With the flag on, overlay
 * is set, every info and response update goes to the overlay view, and no observable is
 * subscribed. Otherwise overlay stays null, an AdOverlayCallback wrapping this router is
 * subscribed to a mapped browser observable, and updates go to the media state, with icon as the
 * fallback thumbnail. onAdProgress runs on both paths: it keeps the latest listener and pushes an
 * enabled flag to each registered skip action when the state changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AdOverlayEventRouter implements AdProgressListener {
    public final Bitmap icon;
    public int state;
    public final Set listeners;
    public final AdPresenter presenter;
    public AdListener playbackState;
    public boolean enabled;
    private final ThumbnailController controls;
    private final AdOverlayPresenter overlay;

    public AdOverlayEventRouter(Context context, ThumbnailController controls, AdPresenter presenter, Observable2 browser, AdOverlayView view, AppComponents components) {
        // Starting at 2 means the first onAdProgress call with any other state notifies the
        // listeners, while a first call with 2 does not.
        this.state = 2;
        this.playbackState = AdListener.NO_OP;
        this.controls = controls;
        this.presenter = presenter;
        // Decoded once here and reused by showDetails and onAdDone whenever a thumbnail has to be
        // set without details.
        this.icon = BitmapFactory.decodeResource(context.getResources(), 2131232421);
        this.listeners = new HashSet();
        NetworkSettings network = components.network;
        if (network.revision + 298 >= 0) {
            boolean initialized = ConfigState.INSTANCE.initialized;
        }
        boolean initialized = ConfigState.INSTANCE.initialized;
        ConfigSource configSource = network.configSource;
        // Without a config source, the flag is never read and construction falls through to the
        // observable subscription.
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().featureFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // A missing entry, a value of another case, or a false boolean all lead to the
            // subscription path below.
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45737166L);
            if (flagValue == null) {
                flagValue = null;
            }
            // With the flag on, the overlay presenter drives the view instead of the observable.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // The early return leaves the browser observable unsubscribed on this path.
                this.overlay = new AdOverlayPresenter(this, view);
                return;
            }
        }
        Observable2 observable = new MappedObservable2(browser, bvnb.a);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        bwhv observer = new bwhv(new AdOverlayCallback(this), bvnb.e, bvnb.c);
        try {
            RxBiFunction subscribeHook = ErrorReporter6.subscribeHook;
            observable.subscribe(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex.initCause(t);
            throw ex;
        }
        // A null overlay selects the media-state branch in every callback below.
        this.overlay = null;
    }

    /**
     * With null items, the current thumbnail is kept and icon is passed as the fallback; otherwise
     * the details are stored and the list goes to pickAndLoad with an empty Optional.
     */
    private final void showDetails(ThumbnailList items) {
        MediaState mediaState = this.presenter.mediaState;
        if (items == null) {
            MediaState ms = this.presenter.mediaState;
            ms.setThumbnail(ms.getThumbnail(), this.icon);
            return;
        }
        mediaState.setDetails(items);
        this.controls.pickAndLoad(items, Optional.empty());
    }

    @Override
    public final void onAdInfo(AdCaptionInfo info) {
        ThumbnailList items = null;
        CharSequence title;
        CharSequence caption;
        ThumbnailProto details;
        AdOverlayPresenter presenter;
        if (this.overlay != null) {
            presenter = this.overlay;
            title = info.title;
            // On the overlay path a null or empty title leaves the shown title as it was, while a
            // null caption is shown as an empty string.
            if (title != null && title.length() > 0) {
                presenter.view.showTitle(title);
            }
            AdOverlayView view = presenter.view;
            caption = info.message;
            int marker = StringHelper.MARKER;
            view.showMessage(caption == null ? "" : caption);
            details = info.details;
            presenter.showItems(details != null ? new ThumbnailList(details) : items);
            return;
        }
        title = info.title;
        CharSequence text;
        // On the media-state path an empty title is replaced by the media state's default title,
        // so something is always set.
        if (title != null && title.length() != 0) {
            text = title;
        } else {
            text = this.presenter.mediaState.getDefaultTitle();
        }
        MediaState mediaState = this.presenter.mediaState;
        caption = info.message;
        mediaState.setTitleAndMessage(text, caption);
        details = info.details;
        showDetails(details != null ? new ThumbnailList(details) : items);
    }

    @Override
    public final void onAdProgress(AdListener listener, int state) {
        // playbackState is replaced on every call, but listener callbacks are updated only when
        // the state actually changes.
        this.playbackState = listener;
        // Example: with state 2, a call with 1 runs setEnabled(true) on each action's callback; a
        // second call with 1 does nothing; a later call with 0 runs setEnabled(false).
        if (this.state != state) {
            this.state = state;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                AdSkipAction action = (AdSkipAction) it.next();
                ActionListener callback = action.callback;
                if (callback != null) {
                    ((ActionUpdater) callback).setEnabled(state == 1);
                }
            }
        }
    }

    @Override
    public final void onAdDone() {
        // The overlay path leaves the view as it is when the ad finishes.
        if (this.overlay == null) {
            MediaState ms = this.presenter.mediaState;
            ms.reset();
            ms.setThumbnail(ms.getThumbnail(), this.icon);
        }
    }

    @Override
    public final void onAdResponse(PlayerResponseModel response) {
        AdOverlayPresenter presenter;
        if (this.overlay != null) {
            presenter = this.overlay;
            String title = response != null ? response.G() : null;
            AdOverlayView view = presenter.view;
            int marker = StringHelper.MARKER;
            view.showTitle(title == null ? "" : title);
            // Items from the response only fill in when no details are stored yet, so details set
            // by onAdInfo take precedence.
            if (presenter.controller.presenter.mediaState.getDetails() == null) {
                presenter.showItems(response != null ? response.f() : null);
            }
            return;
        }
        MediaState mediaState = this.presenter.mediaState;
        // Only the title is replaced; the current message is read back and kept.
        mediaState.setTitleAndMessage(response != null ? response.G() : null, mediaState.getMessage());
        if (mediaState.getDetails() == null) {
            showDetails(response != null ? response.f() : null);
        }
    }
}

/*
 * Keeps a FollowButtonPresenter, a SportsBellPresenter and an owning fragment in step with a color
 * delivered through progress callbacks. The constructor hides one image and registers with the
 * host for progress. It builds each presenter only when that presenter's view and data exist and,
 * when both exist, links the bell presenter to the follow presenter and subscribes it to its own
 * state stream. Each applied color is stored, tints the follow icon, sets the bell button mode and
 * resubscribes the bell state stream. When the fragment is resumed, the color is also written to
 * it and its header items are reloaded. detach unbinds the host and releases both presenters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ThemeColorPresenter implements ProgressListener, BooleanCallback {

    /**
     * The color most recently applied; setProgress leaves it unchanged when it skips an update.
     */
    public int color;
    public final ViewHolderBase host;
    /**
     * Assigned from outside; while it is non-null, its fragment receives each applied color if it
     * is resumed.
     */
    public FragmentHolder3 fragmentRef;
    public final PlayerModeState eventLogger;
    private final FollowButtonPresenterFactory presenterFactory;
    private final SportsBellPresenterFactory sliderFactory;
    private final MediaItemInput primaryData;
    private final UnpluggedBellFollowEntityData secondaryData;

    /**
     * Null when the follow view or its data was missing at construction; every use below checks
     * for null.
     */
    public FollowButtonPresenter primarySlider;
    /**
     * Null when the bell view or its data was missing at construction; every use below checks for
     * null.
     */
    public SportsBellPresenter secondaryPresenter;

    public ThemeColorPresenter(SportsBellPresenterFactory sbpf, FollowButtonPresenterFactory fbpf, ViewHolderBase viewHolder, 
                               PlayerModeState logger, MediaItemInput mediaInputData, UnpluggedBellFollowEntityData guideButton) {
        // Default color is opaque black.
        this.color = -16777216;
        this.presenterFactory = fbpf;
        this.sliderFactory = sbpf;
        this.host = viewHolder;
        this.primaryData = mediaInputData;
        this.secondaryData = guideButton;
        this.eventLogger = logger;

        // INVISIBLE rather than GONE, so the image keeps its space in the layout.
        ImageView followButton = (ImageView) this.host.rootView.findViewById(2131429334);
        if (followButton != null) {
            ((ImageView) this.host.rootView.findViewById(2131429334)).setVisibility(View.INVISIBLE);
        }

        // Registers this presenter as the host's ProgressListener; the overridden progress methods
        // below are what it receives.
        this.host.setProgressListener(this);
        Context context = this.host.rootView.getContext();
        FollowView viewForFollowButton = this.host.rootView.findViewById(2131428194);
        // The follow presenter is created only when both its view and its data exist.
        if (viewForFollowButton != null && primaryData != null) {
            this.primarySlider = fbpf.create(viewForFollowButton, primaryData, context);
            if (this.secondaryPresenter != null) {
                SportsBellPresenter sbp = this.secondaryPresenter;
                sbp.presenter = this.primarySlider;
                this.primarySlider.listeners.add(sbp);
                DisposableBag disposables = sbp.disposables;
                bvkq stream = sbp.buildStream();
                PresentFourPredicate mapper = new PresentFourPredicate();
                bwfj mapped = new bwfj(stream, mapper);
                Scheduler3 assemblyHook = ErrorReporter6.o;
                ButtonStateUpdater updater = new ButtonStateUpdater(sbp, false);
                ValueConsumer onError = bvnb.e;
                bvnt observer = new bvnt(updater, onError);
                bvlt subscribeHook = ErrorReporter6.u;
                try {
                    mapped.a.b(new bwfi(observer, mapped.b));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(observer);
            }
        }

        GuideButtonFooterRenderer viewForSportsBellPresenter = this.host.rootView.findViewById(2131427654);
        // The bell presenter is likewise created only when both its view and its data exist.
        if (viewForSportsBellPresenter != null && guideButton != null) {
            this.secondaryPresenter = sbpf.create(viewForSportsBellPresenter, guideButton, context);
            // With both presenters present, the bell presenter takes the follow presenter as its
            // presenter and joins its listeners. Its state stream is then wrapped with a
            // PresentFourPredicate and subscribed with a ButtonStateUpdater.
            if (this.primarySlider != null) {
                SportsBellPresenter sbp = this.secondaryPresenter;
                sbp.presenter = this.primarySlider;
                this.primarySlider.listeners.add(sbp);
                DisposableBag disposables = sbp.disposables;
                bvkq stream = sbp.buildStream();
                PresentFourPredicate mapper = new PresentFourPredicate();
                bwfj mapped = new bwfj(stream, mapper);
                Scheduler3 assemblyHook = ErrorReporter6.o;
                ButtonStateUpdater updater = new ButtonStateUpdater(sbp, false);
                ValueConsumer onError = bvnb.e;
                bvnt observer = new bvnt(updater, onError);
                bvlt subscribeHook = ErrorReporter6.u;
                // A NullPointerException passes through unchanged. Any other Throwable is handed
                // to Exceptions.throwIfFatal and, if that returns, is rethrown as the cause of a
                // new NullPointerException, so a failed subscription surfaces as a
                // NullPointerException.
                try {
                    mapped.a.b(new bwfi(observer, mapped.b));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // The observer is added to the presenter's bag only after the subscribe call
                // returns, so a failed subscription leaves the bag unchanged.
                disposables.add(observer);
            }
        }
    }

    @Override
    public final void onResult(boolean success) {
        // Enables the follow button's view model on success and disables it otherwise; with no
        // follow presenter this does nothing.
        if(primarySlider != null) {
            primarySlider.buttonViewModel.setEnabled(success);
        }
    }

    public final void detach() {
        // The host is unbound first, then each presenter that exists is released or detached.
        this.host.onUnbind();
        if (this.primarySlider != null) {
            this.primarySlider.release();
        }
        if (this.secondaryPresenter != null) {
            this.secondaryPresenter.detach();
        }
    }

    @Override
    public final void setProgress(int progress) {
        // The whole update is skipped while this image is present and VISIBLE, leaving color,
        // buttons and fragment as they were. With the image absent or not visible, the progress
        // value becomes the new color.
        ImageView bellButton = (ImageView) this.host.rootView.findViewById(2131429542);
        if (bellButton == null || bellButton.getVisibility() != View.VISIBLE) {
            color = progress;
            if (primarySlider != null) {
                primarySlider.setIconColor(color);
            }
            if (secondaryPresenter != null) {
                secondaryPresenter.buttonView.setMode(color);
                // Each applied color subscribes a fresh ButtonStateUpdater and adds it to the bag,
                // so the bag gains one observer per change.
                DisposableBag disposables = secondaryPresenter.disposables;
                bvkq stream = secondaryPresenter.buildStream();
                PresentFourPredicate mapper = new PresentFourPredicate();
                bwfj mapped = new bwfj(stream, mapper);
                Scheduler3 assemblyHook = ErrorReporter6.o;
                ButtonStateUpdater updater = new ButtonStateUpdater(secondaryPresenter, false);
                ValueConsumer onError = bvnb.e;
                bvnt observer = new bvnt(updater, onError);
                bvlt subscribeHook = ErrorReporter6.u;
                try {
                    mapped.a.b(new bwfi(observer, mapped.b));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(observer);
            }
            if (fragmentRef != null) {
                CollapsingHeaderBrowseTabContainerFragment f = fragmentRef.fragment;
                // Only a resumed fragment takes the color and reloads its header; otherwise the
                // fragment is left untouched while the buttons still change.
                if (f.isResumed()) {
                    f.themeColor = color;
                    List items = FollowButtonPresenter.extractItems(f.headerData);
                    HeaderController controller = f.headerController;
                    // Header items are extracted from the fragment's header data and loaded
                    // through the controller's data source. The result is observed by a
                    // HeaderUpdateObserver that is given the PendingResult.
                    bvkq update = controller.dataSource.load(items);
                    PendingResult result = new PendingResult();
                    HeaderUpdateObserver observer = new HeaderUpdateObserver(controller, result);
                    bvlt subscribeHook = ErrorReporter6.u;
                    try {
                        // Same error handling as the button subscription: NullPointerException
                        // passes through, and other failures come back wrapped in a
                        // NullPointerException.
                        update.d(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // The VisibilityConsumer is attached to the PendingResult only after the
                    // subscribe call returns.
                    result.addCallback(new VisibilityConsumer(f));
                }
            }
        }
    }

    @Override
    public final void onProgressStart() {
        // Unlike setProgress, this applies the reset with no check on the image's visibility, so
        // it takes effect in every state.
        color = -16777216;
        if (primarySlider != null) {
            primarySlider.setIconColor(-16777216);
        }
        if (secondaryPresenter != null) {
            secondaryPresenter.buttonView.setMode(-16777216);
            DisposableBag disposables = secondaryPresenter.disposables;
            bvkq stream = secondaryPresenter.buildStream();
            PresentFourPredicate mapper = new PresentFourPredicate();
            bwfj mapped = new bwfj(stream, mapper);
            Scheduler3 assemblyHook = ErrorReporter6.o;
            ButtonStateUpdater updater = new ButtonStateUpdater(secondaryPresenter, false);
            ValueConsumer onError = bvnb.e;
            bvnt observer = new bvnt(updater, onError);
            bvlt subscribeHook = ErrorReporter6.u;
            try {
                mapped.a.b(new bwfi(observer, mapped.b));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            disposables.add(observer);
        }
        if (fragmentRef != null) {
            CollapsingHeaderBrowseTabContainerFragment f = fragmentRef.fragment;
            if (f.isResumed()) {
                f.themeColor = -16777216;
                List items = FollowButtonPresenter.extractItems(f.headerData);
                HeaderController controller = f.headerController;
                bvkq update = controller.dataSource.load(items);
                PendingResult result = new PendingResult();
                HeaderUpdateObserver observer = new HeaderUpdateObserver(controller, result);
                bvlt subscribeHook = ErrorReporter6.u;
                try {
                    update.d(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                result.addCallback(new VisibilityConsumer(f));
            }
        }
    }

    @Override
    public final void onProgressError(int color) {
        // Also applied without the visibility check; the parameter shadows the field, which is why
        // the field is written through this.
        this.color = color;
        if (primarySlider != null) {
            primarySlider.setIconColor(color);
        }
        if (secondaryPresenter != null) {
            secondaryPresenter.buttonView.setMode(color);
            DisposableBag disposables = secondaryPresenter.disposables;
            bvkq stream = secondaryPresenter.buildStream();
            PresentFourPredicate mapper = new PresentFourPredicate();
            bwfj mapped = new bwfj(stream, mapper);
            Scheduler3 assemblyHook = ErrorReporter6.o;
            ButtonStateUpdater updater = new ButtonStateUpdater(secondaryPresenter, false);
            ValueConsumer onError = bvnb.e;
            bvnt observer = new bvnt(updater, onError);
            bvlt subscribeHook = ErrorReporter6.u;
            try {
                mapped.a.b(new bwfi(observer, mapped.b));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            disposables.add(observer);
        }
        if (fragmentRef != null) {
            CollapsingHeaderBrowseTabContainerFragment f = fragmentRef.fragment;
            if (f.isResumed()) {
                f.themeColor = color;
                List items = FollowButtonPresenter.extractItems(f.headerData);
                HeaderController controller = f.headerController;
                bvkq update = controller.dataSource.load(items);
                PendingResult result = new PendingResult();
                HeaderUpdateObserver observer = new HeaderUpdateObserver(controller, result);
                bvlt subscribeHook = ErrorReporter6.u;
                try {
                    update.d(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                result.addCallback(new VisibilityConsumer(f));
            }
        }
    }

    @Override
    public final void onProgressEnd() {
        // Goes through setProgress, so this black reset is skipped while that image is visible.
        // Example: with the image visible, onProgressStart turns the buttons black but
        // onProgressEnd leaves the last color in place.
        this.setProgress(-16777216);
    }
}

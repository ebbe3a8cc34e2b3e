/*
 * Renders each load state from the data source onto the presenter's MainActivity. A non-EMPTY
 * state stores its guide info on the presenter and, when a view is attached, leads to an error
 * screen, a loading screen or content built from the pivot bar and browse response. Each outcome
 * posts an event on the activity peer's bus and either acts at once or parks its action as the
 * peer's pendingRunnable until the views exist. The account menu binding is then refreshed, and a
 * final state is consumed by clearing the data source.
 */
package unnamed;

import android.widget.ViewFlipper;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

final class LoadResultObserver extends ChimeObserver {
    final ActivityPresenter presenter;

    public LoadResultObserver(ActivityPresenter activityPresenter) {
        presenter = activityPresenter;
    }

    @Override
    public final void b(Object residueListener) {
        ResidueListener residueListener2 = (ResidueListener) residueListener;
        // EMPTY comes from BrowseLoader.clear or detachView and is ignored, including the EMPTY
        // produced by the clear call below.
        if (!residueListener2.equals(ResidueListener.EMPTY)) {
            ActivityPresenter activityPresenter = presenter;
            activityPresenter.controller = residueListener2.guideInfo();
            if (activityPresenter.view != null) {
                // The error and loading screens apply only when there is neither a pivot bar nor a
                // browse response; either one alone is enough to show content.
                if (((StartupGuideInfoValue) activityPresenter.controller).pivotBar.equals(PivotBar.DEFAULT_INSTANCE) && residueListener2.browseResponse() == null) {
                    // Error takes priority over loading; a state with neither does nothing here
                    // beyond the account menu update.
                    if (residueListener2.error() != null) {
                        Throwable _throwable = residueListener2.error();
                        MainActivity mainActivity = (MainActivity) activityPresenter.view;
                        mainActivity.createPeer2();
                        MainActivityPeer mainActivityPeer = mainActivity.peer;
                        EventBus eventBus = mainActivityPeer.eventDispatcher;
                        LyaEvent event = new LyaEvent(0);
                        Class eventClass = event.getClass();
                        Object token = EventBus.defaultKey;
                        eventClass.getSimpleName();
                        eventBus.prepareEvent(event);
                        EmptyHolder queue = eventBus.holder;
                        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, token, event)), false);
                        MainActivity activity = mainActivityPeer.activity;
                        // A destroyed activity still gets the event but no error presentation.
                        if (!activity.isDestroyed()) {
                            ErrorRunnable shell = new ErrorRunnable(mainActivityPeer, _throwable);
                            // The error is shown now only when the navigation view, placeholder
                            // and flipper all exist; otherwise ErrorRunnable is stored for later,
                            // replacing any earlier pending runnable.
                            if (activity.findViewById(R.id.navigation) != null
                                    && mainActivityPeer.placeholderView != null
                                    && mainActivityPeer.viewFlipper != null) {
                                shell.presenter.onResponseError(shell.error);
                            } else {
                                mainActivityPeer.pendingRunnable = shell;
                            }
                        }
                    } else if (residueListener2.isLoading()) {
                        MainActivity mainActivity2 = (MainActivity) activityPresenter.view;
                        mainActivity2.createPeer2();
                        MainActivityPeer mainActivityPeer2 = mainActivity2.peer;
                        EventBus eventBus = mainActivityPeer2.eventDispatcher;
                        PlainProtoMessage5 event = new PlainProtoMessage5(0);
                        Class eventClass = event.getClass();
                        Object token = EventBus.defaultKey;
                        eventClass.getSimpleName();
                        eventBus.prepareEvent(event);
                        EmptyHolder queue = eventBus.holder;
                        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, token, event)), false);
                        ViewFlipper viewFlipper = mainActivityPeer2.viewFlipper;
                        // Child 2 is shown only when child 3 is not displayed and the fragment
                        // switcher is inactive, so either of those is left in place.
                        if (viewFlipper != null &&
                                viewFlipper.getDisplayedChild() != 3 &&
                                !mainActivityPeer2.fragmentSwitcher.isActive()) {
                            mainActivityPeer2.viewFlipper.setDisplayedChild(2);
                        }
                    }
                } else {
                    PivotBar pivotBar = ((StartupGuideInfoValue) activityPresenter.controller).pivotBar;
                    BrowseResponseModel browseResponseModel = residueListener2.browseResponse();
                    MainActivity mainActivity3 = (MainActivity) activityPresenter.view;
                    mainActivity3.createPeer2();
                    MainActivityPeer mainActivityPeer4 = mainActivity3.peer;
                    EventBus eventBus = mainActivityPeer4.eventDispatcher;
                    UpgradeChipIds event = new UpgradeChipIds();
                    Class eventClass = event.getClass();
                    Object token = EventBus.defaultKey;
                    eventClass.getSimpleName();
                    eventBus.prepareEvent(event);
                    EmptyHolder queue = eventBus.holder;
                    eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, token, event)), false);
                    NavigationRunnable navigationRunnable = new NavigationRunnable(
                            mainActivityPeer4,
                            pivotBar,
                            browseResponseModel);
                    // Unlike the error path, content is shown at once only when the peer's
                    // hasPendingRunnable flag is also set; otherwise NavigationRunnable is parked.
                    if (mainActivityPeer4.hasPendingRunnable
                            && mainActivityPeer4.activity.findViewById(R.id.navigation) != null
                            && mainActivityPeer4.placeholderView != null
                            && mainActivityPeer4.viewFlipper != null) {
                                navigationRunnable.presenter.showContent(navigationRunnable.pivotBar, navigationRunnable.browseResponse);
                    }
                    else {
                        mainActivityPeer4.pendingRunnable = navigationRunnable;
                    }
                }
                // binding may be null; when set, its owning AccountMenuController receives the
                // guide info and refreshes for every state, loading states included.
                ValueConsumer valueConsumer = activityPresenter.binding;
                if (valueConsumer != null) {
                    StartupGuideInfo startupGuideInfo1 = residueListener2.guideInfo();
                    AccountMenuController accountMenuController = ((ResultConsumer4) valueConsumer).owner;
                    accountMenuController.settingsModel = startupGuideInfo1;
                    accountMenuController.refresh();
                }
                // A result or error is final, so the data source is cleared; the EMPTY this emits
                // is ignored above, while loading states leave the stream as it is.
                if (residueListener2.browseResponse() != null || residueListener2.error() != null) {
                    activityPresenter.dataSource.clear();
                }
            }
        }
    }

    @Override
    public final void c(Disposable disposable) {
        ActivityPresenter activityPresenter = presenter;
        Disposable previous = activityPresenter.disposable;
        if (previous != null) {
            previous.dispose();
        }
        activityPresenter.disposable = disposable;
    }
}

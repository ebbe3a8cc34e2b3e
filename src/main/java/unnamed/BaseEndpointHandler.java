/*
 * Runs one endpoint's screen flow from start to a shown response or error. start posts lifecycle
 * events around the subclass's loadContent, and startLoad puts up a loading screen. The final
 * response goes through handleResponse, then the response screen replaces the loading and error
 * screens; a failure puts an error screen in place, and its retry calls refresh. The screen fields
 * and the inProgress, autoRefresh and refreshPending flags are shared by all of these. detach
 * turns an unfinished load into a pending refresh that attach later runs, and isCurrentFragment
 * decides which fragments count as this endpoint's own.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Handles start, load, success or failure callbacks for an endpoint.
 */
public abstract class BaseEndpointHandler
    implements Controller, ToolbarStateListener {

  /**
   * Static, so one logger serves every handler instance.
   */
  public static final batd logger = batd.forEnclosingClass();

  /**
   * Holds the controller registry; updateForError removes this handler from it when isVisible() is
   * false.
   */
  private final ControllerHolder navigationManager;
  /**
   * Supplies the event bus, fragment stack, activity holder and interaction logger used
   * throughout.
   */
  public final NavigationManager navigator;
  public final SettingsViewModelFactory screenFactory;
  /**
   * Read for "navigation_transition_params", whose field a chooses how screens are placed: 1 adds
   * to a container in the activity, 3 shows an overlay, and anything else (or no parcelable)
   * replaces the current fragment.
   */
  public final Bundle arguments;

  /**
   * Set by updateForError and cleared only after a shown response; onRetry does nothing while it
   * is null.
   */
  private ErrorFragment errorScreen;
  /**
   * Loading screen; while it is non-null, startLoad does not create another. It is cleared on both
   * response and error.
   */
  private ContentFragment transitionScreen;
  /**
   * Fragment that was on top when an inline (a == 1) load began; isCurrentFragment keeps treating
   * it as this endpoint's own, and nothing here clears it.
   */
  private Fragment currentFragment;
  /**
   * Recorded by startLoad and handed to handleResponse for the final response.
   */
  private boolean autoRefresh;
  /**
   * True from startLoad until a response is shown or an error handled; detach turns it into
   * refreshPending.
   */
  private boolean inProgress;
  /**
   * Set by detach for an interrupted load; attach consumes it once.
   */
  private boolean refreshPending;

  protected BaseEndpointHandler(
      NavigationManager navigator,
      SettingsViewModelFactory screenFactory,
      ControllerHolder navigationManager,
      Bundle arguments) {
    this.navigator = navigator;
    this.screenFactory = screenFactory;
    this.navigationManager = navigationManager;
    this.arguments = arguments;
  }

  /** Instantiates a new endpoint loading screen. */
  protected ContentFragment createScreen(int arrangement, Bundle arguments) {
    return this.screenFactory.createResultModel(arrangement, arguments);
  }

  /** Instantiates a new error screen with the given error. */
  protected ErrorFragment createErrorScreen(UnpluggedError error) {
    return this.screenFactory.createErrorModel(error);
  }

  /** Returns the response screen, or null if there is none. */
  protected abstract TabFragment getResponseScreen();

  /** Creates a logging event for the given event id. */
  protected abstract Object createLoggingEvent(int id);

  /**
   * Returns the current request, if one exists, for the endpoint represented by
   * this handler.
   */
  protected abstract Disposable getPendingRequest();

  /** Starts the loading of the current endpoint. */
  @Override
  public final void start() {
    // Events go out in a fixed order: a reset EndpointEvent(0), logging event 3, then loadContent
    // runs, then logging event 4 is posted once loadContent returns.
    EndpointEvent resetEvent = new EndpointEvent(0);
    resetEvent.getClass().getSimpleName();
    EventBus eventDispatcher = this.navigator.eventBus;
    // Each event is prepared on the bus before it is posted wrapped in an EventDispatcher under
    // the default key.
    eventDispatcher.prepareEvent(resetEvent);
    eventDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(eventDispatcher, EventBus.defaultKey, resetEvent)),
        false);

    Object startEvent = createLoggingEvent(3);
    startEvent.getClass().getSimpleName();
    EventBus startDispatcher = this.navigator.eventBus;
    startDispatcher.prepareEvent(startEvent);
    startDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(startDispatcher, EventBus.defaultKey, startEvent)),
        false);

    loadContent();

    Object fetchEvent = createLoggingEvent(4);
    fetchEvent.getClass().getSimpleName();
    EventBus fetchDispatcher = this.navigator.eventBus;
    fetchDispatcher.prepareEvent(fetchEvent);
    fetchDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(fetchDispatcher, EventBus.defaultKey, fetchEvent)),
        false);
  }

  /** Loads content for the current endpoint. */
  protected abstract void loadContent();

  /** Refreshes the endpoint if the given fragment is one of its attached screens. */
  @Override
  public final void notifyVisibility(Fragment errorScreen, boolean userInitiated) {
    // A fragment with no context is not attached, so it is only logged and never refreshed.
    if (errorScreen.getContext() == null) {
      logger
          .d()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                  + "BaseEndpointHandler",
              "refreshForFragment",
              126,
              "BaseEndpointHandler.java")
          .log("Cannot refresh fragment, it is not attached.");
    } else if (isCurrentFragment(errorScreen)) {
      // Only fragments belonging to this endpoint trigger a refresh; any other fragment is ignored
      // silently.
      refresh(userInitiated);
    }
  }

  /** Refreshes the current endpoint. */
  protected abstract void refresh(boolean userInitiated);

  /**
   * Retry needs an error screen that exists, is visible and has a context; when all three hold, it
   * refreshes with userInitiated false.
   */
  @Override
  public final void onRetry() {
    if (this.errorScreen == null) {
      logger
          .e()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                  + "BaseEndpointHandler",
              "onRetry",
              291,
              "BaseEndpointHandler.java")
          .log("Cannot retry, error screen is null.");
      return;
    }

    Fragment errorScreen = this.errorScreen.asFragment();
    if (!errorScreen.isVisible()) {
      logger
          .e()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                  + "BaseEndpointHandler",
              "onRetry",
              297,
              "BaseEndpointHandler.java")
          .log("Cannot retry, error screen is not visible.");
    } else if (errorScreen.getContext() == null) {
      logger
          .e()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                  + "BaseEndpointHandler",
              "onRetry",
              299,
              "BaseEndpointHandler.java")
          .log("Connot retry, error screen has null context.");
    } else {
      refresh(false);
    }
  }

  /**
   * Called when an error occurs for the current endpoint. Shows the error
   * screen in place of the loading screen, or on the response screen itself.
   */
  protected final void onError(Throwable throwable) {
    // The same reset event that start posts goes out before the error screen is shown.
    EndpointEvent resetEvent = new EndpointEvent(0);
    resetEvent.getClass().getSimpleName();
    EventBus eventDispatcher = this.navigator.eventBus;
    eventDispatcher.prepareEvent(resetEvent);
    eventDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(eventDispatcher, EventBus.defaultKey, resetEvent)),
        false);

    updateForError(throwable);
  }

  /**
   * Starts loading of the current endpoint. Unless this is an auto refresh or a
   * loading screen is already shown, a new loading screen is shown.
   */
  protected final void startLoad(boolean isAutoRefresh) {
    // inProgress is set before any screen work, so a detach during this call already records a
    // pending refresh.
    this.inProgress = true;
    this.autoRefresh = isAutoRefresh;

    // An auto refresh keeps the current screen, and an existing loading screen is reused; both
    // skip event 1 and screen creation.
    if (!isAutoRefresh && this.transitionScreen == null) {
      Object loadingEvent = createLoggingEvent(1);
      loadingEvent.getClass().getSimpleName();
      EventBus eventDispatcher = this.navigator.eventBus;
      eventDispatcher.prepareEvent(loadingEvent);
      eventDispatcher.post(
          TaskWrapper.wrap(
              new EventDispatcher(eventDispatcher, EventBus.defaultKey, loadingEvent)),
          false);

      // Missing or foreign parcelables give 0; for example a == 3 yields createScreen(3,
      // arguments) and, below, an overlay.
      Parcelable value = this.arguments.getParcelable("navigation_transition_params");
      int transitionParam =
          value instanceof NavigationTransitionParams
              ? ((NavigationTransitionParams) value).a
              : 0;

      ContentFragment screen = createScreen(transitionParam, this.arguments);
      this.transitionScreen = screen;

      // Captured before replacement so the default branch can pass the error fragment to
      // replaceFragment along with the new loading screen.
      Fragment errorFragment = this.errorScreen != null ? this.errorScreen.asFragment() : null;

      Parcelable value1 = this.arguments.getParcelable("navigation_transition_params");
      NavigationTransitionParams transitionParams =
          value1 instanceof NavigationTransitionParams ? (NavigationTransitionParams) value1 : null;

      // Inline case: the fragment currently on top is remembered, and the loading fragment is
      // added to a container looked up by view id. With no activity or no such view, nothing is
      // added.
      if (transitionParams != null && transitionParams.a == 1) {
        this.currentFragment = this.navigator.fragmentStack.getCurrentFragment();
        Fragment transitionFragment = screen.asFragment();
        Activity activity = this.navigator.activityHolder.activity;
        // Container view that hosts the loading screen.
        Optional container =
            Optional.ofNullable(
                activity != null ? (ViewGroup) activity.findViewById(2131428474) : null);
        if (container.isPresent()) {
          // The Optional is converted from the view to its id, which is what addToContainer takes.
          container = Optional.ofNullable(((ViewGroup) container.get()).getId());
        }
        container.ifPresent(
            id -> this.navigator.fragmentStack.addToContainer((Integer) id, transitionFragment));
      } else {
        Parcelable value2 = this.arguments.getParcelable("navigation_transition_params");
        NavigationTransitionParams transitionParams1 =
            value2 instanceof NavigationTransitionParams ? (NavigationTransitionParams) value2 : null;

        // a == 3 puts the loading screen on as an overlay instead of replacing anything.
        if (transitionParams1 != null && transitionParams1.a == 3) {
          this.navigator.showOverlayFragment(screen.asFragment(), true);
        } else {
          // Default placement replaces the current fragment, also passing the old error fragment,
          // or null if there is none.
          this.navigator.replaceFragment(screen.asFragment(), null, errorFragment, false);
        }
      }
    }
  }

  /** Handles the response and shows the response screen. */
  private void onResponse(ResponseData responseData) {
    // The subclass handles the response first, so getResponseScreen below can see whatever state
    // handleResponse set up.
    handleResponse(responseData, this.autoRefresh, this.arguments);

    // Event 2 is posted even when the response screen turns out to be null.
    Object loadedEvent = createLoggingEvent(2);
    loadedEvent.getClass().getSimpleName();
    EventBus eventDispatcher = this.navigator.eventBus;
    eventDispatcher.prepareEvent(loadedEvent);
    eventDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(eventDispatcher, EventBus.defaultKey, loadedEvent)),
        false);

    TabFragment responseScreen = getResponseScreen();
    // Returning here leaves transitionScreen, errorScreen and inProgress untouched, and skips
    // finishUpdate and event 5.
    if (responseScreen == null) {
      logger
          .e()
          .withInjectedLogSite(
              "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                  + "BaseEndpointHandler",
              "onSuccess",
              188,
              "BaseEndpointHandler.java")
          .log("Cannot update UI, response screen is null.");
      return;
    }

    if (responseScreen instanceof InteractionLoggedScreen) {
      // The tracking bytes are copied into a ByteString: an empty array becomes ByteString.EMPTY,
      // and a 4-byte array becomes a fresh 4-byte copy.
      byte[] trackingParams = responseData.getTrackingParams();
      int length = trackingParams.length;
      InteractionLogger interactionLogger =
          this.navigator.interactionLoggerHolder.getInteractionLogger();
      ByteString trackingBytes;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        if (length == 0) {
          trackingBytes = ByteString.EMPTY;
        } else {
          if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
          byte[] copy = new byte[length];
          System.arraycopy(trackingParams, 0, copy, 0, length);
          trackingBytes = ByteString.copyFrom(copy);
        }
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError(
            "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }
      // The copied tracking params are handed to the interaction logger with a null second
      // argument.
      interactionLogger.updateTrackingParams(new TrackingParamsElement(trackingBytes, null));
    }

    // Both fragments are captured now because the fields are cleared further down.
    Fragment transitionFragment =
        this.transitionScreen != null ? this.transitionScreen.asFragment() : null;
    Fragment errorFragment = this.errorScreen != null ? this.errorScreen.asFragment() : null;
    Fragment visibleFragment = this.navigator.fragmentStack.getCurrentFragment();

    // If the response screen is already on top, no fragment transaction happens, but the state
    // reset below still runs.
    if (!responseScreen.equals(visibleFragment)) {
      FragmentActivity activity = visibleFragment != null ? visibleFragment.getActivity() : null;
      // Skip showing the response while the visible fragment's activity is gone.
      if (visibleFragment == null || (activity != null && !activity.isDestroyed())) {
        // It is also skipped when a visible fragment has no activity at all; only a null visible
        // fragment or a live activity lets it through.
        Fragment responseFragment = responseScreen.asFragment();
        Parcelable value = this.arguments.getParcelable("navigation_transition_params");
        NavigationTransitionParams transitionParams =
            value instanceof NavigationTransitionParams ? (NavigationTransitionParams) value : null;
        // The placement matches startLoad. For a == 1 the response replaces whatever is in the
        // container the loading screen was added to. For a == 3 it replaces the contents of a
        // different container view. Otherwise replaceFragment swaps in the response and also takes
        // the loading and error fragments.
        switch (transitionParams == null ? 0 : transitionParams.a) {
          case 1:
            {
              Activity hostActivity = this.navigator.activityHolder.activity;
              Optional container =
                  Optional.ofNullable(
                      hostActivity == null
                          ? null
                          : (ViewGroup) hostActivity.findViewById(2131428474));
              if (container.isPresent()) {
                container = Optional.ofNullable(((ViewGroup) container.get()).getId());
              }
              container.ifPresent(
                  id ->
                      this.navigator.fragmentStack.replaceInContainer(
                          (Integer) id, responseFragment));
              break;
            }
          case 3:
            {
              Activity hostActivity = this.navigator.activityHolder.activity;
              Optional container =
                  Optional.ofNullable(
                      hostActivity == null
                          ? null
                          : (ViewGroup) hostActivity.findViewById(2131428934));
              if (container.isPresent()) {
                container = Optional.ofNullable(((ViewGroup) container.get()).getId());
              }
              container.ifPresent(
                  id ->
                      this.navigator.fragmentStack.replaceInContainer(
                          (Integer) id, responseFragment));
              break;
            }
          default:
            this.navigator.replaceFragment(
                responseFragment, transitionFragment, errorFragment, false);
            break;
        }
      }
    }

    // The reset runs whether or not a transaction happened, so the next startLoad creates a fresh
    // loading screen.
    this.transitionScreen = null;
    this.errorScreen = null;
    this.inProgress = false;
    // finishUpdate runs after the fields are cleared, and then the final event 5 is posted.
    finishUpdate();

    Object renderedEvent = createLoggingEvent(5);
    renderedEvent.getClass().getSimpleName();
    EventBus renderDispatcher = this.navigator.eventBus;
    renderDispatcher.prepareEvent(renderedEvent);
    renderDispatcher.post(
        TaskWrapper.wrap(
            new EventDispatcher(renderDispatcher, EventBus.defaultKey, renderedEvent)),
        false);
  }

  /** Handles processing for the final response. */
  protected abstract void handleResponse(
      ResponseData responseData, boolean autoRefresh, Bundle arguments);

  /** Called after the response has been handled and its screen shown. */
  protected abstract void finishUpdate();

  /** Shows the error screen for an error that occurred while loading the endpoint. */
  private void updateForError(Throwable throwable) {
    ControllerHolder handler = this.navigationManager;
    // When isVisible() is false, this handler removes itself from the registry's controllers
    // before the error is shown.
    if (!isVisible()) {
      handler.controllerRegistry.controllers.remove(this);
    }

    // A new error screen is created for each error, wrapping the throwable in an UnpluggedError,
    // and this handler is registered as its retry listener.
    this.errorScreen = createErrorScreen(new UnpluggedError(throwable));
    this.errorScreen.setRetryListener(this);

    // The check is by reference: when the response screen is this same object, the error is shown
    // in place; otherwise the error fragment replaces the loading fragment, or null if there is
    // none.
    if (this.errorScreen == getResponseScreen()) {
      this.errorScreen.showError(throwable, null);
    } else {
      Fragment transitionFragment =
          this.transitionScreen != null ? this.transitionScreen.asFragment() : null;
      this.navigator.replaceFragment(
          this.errorScreen.asFragment(), transitionFragment, null, false);
    }

    // errorScreen is kept for onRetry and isCurrentFragment, while the loading screen is dropped
    // so a later startLoad builds a new one.
    this.transitionScreen = null;
    this.inProgress = false;
  }

  /** Handles a response, either as a timed continuation or as the final response. */
  protected final void onResponse(EndpointResponse response) {
    // A continuation swaps a freshly built response screen in for the existing one, reusing that
    // screen's request context and arguments (or an empty Bundle). It does not call
    // handleResponse, clear state or post events.
    if (response.isContinuation()) {
      ResponseData responseData = (ResponseData) response.getResponse();
      TabFragment responseScreen = getResponseScreen();
      if (responseScreen == null) {
        logger
            .e()
            .withInjectedLogSite(
                "com/google/android/apps/youtube/unplugged/navigation/navigationmanager/"
                    + "BaseEndpointHandler",
                "onTimedContinuationElapsed",
                273,
                "BaseEndpointHandler.java")
            .log("Cannot process timed continuation. No previous response screen was found.");
      } else {
        Fragment fragment = responseScreen.asFragment();
        Bundle arguments =
            fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        // When the factory returns null, the Optional is empty and the existing screen stays in
        // place.
        Optional<TabFragment> responseFragment =
            Optional.ofNullable(
                screenFactory.createRequestModel(
                    responseData, responseScreen.getRequestContext(), arguments));
        responseFragment.ifPresent(
            fragment2 -> {
              Fragment fragment1 = fragment2.asFragment();
              this.navigator.fragmentStack.replace(responseScreen.asFragment(), fragment1);
            });
      }
    } else {
      // Only a final response takes the full path: handleResponse, screen swap, state reset and
      // events 2 and 5.
      ResponseData responseData = (ResponseData) response.getResponse();
      onResponse(responseData);
    }
  }

  /**
   * Notifies that the screen is no longer in focus. Cancels the pending request
   * and remembers an interrupted load so it can be refreshed when the screen
   * comes back into focus.
   */
  @Override
  public final void detach(Fragment fragment) {
    // Any detach during a load marks a refresh as pending, even for a fragment that is not this
    // endpoint's own.
    if (this.inProgress) {
      this.refreshPending = true;
      this.inProgress = false;
    }

    if (isCurrentFragment(fragment)) {
      // The request is disposed only when the detached fragment is one of this endpoint's screens.
      Disposable pendingRequest = getPendingRequest();
      if (pendingRequest != null) {
        // DisposableHelper.dispose works on an AtomicReference, hence the cast of the pending
        // request.
        DisposableHelper.dispose((AtomicReference) pendingRequest);
      }
    }
  }

  /**
   * Notifies that the screen has come into focus. Refreshes the screen if a
   * load was interrupted while it was out of focus.
   */
  @Override
  public final void attach(Fragment fragment) {
    // The flag is cleared before notifyVisibility, so the refresh runs at most once per
    // interruption. notifyVisibility then checks attachment and ownership again before calling
    // refresh(false).
    if (this.refreshPending && isCurrentFragment(fragment)) {
      this.refreshPending = false;
      notifyVisibility(fragment, false);
    }
  }

  /**
   * Returns whether the fragment is one of this endpoint's screens, cancelling
   * the pending request if it is.
   */
  @Override
  public final boolean isAttachedTo(Fragment fragment) {
    // Unlike detach, this leaves the flags alone; it only disposes the pending request when the
    // fragment matches.
    boolean isVisible = isCurrentFragment(fragment);
    if (isVisible) {
      Disposable pendingRequest = getPendingRequest();
      if (pendingRequest != null) {
        DisposableHelper.dispose((AtomicReference) pendingRequest);
      }
    }
    return isVisible;
  }

  /** Returns whether the fragment is one of the screens of this endpoint. */
  private final boolean isCurrentFragment(Fragment fragment) {
    // Screens that do not exist give null, which never equals a non-null fragment, so only present
    // screens can match; the fragment passed in must itself be non-null.
    Fragment errorFragment = this.errorScreen != null ? this.errorScreen.asFragment() : null;
    Fragment loadingFragment =
        this.transitionScreen != null ? this.transitionScreen.asFragment() : null;
    TabFragment responseScreen = getResponseScreen();
    Fragment responseFragment = responseScreen != null ? responseScreen.asFragment() : null;
    return fragment.equals(errorFragment)
        || fragment.equals(loadingFragment)
        || fragment.equals(responseFragment)
        || fragment.equals(this.currentFragment);
  }
}

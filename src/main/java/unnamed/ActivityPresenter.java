/*
 * Connects MainActivity's lifecycle to the loads of a StartupGuideController. attach takes
 * lifecycleObserver off any previous view and disposes the old subscription, then registers the
 * observer with the new view. If that view is already at least STARTED, attach also subscribes
 * resultObserver to the data source's load stream, observed on the default scheduler. handleEvent
 * passes events to the data source; when an event asks for a location, it first publishes start
 * and location events through the tag manager. setBinding gives the startup guide info to the
 * bound account menu and refreshes it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.view.View;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

/** The implementation of {@link ActivityPresenterContract}. */
public final class ActivityPresenter implements ActivityPresenterContract {

  public final PresenterLifecycleObserver lifecycleObserver = new LifecycleObserver2(this);
  public ValueConsumer binding;
  public final StartupGuideController dataSource;
  /**
   * Built in the constructor from three fixed step instances; setBinding hands this same object to
   * each non-null binding.
   */
  public StartupGuideInfo controller;
  public Disposable disposable;
  /**
   * The same subscriber instance is used for every subscription that attach makes.
   */
  public final LoadResultObserver resultObserver = new LoadResultObserver(this);
  public final TagManagerSource tagManager;
  public MainView view;

  public ActivityPresenter(StartupGuideController dataSource, TagManagerSource tagManager) {
    this.controller =
        new StartupGuideInfoImpl(
            BaseNamedStep.INSTANCE,
            EmptyStepSubclassB.INSTANCE,
            EmptyStepSubclassC.INSTANCE
        );
    this.dataSource = dataSource;
    this.tagManager = tagManager;
  }

  @Override
  public final boolean isAvailable() {
    return dataSource.hasPendingRequest();
  }

  @Override
  public final void onViewClicked(View view) {
    dataSource.attachView(view);
  }

  @Override
  public final void handleEvent(PresenterEvent event) {
    // Only events with fetchLocation set go through the tag manager. The cast assumes every event
    // is an AutoStartupRequestInfo and throws ClassCastException otherwise.
    if (((AutoStartupRequestInfo) event).fetchLocation) {
      TagManagerSource tagManager = this.tagManager;
      LoadTask task = new LoadTask(this, event);
      // Reset before the start event is published; the task holds this presenter and the event for
      // the location path.
      tagManager.completed = false;
      EmptyStepSubclassA startEvent = new EmptyStepSubclassA(0);
      Class<?> startEventClass = startEvent.getClass();
      Object startScope = EventPublisher.defaultScope;
      startEventClass.getSimpleName();
      EventPublisher publisher = tagManager.eventPublisher;
      publisher.checkEvent(startEvent);
      EventHandler handler = publisher.handler;
      publisher.dispatch(
          TaskWrapper.wrap(new PublishRunnable(publisher, startScope, startEvent)), false);
      // With location disabled, a LocationInput is published and the event is bound at once.
      // Otherwise the location request starts with EmptyNavigation wrapping the tag manager and
      // the task, and nothing is bound here.
      if (!tagManager.locationSource.isEnabled()) {
        EventPublisher locationPublisher = tagManager.eventPublisher;
        LocationInput locationInput = new LocationInput(2);
        Class<?> locationInputClass = locationInput.getClass();
        Object locationScope = EventPublisher.defaultScope;
        locationInputClass.getSimpleName();
        locationPublisher.checkEvent(locationInput);
        EventHandler locationHandler = locationPublisher.handler;
        locationPublisher.dispatch(
            TaskWrapper.wrap(new PublishRunnable(locationPublisher, locationScope, locationInput)),
            false);
        ActivityPresenter presenter = task.presenter;
        PresenterEvent taskEvent = task.event;
        presenter.dataSource.bindRequestInfo(taskEvent);
      } else {
        tagManager.locationSource.request(
            new EmptyNavigation(tagManager, task),
            Timeouts.DEFAULT,
            false
        );
      }
    } else {
      this.dataSource.bindRequestInfo(event);
    }
  }

  @Override
  public final void setBinding(ValueConsumer binding) {
    this.binding = binding;
    // A null binding is stored but causes no refresh; a non-null one must be a ResultConsumer4.
    if (binding != null) {
      StartupGuideInfo startupGuideInfo =
          this.controller;
      AccountMenuController accountMenuController =
          ((ResultConsumer4) binding).owner;
      accountMenuController.settingsModel = startupGuideInfo;
      accountMenuController.refresh();
    }
  }

  @Override
  public final void attach(MainView view) {
    // The previous view is detached first, so its registry stops notifying lifecycleObserver and
    // any current subscription is disposed.
    if (this.view != null) {
      MainActivity mainActivity = (MainActivity) this.view;
      // MainActivity's registry is created lazily, so each read of it in this method checks for
      // null first.
      if (mainActivity.lifecycle == null) {
        mainActivity.lifecycle = new ActivityStateRegistry(mainActivity);
      }
      StateRegistry registry = mainActivity.lifecycle;
      PresenterLifecycleObserver lifecycleObserver = this.lifecycleObserver;
      registry.checkThread("removeObserver");
      registry.foregroundNotificationProvider.remove(lifecycleObserver);
      if (this.disposable != null) {
        this.disposable.dispose();
      }
    }
    this.view = view;
    MainActivity mainActivity2 = (MainActivity) this.view;
    if (mainActivity2.lifecycle == null) {
      mainActivity2.lifecycle = new ActivityStateRegistry(mainActivity2);
    }
    StateRegistry registry2 = mainActivity2.lifecycle;
    PresenterLifecycleObserver lifecycleObserver2 = this.lifecycleObserver;
    registry2.addObserver(lifecycleObserver2);
    MainActivity mainActivity3 = (MainActivity) this.view;
    if (mainActivity3.lifecycle == null) {
      mainActivity3.lifecycle =
          new ActivityStateRegistry(mainActivity3);
    }
    // Subscribes only when the view is STARTED or RESUMED; in any earlier state, attach makes no
    // subscription.
    if (mainActivity3.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
      EventStream source = this.dataSource.getLoadFuture();
      TaskScheduler scheduler = SchedulerHolder.defaultScheduler;
      if (scheduler == null) {
        throw new NullPointerException("scheduler == null");
      }
      StreamHook schedulerHook = SchedulerHooks.schedulerHook;
      int bufferSize = BufferDefaults.bufferSize;
      bvnd.a(bufferSize, "bufferSize");
      // Load results are delivered through the default scheduler, buffered up to the default
      // buffer size.
      EventStream observed = new ObserveOnStream(source, scheduler, bufferSize);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      LoadResultObserver observer = this.resultObserver;
      try {
        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
        observed.subscribeInternal(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
  }
}

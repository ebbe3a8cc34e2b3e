/*
 * Contract for a host that exposes a load future, a default theme request, a current
 * UnpluggedDarkThemeMobileType state and an observable. It accepts requests and endpoints along
 * with an interaction logger, and registers ActivityObserverHolder instances;
 * LifecycleObserverImpl calls attachObserver when an activity is destroyed.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ToastPresenterHost {
    ListenableFuture getLoadFuture();
    ThemeRequest provideDefault();
    UnpluggedDarkThemeMobileType getSubject();
    bvkf getObservable();
    void attachObserver(ActivityObserverHolder activityObserverHolder);
    void sendRequest(SettingsResponse loggingPayload, InteractionLogger parent);
    void sendEndpoint(Command command, InteractionLogger interactionLogger2);
    void reset();
    void setState(UnpluggedDarkThemeMobileType configFlags);
    void detachObserver(ActivityObserverHolder activityObserverHolder);
    boolean isActive();
}

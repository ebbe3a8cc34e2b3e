/*
 * Starts a load by passing its stored presenter event to the presenter data source's
 * bindRequestInfo.
 */
package unnamed;

public final class LoadTask implements Runnable {
    public final ActivityPresenter owner;
    public final PresenterEvent request;

    public LoadTask(ActivityPresenter activityPresenter, PresenterEvent presentServicesState1) {
        owner = activityPresenter;
        request = presentServicesState1;
    }

    @Override
    public final void run() {
        owner.dataSource.bindRequestInfo(request);
    }
}

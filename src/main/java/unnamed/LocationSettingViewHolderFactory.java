/*
 * Builds an UnpluggedLocationSettingViewHolder for a root view from four providers held by
 * LocationSettingDependencies. These supply the controller, the event bus, the location permission
 * presenter, and the command resolver reached through a DelegatingProvider's delegate. Every
 * provider is called again on each create.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

public final class LocationSettingViewHolderFactory implements ViewHolderFactory2 {
    public final LocationSettingDependencies factory;

    public LocationSettingViewHolderFactory(LocationSettingDependencies factory) {
        this.factory = factory;
    }

    @Override
    public final ViewHolderBase create(View root, ViewHolderFactoryArgs args) {
        if (root == null) {
            throw new NullPointerException();
        }
        LocationSettingDependencies factory = this.factory;
        Provider a = factory.eventBusProvider;
        // The controller is passed on without a null check. A null event bus, presenter or
        // resolver makes create throw NullPointerException.
        Object b = factory.controllerProvider.get();
        EventBus eventBus = (EventBus) a.get();
        if (eventBus == null) {
            throw new NullPointerException();
        }
        LocationPermissionPresenter locationPermissionPresenter = (LocationPermissionPresenter) factory.presenterProvider.get();
        if (locationPermissionPresenter == null) {
            throw new NullPointerException();
        }
        InjectProvider delegate = ((DelegatingProvider) factory.holderProvider).delegate;
        // An unassigned delegate is a wiring error, reported as IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandResolver commandResolver = (CommandResolver) delegate.get();
        if (commandResolver == null) {
            throw new NullPointerException();
        }
        return new UnpluggedLocationSettingViewHolder(root, args, (ViewHolderController) b, eventBus, locationPermissionPresenter, commandResolver);
    }
}

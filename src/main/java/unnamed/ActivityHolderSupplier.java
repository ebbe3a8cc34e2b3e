/*
 * Supplies a new TabbedPagerView built on the Activity that the controller's activity component
 * holds, and fails fast when that activity is null.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

public final class ActivityHolderSupplier implements Supplier {
    public final PanelController controller;

    public ActivityHolderSupplier(PanelController panelController) {
        this.controller = panelController;
    }

    @Override
    public final Object get() {
        PanelController panelController = this.controller;
        panelController.getContext();
        panelController.itemPresenterFactoryProvider.create(panelController.requestSender, panelController.interactionLogger, panelController);
        // The activity is reached through a SingletonFactory wrapping an InstanceHolder, and is
        // read straight from its value field; either cast throws ClassCastException if the module
        // holds another type.
        SingletonFactory owner = (SingletonFactory) panelController.activityComponent.activityModule.activityFactory;
        Activity activity = (Activity) ((InstanceHolder) owner.instanceFactory).value;
        // A null activity raises IllegalStateException instead of building a view with no host.
        if (activity != null) {
            return new TabbedPagerView(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}

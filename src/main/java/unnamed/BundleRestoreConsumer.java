/*
 * Restores a panel's UUID from a saved Bundle. When a string is stored under "uuid_state_key", it
 * is passed to UuidRestoreConsumer for the same controller. The controller's state holder must
 * already be present, or accept throws before it reads the bundle.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BundleRestoreConsumer implements Consumer {
    public final EngagementPanelController controller;

    public BundleRestoreConsumer(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        EngagementPanelController engagementPanelController = this.controller;
        // The state store has to exist because UuidRestoreConsumer calls stateHolder.get() without
        // checking it.
        if (engagementPanelController.stateHolder.isPresent()) {
            Optional ofNullable = Optional.ofNullable(bundle.getString("uuid_state_key"));
            UuidRestoreConsumer uuidRestoreConsumer = new UuidRestoreConsumer(engagementPanelController);
            // A bundle without the key restores nothing and returns quietly.
            if (ofNullable.isPresent()) {
                uuidRestoreConsumer.accept(ofNullable.get());
            }
            return;
        }
        throw new IllegalStateException();
    }
}

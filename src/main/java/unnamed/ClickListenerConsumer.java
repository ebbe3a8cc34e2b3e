/*
 * Makes the overlay controller the click listener of each view passed in, so it can run over a
 * collection of controls.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ClickListenerConsumer implements Consumer {
    public final UnpluggedPlayerControlsOverlayImpl controller;
    public ClickListenerConsumer(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object targetView) {
        ((View) targetView).setOnClickListener(this.controller);
    }

    /**
     * Chains another consumer after this one through the desugared default andThen.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

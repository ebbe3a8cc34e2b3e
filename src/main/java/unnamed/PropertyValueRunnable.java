/*
 * Main-thread task that sets one Litho DynamicValue to a value captured at creation, as scheduled
 * by DirectUpdateController.updateValues.
 */
package unnamed;

import com.facebook.litho.DynamicValue;

public final class PropertyValueRunnable implements Runnable {
    public final DynamicValue listener;
    public final Object value;

    public PropertyValueRunnable(DynamicValue listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = DirectUpdateDataStore.initMarker;
        this.listener.set(this.value);
        ElementsTracer elementsTracer = TracerHolder.tracer;
    }
}

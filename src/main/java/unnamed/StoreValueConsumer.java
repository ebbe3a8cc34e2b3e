/*
 * Consumer that stores the string it receives in a VideoStageEventTriggerAdapter's videoIds map,
 * keyed by the label of the trigger it was built with. andThen delegates to the desugared default
 * implementation.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class StoreValueConsumer implements Consumer {
    public final VideoStageEventTriggerAdapter adapter;
    public final MainMessage trigger;

    public StoreValueConsumer(VideoStageEventTriggerAdapter adapter, MainMessage trigger) {
        this.adapter = adapter;  
        this.trigger = trigger;
    }


    @Override 
    public final void accept(Object obj) {
        Map videoIds = adapter.videoIds;
        MainMessage message = this.trigger;
        // A value that is not a String throws ClassCastException here. A later value for the same
        // label replaces the earlier one.
        String str = (String) obj;


        videoIds.put(message.label, str); // Store the new value in the adapter's map.
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * J42, the DVR picker's dismiss command: handleWith posts to the bus, in this order, a ValueHolder
 * carrying the UnpluggedDismissDvrPickerCommand type name and then a BooleanHolder(false); a null
 * bus fails at construction, not on the first command.
 */
public class DvrPickerDismissCommandRegistrarTest {
    @Test
    public void theDismissCommandPostsTheTypeNameThenFalse() {
        EventBus bus = EventBusTest.newBus();
        List<Object> received = new ArrayList<>();
        EventHandler recorder = new EventHandler() {
            @Override
            public void handle(Object event) {
                received.add(event);
            }

            @Override
            public boolean isEager() {
                return false;
            }
        };
        bus.register(received, ValueHolder.class, EventBus.defaultKey, recorder);
        bus.register(received, BooleanHolder.class, EventBus.defaultKey, recorder);

        new DvrPickerDismissCommandRegistrar(bus).handleWith(null, null);

        assertEquals(2, received.size());
        assertEquals(
                "com.google.protos.youtube.api.innertube.UnpluggedDismissDvrPickerCommandOuterClass.UnpluggedDismissDvrPickerCommand",
                ((ValueHolder) received.get(0)).value);
        assertFalse(((BooleanHolder) received.get(1)).enabled);

        assertThrows(NullPointerException.class, () -> new DvrPickerDismissCommandRegistrar(null));
    }
}

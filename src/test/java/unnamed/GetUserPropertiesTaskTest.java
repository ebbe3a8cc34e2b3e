package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/**
 * Analytics user-property query (J119) through the measurement client stand-in, which binds no
 * service: the task drops the query, hands its waiter an empty list (never null) and wakes it.
 */
public class GetUserPropertiesTaskTest {
    @Test
    public void notConnectedWakesTheWaiterWithAnEmptyList() throws Exception {
        AppComponents4 app = new AppComponents4();
        app.logger = new LoggerHolder3();
        MeasurementServiceClient client = new MeasurementServiceClient();
        client.app = app;
        AtomicReference result = new AtomicReference();
        Thread waiter = new Thread(() -> {
            synchronized (result) {
                try {
                    result.wait(10_000);
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
        new GetUserPropertiesTask(client, result, "name", "origin", null, true).run();
        waiter.join(2_000);
        assertFalse("waiter still waiting", waiter.isAlive());
        assertSame(Collections.EMPTY_LIST, result.get());
    }
}

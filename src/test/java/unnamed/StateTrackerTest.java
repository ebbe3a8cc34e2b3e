package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The activity tracker's stamp is the time the event context measures "time since last activity"
 * from: ClientEventFactory (and the heartbeat's session length) subtract it from the clock's elapsed
 * realtime, so right after an interaction the context must carry a small, non-negative gap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateTrackerTest {
    @Test
    public void theContextRightAfterAnInteractionCarriesASmallGap() {
        Clock3 clock = new Clock3() {};
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class[] {FlagBuffer.class}, (proxy, method, args) -> true);
        StateTracker tracker = new StateTracker(clock, flags, Runnable::run);
        tracker.setState(EventType.USER_INTERACTION);

        EventContextBuilder context = new EventContextBuilder();
        context.identityId = "identity";
        context.initializedFlags = 12;
        ImmutableEventContext built = (ImmutableEventContext) new ClientEventFactory(clock, null, null, () -> tracker)
                .finishEvent(context, AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);

        assertTrue(String.valueOf(built.lastActivityMs), built.lastActivityMs >= 0 && built.lastActivityMs < 60_000);
    }
}

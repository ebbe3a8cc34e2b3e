/*
 * Checks that each updater returns a new prefs proto built on the one it is given. A push token is
 * set first, then the badge is incremented twice, and the final proto still carries the token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The notification-prefs updaters: each update keeps what earlier updates set. */
public class NotificationPrefsUpdateTest {
    @Test
    public void anUpdateKeepsTheFieldsEarlierUpdatesSet() {
        NotificationPrefsProto withToken =
                (NotificationPrefsProto) new SetPushToken("token").apply(NotificationPrefsProto.DEFAULT_INSTANCE);
        // The badge count starts at 0 in the default instance and goes 0 to 1 to 2.
        NotificationPrefsProto counted = (NotificationPrefsProto) new IncrementBadgeCount().apply(
                new IncrementBadgeCount().apply(withToken));

        assertEquals("token", counted.pushToken);
        assertEquals(2, counted.badgeCount);
        // The intermediate proto still reads 0 after both increments, so apply never changed its
        // argument.
        assertEquals(0, withToken.badgeCount);
        assertNotEquals(withToken, counted);
    }
}

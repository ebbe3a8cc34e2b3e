package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J67, the "ypc/review_recurrence_update" body: the recurrences go in as given, a recurrence type
 * other than the default 1 is sent minus one with its presence bit 2, and an empty comment is left out
 * (bit 8 only for a non-empty one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewRecurrenceUpdateRequestTest {

    @Test
    public void typeIsSentMinusOneAndAnEmptyCommentIsLeftOut() {
        ReviewRecurrenceUpdateRequest request = new ReviewRecurrenceUpdateRequest(null, null);
        request.recurrences = Arrays.asList("monthly");
        request.comment = "";
        RecurrenceUpdateMessage body = (RecurrenceUpdateMessage) request.getRequestBody().build();
        assertEquals(Arrays.asList("monthly"), body.recurrences);
        assertEquals(0, body.bitField0);

        request.recurrenceType = 3;
        request.comment = "too much";
        body = (RecurrenceUpdateMessage) request.getRequestBody().build();
        assertEquals(2, body.type);
        assertEquals("too much", body.comment);
        assertEquals(2 | 8, body.bitField0);
    }
}

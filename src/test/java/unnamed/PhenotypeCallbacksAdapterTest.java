package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J120, experiment sync: a reply with a success code completes the task with what came (none
 * here, so the caller keeps its defaults); a failure code fails it with an ApiException carrying
 * the status, and a later reply does not change the outcome.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhenotypeCallbacksAdapterTest {
    @Test
    public void successCompletesWithTheValueAndFailureWithTheStatus() {
        InitResult ok = new InitResult();
        new PhenotypeCallbacksAdapter(ok).onConfigurations(Status.a, null);
        assertTrue(ok.task.completed);
        assertNull(ok.task.exception);
        assertNull(ok.task.result);

        InitResult failed = new InitResult();
        PhenotypeCallbacksAdapter adapter = new PhenotypeCallbacksAdapter(failed);
        adapter.onConfigurations(Status.d, null);
        adapter.onConfigurations(new Status(8, "late", null, null), null);
        assertTrue(failed.task.completed);
        assertEquals(ApiException.class, failed.task.exception.getClass());
        assertSame(Status.d, ((ApiException) failed.task.exception).status);
    }
}

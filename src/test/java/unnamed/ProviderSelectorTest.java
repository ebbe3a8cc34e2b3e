/*
 * Builds one ProviderContainer over four EventProvider instances told apart by their version
 * strings. It checks, by identity, which one ProviderSelector.call returns for each type and that
 * types outside the range throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import org.junit.Test;

/**
 * The task that fetches one of the container's four event providers: types are offset by one, so
 * 2 to 5 select the first to fourth provider, and type 1 or anything past 5 is rejected.
 */
public class ProviderSelectorTest {
    /**
     * Only the version string differs between instances; the futures are null because these tests
     * compare identity only.
     */
    private static EventProvider provider(String version) {
        return new EventProvider() {
            @Override public ListenableFuture query(Context context) { return null; }
            @Override public ListenableFuture warmUp() { return null; }
            @Override public String getVersion() { return version; }
            @Override public ListenableFuture click(Context context, String searchTerm) { return null; }
        };
    }

    private final EventProvider first = provider("1");
    private final EventProvider second = provider("2");
    private final EventProvider third = provider("3");
    private final EventProvider fourth = provider("4");
    /**
     * Each supplier returns the same instance every time, so assertSame can match the result; the
     * config is the default instance and the last two arguments are null.
     */
    private final ProviderContainer container = new ProviderContainer(
            () -> first, () -> second, () -> third, () -> fourth,
            ServiceConfig2.DEFAULT_INSTANCE, null, null);

    @Test
    public void typesTwoToFiveSelectTheFirstToFourthProvider() {
        // The provider index is the type minus two: type 2 gives index 0, the first, and type 5
        // gives index 3, the fourth.
        assertSame(first, new ProviderSelector(container, 2).call());
        assertSame(second, new ProviderSelector(container, 3).call());
        assertSame(third, new ProviderSelector(container, 4).call());
        assertSame(fourth, new ProviderSelector(container, 5).call());
    }

    @Test
    public void typeOneAndTypesPastFiveAreRejected() {
        // 0 and 1 lie below the range and 6 above it, and all three throw rather than return null.
        assertThrows(IllegalArgumentException.class, () -> new ProviderSelector(container, 1).call());
        assertThrows(IllegalArgumentException.class, () -> new ProviderSelector(container, 6).call());
        assertThrows(IllegalArgumentException.class, () -> new ProviderSelector(container, 0).call());
    }
}

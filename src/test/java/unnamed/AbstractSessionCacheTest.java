/*
 * Checks which cache keys InnerTubeSessionCache passes to ResponseCache.invalidate after populate
 * and onIdsChanged. The response cache is a proxy that records each invalidated key in order and
 * returns null for every call. Request settings are anonymous subclasses with a fixed cache key
 * and mode and a validate that does nothing. Entries are IdentityEntry objects carrying a state
 * and an id. Trace flags are set per test through the static TraceFlagsHolder and cleared after
 * each test, so a flag cannot carry into the next one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The request session cache: entries are kept per cache key (not for an empty
 * key, an empty collection or mode 1); when client ids change, every key holding an entry in state
 * 2 with a changed id is dropped and invalidated in the response cache, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractSessionCacheTest {
    /**
     * Invalidated keys in call order; a repeated invalidation would show up as a duplicate entry.
     */
    private final List<String> invalidated = new ArrayList<>();
    private final ResponseCache responseCache = (ResponseCache) Proxy.newProxyInstance(
            ResponseCache.class.getClassLoader(), new Class<?>[] {ResponseCache.class},
            (proxy, method, args) -> {
                if (method.getName().equals("invalidate")) {
                    invalidated.add((String) args[0]);
                }
                return null;
            });
    private final InnerTubeSessionCache cache = new InnerTubeSessionCache(responseCache);

    /**
     * Only the cache key and the mode (the fourth constructor argument) vary; every other setting
     * is fixed or empty.
     */
    private static InnerTubeRequestSettings settings(String key, int mode) {
        return new InnerTubeRequestSettings("path", null, null, mode, false, Optional.empty(), null, null, false, 1) {
            @Override public String getCacheKey() { return key; }
            @Override public void validate() {}
        };
    }

    private static IdentityEntry entry(int state, Object id) {
        IdentityEntry e = new IdentityEntry();
        e.state = state;
        e.id = id;
        return e;
    }

    @Test
    public void onlyKeysWithAChangedIdInStateTwoAreInvalidatedOnce() {
        // k1 holds an entry in state 2 with id x, so a change of x invalidates it. k2 has no state
        // 2 entry, and k3's state 2 entry has id y.
        cache.populate(settings("k1", 3), Arrays.asList(entry(0, "x"), entry(2, "x")));
        cache.populate(settings("k2", 3), Arrays.asList(entry(1, "x"), entry(0, "x")));
        cache.populate(settings("k3", 3), Collections.singletonList(entry(2, "y")));
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(Collections.singletonList("k1"), invalidated);

        // The first call dropped k1, so the same change again invalidates nothing.
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(1, invalidated.size());
        // Only k3 still holds a state 2 entry, and y now matches it, so k3 is appended after k1.
        cache.onIdsChanged(Arrays.asList("x", "y"));
        assertEquals(Arrays.asList("k1", "k3"), invalidated);
    }

    @Test
    public void emptyKeyEmptyEntriesOrModeOneStoreNothing() {
        cache.populate(settings("", 3), Collections.singletonList(entry(2, "x")));
        cache.populate(settings("mode1", 1), Collections.singletonList(entry(2, "x")));
        // An entry stored here is removed by the empty populate on the next line, so "cleared" is
        // never invalidated.
        cache.populate(settings("cleared", 3), Collections.singletonList(entry(2, "x")));
        cache.populate(settings("cleared", 3), Collections.emptyList());
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(Collections.emptyList(), invalidated);
    }

    @After
    public void clearFlags() {
        TraceFlagsHolder.flags = null;
    }

    /**
     * A flag buffer whose has returns true only for the given flag value.
     */
    private static FlagBuffer flagsHolding(int flag) {
        return (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class<?>[] {FlagBuffer.class},
                (proxy, method, args) -> method.getName().equals("has") ? args[0].equals(flag) : null);
    }

    @Test
    public void whileTheStartupFlagIsSetEntriesAreNotKeptAndAStoredKeyIsCleared() {
        TraceFlagsHolder.flags = flagsHolding(1);
        cache.populate(settings("k1", 3), Collections.singletonList(entry(2, "x")));
        // With this flag set, populating k1 removes the entry stored just before, and k2 is not
        // stored. As a result, the change of x below invalidates nothing.
        TraceFlagsHolder.flags = flagsHolding(1073840113);
        cache.populate(settings("k1", 3), Collections.singletonList(entry(2, "x")));
        cache.populate(settings("k2", 3), Collections.singletonList(entry(2, "x")));
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(Collections.emptyList(), invalidated);

        // Once has no longer returns true for that flag, entries are stored again and k3 is
        // invalidated.
        TraceFlagsHolder.flags = flagsHolding(1);
        cache.populate(settings("k3", 3), Collections.singletonList(entry(2, "x")));
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(Collections.singletonList("k3"), invalidated);
    }

    @Test
    public void entriesInAStateOutsideZeroToTwoNeverInvalidate() {
        // States 3 and -1 lie outside 0 to 2; even with the matching id x, neither entry is
        // invalidated.
        cache.populate(settings("k1", 3), Arrays.asList(entry(3, "x"), entry(-1, "x")));
        cache.onIdsChanged(Collections.singleton("x"));
        assertEquals(Collections.emptyList(), invalidated);
    }
}

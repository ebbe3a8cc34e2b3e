/*
 * Builds DefaultAccountIdResolver from providers and java.lang.reflect.Proxy stubs. Each stub
 * answers by method name or returns one fixed value. The test checks the blocking lookups over a
 * stored AccountData map and the future-based lookups over a list of account records. The
 * TikTokBridge stubs record every identity handed to them in switched, and the list resolver's
 * stub also records the trace span active at that moment. Executors are direct, so futures
 * complete on the test thread. Further tests cover how the migration flag changes provider reuse
 * and which span the async steps run in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ExecutionException;
import com.google.protobuf.MapFieldLite;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import org.junit.Test;

/**
 * J50/J52, resolving the account id of an identity: the signed-out identity (empty data sync id)
 * resolves to the "pseudonymous" account, a signed-in one by its persona and data sync id; when its
 * stored account is not enabled the resolver enables it through the identity switch,
 * while a store failure is rethrown without switching.
 */
public class DefaultAccountIdResolverTest {
    /**
     * The handler receives the proxy, the Method and the argument array; the stubs below switch on
     * m.getName() and read arguments from a[0].
     */
    private static <T> T proxy(Class<T> type, InvocationHandler answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, answer));
    }

    /**
     * Only getDataSyncId and isPseudonymous get specific answers, and every other method returns
     * Boolean.FALSE. A caller invoking a method with a non-boolean return type on this stub would
     * get a ClassCastException.
     */
    private static Identity identity(String dataSyncId, boolean pseudonymous) {
        return proxy(Identity.class, (p, m, a) -> m.getName().equals("getDataSyncId") ? dataSyncId
                : m.getName().equals("isPseudonymous") ? pseudonymous : Boolean.FALSE);
    }

    /**
     * JUnit creates a fresh instance for each test, so switched starts empty in every test.
     */
    private final List<Identity> switched = new ArrayList<>();
    /**
     * The store proxy reads this field at call time, not when the proxy is built, so a test may
     * set it before or after creating the resolver.
     */
    private ListenableFuture<AccountData> stored;

    private DefaultAccountIdResolver resolver() {
        SessionSource<AccountData> store = proxy(SessionSource.class, (p, m, a) -> stored);
        // The bridge takes its first argument as the identity to switch and always answers account
        // 99. A result of 99 therefore shows that the enable path ran.
        TikTokBridge bridge = proxy(TikTokBridge.class, (p, m, a) -> {
            switched.add((Identity) a[0]);
            return Futures.immediateFuture(new AutoValue_AccountId(99));
        });
        // The second provider yields null, so these lookups reach accounts only through
        // CachingAccountLookup. The FlagBuffer proxy answers false to every call.
        return new DefaultAccountIdResolver(MoreExecutors::directExecutor, () -> null,
                () -> new CachingAccountLookup(null, store), () -> bridge, proxy(FlagBuffer.class, (p, m, a) -> false));
    }

    @Test
    public void identitiesResolveByPersonaAndADisabledAccountIsEnabled() {
        AccountData data = (AccountData) new AccountDataBuilder().build();
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        // The last argument is 1 for the two entries that resolve directly, 5 and 6, and 2 for the
        // entry whose identity gets switched, 7.
        data.d.put(1, CachingAccountLookupTest.entry(5, "pseudonymous", "pseudonymous", 1));
        // The persona is taken from IdentityHelper rather than written by hand, so the stored
        // entries carry exactly the persona the helper derives for this identity.
        String direct = IdentityHelper.getPersona(identity("ds1", false));
        data.d.put(2, CachingAccountLookupTest.entry(6, direct, "ds1", 1));
        data.d.put(3, CachingAccountLookupTest.entry(7, direct, "ds2", 2));
        stored = Futures.immediateFuture(data);
        DefaultAccountIdResolver resolver = resolver();

        assertEquals(new AutoValue_AccountId(5), resolver.getBlocking(identity("", true)));
        assertEquals(new AutoValue_AccountId(6), resolver.getBlockingWithAutomaticEnable(identity("ds1", false), null));
        assertTrue(switched.isEmpty());
        Identity disabled = identity("ds2", false);
        // The ds2 entry sends the lookup to the bridge. Its 99 replaces the stored 7, and the
        // bridge received the very identity object passed in.
        assertEquals(new AutoValue_AccountId(99), resolver.getBlockingWithAutomaticEnable(disabled, null));
        assertEquals(1, switched.size());
        assertSame(disabled, switched.get(0));
    }

    @Test
    public void aStoreFailureIsRethrownWithoutEnabling() {
        // The failed store future surfaces as an IllegalStateException with the IOException two
        // causes down, and the catch below depends on that depth.
        stored = Futures.immediateFailedFuture(new java.io.IOException("store unreadable"));
        try {
            resolver().getBlockingWithAutomaticEnable(identity("ds1", false), null);
            fail("a store failure resolved an account");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getCause().getCause() instanceof java.io.IOException);
        }
        // The failure stops the lookup before any switch is attempted.
        assertTrue(switched.isEmpty());
    }

    /**
     * getInfo returns the record info holding userId, and every other method returns the given
     * AccountId.
     */
    private static AccountRecord record(String userId, int id) {
        AccountRecordInfo info = new AccountRecordInfo();
        info.userId = userId;
        return proxy(AccountRecord.class, (p, m, a) -> m.getName().equals("getInfo") ? info : new AutoValue_AccountId(id));
    }

    private final List<Object> spansAtSwitch = new ArrayList<>();

    /**
     * Here the list store provider is set and the CachingAccountLookup provider yields null, the
     * reverse of resolver(). The store proxy returns the given future from every method.
     */
    private DefaultAccountIdResolver listResolver(ListenableFuture<?> accounts) {
        AccountListStore lists = proxy(AccountListStore.class, (p, m, a) -> accounts);
        TikTokBridge bridge = proxy(TikTokBridge.class, (p, m, a) -> {
            switched.add((Identity) a[0]);
            spansAtSwitch.add(TraceRegistry.activeSpan());
            return Futures.immediateFuture(new AutoValue_AccountId(99));
        });
        return new DefaultAccountIdResolver(MoreExecutors::directExecutor, () -> lists, () -> null, () -> bridge,
                proxy(FlagBuffer.class, (p, m, a) -> false));
    }

    @Test
    public void asyncLookupMatchesByDataSyncIdAndEnablesAnUnlistedAccountInsideATrace() throws Exception {
        // Two records share userId "ds1", with ids 6 and 7; the assertion below expects 6, the
        // earlier one in the list.
        DefaultAccountIdResolver resolver = listResolver(Futures.immediateFuture(
                List.of(record("pseudonymous", 5), record("ds1", 6), record("ds1", 7))));

        assertEquals(new AutoValue_AccountId(5), resolver.get(identity("", true)).get());
        assertEquals(new AutoValue_AccountId(6), resolver.get(identity("ds1", false)).get());
        assertTrue(switched.isEmpty());

        Identity unlisted = identity("ds9", false);
        // "ds9" matches no record's userId, so the bridge is called exactly once and its 99
        // becomes the result.
        assertEquals(new AutoValue_AccountId(99), resolver.get(unlisted).get());
        assertEquals(List.of(unlisted), switched);
        // A non-null span recorded at the switch shows the enable step runs while some trace span
        // is active.
        assertNotNull(spansAtSwitch.get(0));
    }

    @Test
    public void anAsyncListFailureFailsTheLookupWithoutEnabling() {
        // Unlike the blocking path, the async failure reaches the caller as an ExecutionException
        // with the IOException as its direct cause.
        ListenableFuture<?> result = listResolver(Futures.immediateFailedFuture(new java.io.IOException("lists unreadable")))
                .get(identity("ds1", false));
        try {
            result.get();
            fail("a list failure resolved an account");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof java.io.IOException);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(switched.isEmpty());
    }

    @Test
    public void theMigrationFlagMakesEachLookupAskItsProviderAnew() {
        AccountData data = (AccountData) new AccountDataBuilder().build();
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        data.d.put(1, CachingAccountLookupTest.entry(5, "pseudonymous", "pseudonymous", 1));
        stored = Futures.immediateFuture(data);
        SessionSource<AccountData> store = proxy(SessionSource.class, (p, m, a) -> stored);
        int[] made = {0};
        // made counts provider calls; each call builds a new CachingAccountLookup over the same
        // store.
        Provider<Object> lookup = () -> {
            made[0]++;
            return new CachingAccountLookup(null, store);
        };
        // The FlagBuffer answers true only in the true round, and only when its first argument is
        // 1073815003.
        for (boolean flag : new boolean[] {true, false}) {
            made[0] = 0;
            DefaultAccountIdResolver resolver = new DefaultAccountIdResolver(MoreExecutors::directExecutor, () -> null, lookup,
                    () -> null, proxy(FlagBuffer.class, (p, m, a) -> flag && a[0].equals(1073815003)));
            resolver.getBlocking(identity("", true));
            resolver.getBlocking(identity("", true));
            // With the flag on, the two lookups ask the provider twice. With it off, the provider
            // is asked once for both, so the resolver reuses the first lookup.
            assertEquals(flag ? 2 : 1, made[0]);
        }
    }

    @Test
    public void anAsyncLookupRunsItsStepsInTheCallersSpanOrInAFreshRoot() throws Exception {
        List<Object> spansAtMatch = new ArrayList<>();
        // Every call on this record records the active span and returns info with userId "other",
        // so the record never matches "ds9" and the enable path always runs.
        AccountRecord matching = proxy(AccountRecord.class, (p, m, a) -> {
            spansAtMatch.add(TraceRegistry.activeSpan());
            AccountRecordInfo info = new AccountRecordInfo();
            info.userId = "other";
            return info;
        });
        DefaultAccountIdResolver resolver = listResolver(Futures.immediateFuture(List.of(matching)));
        // The thread's current span is saved so the finally block can restore it even if an
        // assertion fails.
        TraceState state = TraceRegistry.get();
        TraceSpan before = state.currentSpan;
        try {
            TraceSpan callers = RootTrace.createRoot(state);
            TraceRegistry.switchSpan(state, callers, 1);
            assertEquals(new AutoValue_AccountId(99), resolver.get(identity("ds9", false)).get());
            // Both the matching step and the switch see exactly the caller's span.
            assertSame(callers, spansAtMatch.get(0));
            assertSame(callers, spansAtSwitch.get(0));

            // With NoopTrace active, the later steps still run in a span that is neither null nor
            // NoopTrace.
            TraceRegistry.switchSpan(state, NoopTrace.INSTANCE, 1);
            resolver.get(identity("ds9", false)).get();
            assertNotNull(spansAtMatch.get(1));
            assertTrue(spansAtMatch.get(1) != NoopTrace.INSTANCE);
            assertTrue(spansAtSwitch.get(1) != NoopTrace.INSTANCE);
            assertNotNull(spansAtSwitch.get(1));
        } finally {
            TraceRegistry.switchSpan(state, before, 3);
        }
    }
}

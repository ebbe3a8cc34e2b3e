/*
 * Exercises CachingAccountLookup against SessionSource stubs that count reads and serve an
 * AccountData map of entries. findAccountId is checked for found ids, results shared between
 * calls, failures that stay cached, and how many reads reach the store. AccountCacheClearer.handle
 * drops the cached lookups. Cancelling one caller's future does not cancel the shared read.
 * fetchAccount passes straight through to the AccountService.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MapFieldLite;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * J50/J52, account id lookup for an identity: the stored account whose type and user id match is
 * found only while it is enabled; one lookup per (type, user id) is shared, a failed one stays
 * cached, and the cache clearer makes the next lookup read the store again.
 */
public class CachingAccountLookupTest {
    /**
     * The type info carries the type name and, in displayName, the user id that lookups match on.
     * In these tests an entry with state 1 is found and one with state 2 is not.
     */
    static AccountEntry entry(int id, String type, String userId, int state) {
        AccountTypeDescriptor info = (AccountTypeDescriptor) AccountTypeDescriptor.DEFAULT_INSTANCE.newBuilderForType().build();
        info.typeName = type;
        info.displayName = userId;
        AccountEntry entry = (AccountEntry) new AccountEntryBuilder().build();
        entry.id = id;
        entry.typeInfo = info;
        entry.state = state;
        return entry;
    }

    @Test
    public void anEnabledAccountIsFoundOnceAndADisabledOneFailsUntilCleared() throws Exception {
        AccountData data = (AccountData) new AccountDataBuilder().build();
        // A mutable copy lets entries be put now and replaced later while the lookup keeps reading
        // this same data object.
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        data.d.put(1, entry(7, "direct", "u1", 1));
        data.d.put(2, entry(8, "direct", "u2", 2));
        AtomicInteger reads = new AtomicInteger();
        SessionSource<AccountData> store = new SessionSource<AccountData>() {
            @Override public ListenableFuture<AccountData> read(Object options) {
                reads.incrementAndGet();
                return Futures.immediateFuture(data);
            }
            @Override public ListenableFuture<AccountData> update(com.google.common.util.concurrent.AsyncFunction f, Executor e) {
                throw new UnsupportedOperationException();
            }
        };
        CachingAccountLookup lookup = new CachingAccountLookup(null, store);

        // The first lookup reads the store; the repeated lookups for the same pair give the same
        // id object without another read, so reads stays at 1.
        assertEquals(new AutoValue_AccountId(7), lookup.findAccountId("direct", "u1").get());
        assertSame(lookup.findAccountId("direct", "u1").get(), lookup.findAccountId("direct", "u1").get());
        assertEquals(1, reads.get());
        // u2 exists but is disabled and u3 has no entry; both fail with AccountNotFoundException
        // as the cause, and each new pair costs one read, bringing reads to 3.
        for (String userId : new String[] {"u2", "u3"}) {
            try {
                lookup.findAccountId("direct", userId).get();
                fail("a disabled or unknown account was found: " + userId);
            } catch (ExecutionException expected) {
                assertTrue(expected.getCause() instanceof AccountNotFoundException);
            }
        }
        // Enabling u2 afterwards changes nothing: the failed lookup stays cached and reads stays
        // at 3.
        data.d.put(2, entry(8, "direct", "u2", 1));
        try {
            lookup.findAccountId("direct", "u2").get();
            fail("the cached failed lookup was not kept");
        } catch (ExecutionException expected) {
        }
        assertEquals(3, reads.get());
        // After the clearer runs, the lookup for u2 reads the store again (4 reads) and now finds
        // id 8.
        new AccountCacheClearer(lookup).handle();
        assertEquals(new AutoValue_AccountId(8), lookup.findAccountId("direct", "u2").get());
        assertEquals(4, reads.get());
    }

    @Test
    public void aCallerCancellingItsPendingLookupLeavesTheSharedLookupRunning() throws Exception {
        SettableFuture<AccountData> pending = SettableFuture.create();
        AtomicInteger reads = new AtomicInteger();
        SessionSource<AccountData> store = new SessionSource<AccountData>() {
            @Override public ListenableFuture<AccountData> read(Object options) {
                reads.incrementAndGet();
                return pending;
            }
            @Override public ListenableFuture<AccountData> update(com.google.common.util.concurrent.AsyncFunction f, Executor e) {
                throw new UnsupportedOperationException();
            }
        };
        CachingAccountLookup lookup = new CachingAccountLookup(null, store);

        // Each caller's future can be cancelled, yet the store's future stays uncancelled and a
        // third caller still gets the id once it completes; reads stays at 1, so all three calls
        // share one read.
        assertTrue(lookup.findAccountId("direct", "u1").cancel(true));
        assertTrue(lookup.findAccountId("direct", "u1").cancel(true));
        ListenableFuture<?> third = lookup.findAccountId("direct", "u1");
        assertFalse(pending.isCancelled());

        AccountData data = (AccountData) new AccountDataBuilder().build();
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        data.d.put(1, entry(7, "direct", "u1", 1));
        pending.set(data);
        assertEquals(new AutoValue_AccountId(7), third.get());
        assertEquals(1, reads.get());
    }

    @Test
    public void anAccountIsFetchedByIdFromTheAccountService() throws Exception {
        // The service returns the account only for an equal id; fetchAccount returns the service's
        // future itself, and the null store is never touched.
        ListenableFuture<Object> account = Futures.immediateFuture(new Object());
        AutoValue_AccountId id = new AutoValue_AccountId(7);
        AccountService service = accountId -> id.equals(accountId) ? account : null;

        assertSame(account, new CachingAccountLookup(service, null).fetchAccount(id));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MapFieldLite;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/**
 * The (account type, user id) key of the account id lookup cache: the same user id under another
 * account type is a different key, so its lookup is neither shared nor answered with the other
 * type's account.
 */
public class TypeAndUserIdTest {
    @Test
    public void theSameUserIdUnderAnotherAccountTypeIsLookedUpApart() throws Exception {
        // "Aa" and "BB" share a String hash code, so the cache must tell the keys apart by equals.
        AccountData data = (AccountData) new AccountDataBuilder().build();
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        data.d.put(1, CachingAccountLookupTest.entry(7, "Aa", "u1", 1));
        data.d.put(2, CachingAccountLookupTest.entry(8, "BB", "u1", 1));
        AtomicInteger reads = new AtomicInteger();
        SessionSource<AccountData> store = new SessionSource<AccountData>() {
            @Override public ListenableFuture<AccountData> read(Object options) {
                reads.incrementAndGet();
                return Futures.immediateFuture(data);
            }
            @Override public ListenableFuture<AccountData> update(AsyncFunction f, Executor e) {
                throw new UnsupportedOperationException();
            }
        };
        CachingAccountLookup lookup = new CachingAccountLookup(null, store);

        assertEquals(new AutoValue_AccountId(7), lookup.findAccountId("Aa", "u1").get());
        assertEquals(new AutoValue_AccountId(8), lookup.findAccountId("BB", "u1").get());
        assertEquals(new AutoValue_AccountId(7), lookup.findAccountId("Aa", "u1").get());
        assertEquals(2, reads.get());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MapFieldLite;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

/**
 * J50/J52, resolving the account id of an identity: the signed-out identity (empty data sync id)
 * resolves to the "pseudonymous" account, a signed-in one by its persona and data sync id; when its
 * stored account is missing or not enabled the resolver enables it through the identity switch,
 * while a store failure is rethrown without switching.
 */
public class DefaultAccountIdResolverTest {
    private static Identity identity(String dataSyncId, boolean pseudonymous) {
        return new Identity() {
            @Override public String getId() { return dataSyncId; }
            @Override public String getPageId() { return ""; }
            @Override public String getDataSyncId() { return dataSyncId; }
            @Override public boolean isIncognito() { return false; }
            @Override public String getDelegationContext() { return "NO_DELEGATION_CONTEXT"; }
            @Override public boolean wasUnicorn() { return false; }
            @Override public boolean isPseudonymousOrIncognito() { return pseudonymous; }
            @Override public boolean isPseudonymous() { return pseudonymous; }
            @Override public boolean hasPageId() { return false; }
            @Override public boolean hasDelegationContext() { return false; }
            @Override public boolean isDelegated() { return false; }
            @Override public boolean isDelegatedChild() { return false; }
        };
    }

    private static AccountEntry entry(int id, String type, String userId, int state) {
        AccountTypeDescriptor info = (AccountTypeDescriptor) AccountTypeDescriptor.DEFAULT_INSTANCE.newBuilderForType().build();
        info.typeName = type;
        info.displayName = userId;
        AccountEntry entry = (AccountEntry) new AccountEntryBuilder().build();
        entry.id = id;
        entry.typeInfo = info;
        entry.state = state;
        return entry;
    }

    private final List<Identity> switched = new ArrayList<>();
    private ListenableFuture<AccountData> stored;

    private DefaultAccountIdResolver resolver() {
        SessionSource<AccountData> store = new SessionSource<AccountData>() {
            @Override public ListenableFuture<AccountData> read(Object options) { return stored; }
            @Override public ListenableFuture<AccountData> update(com.google.common.util.concurrent.AsyncFunction f, Executor e) {
                throw new UnsupportedOperationException();
            }
        };
        TikTokBridge bridge = new TikTokBridge() {
            @Override public ListenableFuture notifyAccountChanged(AccountId accountId) { return null; }
            @Override public ListenableFuture setIdentity(Identity identity) { return null; }
            @Override public ListenableFuture switchIdentity(Identity identity, Executor executor) {
                switched.add(identity);
                return Futures.immediateFuture(new AutoValue_AccountId(99));
            }
        };
        FlagBuffer noFlags = new FlagBuffer() {
            @Override public boolean has(int key) { return false; }
            @Override public int getInt(int key) { return 0; }
            @Override public long getLong(int key) { return 0; }
            @Override public boolean isReady() { return true; }
            @Override public boolean isInRange(int key, int mask) { return false; }
            @Override public long[] toLongs() { return new long[0]; }
            @Override public FormatRecord getRecord(int size) { return null; }
            @Override public void reset() { }
        };
        return new DefaultAccountIdResolver(MoreExecutors::directExecutor, () -> null,
                () -> new CachingAccountLookup(null, store), () -> bridge, noFlags);
    }

    @Test
    public void identitiesResolveByPersonaAndAMissingOrDisabledAccountIsEnabled() {
        AccountData data = (AccountData) new AccountDataBuilder().build();
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        data.d.put(1, entry(5, "pseudonymous", "pseudonymous", 1));
        String direct = IdentityHelper.getPersona(identity("ds1", false));
        data.d.put(2, entry(6, direct, "ds1", 1));
        data.d.put(3, entry(7, direct, "ds2", 2));
        stored = Futures.immediateFuture(data);
        DefaultAccountIdResolver resolver = resolver();

        assertEquals(new AutoValue_AccountId(5), resolver.getBlocking(identity("", true)));
        assertEquals(new AutoValue_AccountId(6), resolver.getBlockingWithAutomaticEnable(identity("ds1", false), null));
        assertTrue(switched.isEmpty());
        Identity disabled = identity("ds2", false);
        assertEquals(new AutoValue_AccountId(99), resolver.getBlockingWithAutomaticEnable(disabled, null));
        assertEquals(List.of(disabled), switched);
    }

    @Test
    public void aStoreFailureIsRethrownWithoutEnabling() {
        stored = Futures.immediateFailedFuture(new java.io.IOException("store unreadable"));
        try {
            resolver().getBlockingWithAutomaticEnable(identity("ds1", false), null);
            fail("a store failure resolved an account");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getCause().getCause() instanceof java.io.IOException);
        }
        assertTrue(switched.isEmpty());
    }
}

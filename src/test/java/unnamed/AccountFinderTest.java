/*
 * Checks AccountFinder against stores built by store(). Each entry comes from
 * CachingAccountLookupTest.entry, and the assertions read its arguments as id, account type, user
 * id and state. Each case applies a fresh finder for one type and user, then compares the
 * AutoValue_AccountId it returns or the message it throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.apps.tiktok.account.AutoValue_AccountId;
import com.google.protobuf.MapFieldLite;
import org.junit.Test;

/**
 * Picking the stored account for an identity: the entry must match both the account type and the
 * user id (the same user under another type is not it), and an enabled match with an id below -1
 * is refused as invalid while -1 itself is accepted.
 */
public class AccountFinderTest {
    /**
     * Entries are keyed 0, 1, 2 and so on in argument order, so a key never equals the entry's id.
     * A result of 7 from the entry at key 2 shows the id comes from the entry itself.
     */
    private static AccountData store(AccountEntry... entries) {
        AccountData data = (AccountData) new AccountDataBuilder().build();
        // MapFieldLite.emptyMapField() cannot be written to, so the puts below go into its
        // mutableCopy().
        data.d = MapFieldLite.emptyMapField().mutableCopy();
        for (int i = 0; i < entries.length; i++) {
            data.d.put(i, entries[i]);
        }
        return data;
    }

    @Test
    public void typeAndUserMustBothMatch() {
        AccountData data = store(CachingAccountLookupTest.entry(3, "other", "u1", 1),
                CachingAccountLookupTest.entry(5, "direct", "u2", 1),
                CachingAccountLookupTest.entry(7, "direct", "u1", 1));
        // "u1" is stored under both "direct" (id 7) and "other" (id 3), and each type yields its
        // own id.
        assertEquals(new AutoValue_AccountId(7), new AccountFinder("direct", "u1").apply(data));
        assertEquals(new AutoValue_AccountId(3), new AccountFinder("other", "u1").apply(data));
        try {
            // "other" and "u2" both exist in the store, but only on different entries, so no
            // single entry matches.
            new AccountFinder("other", "u2").apply(data);
            fail("a user was found under a type it is not stored with");
        } catch (AccountNotFoundException expected) {
            assertEquals("No account is found for other", expected.getMessage());
        }
    }

    @Test
    public void anIdBelowMinusOneIsRefused() {
        // -1 is the boundary. It comes back as an id, while -2 on an otherwise matching enabled
        // entry throws IllegalStateException rather than AccountNotFoundException.
        assertEquals(new AutoValue_AccountId(-1),
                new AccountFinder("direct", "u1").apply(store(CachingAccountLookupTest.entry(-1, "direct", "u1", 1))));
        try {
            new AccountFinder("direct", "u1").apply(store(CachingAccountLookupTest.entry(-2, "direct", "u1", 1)));
            fail("an invalid id was returned");
        } catch (IllegalStateException expected) {
            assertEquals("Invalid AccountId", expected.getMessage());
        }
    }

    @Test
    public void onlyStoredState1IsEnabledAndADisabledMatchEndsTheSearch() {
        // Entry 7 matches but has a state other than 1, and it comes before the enabled match 8.
        // The not-enabled error, instead of id 8, shows the search stops there.
        for (int state : new int[] {0, 2, 3, -1}) {
            try {
                new AccountFinder("direct", "u1").apply(store(CachingAccountLookupTest.entry(7, "direct", "u1", state),
                        CachingAccountLookupTest.entry(8, "direct", "u1", 1)));
                fail("an account in state " + state + " was found");
            } catch (AccountNotFoundException expected) {
                assertEquals("account of type direct is not enabled", expected.getMessage());
            }
        }
    }

    @Test
    public void anEntryWithoutTypeInfoIsSkippedNotDereferenced() {
        // Id 3 and state 1 are set but there is no type info, so the finder must pass over this
        // entry and return 7.
        AccountEntry bare = (AccountEntry) new AccountEntryBuilder().build();
        bare.id = 3;
        bare.state = 1;
        assertEquals(new AutoValue_AccountId(7), new AccountFinder("direct", "u1")
                .apply(store(bare, CachingAccountLookupTest.entry(7, "direct", "u1", 1))));
    }
}

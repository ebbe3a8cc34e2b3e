/*
 * Drives AccountSelectionModel through its fields: accounts go into accountsById keyed by
 * accountName, listeners into listeners, and a prepared list into accounts. Each test then calls
 * selectAccount, getAccounts or notifyLoaded. It checks what the listeners recorded or what the
 * model holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;
import org.junit.Test;

/**
 * J52, the account switcher's selection: picking a loaded account tells the listeners once (picking it again
 * tells nobody), an account that is not loaded is refused and leaves the selection, and clearing is told once.
 * Accounts are loaded into the model as the account list callback does (by account name).
 */
public class AccountSelectionModelTest {
    /**
     * Both the account and display names are name, and every other field is null, false or 0, so
     * only the name tells two accounts apart.
     */
    private static DeviceAccount account(String name) {
        return new DeviceAccount() {
            @Override public String accountName() { return name; }
            @Override public String displayName() { return name; }
            @Override public String firstName() { return null; }
            @Override public String lastName() { return null; }
            @Override public String photoUrl() { return null; }
            @Override public boolean isManagedAccount() { return false; }
            @Override public boolean isG1User() { return false; }
            @Override public int unicornUserState() { return 0; }
        };
    }

    @Test
    public void aLoadedAccountIsSelectedOnceAndAnUnknownOneIsRefused() {
        AccountSelectionModel model = new AccountSelectionModel();
        DeviceAccount a = account("a@x"), b = account("b@x");
        for (DeviceAccount d : Arrays.asList(a, b)) {
            model.accountsById.put(d.accountName(), AccountItem.fromSnapshot(d));
        }
        List<Object> told = new ArrayList<>();
        model.listeners.add(new AccountSelectionListener2() {
            @Override public void onSelectedAccountChanged(Object selected) { told.add(selected); }
        });

        // The repeat selection of b adds nothing to told. The refused c@x adds nothing either and
        // leaves b selected, as the assertSame below shows.
        model.selectAccount(b);
        model.selectAccount(b);
        try {
            model.selectAccount(account("c@x"));
            fail("an account that is not loaded was selected");
        } catch (IllegalArgumentException expected) {
        }
        // selectedAccount holds an AccountItem, and getSource() gives back the DeviceAccount it
        // was made from.
        assertSame(b, model.selectedAccount.getSource());
        // Clearing twice records a single null, so clearing also notifies only when the selection
        // changes.
        model.selectAccount(null);
        model.selectAccount(null);
        assertEquals(Arrays.asList(b, null), told);
    }

    @Test
    public void theAccountListGivesTheLoadedSnapshotsInOrder() {
        AccountSelectionModel model = new AccountSelectionModel();
        // An untouched model reports an empty list rather than null.
        assertEquals(ImmutableList.of(), model.getAccounts());
        DeviceAccount a = account("a@x"), b = account("b@x");
        // Stored in b, a order, so the result shows getAccounts keeps the stored order instead of
        // sorting by name. It also maps each item back to its DeviceAccount.
        model.accounts = ImmutableList.of(AccountItem.fromSnapshot(b), AccountItem.fromSnapshot(a));

        assertEquals(Arrays.asList(b, a), model.getAccounts());
    }

    @Test
    public void everyListenerIsToldOfTheLoadOnlyOnce() {
        AccountSelectionModel model = new AccountSelectionModel();
        List<String> told = new ArrayList<>();
        for (String name : Arrays.asList("first", "second")) {
            model.listeners.add(new AccountSelectionListener2() {
                @Override public void onLoaded() { told.add(name); }
            });
        }

        // The second call adds nothing. Each listener is told once, in the order it was added.
        model.notifyLoaded();
        model.notifyLoaded();

        assertEquals(Arrays.asList("first", "second"), told);
    }
}

/*
 * Drives AccountChangedReceiver through a test Application that hands it entry-point providers
 * from two static maps, one for the normal path and one for direct boot. The test first registers
 * only another receiver's key and expects a failure. It then registers both "accountchanged" entry
 * points and delivers the same intent twice: once unlocked, and once after the shadow user manager
 * reports the user locked. Each entry point appends to one shared list, so the final assertion
 * checks both which entry point ran and in what order.
 */
package com.google.android.libraries.notifications.platform.entrypoints.accountchanged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.UserManager;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DirectBootReceiverEntryPoint;
import unnamed.ReceiverComponents;
import unnamed.ReceiverEntryPoint;

/**
 * J56, the system account-change broadcast: it goes to the entry point injected under
 * "accountchanged", and while the user is still locked to the direct-boot one under that key; a
 * missing entry point is an IllegalStateException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = AccountChangedReceiverTest.App.class)
public class AccountChangedReceiverTest {
    static final List<String> received = new ArrayList<>();
    static final Map<String, Provider<?>> providers = new HashMap<>();
    static final Map<String, Provider<?>> directBootProviders = new HashMap<>();

    public static class App extends Application implements ReceiverComponents {
        /**
         * A fresh copy is taken on each call, so entries put into the maps after the app has
         * started are seen by the next onReceive.
         */
        public Map entryPointProviders() { return ImmutableMap.copyOf(providers); }
        public Map directBootEntryPointProviders() { return ImmutableMap.copyOf(directBootProviders); }
    }

    @Test
    public void theBroadcastReachesTheAccountChangedEntryPointAlsoWhileLocked() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED");
        providers.put("localechanged", () -> (ReceiverEntryPoint) (c, i) -> received.add("locale"));
        // Only "localechanged" is registered, so the lookup for "accountchanged" fails. The final
        // list holds no "locale", so the other receiver's entry point is not run.
        assertThrows(IllegalStateException.class, () -> new AccountChangedReceiver().onReceive(app, intent));

        providers.put("accountchanged", () -> (ReceiverEntryPoint) (c, i) -> received.add("unlocked " + i.getAction()));
        directBootProviders.put("accountchanged", () -> (DirectBootReceiverEntryPoint) (c, i) -> received.add("locked"));
        new AccountChangedReceiver().onReceive(app, intent);
        // The first delivery went to the unlocked entry point, so the user starts unlocked;
        // marking it locked sends the next delivery to the direct-boot entry point.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        new AccountChangedReceiver().onReceive(app, intent);

        assertEquals(List.of("unlocked android.accounts.LOGIN_ACCOUNTS_CHANGED", "locked"), received);
    }
}

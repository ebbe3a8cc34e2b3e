/*
 * Drives RestartReceiver through a test Application whose two provider maps, normal and direct
 * boot, are static so the test can fill them. It first registers entry points only under "update"
 * in both maps and expects a failure. It then adds "restart" entry points and delivers a
 * boot-completed intent, first unlocked and then locked. Each entry point records its path and the
 * intent's action in one list, so the final assertion checks which entry point ran, in what order,
 * and that the intent is passed through unchanged.
 */
package com.google.android.libraries.notifications.platform.entrypoints.restart;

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
 * J88, the notification restart receiver (boot completed): the broadcast goes to the entry point
 * injected under "restart", and while the user is still locked to the direct-boot one under that
 * key; another receiver's entry point is never used, a missing one is an IllegalStateException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RestartReceiverTest.App.class)
public class RestartReceiverTest {
    static final List<String> received = new ArrayList<>();
    static final Map<String, Provider<?>> providers = new HashMap<>();
    static final Map<String, Provider<?>> directBootProviders = new HashMap<>();

    public static class App extends Application implements ReceiverComponents {
        /**
         * A fresh copy is taken on each call, so providers put into the maps during the test are
         * seen by the next onReceive.
         */
        public Map entryPointProviders() { return ImmutableMap.copyOf(providers); }
        public Map directBootEntryPointProviders() { return ImmutableMap.copyOf(directBootProviders); }
    }

    @Test
    public void bootReachesTheRestartEntryPointAlsoBeforeUnlock() {
        // The list and maps are static, so they are emptied first to start from a known state
        // whatever ran before in this class loader.
        received.clear(); providers.clear(); directBootProviders.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_BOOT_COMPLETED);
        providers.put("update", () -> (ReceiverEntryPoint) (c, i) -> received.add("update"));
        directBootProviders.put("update", () -> (DirectBootReceiverEntryPoint) (c, i) -> received.add("update"));
        // Both maps hold an "update" entry point, yet the call fails, so the receiver looks only
        // at its own key. Neither "update" lambda appears in the final list.
        assertThrows(IllegalStateException.class, () -> new RestartReceiver().onReceive(app, intent));

        providers.put("restart", () -> (ReceiverEntryPoint) (c, i) -> received.add("unlocked " + i.getAction()));
        directBootProviders.put("restart", () -> (DirectBootReceiverEntryPoint) (c, i) -> received.add("locked " + i.getAction()));
        new RestartReceiver().onReceive(app, intent);
        // This marks the user locked, so the second delivery goes to the direct-boot "restart"
        // entry point instead of the normal one.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        new RestartReceiver().onReceive(app, intent);

        assertEquals(List.of("unlocked " + Intent.ACTION_BOOT_COMPLETED, "locked " + Intent.ACTION_BOOT_COMPLETED), received);
    }
}

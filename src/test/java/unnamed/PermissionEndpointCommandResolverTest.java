/*
 * Drives PermissionEndpointCommandResolver under Robolectric with commands built around a panel
 * extension, then reads back, through the activity's shadow, the intent the activity was asked to
 * start. Each test builds a fresh activity. The tests differ only in whether the shadow package
 * manager can resolve the notification settings action and in the two numbers the command helper
 * sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * J108, the permission endpoint: a command whose panel marks its flags set with permission type 2
 * (index 3) opens the app's notification settings, or the app details screen where nothing resolves
 * the notification settings action; another type, unset flags or no panel open nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionEndpointCommandResolverTest {

    /**
     * Builds a command whose panel extension has presence in field c and permissionType in field b
     * of a new flags message attached as field d; command(1, 2) is the one case the resolver acts
     * on.
     */
    private static Command command(int presence, int permissionType) {
        PanelProto panel = (PanelProto) new PanelProtoBuilder().build();
        panel.c = presence;
        FlagsProto flags = new FlagsProto(0);
        flags.b = permissionType;
        panel.d = flags;
        return (Command) new CommandBuilder().setExtension(PanelProto.extension, panel).build();
    }

    @Test
    public void withoutANotificationSettingsScreenTheAppDetailsScreenOpens() {
        // setup() takes the activity through create, start and resume, so its shadow records every
        // startActivity call made on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new PermissionEndpointCommandResolver(activity).handleWith(command(1, 2), Collections.emptyMap());

        // getNextStartedActivity pops the oldest recorded intent; nothing has been registered for
        // the notification settings action in this test, so the details intent is the one found.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The target package goes in a package: scheme URI built from this app's own package name.
        assertEquals(Uri.parse("package:" + activity.getPackageName()), started.getData());
    }

    @Test
    public void whereTheNotificationSettingsScreenResolvesItOpensForThisPackage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "NotificationSettings";
        // Registering a ResolveInfo for the bare action makes the shadow package manager report a
        // handler for it, which is the condition under which the notification settings intent is
        // started.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.settings.APP_NOTIFICATION_SETTINGS"), settings);

        new PermissionEndpointCommandResolver(activity).handleWith(command(1, 2), Collections.emptyMap());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.getAction());
        // Here the package travels as the APP_PACKAGE string extra rather than as intent data.
        assertEquals(activity.getPackageName(), started.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void anotherPermissionTypeUnsetFlagsOrNoPanelOpenNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionEndpointCommandResolver resolver = new PermissionEndpointCommandResolver(activity);
        ShadowActivity shadow = shadowOf(activity);

        // Each call is followed by a pop, so a null shows that this call started nothing; a
        // started intent would stay queued until read.
        resolver.handleWith(command(1, 1), Collections.emptyMap());
        assertNull(shadow.getNextStartedActivity());
        // Presence 0 with the matching permission type still opens nothing.
        resolver.handleWith(command(0, 2), Collections.emptyMap());
        assertNull(shadow.getNextStartedActivity());
        // A command with no panel extension at all.
        resolver.handleWith((Command) new CommandBuilder().build(), Collections.emptyMap());
        assertNull(shadow.getNextStartedActivity());
    }
}

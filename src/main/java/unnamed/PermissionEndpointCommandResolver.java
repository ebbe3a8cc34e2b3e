/*
 * Opens the app's notification settings when a command's panel endpoint has its flags set and
 * their mapped type is 3. It first tries the notification-settings screen for this package. If no
 * activity can handle that intent, it falls back to the app details screen. A missing endpoint is
 * reported through DogfoodAsserts, and unset flags or any other type do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class PermissionEndpointCommandResolver implements CommandHandler {
    private final Activity activity;
    private final PackageManager packageManager;

    public PermissionEndpointCommandResolver(Activity activity) {
        this.activity = activity;
        // The package manager is fetched once here, so the activity must be non-null at
        // construction.
        this.packageManager = activity.getPackageManager();
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        final boolean hasPanelEndpointExtension = command.hasExtension(PanelProto.extension);

        final PanelProto panel = (PanelProto) command.getExtension(PanelProto.extension);

        // Bit 0 of c marks d (the flags) as set. Without it nothing happens, even when the
        // endpoint is present.
        if (hasPanelEndpointExtension && (panel.c & 1) != 0) {
            FlagsProto flags = panel.d;
            // A null d is replaced by the default FlagsProto, so b is then read from defaults
            // before IndexMapper maps it.
            final int permissionType = IndexMapper.toValidIndex((flags == null ? FlagsProto.DEFAULT_INSTANCE : flags).b);

            // Only a mapped type of 3 opens settings. Every other value falls through with no
            // action.
            if (permissionType != 0 && permissionType == 3) {
                Intent action = new Intent();
                action.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                String packageName = this.activity.getPackageName();
                action.putExtra("android.provider.extra.APP_PACKAGE", packageName);

                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities accepting the
                // default category count. An empty result means no such screen can handle the
                // intent, and the app details screen is used instead.
                if (!this.packageManager.queryIntentActivities(action, 65536).isEmpty()) {

                    this.activity.startActivity(action);

                } else {
                    Intent intent2 = new Intent();
                    action = intent2;

                    String additionalFlags = "android.settings.APPLICATION_DETAILS_SETTINGS";
                    action.setAction(additionalFlags);

                    additionalFlags = "android.intent.category.DEFAULT";
                    action.addCategory(additionalFlags);

                    // Builds a package URI such as "package:" followed by this app's package name,
                    // so the details screen opens for this app.
                    String concat = "package:".concat(String.valueOf(this.activity.getPackageName()));

                    Uri uri = Uri.parse(concat);
                    action.setData(uri);

                    this.activity.startActivity(action);
                }
            }
        } else {
            final Object[] formatArgs = new Object[0];
            // An absent endpoint is reported through DogfoodAsserts. A present one with flags unset is
            // ignored without a report.
            if (!hasPanelEndpointExtension) {
                DogfoodAsserts.assertIllegalArgument("PermissionEndpoint should not be null when PermissionEndpointCommandResolver is called.", formatArgs);
            }
        }
    }
}

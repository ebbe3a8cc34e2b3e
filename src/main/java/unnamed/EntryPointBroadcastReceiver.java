package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.UserManagerCompat;

/**
 * A receiver that hands each broadcast to an injected entry point: the normal one once the user is
 * unlocked, the direct-boot one before that if the receiver is direct-boot aware (otherwise the
 * broadcast is dropped while the user is locked).
 */
public abstract class EntryPointBroadcastReceiver extends BroadcastReceiver {
    public abstract ReceiverEntryPoint getEntryPoint(Context context);

    public abstract DirectBootReceiverEntryPoint createDirectBootEntryPoint(Context context);

    public abstract boolean isDirectBootAware();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (UserManagerCompat.isUserUnlocked(context)) {
            getEntryPoint(context).onReceive(context, intent);
        } else if (isDirectBootAware()) {
            createDirectBootEntryPoint(context).onReceive(context, intent);
        }
    }
}

package unnamed;

import android.content.Context;

/**
 * Finds the notifications SDK's component for a context: the application's injection component read
 * as a GnpComponent entry point, as ReceiverComponents reads the entry-point receivers' maps. An
 * application without one gives IllegalStateException, which the scheduled-task worker reports as a
 * failed run.
 */
public final class GnpComponentProvider {
    private GnpComponentProvider() {}

    public static GnpComponent getComponent(Context context) {
        Object component = ApplicationEntryPoints.get(context.getApplicationContext(), Object.class);
        if (!(component instanceof GnpComponent)) {
            throw new IllegalStateException("GnpComponent not available");
        }
        return (GnpComponent) component;
    }
}

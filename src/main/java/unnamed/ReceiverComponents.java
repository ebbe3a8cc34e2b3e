package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Entry point of the application component that the entry-point receivers read: the provider maps,
 * keyed by receiver name, of their normal and direct-boot entry points.
 */
public interface ReceiverComponents {
    Map entryPointProviders();

    Map directBootEntryPointProviders();

    static ReceiverComponents fromContext(Context context) {
        return (ReceiverComponents) ApplicationEntryPoints.get(context.getApplicationContext(), ReceiverComponents.class);
    }
}

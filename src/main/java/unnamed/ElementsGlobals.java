package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * mainHandler is bound to the main looper, so runnables posted to it run on the UI thread.
 */
public final class ElementsGlobals {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExtensionRegistryLite extensionRegistry;

    static {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        // Entries are keyed by containing message and field number. A second add with the same key
        // would replace the first.
        registry.add(ProtoExtensionsB.extension);
        registry.add(ProtoExtensionsA.extension);
        extensionRegistry = registry;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;

/**
 * mainHandler is bound to the main looper, so runnables posted to it run on the UI thread.
 */
public final class ElementsGlobals {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExtensionRegistryLite extensionRegistry;

    static {
        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        // Entries are keyed by containing message and field number. A second put with the same key
        // would replace the first.
        Map map = registry.c;
        ExtensionDescriptor2 extensionDescriptor2 = ProtoExtensionsB.extension;
        MessageLite messageLite = extensionDescriptor2.containingMessage;
        int number = extensionDescriptor2.descriptor.number;
        map.put(new ExtensionKey(messageLite, number), extensionDescriptor2);
        ExtensionDescriptor2 extensionDescriptor22 = ProtoExtensionsA.extension;
        MessageLite messageLite2 = extensionDescriptor22.containingMessage;
        int number2 = extensionDescriptor22.descriptor.number;
        map.put(new ExtensionKey(messageLite2, number2), extensionDescriptor22);
        extensionRegistry = registry;
    }
}

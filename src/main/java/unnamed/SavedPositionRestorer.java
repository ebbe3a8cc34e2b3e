/*
 * Each create call builds a new PositionedView and looks up a cached root by key while holding the
 * cache's lock. Outside the lock, it applies the payload extension's position and offset to the
 * view's layout manager.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

// Creates views that scroll to the position and offset stored under the key,
// if the store holds one.
final class SavedPositionRestorer implements ViewFactory2 {
    private final String key;
    private final ComponentStateCache store;

    public SavedPositionRestorer(String str, ComponentStateCache resultStore) {
        this.key = str;
        this.store = resultStore;
    }

    @Override
    public final PositionedView create(Context context, int i) {
        PositionedView positionedView = new PositionedView(context, i);
        ComponentStateCache resultStore = this.store;
        // Without a cache the view is returned at its default scroll position.
        if (resultStore != null) {
            String str = this.key;
            ExtensionRoot extensionRoot;
            synchronized (resultStore.lock) {
                Map entries = resultStore.extensionRoots;
                // The cache's map may be null before anything is stored; that is treated like a
                // missing key.
                if (entries == null) {
                    extensionRoot = null;
                } else {
                    extensionRoot = (ExtensionRoot) entries.get(str);
                }
            }
            if (extensionRoot != null) {
                GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionPayload2.payloadExtension;
                // A root lacking the payload extension also leaves the view unscrolled.
                if (extensionRoot.hasExtension(payloadExtension)) {
                    ExtensionPayload2 extensionPayload2 = (ExtensionPayload2) extensionRoot.getExtension(payloadExtension);
                    int position = extensionPayload2.d;
                    int offset = extensionPayload2.e;
                    // Fields d and e are passed unchanged as the adapter position and the pixel
                    // offset.
                    positionedView.layoutManager.scrollToPositionWithOffset(position, offset);
                }
            }
        }
        return positionedView;
    }
}

package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;

/**
 * The context a block instance is built with: proxy creates clients in the native context, and b
 * is the instance id (null for a self reference).
 */
public final class ComponentFactory3 {
    public final ClientCreatorProxy proxy;
    public final String b;

    public ComponentFactory3(ClientCreatorProxy proxy, String b) {
        this.proxy = proxy;
        this.b = b;
    }
}

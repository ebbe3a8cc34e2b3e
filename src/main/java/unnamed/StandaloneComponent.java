/*
 * A component whose constructor stores nothing and rejects a null ComponentContext with
 * NullPointerException.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class StandaloneComponent extends BaseComponent2 {
    public StandaloneComponent(ComponentContext componentContext) {
        super();
        if (componentContext == null) {
            throw null;
        }
    }
}

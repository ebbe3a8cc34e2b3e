/*
 * Runtime Instance whose constructor passes null to its base class.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public final class EmptyInstance extends Instance {
    protected EmptyInstance() {
        super(null);
    }
}

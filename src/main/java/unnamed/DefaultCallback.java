/*
 * CreationExtras key with no members, used through its single shared INSTANCE.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCallback implements CreationExtras.Key {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}

/*
 * A CreationExtras key with no state; lacking equals, it matches only itself.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

final class ViewModelFactoryKey implements CreationExtras.Key {

    public ViewModelFactoryKey() {
    }
}

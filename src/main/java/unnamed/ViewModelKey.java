/*
 * Empty CreationExtras key type; each instance is its own key object.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

final class ViewModelKey implements CreationExtras.Key {

    public ViewModelKey() {
    }
}

/*
 * Creates a view holder for an already inflated root view; each per-layout factory in the router's
 * map implements it.
 */
package unnamed;

import android.view.View;

public interface ViewHolderFactory2 {
    ViewHolderBase create(View root, ViewHolderFactoryArgs args);
}

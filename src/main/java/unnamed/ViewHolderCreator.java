/*
 * Makes ViewHolderBase holders from a config, either new under a parent or wrapped around an
 * existing view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewHolderCreator {
    ViewHolderBase createViewHolder(ViewGroup parent, ViewHolderFactoryConfig config);

    ViewHolderBase wrapViewHolder(View view, ViewHolderFactoryConfig config);
}

/*
 * Reads the fragment's headerItem on each get, so it returns null until onCreateView has set that
 * field.
 */
package unnamed;

import javax.inject.Provider;

public final class SelectionViewProvider implements Provider {
    public final SettingsFragment owner;

    public SelectionViewProvider(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return this.owner.headerItem;
    }
}

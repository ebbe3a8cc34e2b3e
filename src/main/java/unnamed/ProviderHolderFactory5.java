/*
 * HolderFactory that ignores the parent and returns whatever its Provider supplies, cast to
 * ItemHolder2; any other object type throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class ProviderHolderFactory5
        implements HolderFactory {
    public final Provider factory;

    public ProviderHolderFactory5(final Provider factory) {
        this.factory = factory;
    }

    @Override
    public final ItemHolder2 createHolder(ViewGroup parent) {
        return (ItemHolder2) this.factory.get();
    }
}

/*
 * Builds a CheckableViewHolder for a root view from the providers held by a
 * ViewHolderDependencies. The compound-item dependency comes straight from one provider. The
 * command resolver comes from the delegate behind a DelegatingProvider, which must already be
 * assigned.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

public final class CheckableViewHolderFactory implements ViewHolderFactory2 {
    public final ViewHolderDependencies factory;

    public CheckableViewHolderFactory(ViewHolderDependencies factory) {
        this.factory = factory;
    }

    @Override
    public final ViewHolderBase create(View root, ViewHolderFactoryArgs args) {
        if (root == null) {
            throw new NullPointerException();
        }
        ViewHolderDependencies factory = this.factory;
        Provider a = factory.provider2;
        Object b = factory.provider.get();
        InjectProvider delegate = ((DelegatingProvider) a).delegate;
        // A delegate that was never assigned is a wiring error, so this throws
        // IllegalStateException before any cast or call on it.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandResolver commandResolver = (CommandResolver) delegate.get();
        if (commandResolver == null) {
            throw new NullPointerException();
        }
        return new CheckableViewHolder(root, args, (CompoundItemDependencies) b, commandResolver);
    }
}

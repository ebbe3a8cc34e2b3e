/*
 * Builds a ProgressViewHolder for a root view. It passes the controller, a
 * FollowButtonPresenterFactory reached through a DelegatingProvider's delegate, and a
 * PlaybackIconMap wrapped around an enum map source.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

public final class ProgressViewHolderFactory implements ViewHolderFactory2 {
    public final ProgressViewHolderDependencies factory;

    public ProgressViewHolderFactory(ProgressViewHolderDependencies factory) {
        this.factory = factory;
    }

    @Override
    public final ViewHolderBase create(View root, ViewHolderFactoryArgs args) {
        if (root == null) {
            throw new NullPointerException();
        }
        ProgressViewHolderDependencies factory = this.factory;
        Provider a = factory.providerHolder;
        Object b = factory.controllerProvider.get();
        InjectProvider delegate = ((DelegatingProvider) a).delegate;
        // An unassigned delegate throws IllegalStateException before anything is cast.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FollowButtonPresenterFactory followsEndpointReplaceControllerCommandHandler = (FollowButtonPresenterFactory) delegate.get();
        if (followsEndpointReplaceControllerCommandHandler == null) {
            throw new NullPointerException();
        }
        // The enum source is two providers deep. The casts require a HolderFactory3 holding a
        // ProfileComponentProvider. Each view holder gets its own newly built PlaybackIconMap.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) factory.holderFactory).provider).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(enumMapSource);
        return new ProgressViewHolder(root, args, (ViewHolderController) b, followsEndpointReplaceControllerCommandHandler, playbackIconMap);
    }
}

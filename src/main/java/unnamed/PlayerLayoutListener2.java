/*
 * Waits for the owner's player view to be laid out with a positive size, passes that view to the
 * owner's sizeCallback, and then removes owner.layoutListener from the view's tree observer. If
 * playerView is null, or its width or height is 0, nothing happens and the listener stays
 * registered for the next layout pass. For example, a first pass at 0x0 is skipped, and a later
 * pass at 1280x720 invokes the callback and then unregisters.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;
import android.view.ViewTreeObserver;

public final class PlayerLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlayerViewController owner;

    public PlayerLayoutListener2(final PlayerViewController ref) {
        super();
        owner = ref;
    }

    @Override
    public final void onGlobalLayout() {
        final PlayerViewController localOwner = this.owner;
        final VideoContainerView value = localOwner.playerView;
        if (value != null) {
            final int w2 = value.getWidth();
            if (w2 > 0) {
                final int h2 = value.getHeight();
                if (h2 > 0) {
                    final bwqh callLayout = localOwner.sizeCallback;
                    // playerView is read again before each use and throws UninitializedPropertyAccessException if it is null.
                    final VideoContainerView checkedValue = localOwner.playerView;
                    if (checkedValue == null) {
                        final UninitializedPropertyAccessException notInitialized = new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
                        throw notInitialized;
                    }
                    // The callback runs before the removal. If it throws, the removal is skipped
                    // and a later layout pass tries again.
                    callLayout.a(checkedValue);
                    final VideoContainerView playerView = localOwner.playerView;
                    if (playerView == null) {
                        final UninitializedPropertyAccessException notInitialized = new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
                        throw notInitialized;
                    }
                    final ViewTreeObserver.OnGlobalLayoutListener layoutListener = localOwner.layoutListener;
                    final ViewTreeObserver observer = playerView.getViewTreeObserver();
                    // This removes the listener stored in owner.layoutListener, so callbacks stop
                    // only if the owner stored this instance there.
                    observer.removeOnGlobalLayoutListener(layoutListener);
                }
            }
        }
    }

}

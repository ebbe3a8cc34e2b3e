/*
 * Function reference that forwards player view mode changes to a SplitPagerPresenter. It sets the
 * presenter's visible flag and then reapplies visibility.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PlayerViewModeFunction extends FunctionReferenceImpl implements bwqh {
    public PlayerViewModeFunction(Object obj) {
        super(1, obj, SplitPagerPresenter.class, "onPlayerViewModeChanged", "onPlayerViewModeChanged(Lcom/google/android/apps/youtube/unplugged/player/layout/PlayerViewMode;)V", 0);
    }

    @Override
    public final Object a(Object obj) {
        PlayerMode playerMode = (PlayerMode) obj;
        playerMode.getClass();
        SplitPagerPresenter pagerPresenter = (SplitPagerPresenter) this.receiver;
        // Only MAXIMIZED and COLLAPSED make the pager visible; every other mode hides it. The flag
        // has to be set before updateVisibility reads it.
        pagerPresenter.visible = playerMode == PlayerMode.MAXIMIZED || playerMode == PlayerMode.COLLAPSED;
        pagerPresenter.updateVisibility();
        return Unit.INSTANCE;
    }
}

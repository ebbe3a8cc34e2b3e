/*
 * Sets how player controls appear on a watch panel page. applyControlsVisibility hides the page's
 * overlay view, takes an animator from getVisibilityTarget, installs it on the host's engagement
 * callback and reports whether the controls should show. Pages titled "tabletop-controls" get an
 * animator for the EXPANDED panel state and are kept hidden while the player surface is inactive;
 * other pages get an anchored transition on the panel loader's animation controller.
 */
package unnamed;

import android.view.View;

public final class ControlsVisibilityHelper
{

    public ControlsVisibilityHelper(WatchPanelHost watchwhileactivity, PlayerSurface playersurface)
    {
        // getClass() makes a null argument fail here with NullPointerException, not later on first
        // use.
        watchwhileactivity.getClass();
        playersurface.getClass();
        watchWhileState = watchwhileactivity;
        deviceConfig = playersurface;
    }

    public final void applyControlsVisibility(PageDelegate pagedelegate, boolean flag)
    {
        View view = pagedelegate.getOverlayView();
        // 8 is View.GONE, so the overlay takes no layout space.
        if(view != null)
            view.setVisibility(8);
        VisibilityAnimator viewfadecontroller = getVisibilityTarget(pagedelegate);
        String s = pagedelegate.getTitle();
        boolean flag1;
        boolean flag2;
        // flag1 is true only for a tabletop page while the player surface is inactive; a null
        // title counts as not tabletop.
        if(s != null && s.equals("tabletop-controls") && !deviceConfig.isActive())
            flag1 = true;
        else
            flag1 = false;
        PostureCallback posturecallback = watchWhileState.getEngagementHost();
        if(posturecallback != null)
        {
            flag2 = flag;
            ((VisibilityController)posturecallback).fadeController = viewfadecontroller;
            // Example: flag true on a tabletop page with an inactive surface gives false; flag
            // true on any other page stays true; flag false always stays false.
            if(!flag || flag1)
                flag2 = false;
            posturecallback.onPostureChanged(false, flag2);
        }
    }

    public final VisibilityAnimator getVisibilityTarget(PageDelegate pagedelegate)
    {
        PanelController2 loader = watchWhileState.getPanelLoader();
        String s = pagedelegate.getTitle();
        VisibilityAnimator viewfadecontroller;
        if(s != null && s.equals("tabletop-controls"))
        {
            viewfadecontroller = loader.animationFactory.createFor(PanelState.EXPANDED);
            // Fails with NullPointerException if the factory returned no animator for EXPANDED.
            viewfadecontroller.getClass();
        } else
        {
            viewfadecontroller = new AnchoredTransitionAnimator(loader.animationController, null);
        }
        return viewfadecontroller;
    }

    private final PlayerSurface deviceConfig;
    public final WatchPanelHost watchWhileState;
}

/*
 * Reacts to a TV-found-for-sign-in event from the event bus. When a TV was found, it builds a
 * tooltip whose title is the stored device id and tries to show it anchored on the toolbar avatar;
 * when none was found, it posts a TvNotFoundEvent back on the same bus. Showing goes through the
 * toolbar's tooltip coordinator, whose updating flag guards the attempt and is cleared on the
 * normal way out. The tooltip is handed to either the inline tooltip manager or the popup tooltip
 * manager, depending on its id. The handler must run on the main thread, or it throws before
 * touching the coordinator.
 */
package com.google.android.apps.youtube.unplugged.activities;

import android.os.Looper;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.CircularImageView;

import unnamed.AppTourController;
import unnamed.CompactTooltipView;
import unnamed.EventDispatcher;
import unnamed.Subscribe;
import unnamed.FormattedStrings;
import unnamed.LargeScreenTooltipView;
import unnamed.MdxTvFoundForSignInEvent;
import unnamed.PopupTooltipManager;
import unnamed.Prompt;
import unnamed.ToolbarMode;
import unnamed.Tooltip;
import unnamed.TooltipContent;
import unnamed.TooltipCoordinator;
import unnamed.TooltipIds;
import unnamed.TooltipPrefs;
import unnamed.TooltipText;
import unnamed.TooltipView;
import unnamed.TvNotFoundEvent;
import unnamed.UiController;

public final class MdxTvFoundForSignInListener {
    /**
     * Bus on which the not-found event is posted back for other subscribers.
     */
    private final EventDispatcher eventBus;
    private final UiController uiController;
    /**
     * Becomes the only title text of the tooltip, wrapped as a one-element string array.
     */
    private final String deviceId;

    MdxTvFoundForSignInListener(EventDispatcher eventBus, UiController uiController, String deviceId) {
        this.eventBus = eventBus;
        this.uiController = uiController;
        this.deviceId = deviceId;
    }

    @Subscribe
    @Keep
    public final void handleMdxTvFoundForSignInEvent(MdxTvFoundForSignInEvent event) {
        if (event.tvFound) {
            // A null toolbar leaves nothing to anchor to, so the event is dropped without any
            // effect.
            UnpluggedToolbar toolbar = this.uiController.getToolbar();

            if (toolbar != null) {
                // The tooltip is given only title text here; no detail or button is filled in.
                Tooltip tourProto = new Tooltip();
                TooltipText currentSettings = new TooltipText();
                currentSettings.title = FormattedStrings.fromStrings(new String[]{this.deviceId});
                TooltipContent content = new TooltipContent();
                content.text = currentSettings;
                tourProto.content = content;
                // Only a toolbar in standard mode with a coordinator can show the tooltip, and the
                // avatar must also exist and be visible; otherwise everything is skipped.
                if (toolbar.tooltipCoordinator != null && toolbar.mode == ToolbarMode.STANDARD) {
                    CircularImageView avatar = toolbar.avatar;
                    if (avatar != null && avatar.getVisibility() == View.VISIBLE) {
                        TooltipCoordinator coordinator = toolbar.tooltipCoordinator;
                        View anchor = toolbar.avatar;
                        // Throws IllegalArgumentException unless this runs on the main thread,
                        // because coordinator and view state are read and written below.
                        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                            throw new IllegalArgumentException();
                        }
                        // updating acts as a reentrancy guard. If an update is already in
                        // progress, the event is ignored; otherwise the flag is set here and
                        // cleared on each normal exit below.
                        if (!coordinator.updating) {
                            coordinator.updating = true;
                            AppTourController appTour = coordinator.appTour;
                            // The tooltip yields to the app tour. It is only considered when no
                            // tour session is active, no tour prompt is on screen, the tour was
                            // not dismissed, and preferences record that the tour was already
                            // shown.
                            if (!appTour.session.active) {
                                Prompt tourPrompt = appTour.promptManager.currentPrompt;
                                if ((tourPrompt == null || !tourPrompt.view.isShown()) && !appTour.dismissed
                                        && coordinator.appTour.preferences.getBoolean("has_shown_app_tour_key", false)) {
                                    // No other popup or inline tooltip may already be on screen
                                    // either.
                                    TooltipView popup = coordinator.popupTooltips.tooltip;
                                    if (popup == null || !popup.isShowing()) {
                                        Prompt inlinePrompt = coordinator.inlineTooltips.currentPrompt;
                                        if (inlinePrompt == null || !inlinePrompt.view.isShown()) {
                                            // getGlobalVisibleRect fills the reused rect with the
                                            // unclipped part of the avatar. For example, a 48x48
                                            // avatar clipped to 48x20 gives unequal heights, so
                                            // nothing is shown. The preference named by
                                            // pref_key_force_tv_sign_in_tooltip overrides the
                                            // already-shown check.
                                            anchor.getGlobalVisibleRect(coordinator.visibleRect);
                                            // Only show the tooltip when the anchor is fully visible.
                                            if (coordinator.visibleRect.width() == anchor.getWidth()
                                                    && coordinator.visibleRect.height() == anchor.getHeight()
                                                    && (coordinator.preferences.getBoolean(coordinator.context.getString(R.string.pref_key_force_tv_sign_in_tooltip), false)
                                                    || !TooltipPrefs.wasShown(tourProto, coordinator.preferences))) {
                                                // The coordinator and avatar are read again from the
                                                // same toolbar fields and used for the actual show.
                                                TooltipCoordinator showing = toolbar.tooltipCoordinator;
                                                View anchorView = toolbar.avatar;
                                                // Ids equal to TooltipIds.get(7) or get(9) go
                                                // through the popup manager; every other id is shown
                                                // inline on the avatar.
                                                if (!tourProto.id.equals(TooltipIds.get(7)) && !tourProto.id.equals(TooltipIds.get(9))) {
                                                    showing.inlineTooltips.show(tourProto, anchorView, true, null, null, false);
                                                } else {
                                                    PopupTooltipManager popupManager = showing.popupTooltips;
                                                    // Both checks throw IllegalStateException off the
                                                    // main thread, before any popup is built.
                                                    if (Looper.myLooper() != Looper.getMainLooper()) {
                                                        throw new IllegalStateException("Not in application's main thread");
                                                    }
                                                    if (Looper.myLooper() != Looper.getMainLooper()) {
                                                        throw new IllegalStateException("Not in application's main thread");
                                                    }
                                                    TooltipContent tooltipContent = tourProto.content;
                                                    // A popup needs text content, a non-empty id and an
                                                    // anchor. If any of these is missing, nothing is
                                                    // shown and the flag is still cleared below.
                                                    if (tooltipContent != null && tooltipContent.text != null
                                                            && !TextUtils.isEmpty(tourProto.id) && anchorView != null) {
                                                        TooltipView currentPopup = popupManager.tooltip;
                                                        // A popup is skipped when one with the same id is
                                                        // already showing; a showing popup with a different
                                                        // id is replaced. The anchor must also have some
                                                        // visible area, or getGlobalVisibleRect returns
                                                        // false.
                                                        if ((currentPopup == null || !currentPopup.isShowing()
                                                                || !tourProto.id.equals(popupManager.currentTooltip.id))
                                                                && anchorView.getGlobalVisibleRect(popupManager.visibleRect)) {
                                                            // Marked shown before display, so the wasShown check
                                                            // above blocks it next time unless the force
                                                            // preference is set.
                                                            TooltipPrefs.markShown(tourProto, popupManager.preferences);
                                                            TooltipText text = tourProto.content.text;
                                                            // The isTablet resource picks the large-screen view
                                                            // on tablets and the compact view elsewhere.
                                                            if (anchorView.getResources().getBoolean(R.bool.isTablet)) {
                                                                popupManager.tooltip = new LargeScreenTooltipView(anchorView.getContext());
                                                            } else {
                                                                popupManager.tooltip = new CompactTooltipView(anchorView.getContext());
                                                            }
                                                            // The manager registers itself as the listener, and
                                                            // the title, detail and button text are converted
                                                            // from the tooltip's formatted strings.
                                                            popupManager.tooltip.setAnchor(anchorView).setListener(popupManager)
                                                                    .setContainer((ViewGroup) null)
                                                                    .setTitle(FormattedStrings.toText(text.title))
                                                                    .setDetail(FormattedStrings.toText(text.detail))
                                                                    .setButtonText(FormattedStrings.toText(text.button.renderer.text))
                                                                    .show();
                                                            // Recording currentTooltip after the show lets the
                                                            // same-id check above recognise this popup on the
                                                            // next attempt.
                                                            popupManager.listener.onTooltipShown();
                                                            popupManager.currentTooltip = tourProto;
                                                        }
                                                    }
                                                }
                                                // Clears the guard through the re-read coordinator
                                                // reference before returning, whichever branch
                                                // showed the tooltip.
                                                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                                                    throw new IllegalArgumentException();
                                                }
                                                if (showing.updating) {
                                                    showing.updating = false;
                                                    return;
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Each path that set the guard but showed nothing ends here and clears
                            // it.
                            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                                throw new IllegalArgumentException();
                            }
                            if (coordinator.updating) {
                                coordinator.updating = false;
                            }
                        }
                    }
                }
            }

        } else {
            // When no TV was found, no UI work is done; the outcome is only reported on the bus.
            this.eventBus.post(new TvNotFoundEvent(), TvNotFoundEvent.TAG);
        }
    }
}

/*
 * Tracks the reasons the fast-zap overlay must stay hidden and drives two views from them: the
 * overlay itself, faded through setVisible, and the reason message held by the shared
 * DisallowReasonView. Reasons change through addReason, onBlackoutChanged and reset, and most
 * changes flow into updateReasonText, which picks the message text, fades the message and the
 * overlay, and rebinds the watched-state view. The reasons set and the enabled and visible flags
 * are the state every decision reads.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

import java.util.EnumSet;
import java.util.Set;

public final class FastZapOverlayController {
    /**
     * EnumSet keeps one entry per reason, so adding a reason twice changes nothing.
     */
    public final Set reasons = EnumSet.noneOf(DisallowReason.class);
    public View view;
    public WatchedStateOverlayView watchedStateView;
    public boolean enabled = false;
    /**
     * Set by refresh; read by updateReasonText before the overlay is shown again once a reason
     * message clears.
     */
    public boolean visible = false;
    private final DisallowReasonView helper;

    public FastZapOverlayController(DisallowReasonView disallowReasonView) {
        this.helper = disallowReasonView;
        SpoilerPlaceholder imageLoader = disallowReasonView.imageLoader;
    }

    /**
     * True only when enabled, not blacked out, and watching or spoiler mode is set; for example
     * {SPOILER_MODE} gives true and {BLACKOUT, SPOILER_MODE} gives false.
     */
    private final boolean hasActiveReason() {
        Set dr = this.reasons;
        return this.enabled && !dr.contains(DisallowReason.BLACKOUT) && (dr.contains(DisallowReason.CURRENTLY_WATCHING) || dr.contains(DisallowReason.SPOILER_MODE));
    }

    public final void setVisible(boolean visible) {
        if (this.view != null) {
            if (visible) {
                // Blackout overrides a show request, leaving the overlay at its current alpha.
                if (!this.reasons.contains(DisallowReason.BLACKOUT)) {
                    ViewAnimationUtil.fadeTo(1.0F, 0, new NoOpViewListener(), this.view);
                }
            } else {
                ViewAnimationUtil.fadeTo(0.0F, 0, new NoOpViewCallback(), this.view);
            }
        }
    }

    public final void refresh() {
        this.visible = true;
        // Shows only when the set holds nothing but UNKNOWN: {} and {UNKNOWN} show, {VELOCITY}
        // fails canShow, and {BLACKOUT} fails the second test, so both of those hide.
        if (canShow()) {
            if (this.reasons.isEmpty() || !this.reasons.contains(DisallowReason.BLACKOUT) && !this.reasons.contains(DisallowReason.CURRENTLY_WATCHING) && !this.reasons.contains(DisallowReason.VELOCITY) && !this.reasons.contains(DisallowReason.SPOILER_MODE)) {
                setVisible(true);
                return;
            }
        }
        setVisible(false);
    }

    public final void onBlackoutChanged(TenxOverlayState event) {
        // A null event means blackout has ended; the reason is removed before setVisible(true)
        // because setVisible will not fade in while BLACKOUT is present.
        if (event == null) {
            if (this.reasons.remove(DisallowReason.BLACKOUT)) {
                updateReasonText();
                setVisible(true);
                updateReasonText();
            }
        } else if (addReason(DisallowReason.BLACKOUT)) {
            setVisible(false);
            updateReasonText();
        }
    }

    public final void reset() {
        this.enabled = false;
        for (DisallowReason reason : DisallowReason.values()) {
            // VELOCITY survives reset, so a velocity block set earlier still hides the overlay
            // afterwards.
            if (reason != DisallowReason.VELOCITY) {
                this.reasons.remove(reason);
            }
        }
        if (this.view != null) {
            this.view.setAlpha(0.0F);
        }
        this.helper.setDisplayed(false);
    }

    public final void updateReasonText() {
        DisallowReasonView dr = this.helper;
        // With neither a message view nor an overlay view bound, the method does nothing, and the
        // watched-state update below is skipped too.
        View displayView = dr.overlayView == null ? dr.textView : dr.overlayView;
        if (displayView != null) {
            if (hasActiveReason()) {
                // CURRENTLY_WATCHING takes precedence when it and SPOILER_MODE are both present.
                DisallowReason reason = DisallowReason.CURRENTLY_WATCHING;
                if (!this.reasons.contains(reason)) {
                    reason = DisallowReason.SPOILER_MODE;
                }
                if (dr.textView != null) {
                    // Cases follow DisallowReason ordinals, 2 for CURRENTLY_WATCHING and 4 for
                    // SPOILER_MODE, so reordering that enum changes which branch runs.
                    switch (reason.ordinal()) {
                        case 2:
                            dr.textView.setText(R.string.pairing_currently_watching_header_text);
                            if (dr.backgroundView != null) {
                                dr.backgroundView.setBackground(dr.defaultBackground);
                                break;
                            }
                            break;
                        case 4:
                            dr.textView.setText(dr.disallowReasonTextHelper.getSubtitle());
                            TenxSettings ds = dr.disallowReasonTextHelper;
                            // The primary text is used as a color only when it is non-empty and
                            // not TenxSettings.TAG; Color.parseColor throws
                            // IllegalArgumentException on an unparseable value.
                            if (!TextUtils.isEmpty(ds.getPrimaryText()) && !ds.getPrimaryText().equals(TenxSettings.TAG) && dr.backgroundView != null) {
                                dr.backgroundView.setBackgroundColor(Color.parseColor(dr.disallowReasonTextHelper.getPrimaryText()));
                            }
                            break;
                        default:
                            ((basz) ((basz) DisallowReasonView.LOG.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/fastzap/DisallowReasonTextHelper", "setDisallowReasonText", 105, "DisallowReasonTextHelper.java")).log("Trying to set reason text for an unknown reason: %s", reason);
                            break;
                    }
                }
                View onA = dr.overlayView == null ? dr.textView : dr.overlayView;
                if (onA != null) {
                    SpoilerPlaceholder imageLoader = dr.imageLoader;
                    ViewAnimationUtil.fadeIn(false, 0, onA);
                }
                setVisible(false);
            } else {
                // With no active reason, the message fades out, and the overlay returns only if it
                // is not blacked out and refresh has run.
                dr.setDisplayed(true);
                if (!this.reasons.contains(DisallowReason.BLACKOUT) && this.visible) {
                    setVisible(true);
                }
            }
            if (this.watchedStateView != null) {
                // The watched-state badge is hidden whenever a reason message is showing.
                this.watchedStateView.hidden = hasActiveReason();
                if (this.watchedStateView.videoId != null) {
                    StyleHolder wsp = this.watchedStateView.presenter;
                    String videoId = this.watchedStateView.videoId;
                    // Subscribes to the video's watched state and binds the result to the overlay view.
                    WatchedStateStream stream = wsp.repository.watchedStateFor(videoId);
                    ResultSubject ignored = new ResultSubject();
                    ResultObserver transformedObserver = new ResultObserver(wsp, ignored);
                    SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribe;
                    // A non-fatal failure while subscribing is rethrown as a NullPointerException
                    // that carries the original cause; a NullPointerException passes through
                    // unchanged.
                    try {
                        TaskScheduler scheduler = ((ObservableWrapper) stream).scheduler;
                        ObserverWrapper wrappedObserver = new ObserverWrapper(transformedObserver, scheduler);
                        ((ObservableWrapper) stream).source.subscribe(wrappedObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    ignored.setCallback(new WatchedStateBinder(this.watchedStateView));
                }
            }
        }
    }

    public final boolean addReason(DisallowReason reason) {
        // Returns false for a duplicate and leaves the views untouched.
        boolean b = this.reasons.add(reason);
        if (b) {
            // VELOCITY only hides the overlay and never changes the reason message.
            if (reason == DisallowReason.VELOCITY) {
                setVisible(false);
            } else {
                updateReasonText();
            }
        }
        return b;
    }

    public final boolean canShow() {
        Set iS = this.reasons;
        // False only when VELOCITY or SPOILER_MODE is present without BLACKOUT or
        // CURRENTLY_WATCHING; for example {VELOCITY} gives false and {VELOCITY, BLACKOUT} gives
        // true.
        return iS.isEmpty() || iS.contains(DisallowReason.BLACKOUT) || iS.contains(DisallowReason.CURRENTLY_WATCHING) || !iS.contains(DisallowReason.VELOCITY) && !iS.contains(DisallowReason.SPOILER_MODE);
    }
}

/*
 * Decides which state a panel settles into. It works from the configured snap states, the
 * snap-enabled switch, two boolean experiment flags and the edges that panelMetrics measures.
 * getOptionalSnapState picks one forced state from the snap set, and resolveState,
 * resolveStateOrDefault and resolveTargetState build on it or on the flag-gated first snap state.
 * getLayoutTransition and getOffsetTransition map a touch release, plus a horizontal anchor or a
 * vertical target, to a state. Every transition goes through createTransition, which may refuse a
 * hide, and every call reads its sources afresh, with no state kept between calls.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.graphics.Rect;

import java.util.Iterator;

public final class DefaultPanelStateCalculator implements PanelStateCalculator {
    private final Context context;
    /**
     * Supplies the panel bounds and the wrap-content, expanded and mini-player top edges that the
     * offset decisions compare targetY against; larger y is lower on screen.
     */
    private final PanelHost panelMetrics;
    private final SheetSource stateSource;
    /**
     * Consulted only in createTransition, where a disabled behavior blocks moves to HIDDEN.
     */
    private final Enablable sizeBehavior;
    /**
     * Holds the configuration snapshot read by both flag checks; each check looks up its own key.
     */
    private final ExperimentFlags experiments;

    public DefaultPanelStateCalculator(Context context, PanelHost panelMetrics,
                                       SheetSource stateSource, Enablable sizeBehavior,
                                       ExperimentFlags experiments) {
        this.context = context;
        this.panelMetrics = panelMetrics;
        this.stateSource = stateSource;
        this.sizeBehavior = sizeBehavior;
        this.experiments = experiments;
    }

    /**
     * When sizeBehavior is disabled, a HIDDEN target is replaced by the current state `from` and
     * the boolean is set to true; every other result passes through with false. For example, a
     * release that computes HIDDEN from EXPANDED yields a transition to EXPANDED with the flag
     * true.
     */
    private final PanelStateTransition createTransition(PanelState to, PanelState from) {
        if (!sizeBehavior.isEnabled() && to == PanelState.HIDDEN) {
            return new SizeTransition(from, true);
        } else {
            return new SizeTransition(to, false);
        }
    }

    // Mini-player snapping is gated by a boolean experiment flag.
    private final boolean isMiniPlayerSnapAllowed(ImmutableSet snapStates) {
        // Reads the flag from the current snapshot on every call, so a config change takes effect
        // on the next release without rebuilding this object.
        FlagValues vals = experiments;
        if (vals.endOffset + 201 >= 0) {
            boolean b1 = Flags.state.loaded;
        }
        boolean mobile = Flags.state.loaded;
        ConfigSource snapshotEntry = vals.snapshot;
        // With no snapshot the mini-player state is never allowed.
        if (snapshotEntry != null) {
            ExperimentConfig config = snapshotEntry.getConfig().experimentConfig;
            // A missing experiment config falls back to the default instance, whose flag map is
            // then searched the same way.
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            long key = 45685365L;
            config.getClass();
            // An absent entry for this key leaves flag null and the method returns false.
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(key);
            if (flag == null) flag = null;
            if (flag != null) {
                // The && order matters: valueCase must equal 1 before flag.value is cast to
                // Boolean. All four conditions are needed, so a zero or negative mini-player top
                // turns the state off even with the flag on.
                if (flag.valueCase == 1 && (Boolean) flag.value && panelMetrics.getMiniPlayerTop() > 0
                        && snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Without a snapshot, without the flag (a separate key from the mini-player check), or with an
     * empty set, the result is EXPANDED.
     */
    @Override
    public final PanelState resolveState(ImmutableSet snapStates) {
        FlagValues vals = experiments;
        if (vals.endOffset + 283 >= 0) {
            boolean b1 = Flags.state.loaded;
        }
        boolean mobile = Flags.state.loaded;
        ConfigSource snapshotEntry = vals.snapshot;
        if (snapshotEntry != null) {
            ExperimentConfig config = snapshotEntry.getConfig().experimentConfig;
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            long key = 45729743L;
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(key);
            if (flag == null) flag = null;
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Only the first snap state decides the result.
                Iterator iter = snapStates.iterator();
                if (iter.hasNext()) {
                    // ImmutableSet iterates in insertion order, so the first state added is the
                    // one switched on. The cases match SnapState ordinals, so reordering that enum
                    // changes the mapping: ordinal 2 gives EXPANDED_WITH_MINI_PLAYER, 3
                    // FULL_BLEED, 4 WRAP_CONTENT and any other EXPANDED.
                    int ordinal = ((SnapState) iter.next()).ordinal();
                    switch (ordinal) {
                        case 2:
                            return PanelState.EXPANDED_WITH_MINI_PLAYER;
                        case 3:
                            return PanelState.FULL_BLEED;
                        case 4:
                            return PanelState.WRAP_CONTENT;
                        default:
                            return PanelState.EXPANDED;
                    }
                }
            }
        }
        return PanelState.EXPANDED;
    }

    /**
     * A forced snap state wins over resolveState, which is still evaluated on every call. When obj
     * is false, getOptionalSnapState always returns EXPANDED, so the result is EXPANDED whatever
     * the flags say.
     */
    @Override
    public final PanelState resolveStateOrDefault(boolean obj, ImmutableSet snapStates) {
        Optional optional = getOptionalSnapState(obj, snapStates);
        PanelState resolved = resolveState(snapStates);
        return (PanelState) optional.or(resolved);
    }

    /**
     * Picks the state to move to from currentState, using the sheet's live snap settings rather
     * than arguments.
     */
    @Override
    public final PanelState resolveTargetState(PanelState currentState) {
        SheetSource sheetSrc = stateSource;
        ImmutableSet snapState = sheetSrc.getSnapStates();
        PanelState hidden = PanelState.HIDDEN;
        // The forced snap state is skipped when the panel is HIDDEN, so a hidden panel always goes
        // through the ordinal switch. With snapping disabled, any other state returns EXPANDED
        // here.
        if (currentState != hidden) {
            boolean observe = sheetSrc.isSnapEnabled();
            Optional optional = getOptionalSnapState(observe, snapState);
            if (optional.isPresent()) {
                return (PanelState) optional.get();
            }
        }
        // Cases follow PanelState ordinals: 0 and 1 open to EXPANDED, 2 steps to the mini-player
        // or full-bleed state, and anything else hides.
        int ordinal = currentState.ordinal();
        switch (ordinal) {
            case 0:
                return PanelState.EXPANDED;
            case 1:
                return PanelState.EXPANDED;
            // The mini-player state is used only when it is allowed and FULL_BLEED is not among
            // the snap states; otherwise the panel goes full bleed.
            case 2: {
                boolean b = isMiniPlayerSnapAllowed(snapState);
                if (b && !snapState.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED)) {
                    return PanelState.EXPANDED_WITH_MINI_PLAYER;
                } else {
                    return PanelState.FULL_BLEED;
                }
            }
            default:
                return hidden;
        }
    }

    /**
     * Decides between EXPANDED and HIDDEN for a horizontal release, mirrored for right-to-left
     * layouts.
     */
    @Override
    public final PanelStateTransition getLayoutTransition(TouchReleaseType anchor, int anchorX, PanelState currentState) {
        int orientation = PanelViews.DEFAULT_VALUE;
        // Configuration.getLayoutDirection returns 1 for right-to-left, which flips every
        // comparison below.
        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();

        PanelState result;
        switch (anchor.ordinal()) {
            case 0: {
                PanelHost panelHost = panelMetrics;
                int maxWidth = panelHost.getBounds().width();
                // Release ordinal 0 compares the anchor with half the panel width. With a width of
                // 1080 (half 540) in left-to-right, anchorX 540 stays EXPANDED and 541 hides. In
                // right-to-left the anchor is measured negatively, so -541 hides.
                int halfWidth = maxWidth / 2;
                if (layoutDirection == 1) {
                    if (anchorX >= -halfWidth) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                } else {
                    if (anchorX <= halfWidth) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                }
                break;
            }
            // Ordinals 2 and 1 ignore the anchor and decide by direction alone, each the mirror of
            // the other.
            case 2:
                if (layoutDirection != 1) {
                    result = PanelState.HIDDEN;
                } else {
                    result = PanelState.EXPANDED;
                }
                break;
            case 1:
                if (layoutDirection == 1) {
                    result = PanelState.HIDDEN;
                } else {
                    result = PanelState.EXPANDED;
                }
                break;
            default:
                // Any other release ordinal is rejected with an exception rather than defaulting
                // to a state.
                throw new RuntimeException(null, null);
        }

        PanelStateTransition transition = createTransition(result, currentState);
        return transition;
    }

    /**
     * Chooses a state from a vertical release target. Forced snap states are checked first in a
     * fixed order, then the flag-dependent multi-state layouts.
     */
    @Override
    public final PanelStateTransition getOffsetTransition(TouchReleaseType touch, int targetY, PanelState currentState) {
        // Every switch branch below either assigns result or throws, which Java's definite
        // assignment relies on before createTransition.
        PanelState result;
        SheetSource sheetSrc = stateSource;
        ImmutableSet snapState = sheetSrc.getSnapStates();
        boolean observe = sheetSrc.isSnapEnabled();
        Optional optional = getOptionalSnapState(observe, snapState);

        // A single configured snap state only allows staying in it or hiding.
        if (optional.isPresent() && optional.get() == PanelState.WRAP_CONTENT) {
            // WRAP_CONTENT is checked first because getOptionalSnapState returns it whenever the
            // set contains it, even alongside other states.
            PanelHost panelHost = panelMetrics;
            int collapsedHeight = panelHost.getWrapContentTop();
            Rect panelRect = panelHost.getBounds();
            result = PanelState.WRAP_CONTENT;
            switch (touch.ordinal()) {
                case 0: {
                    int panelBottom = panelRect.bottom;
                    // Hides past the midpoint between the wrap-content top and the panel bottom:
                    // with a top of 1200 and a bottom of 2000 the midpoint is 1600, so targetY
                    // 1700 hides and 1600 stays.
                    int midpoint = collapsedHeight + (panelBottom - collapsedHeight) / 2;
                    if (targetY > midpoint) {
                        result = PanelState.HIDDEN;
                    }
                    break;
                }
                case 1:
                    break;
                case 2:
                    // Release ordinal 2 hides as soon as the target reaches the wrap-content top,
                    // with no midpoint.
                    if (targetY >= collapsedHeight) {
                        result = PanelState.HIDDEN;
                    }
                    break;
                default:
                    throw new AssertionError(touch);
            }
            PanelStateTransition transition = createTransition(result, currentState);
            return transition;
        }

        if (optional.isPresent() && optional.get() == PanelState.FULL_BLEED) {
            PanelHost panelHost = panelMetrics;
            int aboveMiniPlayer = panelHost.getExpandedTop();
            switch (touch.ordinal()) {
                case 0:
                    // Only a target above the expanded top keeps full bleed; ordinal 2 always
                    // hides.
                    if (targetY < aboveMiniPlayer) {
                        result = PanelState.FULL_BLEED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                case 1:
                    result = PanelState.FULL_BLEED;
                    break;
                case 2:
                    result = PanelState.HIDDEN;
                    break;
                default:
                    throw new AssertionError(touch);
            }
            PanelStateTransition transition = createTransition(result, currentState);
            return transition;
        }

        if (optional.isPresent() && optional.get() == PanelState.EXPANDED) {
            PanelHost panelHost = panelMetrics;
            int aboveMiniPlayerX = panelHost.getExpandedTop();
            Rect panelRect = panelHost.getBounds();
            switch (touch.ordinal()) {
                case 0: {
                    int panelBottom = panelRect.bottom;
                    int halfAboveMiniPlayer = aboveMiniPlayerX / 2;
                    // With an expanded top of 800 and a bottom of 2000 the midpoint is 1400, so
                    // targetY 1400 stays EXPANDED and 1401 hides.
                    int midpoint = (panelBottom + aboveMiniPlayerX) / 2;
                    if (targetY < halfAboveMiniPlayer || targetY <= midpoint) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                }
                case 1:
                    result = PanelState.EXPANDED;
                    break;
                case 2:
                    // Ordinal 2 hides once the target reaches the expanded top.
                    if (targetY < aboveMiniPlayerX) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                default:
                    throw new AssertionError(touch);
            }
            PanelStateTransition transition = createTransition(result, currentState);
            return transition;
        }

        if (optional.isPresent() && optional.get() == PanelState.EXPANDED_WITH_MINI_PLAYER) {
            PanelHost panelHost = panelMetrics;
            int miniPlayerTop = panelHost.getMiniPlayerTop();
            Rect panelRect = panelHost.getBounds();
            switch (touch.ordinal()) {
                case 0: {
                    // With a mini-player top of 1000 and a bottom of 2000 the midpoint is 1500; a
                    // target at or above it keeps the mini-player state.
                    int midpoint = miniPlayerTop + (panelRect.bottom - miniPlayerTop) / 2;
                    if (targetY <= midpoint) {
                        result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                }
                case 1:
                    result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                    break;
                case 2:
                    if (targetY < miniPlayerTop) {
                        result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                default:
                    throw new AssertionError(touch);
            }
            PanelStateTransition transition = createTransition(result, currentState);
            return transition;
        }

        // No forced state: this branch uses three states (mini-player, expanded, hidden) and is
        // taken when the flag allows the mini player and FULL_BLEED is not configured.
        if (isMiniPlayerSnapAllowed(snapState) && !snapState.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED)) {
            PanelHost panelHost = panelMetrics;
            int aboveMiniPlayerX = panelHost.getExpandedTop();
            int miniPlayerTopX = panelHost.getMiniPlayerTop();
            Rect panelRect = panelHost.getBounds();
            switch (touch.ordinal()) {
                case 0: {
                    int panelBottom = panelRect.bottom;
                    // With a mini-player top of 400, an expanded top of 800 and a bottom of 2000,
                    // midpoint is 600 and fullMidpoint 1400. Then targetY 500 gives
                    // EXPANDED_WITH_MINI_PLAYER, 700 EXPANDED and 1500 HIDDEN.
                    int midpoint = miniPlayerTopX + (aboveMiniPlayerX - miniPlayerTopX) / 2;
                    int fullMidpoint = (panelBottom + aboveMiniPlayerX) / 2;
                    if (targetY >= midpoint) {
                        if (targetY > fullMidpoint) {
                            result = PanelState.HIDDEN;
                        } else {
                            result = PanelState.EXPANDED;
                        }
                    } else {
                        result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                    }
                    break;
                }
                case 1:
                    // Ordinal 1 never hides; it picks between the two open states at the expanded
                    // top.
                    if (targetY >= aboveMiniPlayerX) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                    }
                    break;
                case 2:
                    // Ordinal 2 never returns the mini-player state: above the expanded top gives
                    // EXPANDED, otherwise HIDDEN.
                    if (targetY < aboveMiniPlayerX) {
                        result = PanelState.EXPANDED;
                    } else {
                        result = PanelState.HIDDEN;
                    }
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
        } else {
            // Here b is true only when the mini player is allowed but FULL_BLEED is configured,
            // giving four states. Otherwise the three-state layout without a mini player below is
            // used.
            boolean b = isMiniPlayerSnapAllowed(snapState);
            PanelHost panelHost = panelMetrics;
            if (b) {
                int aboveMiniPlayerX = panelHost.getExpandedTop();
                int miniPlayerTopX = panelHost.getMiniPlayerTop();
                Rect panelRect = panelHost.getBounds();
                switch (touch.ordinal()) {
                    case 0: {
                        int panelBottom = panelRect.bottom;
                        int halfMiniPlayer = miniPlayerTopX / 2;
                        int midpoint = miniPlayerTopX + (aboveMiniPlayerX - miniPlayerTopX) / 2;
                        int fullMidpoint = (panelBottom + aboveMiniPlayerX) / 2;
                        // Adds a full-bleed zone above half the mini-player top. With the numbers
                        // above (400, 800, 2000), targetY 100 gives FULL_BLEED, 300
                        // EXPANDED_WITH_MINI_PLAYER, 1000 EXPANDED and 1500 HIDDEN.
                        if (targetY >= halfMiniPlayer) {
                            if (targetY < midpoint) {
                                result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                            } else if (targetY > fullMidpoint) {
                                result = PanelState.HIDDEN;
                            } else {
                                result = PanelState.EXPANDED;
                            }
                        } else {
                            result = PanelState.FULL_BLEED;
                        }
                        break;
                    }
                    case 1:
                        // Ordinal 1 picks the state whose band contains the target: above 400
                        // FULL_BLEED, 400 to 799 the mini-player state, 800 or more EXPANDED.
                        if (targetY >= miniPlayerTopX) {
                            if (targetY < aboveMiniPlayerX) {
                                result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                            } else {
                                result = PanelState.EXPANDED;
                            }
                        } else {
                            result = PanelState.FULL_BLEED;
                        }
                        break;
                    case 2:
                        // Ordinal 2 maps each band one state further down: above the mini-player
                        // top the mini-player state, up to the expanded top EXPANDED, then HIDDEN.
                        if (targetY >= miniPlayerTopX) {
                            if (targetY < aboveMiniPlayerX) {
                                result = PanelState.EXPANDED;
                            } else {
                                result = PanelState.HIDDEN;
                            }
                        } else {
                            result = PanelState.EXPANDED_WITH_MINI_PLAYER;
                        }
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
            } else {
                // In this branch the variable named miniPlayerTopX holds the expanded top, since
                // there is no mini-player state.
                int miniPlayerTopX = panelHost.getExpandedTop();
                Rect panelRect = panelHost.getBounds();
                switch (touch.ordinal()) {
                    case 0: {
                        int panelBottom = panelRect.bottom;
                        // With an expanded top of 800 and a bottom of 2000: targetY 300 gives
                        // FULL_BLEED (below 400 is half of 800), 1000 EXPANDED and 1500 HIDDEN
                        // (past 1400).
                        int halfAbove = miniPlayerTopX / 2;
                        int midpoint = (panelBottom + miniPlayerTopX) / 2;
                        if (targetY < halfAbove) {
                            result = PanelState.FULL_BLEED;
                        } else if (targetY > midpoint) {
                            result = PanelState.HIDDEN;
                        } else {
                            result = PanelState.EXPANDED;
                        }
                        break;
                    }
                    case 1:
                        // Ordinal 1 never hides; ordinal 2 below never goes full bleed.
                        if (targetY < miniPlayerTopX) {
                            result = PanelState.FULL_BLEED;
                        } else {
                            result = PanelState.EXPANDED;
                        }
                        break;
                    case 2:
                        if (targetY >= miniPlayerTopX) {
                            result = PanelState.HIDDEN;
                        } else {
                            result = PanelState.EXPANDED;
                        }
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
            }
        }

        // Only the two multi-state layouts reach this line; each forced-state branch returns its
        // own transition.
        PanelStateTransition transition = createTransition(result, currentState);
        return transition;
    }

    /**
     * Returns the one state that the snap configuration forces, or absent when the panel should
     * fall back on release geometry. With observe false the result is always EXPANDED.
     */
    @Override
    public final Optional getOptionalSnapState(boolean observe, ImmutableSet snapStates) {
        if (observe) {
            // WRAP_CONTENT wins however many other states are configured.
            if (snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_WRAP_CONTENT)) {
                return Optional.of(PanelState.WRAP_CONTENT);
            }
            // Apart from wrap content, only a single configured state forces anything; an empty
            // set or two states give absent.
            if (snapStates.size() != 1) {
                return Optional.absent();
            }
            if (snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED)) {
                return Optional.of(PanelState.FULL_BLEED);
            }
            // A lone BELOW_THE_PLAYER falls through to EXPANDED below, a lone
            // BELOW_THE_MINI_PLAYER gives the mini-player state, and any other lone state gives
            // absent.
            if (!snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER)) {
                boolean miniPlayer = snapStates.contains(SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER);
                if (!miniPlayer) {
                    return Optional.absent();
                } else {
                    return Optional.of(PanelState.EXPANDED_WITH_MINI_PLAYER);
                }
            }
        }
        return Optional.of(PanelState.EXPANDED);
    }
}

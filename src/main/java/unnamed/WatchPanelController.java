/*
 * Manages two panel slots, top and bottom, each made of a header AnimatedPanel and a content
 * AnimatedPanel. It attaches a state machine's controller header and content into a slot. It swaps
 * the slots by reordering views and exchanging fields, picks animators per transition type, and
 * toggles visibility with or without animation. It also listens to the top content panel: each
 * posture change goes to its listener set, updates a Boolean visibility subject and the
 * placeholder, and, behind a flag, clears the hidden slot's content. topPanelItem and
 * bottomPanelItem record which state machine each slot shows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.ArraySet;
import androidx.collection.ArraySetKt;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Set;

public final class WatchPanelController implements PostureListener {
    /**
     * container holds both header views and contentContainer holds both content views. swapPanels
     * brings the bottom slot's views to the front of each.
     */
    public FrameLayout container;
    public ViewGroup contentContainer;
    public View placeholderView;
    /**
     * All four PostureCallback fields are cast to AnimatedPanel wherever they are used. swapPanels
     * exchanges top with bottom, so the names always mean the current top and bottom slot.
     */
    public PostureCallback topPanel;
    public PostureCallback topContent;
    public PostureCallback bottomPanel;
    public PostureCallback bottomContent;
    /**
     * Transition type 1 uses sharedTransition and type 2 uses elevatedTransition; any other type
     * uses topPanelTransition and topContentTransition. bottomPanelTransition is only set on the
     * bottom header, in swapPanels.
     */
    public VisibilityAnimator topPanelTransition;
    public VisibilityAnimator topContentTransition;
    public VisibilityAnimator bottomPanelTransition;
    public VisibilityAnimator elevatedTransition;
    public VisibilityAnimator sharedTransition;
    /**
     * Z translation given to contentContainer by the elevated transition. onStateChanged resets it
     * to 0 on states 0 and 2.
     */
    public int baseTranslationZ;
    /**
     * These hold the state machine shown in each slot. They start null, which findPanelView treats
     * as no match.
     */
    public Optional topPanelItem;
    public Optional bottomPanelItem;
    /**
     * Read by transitionPanels and transitionPanelsReversed to decide whether visibility changes
     * animate.
     */
    public boolean animateTransitions;
    /**
     * Each of these listeners receives every posture change before the controller's own handling
     * runs.
     */
    private final Set listeners = new HashSet<>();
    /**
     * Created with Boolean.FALSE. onStateChanged passes it FALSE on states 0 and 2 and TRUE on any
     * other state.
     */
    public final bwja visibilitySubject;
    /**
     * clearFlags supplies flag 45400573 to onStateChanged, and swapFlags supplies flag 45869555 to
     * swapPanels.
     */
    private final PanelClearFlags clearFlags;
    private final PanelSwapFlags swapFlags;

    public WatchPanelController(PanelClearFlags clearFlags, PanelSwapFlags swapFlags) {
        Boolean initial = Boolean.FALSE;
        visibilitySubject = new bwja(initial);
        this.clearFlags = clearFlags;
        this.swapFlags = swapFlags;
    }

    /**
     * Clears the top content view, records stateMachine as the top item, then attaches its
     * controller's header into the top header view and its content layout into the top content
     * view. stateMachine must be non-null, and its host must be a PanelController.
     */
    private final void showTopPanel(EngagementStateMachine stateMachine) {
        ((FrameLayout) ((AnimatedPanel) topContent).view).removeAllViews();
        topPanelItem = Optional.ofNullable(stateMachine);
        ViewGroup headerView = (ViewGroup) ((AnimatedPanel) topPanel).view;
        PanelController panelController = (PanelController) stateMachine.host;
        PanelViews.attachHeader(headerView, panelController.header);
        ViewGroup contentView = (ViewGroup) ((AnimatedPanel) topContent).view;
        panelController.ensureContent();
        PanelViews.attachContent(contentView, panelController.contentLayout);
    }

    /**
     * Does the same steps as showTopPanel, but for the bottom slot and bottomPanelItem.
     */
    private final void showBottomPanel(EngagementStateMachine stateMachine) {
        ((FrameLayout) ((AnimatedPanel) bottomContent).view).removeAllViews();
        bottomPanelItem = Optional.ofNullable(stateMachine);
        ViewGroup headerView = (ViewGroup) ((AnimatedPanel) bottomPanel).view;
        PanelController panelController = (PanelController) stateMachine.host;
        PanelViews.attachHeader(headerView, panelController.header);
        ViewGroup contentView = (ViewGroup) ((AnimatedPanel) bottomContent).view;
        panelController.ensureContent();
        PanelViews.attachContent(contentView, panelController.contentLayout);
    }

    /**
     * Picks animators through index = transitionType - 1. Type 1 puts sharedTransition on the top
     * header and content. Type 2 puts elevatedTransition on both and raises contentContainer to
     * baseTranslationZ. Any other value, for example 3, gives index 2 and the dedicated top
     * animators. Only the top slot is changed, and a null chosen animator throws at getClass().
     */
    private final void applyTransitions(int transitionType) {
        int index = transitionType - 1;
        if (index != 0) {
            PostureCallback topPanel = this.topPanel;
            if (index != 1) {
                VisibilityAnimator topPanelTransition = this.topPanelTransition;
                topPanelTransition.getClass();
                ((AnimatedPanel) topPanel).transition = topPanelTransition;
                PostureCallback topContent = this.topContent;
                VisibilityAnimator topContentTransition = this.topContentTransition;
                topContentTransition.getClass();
                ((AnimatedPanel) topContent).transition = topContentTransition;
            } else {
                VisibilityAnimator elevatedTransition = this.elevatedTransition;
                elevatedTransition.getClass();
                ((AnimatedPanel) topPanel).transition = elevatedTransition;
                PostureCallback topContent = this.topContent;
                elevatedTransition.getClass();
                ((AnimatedPanel) topContent).transition = elevatedTransition;
                contentContainer.setTranslationZ(baseTranslationZ);
            }
        } else {
            PostureCallback topPanel = this.topPanel;
            VisibilityAnimator sharedTransition = this.sharedTransition;
            sharedTransition.getClass();
            ((AnimatedPanel) topPanel).transition = sharedTransition;
            PostureCallback topContent = this.topContent;
            sharedTransition.getClass();
            ((AnimatedPanel) topContent).transition = sharedTransition;
        }
    }

    /**
     * Forwards the state to every listener first. States 0 and 2 drop contentContainer's Z to 0,
     * pass FALSE to the visibility subject and make the placeholder GONE (8). State 0 clears the
     * top content and state 2 clears the bottom content, each only when flag 45400573 is on. State
     * 2 also hides the bottom content at once. Any other state passes TRUE and makes the
     * placeholder VISIBLE (0).
     */
    @Override
    public final void onStateChanged(int state, PostureCallback panel) {
        for (PostureListener listener : (Set<PostureListener>) listeners) {
            listener.onStateChanged(state, panel);
        }
        ExperimentFlag flag = null;
        if (state != 0) {
            if (state != 2) {
                visibilitySubject.b(Boolean.TRUE);
                View placeholderView = this.placeholderView;
                if (placeholderView != null) {
                    placeholderView.setVisibility(0);
                    return;
                }
            } else {
                ((AnimatedPanel) bottomContent).setVisible(false, false);
                FlagValues flags = this.clearFlags;
                if (flags.startOffset + 15 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource snapshot = flags.snapshot;
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag value = (ExperimentFlag) config.flags.get(45400573L);
                    if (value != null) {
                        flag = value;
                    }
                    // The flag counts only when it is present with valueCase 1 and a true Boolean.
                    // With no snapshot, the content stays attached.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        ((FrameLayout) ((AnimatedPanel) bottomContent).view).removeAllViews();
                    }
                }
                this.contentContainer.setTranslationZ(0.0F);
                visibilitySubject.b(Boolean.FALSE);
                View placeholderView = this.placeholderView;
                if (placeholderView != null) {
                    placeholderView.setVisibility(8);
                }
            }
        } else {
            FlagValues flags = this.clearFlags;
            if (flags.startOffset + 15 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag value = (ExperimentFlag) config.flags.get(45400573L);
                if (value != null) {
                    flag = value;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    ((FrameLayout) ((AnimatedPanel) topContent).view).removeAllViews();
                }
            }
            this.contentContainer.setTranslationZ(0.0F);
            visibilitySubject.b(Boolean.FALSE);
            View placeholderView = this.placeholderView;
            if (placeholderView != null) {
                placeholderView.setVisibility(8);
            }
        }
    }

    /**
     * Returns the header view of the slot whose recorded item equals stateMachine, checking the
     * top slot first. It is empty when neither slot matches or the items were never set.
     * stateMachine must be non-null, since equals is called on it.
     */
    public final Optional findPanelView(EngagementStateMachine stateMachine) {
        Optional topPanelItem = this.topPanelItem;
        Optional optional;
        if (topPanelItem != null && stateMachine.equals(topPanelItem.orElse(null))) {
            optional = Optional.of((ViewGroup) ((AnimatedPanel) topPanel).view);
        } else {
            Optional bottomPanelItem = this.bottomPanelItem;
            optional = bottomPanelItem != null && stateMachine.equals(bottomPanelItem.orElse(null))
                    ? Optional.of((ViewGroup) ((AnimatedPanel) bottomPanel).view)
                    : Optional.empty();
        }
        return optional;
    }

    /**
     * Ends with the bottom slot showing and the top slot hidden. With animate false, every change
     * is immediate. With animate true, the bottom header is first hidden and the top slot shown
     * instantly. Then the bottom header animates in only if its state is neither 1 nor 2, and the
     * top header and content animate out only if their state is 1 or 2. The bottom content is
     * shown at once in both cases.
     */
    public final void animatePanels(boolean animate) {
        boolean animateTopContent = true;
        if (animate) {
            ((AnimatedPanel) this.bottomPanel).setVisible(false, false);
            ((AnimatedPanel) this.topPanel).setVisible(true, false);
            ArraySet panelListeners = ((AnimatedPanel) this.topContent).listeners;
            // ArraySetKt.indexOf finds the controller by its hash code. removeAt runs only on a
            // hit, so re-adding below leaves exactly one registration.
            int index = ArraySetKt.indexOf(panelListeners, this, hashCode());
            if (index >= 0) {
                panelListeners.removeAt(index);
            }
            ((AnimatedPanel) this.topContent).setVisible(true, false);
            ((AnimatedPanel) this.topContent).listeners.add(this);
        }
        PostureCallback bottomPanel = this.bottomPanel;
        boolean animateBottomPanel;
        if (animate) {
            int state = ((AnimatedPanel) bottomPanel).state;
            if (state != 2 && state != 1) {
                animateBottomPanel = true;
                ((AnimatedPanel) bottomPanel).setVisible(true, animateBottomPanel);
            }
        } else {
            animateBottomPanel = false;
            ((AnimatedPanel) bottomPanel).setVisible(true, animateBottomPanel);
        }
        ((AnimatedPanel) bottomContent).setVisible(true, false);
        PostureCallback topPanel = this.topPanel;
        boolean animateTopPanel;
        if (animate) {
            int state = ((AnimatedPanel) topPanel).state;
            if (state == 2 || state == 1) {
                animateTopPanel = true;
                ((AnimatedPanel) topPanel).setVisible(false, animateTopPanel);
            }
        } else {
            animateTopPanel = false;
            ((AnimatedPanel) topPanel).setVisible(false, animateTopPanel);
        }
        PostureCallback topContent = this.topContent;
        if (animate) {
            int state = ((AnimatedPanel) topContent).state;
            if (state != 2 && state != 1) {
                return;
            }
        } else {
            animateTopContent = false;
        }
        ((AnimatedPanel) topContent).setVisible(false, animateTopContent);
    }

    /**
     * Brings stateMachine's panel into the top slot. If its content sits in the bottom content
     * view, the slots are swapped; otherwise it is attached to the top slot unless already there.
     * Then the bottom header is hidden and the top slot shown, all without animation.
     */
    public final void showItem(EngagementStateMachine stateMachine) {
        FrameLayout bottomContentView = (FrameLayout) ((AnimatedPanel) bottomContent).view;
        PanelController panelController = (PanelController) stateMachine.host;
        panelController.ensureContent();
        if (bottomContentView.indexOfChild(panelController.contentLayout) >= 0) {
            swapPanels();
        } else {
            FrameLayout topContentView = (FrameLayout) ((AnimatedPanel) topContent).view;
            panelController.ensureContent();
            if (topContentView.indexOfChild(panelController.contentLayout) < 0) {
                showTopPanel(stateMachine);
            }
        }
        ((AnimatedPanel) bottomPanel).setVisible(false, false);
        ((AnimatedPanel) topPanel).setVisible(true, false);
        ((AnimatedPanel) topContent).setVisible(true, false);
    }

    // Exchanges the top and bottom panels; their items are exchanged too when the flag is on.
    public final void swapPanels() {
        // Reordering the views first puts the future top slot in front within both containers.
        this.container.bringChildToFront(((AnimatedPanel) this.bottomPanel).view);
        this.contentContainer.bringChildToFront(((AnimatedPanel) bottomContent).view);
        PostureCallback oldTopPanel = this.topPanel;
        // Exchanging the fields after the reorder makes this.topPanel name the header that was
        // just brought forward.
        PostureCallback newTopPanel = this.topPanel = this.bottomPanel;
        this.bottomPanel = oldTopPanel;
        PostureCallback oldTopContent = this.topContent;
        this.topContent = bottomContent;
        bottomContent = oldTopContent;
        // Only the headers get new animators: topPanelTransition on the new top and
        // bottomPanelTransition on the new bottom. The content animators stay as they were.
        VisibilityAnimator topPanelTransition = this.topPanelTransition;
        topPanelTransition.getClass();
        ((AnimatedPanel) newTopPanel).transition = topPanelTransition;
        PostureCallback bottomPanel = this.bottomPanel;
        VisibilityAnimator bottomPanelTransition = this.bottomPanelTransition;
        bottomPanelTransition.getClass();
        ((AnimatedPanel) bottomPanel).transition = bottomPanelTransition;
        // The controller leaves the new bottom content's listeners and joins the new top
        // content's, so it follows whichever content is on top.
        ArraySet panelListeners = ((AnimatedPanel) bottomContent).listeners;
        int index = ArraySetKt.indexOf(panelListeners, this, hashCode());
        if (index >= 0) {
            panelListeners.removeAt(index);
        }
        ((AnimatedPanel) this.topContent).listeners.add(this);
        FlagValues flags = this.swapFlags;
        if (flags.startOffset + 454 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45869555L);
            if (flag == null) {
                flag = null;
            }
            // The items are exchanged only when flag 45869555 is on. Otherwise findPanelView still
            // matches against the assignment from before the swap.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                Optional topPanelItem = this.topPanelItem;
                this.topPanelItem = bottomPanelItem;
                bottomPanelItem = topPanelItem;
            }
        }
    }

    /**
     * Puts stateMachine in the top slot, swapping if its content is in the bottom and attaching if
     * it is in neither. stateMachine2 goes in the bottom slot unless its content is already there.
     * It then applies the animators for transitionType and lets animatePanels show the bottom slot
     * and hide the top.
     */
    public final void transitionPanels(EngagementStateMachine stateMachine, EngagementStateMachine stateMachine2, int transitionType) {
        FrameLayout bottomContentView = (FrameLayout) ((AnimatedPanel) bottomContent).view;
        PanelController panelController = (PanelController) stateMachine.host;
        panelController.ensureContent();
        if (bottomContentView.indexOfChild(panelController.contentLayout) >= 0) {
            swapPanels();
        } else {
            FrameLayout topContentView = (FrameLayout) ((AnimatedPanel) topContent).view;
            panelController.ensureContent();
            if (topContentView.indexOfChild(panelController.contentLayout) < 0) {
                showTopPanel(stateMachine);
            }
        }
        // The bottom content view is read again here, because swapPanels may have exchanged the
        // slots.
        FrameLayout currentBottomContentView = (FrameLayout) ((AnimatedPanel) bottomContent).view;
        PanelController secondPanelController = (PanelController) stateMachine2.host;
        secondPanelController.ensureContent();
        if (currentBottomContentView.indexOfChild(secondPanelController.contentLayout) < 0) {
            showBottomPanel(stateMachine2);
        }
        applyTransitions(transitionType);
        animatePanels(animateTransitions);
    }

    /**
     * Mirrors transitionPanels: stateMachine ends in the bottom slot and stateMachine2 is always
     * attached at the top. Then the top slot is shown and the bottom header hidden. Without
     * animation this happens at once. With animation, the old visibility is first restored
     * instantly, then the bottom header animates out if its state is 1 or 2, and the top header
     * and content animate in if their state is neither.
     */
    public final void transitionPanelsReversed(EngagementStateMachine stateMachine, EngagementStateMachine stateMachine2, int transitionType) {
        FrameLayout topContentView = (FrameLayout) ((AnimatedPanel) this.topContent).view;
        PanelController panelController = (PanelController) stateMachine.host;
        panelController.ensureContent();
        if (topContentView.indexOfChild(panelController.contentLayout) >= 0) {
            swapPanels();
        } else {
            FrameLayout bottomContentView = (FrameLayout) ((AnimatedPanel) bottomContent).view;
            panelController.ensureContent();
            if (bottomContentView.indexOfChild(panelController.contentLayout) < 0) {
                showBottomPanel(stateMachine);
            }
        }
        // showTopPanel clears the top content first, so stateMachine2 replaces whatever the top
        // slot held, including content a swap just moved there.
        showTopPanel(stateMachine2);
        applyTransitions(transitionType);
        boolean animate = this.animateTransitions;
        boolean animateTopContent = false;
        if (animate) {
            ((AnimatedPanel) this.bottomPanel).setVisible(true, false);
            ((AnimatedPanel) bottomContent).setVisible(true, false);
            ((AnimatedPanel) this.topPanel).setVisible(false, false);
            ArraySet panelListeners = ((AnimatedPanel) this.topContent).listeners;
            int index = ArraySetKt.indexOf(panelListeners, this, hashCode());
            if (index >= 0) {
                panelListeners.removeAt(index);
            }
            ((AnimatedPanel) this.topContent).setVisible(false, false);
            ((AnimatedPanel) this.topContent).listeners.add(this);
        }
        PostureCallback bottomPanel = this.bottomPanel;
        boolean animateBottomPanel;
        if (animate) {
            int state = ((AnimatedPanel) bottomPanel).state;
            if (state == 2 || state == 1) {
                animateBottomPanel = true;
                ((AnimatedPanel) bottomPanel).setVisible(false, animateBottomPanel);
            }
        } else {
            animateBottomPanel = false;
            ((AnimatedPanel) bottomPanel).setVisible(false, animateBottomPanel);
        }
        PostureCallback topPanel = this.topPanel;
        boolean animateTopPanel;
        if (animate) {
            int state = ((AnimatedPanel) topPanel).state;
            if (state != 2 && state != 1) {
                animateTopPanel = true;
                ((AnimatedPanel) topPanel).setVisible(true, animateTopPanel);
            }
        } else {
            animateTopPanel = false;
            ((AnimatedPanel) topPanel).setVisible(true, animateTopPanel);
        }
        PostureCallback topContent = this.topContent;
        // The top content is left as it is when its state is already 1 or 2. Without animation it
        // is shown at once.
        if (animate) {
            int state = ((AnimatedPanel) topContent).state;
            if (state == 2 || state == 1) {
                return;
            }
            animateTopContent = true;
        }
        ((AnimatedPanel) topContent).setVisible(true, animateTopContent);
    }
}

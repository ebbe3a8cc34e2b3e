/*
 * Reacts to a change of the panel's current page, given as an Optional PageDelegate: present means
 * a page is shown, empty means none. For a page, it makes the panel view visible and, outside
 * tablet layout, may bring it to the front depending on two experiment flags. It then sets a
 * transition animator, reports the change to the controller's registration, and clears padding.
 * When minimized it switches the accessibility layer. Finally it emits whether an engagement panel
 * is showing, collapsing the registration when it is not.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;
import j$.util.Optional;

public final class PanelVisibilityConsumer implements ValueConsumer {
    public final EngagementPanelController controller;
    public final AccessibilityLayerLayout layout;
    public final View panelView;

    public PanelVisibilityConsumer(EngagementPanelController controller, AccessibilityLayerLayout layout, View panelView) {
        this.controller = controller;
        this.layout = layout;
        this.panelView = panelView;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object optionalValue) {
        Optional optionalValue2;
        EngagementPanelController controller = this.controller;
        Optional portraitState = (Optional) optionalValue;
        PostureCallback registration = controller.registration;
        // getClass() forces a NullPointerException for a null registration before any view is
        // touched.
        registration.getClass();
        boolean present = portraitState.isPresent();
        View view = this.panelView;
        // The labeled block lets a true first flag skip the second check once the view is already
        // in front.
        showPanel: {
            if (present) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Flag-driven z-ordering applies only when the controller is not in tablet layout.
                if (!controller.isTabletLayout) {
                    FlagValues flagsProvider = controller.flagsSource;
                    int position = flagsProvider.lastCheckedPosition;
                    if (position + 393 >= 0) {
                        FlagState stateView = FlagRegistry.state;
                        boolean isLandscape = stateView.loaded;
                    }
                    FlagState stateView = FlagRegistry.state;
                    boolean hasFlags = stateView.loaded;
                    FlagLoadResult flagsSnapshot = flagsProvider.snapshot;
                    ExperimentFlag enabledFlag = null;
                    // With no flag snapshot neither flag can be read, so the view keeps its
                    // z-order.
                    if (flagsSnapshot != null) {
                        ExperimentConfig experiments = flagsSnapshot.getConfig().flagConfig;
                        if (experiments == null) {
                            // A missing config falls back to the default instance so the flag
                            // lookup still runs.
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experiments.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45827058L);
                        if (flag == null) {
                            flag = null;
                        }
                        // A flag counts as on only when its value case is 1, its value is read as
                        // a Boolean, and that Boolean is true.
                        if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                            view.bringToFront();
                            break showPanel;
                        }
                    }
                    position += 392;
                    if (position >= 0) {
                        boolean isLandscape2 = stateView.loaded;
                    }
                    boolean hasFlags1 = stateView.loaded;
                    if (flagsSnapshot != null) {
                        ExperimentConfig experiments = flagsSnapshot.getConfig().flagConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experiments.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45827057L);
                        if (flag != null) {
                            enabledFlag = flag;
                        }
                        // The second flag id is checked the same way; either flag alone is enough
                        // to bring the view to the front.
                        if (enabledFlag != null && enabledFlag.valueCase == 1 && ((Boolean) enabledFlag.value).booleanValue()) {
                            view.bringToFront();
                        }
                    }
                }
            }
        }
        // The animator and the posture report are skipped entirely while the accessibility
        // optional is present.
        if (!controller.accessibilityOptional.isPresent()) {
            // With no current page, the controller's default state picks the animator. For
            // example, an empty page with a present default gives the default page's animator, and
            // the posture is still reported as false. If both are empty, no animator is set, but
            // onPostureChanged still runs.
            optionalValue2 = (!portraitState.isPresent() ? controller.panelConfig.defaultState : portraitState).map(new PanelTransitionFactory(controller));
            if (optionalValue2.isPresent()) {
                TransitionAnimator animator = (TransitionAnimator) optionalValue2.get();
                ((PanelRegistration) registration).fadeController = animator;
            }
            registration.onPostureChanged(portraitState.isPresent(), true);
        }
        com.google.common.base.Optional visibilityOptional = controller.visibilityOptional;
        if (visibilityOptional.isPresent()) {
            EmptyHolder10 emptyHolder = (EmptyHolder10) visibilityOptional.get();
            // A present visibility holder strips all padding from the panel view.
            view.setPadding(0, 0, 0, 0);
        }
        if (controller.isMinimized) {
            AccessibilityLayerLayout layout = this.layout;
            // When minimized, the accessibility layer is enabled exactly when there is no current
            // page.
            boolean isLandscape3 = !portraitState.isPresent();
            layout.getContext();
            layout.accessibilityLayerEnabled = isLandscape3;
        }
        PanelDependencies panelAnimator = controller.panelAnimator;
        if (panelAnimator != null) {
            // A present page counts as an engagement panel unless getItemCount returns 5. That
            // case and an empty Optional both emit NON_ENGAGEMENT_PANEL.
            if (portraitState.isPresent() && ((PageDelegate) portraitState.get()).getItemCount() != 5) {
                panelAnimator.visibilitySubject.emit(PanelType.ENGAGEMENT_PANEL);
            } else {
                panelAnimator.visibilitySubject.emit(PanelType.NON_ENGAGEMENT_PANEL);
                PanelRegistration registrationView = (PanelRegistration) panelAnimator.panelView;
                int panelState = registrationView.state;
                // Only a registration in state 1 or 2 is collapsed with setExpanded(false, true);
                // other states are left as they are.
                if (panelState == 2 || panelState == 1) {
                    registrationView.setExpanded(false, true);
                }
            }
        }
    }
}

/*
 * Bottom sheet dialog fragment base that keeps its sheet settings across recreation, builds the
 * dialog and its content container, sizes the sheet width and relays lifecycle events to
 * registered OverlayLifecycle listeners. onCreate restores the fields written by
 * onSaveInstanceState, pulls listeners back from a PendingCallbacksViewModel and installs a
 * BottomSheetController delegate if none is set. onCreateDialog and onCreateView then build the
 * axxr dialog and the content FrameLayout through that delegate, and onActivityCreated adjusts the
 * background and, under an experiment flag, accessibility. A configuration change either dismisses
 * the sheet according to dismissMode or reapplies its width.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract base class for a bottom sheet dialog fragment.
 */
public abstract class BaseBottomSheetDialogFragment extends DialogFragment {

    /** Savedinstance key for peekHeightEnabled */
    private static final String PEEK_HEIGHT_ENABLED_KEY =
            "BaseBottomSheetDialogFragment.peekHeightEnabled";

    /** Savedinstance key for shouldSkipCollapsed */
    private static final String SHOULD_SKIP_COLLAPSED_KEY =
            "BaseBottomSheetDialogFragment.shouldSkipCollapsed";

    /** Savedinstance key for sheet theme. */
    private static final String SHEET_THEME_KEY = "BaseBottomSheetDialogFragment.sheetTheme";

    /** Runtime flag for whether the sheet peek height is enabled. */
    public boolean peekHeightEnabled = false;

    // Runtime flag passed to the BottomSheetBehavior that decides skipping the collapsed state.
    public boolean shouldSkipCollapsed = false;

    /** A flag that dictates when to dismiss the bottom sheet on a configuration change. */
    public DismissMode dismissMode = DismissMode.DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;

    /** The large screen sheet width in DP. Only applies if positive. */
    public int largeFormWidthDp;

    /** The sheet theme used for this dialog. */
    public int sheetTheme = 1;

    /** The sheet navigation delegate. */
    public OverlayHost sheetDelegate;

    /**
     * A list of lifecycle callback interface that can be registered from fragments to listen to life
     * cycle change.
     */
    public final List<OverlayLifecycle> listeners = new ArrayList<>();


    /**
     * Assigned only on the delegate branch of onCreateDialog and cleared in onDestroyView;
     * onConfigurationChanged reads it through the controller's host.
     */
    public Dialog dialog;
    /**
     * The FrameLayout returned by onCreateView; ScreenAccessibilityListener posts its dismissal to
     * it when set, and dismisses directly once onDestroyView has cleared it.
     */
    public ViewGroup contentContainer;
    /**
     * Set to null in onDestroyView along with the other view references.
     */
    protected RelativeLayout rootLayout;

    /** Sub class to provide a header view for the sheet. */
    protected abstract Optional<View> findHeaderView();

    /** Sub class to provide a footer view for the sheet. */
    protected abstract Optional<View> findFooterView();

    /** Sub class to provide a toolbar view for the sheet. */
    protected abstract Optional<View> findToolbarView();

    // The corresponding Footer view
    public View footerView;

    // The corresponding Header view
    public View headerView;

    // The corresponding toolbarView view
    public View toolbarView;

    /** Sub class to provide the content for the sheet. */
    protected abstract Optional findContentView();

    /**
     * When null, both onConfigurationChanged and onActivityCreated skip their experiment flag
     * lookups.
     */
    public ConfigValue experimentConfig; // Not preserved during fragment reinitialization.

    /** Returns the CoordinatorLayout grandparent of the given view, if any. */
    static View findCoordinatorParent(View view) {
        // Looks exactly two levels up: it returns null for a null view, a parent that is not a
        // View, or any grandparent other than a CoordinatorLayout.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                if (parentView.getParent() instanceof CoordinatorLayout) {
                    return (View) parentView.getParent();
                }
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when a Bundle exists; a first creation keeps the field defaults of false,
        // false, 0 and theme 1.
        if (savedInstanceState != null) {
            peekHeightEnabled = savedInstanceState.getBoolean(PEEK_HEIGHT_ENABLED_KEY);
            shouldSkipCollapsed = savedInstanceState.getBoolean(SHOULD_SKIP_COLLAPSED_KEY);
            largeFormWidthDp = savedInstanceState.getInt("BaseBottomSheetDialogFragment.largeFormWidthDp");
            // The theme was stored as sheetTheme - 1 and a missing key reads 0; a result of 0 from
            // SheetThemes.fromNumber leaves the current theme in place.
            int themeId = SheetThemes.fromNumber(savedInstanceState.getInt(SHEET_THEME_KEY, 0));
            // Only set sheet theme if it's not default.
            if (themeId != 0) {
                sheetTheme = themeId;
            }

            // Restore the listeners kept in the ViewModel across activity recreation.
            ModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            ModelCreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ProviderLock lock = new ProviderLock();
            int reflectionMarker = ReflectionFactory.marker;
            ClassReference classKey = new ClassReference(PendingCallbacksViewModel.class);
            String className = ClassReference.Companion.getClassQualifiedName(classKey.getJClass());
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default-key prefix joined to the class's qualified name, the same key
            // onSaveInstanceState builds, so both reach the same PendingCallbacksViewModel in this
            // fragment's store.
            PendingCallbacksViewModel model = (PendingCallbacksViewModel) ModelLookup.getModel(classKey,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                    viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras, lock);
            // Emptying the set after copying keeps the same listeners from being restored again on
            // a later creation; because the set is a HashSet, restored listeners need not keep
            // their registration order.
            listeners.addAll(model.pendingCallbacks);
            model.pendingCallbacks.clear();
        }

        // A delegate assigned before onCreate is kept; only a missing one is replaced.
        if (sheetDelegate == null) {
            // Default to the BottomSheetController when no sheet delegate is set.
            sheetDelegate = new BottomSheetController(this);
        }
        // Every listener, including ones just restored from the ViewModel, receives onHide during
        // creation.
        for (OverlayLifecycle listener : listeners) {
            listener.onHide();
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    protected Context getHostContext() {
        return requireActivity();
    }

    protected int getDefaultPeekHeight() {
        return 0;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog notifies each listener through onShow.
        for (OverlayLifecycle listener : listeners) {
            listener.onShow();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ExperimentConfig config = experimentConfig;
        // If the config has a source and one experiment flag holds a boolean true (value case 1),
        // the method returns right after super, skipping both dismissal and the width update.
        if (config != null) {
            if (config.offset + 76 >= 0) {
                boolean unused = ConfigState.instance.enabled;
            }
            boolean stateEnabled = ConfigState.instance.enabled;
            ConfigSource source = config.source;
            if (source != null) {
                ExperimentFlagsProto experiments = source.getConfig().experimentConfig;
                if (experiments == null) {
                    // A missing experiments proto falls back to the default instance, so the
                    // lookup simply finds no flag.
                    experiments = ExperimentFlagsProto.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45650321L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    return;
                }
            }
        }

        // Ordinal 1 dismisses when the new orientation is portrait, 2 when it is landscape, 3 on
        // every change, and any other ordinal never; for example, ordinal 2 with a rotation to
        // landscape calls dO().
        int ordinal = dismissMode.ordinal();
        boolean shouldDismiss = ordinal == 1
                ? newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                : ordinal == 2
                        ? newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                        : ordinal == 3;
        if (shouldDismiss) {
            dO();
        } else {
            // The sheet is not dismissed on this configuration change; re-apply its width.
            OverlayHost delegate = sheetDelegate;
            if (delegate != null) {
                // The delegate is cast to BottomSheetController, so another OverlayHost
                // implementation would throw ClassCastException; the width is reapplied only when
                // the host's dialog is an axxr.
                BaseBottomSheetDialogFragment host = ((BottomSheetController) delegate).host;
                Activity activity = host.requireActivity();
                Dialog dialog = host.dialog;
                if (dialog instanceof axxr) {
                    axxr bottomSheetDialog = (axxr) dialog;
                    // As in onCreateDialog, c() is invoked while field a is still null before a is
                    // read as the behavior.
                    if (bottomSheetDialog.a == null) {
                        bottomSheetDialog.c();
                    }
                    BottomSheetBehavior behavior = bottomSheetDialog.a;
                    host.applySheetWidth(behavior, activity);
                }
            }
        }
    }

    /**
     * Computes the max acceptable sheet height in current screen.
     */
    static final int computeSheetMaxHeight(Activity activity) {
        // Result is the display height minus an inset: a dimension resource by default, replaced
        // by field c of the root window insets when positive. Example: heightPixels 2000 with a 48
        // px resource and c of 0 gives 1952; with c of 120 it gives 1880.
        int displayValue = DisplayUtils.value;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int inset = activity.getResources().getDimensionPixelSize(2131165428);
        View decorView = activity.getWindow().getDecorView();
        AccessibilityCompat accessibilityCompat = AccessibilityDefaults.paneManager;
        WindowInsets2 windowInsets = WindowInsetsHelper2.computeRootWindowInsets(decorView);
        // Without root insets the resource inset is kept.
        if (windowInsets != null) {
            int systemInset = windowInsets.typedInsets.getInsets(519).c;
            if (systemInset > 0) {
                // Use the system inset instead of the default one.
                inset = systemInset;
            }
        }
        return height - inset;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These writes mirror the reads in onCreate, under the same keys.
        outState.putBoolean(PEEK_HEIGHT_ENABLED_KEY, peekHeightEnabled);
        outState.putBoolean(SHOULD_SKIP_COLLAPSED_KEY, shouldSkipCollapsed);
        outState.putInt("BaseBottomSheetDialogFragment.largeFormWidthDp", largeFormWidthDp);
        int theme = sheetTheme;
        if (theme == 0) {
            throw null;
        }
        // The theme is stored minus one, so the default theme 1 is saved as 0.
        outState.putInt(
                SHEET_THEME_KEY,
                theme - 1);

        // Store the listeners in the ViewModel store so that they can be retrieved across
        // activity recreation.
        ModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        ModelCreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ProviderLock lock = new ProviderLock();
        int reflectionMarker = ReflectionFactory.marker;
        ClassReference classKey = new ClassReference(PendingCallbacksViewModel.class);
        String className = ClassReference.Companion.getClassQualifiedName(classKey.getJClass());
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        PendingCallbacksViewModel model = (PendingCallbacksViewModel) ModelLookup.getModel(classKey,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className),
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras, lock);
        // Listeners are copied into the shared ViewModel set but stay in this list; the next
        // onCreate with a saved Bundle pulls them back and empties the set.
        model.pendingCallbacks.addAll(listeners);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity hostActivity = requireActivity();
        OverlayHost sheetDelegate = this.sheetDelegate;

        Dialog dialog;
        // Without a delegate the dialog uses getContext() and cZ(), and the dialog field and show
        // listener are left unset.
        if (sheetDelegate == null) {
            dialog = new axxr(getContext(), cZ());
        } else {
            Activity ownerActivity =
                    ((BottomSheetController) sheetDelegate)
                            .host.requireActivity();

            // The navigation bar color is read from the owner activity before the dialog is
            // created, so it can be copied onto the dialog window on older SDKs.
            int initialSystemNavigationBarColor = ownerActivity.getWindow().getNavigationBarColor();
            axxr bottomSheetDialog = new axxr(ownerActivity, 2132084704);
            Window dialogWindow = bottomSheetDialog.getWindow();

            if (dialogWindow != null && Build.VERSION.SDK_INT < 29) {
                // Explicitly reset the navigation bar color on older versions.
                dialogWindow.setNavigationBarColor(initialSystemNavigationBarColor);
            }

            this.dialog = bottomSheetDialog;
            // Attaching the delegate is deferred until the dialog is shown; see SheetShowListener.
            bottomSheetDialog.setOnShowListener(new SheetShowListener(this, hostActivity));
            if (bottomSheetDialog.a == null) {
                bottomSheetDialog.c();
            }
            BottomSheetBehavior behavior = bottomSheetDialog.a;
            // The skip-collapsed flag restored in onCreate is applied before the width, on the
            // same behavior instance.
            behavior.setSkipCollapsed(shouldSkipCollapsed);
            applySheetWidth(behavior, hostActivity);
            dialog = bottomSheetDialog;
        }

        return dialog;
    }

    /**
     * Example: widthPixels 1800 at density 2.0 gives 900dp. With largeFormWidthDp 480, the width
     * is 480 * 2.0 + 0.5, truncated to 960px. Without the large form and without a delegate,
     * the behavior's max width is left untouched.
     */
    final void applySheetWidth(BottomSheetBehavior behavior, Activity activity) {
        int displayValue = DisplayUtils.value;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts pixels to dp and rounds to the nearest whole dp by adding 0.5 before
        // truncating.
        int screenWidthDp = (int) (metrics.widthPixels / displayMetrics.density + 0.5f);
        // Both a positive largeFormWidthDp and a screen of at least 600dp are needed, and the
        // width is capped at the screen width: largeFormWidthDp 1000 on a 900dp screen at density
        // 2.0 gives 900 * 2.0 + 0.5, truncated to 1800px.
        boolean isExtensionSheetOnLargeForm =
                largeFormWidthDp > 0 && screenWidthDp >= 600;

        if (isExtensionSheetOnLargeForm) {
            behavior.setMaxWidth(
                    (int) (displayMetrics.density * Math.min(largeFormWidthDp, screenWidthDp) + 0.5));
        } else if (sheetDelegate != null) {
            // Use a fixed width on form factors of 600dp+ and no limit otherwise.
            behavior.setMaxWidth(
                    screenWidthDp >= 600
                            ? activity
                            .getResources()
                            .getDimensionPixelSize(2131165400)
                            : BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are told of destruction after the superclass has finished its own teardown.
        for (OverlayLifecycle listener : listeners) {
            listener.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delegate is detached before the view references are dropped, so the fragment holds
        // no views between this call and the next onCreateView.
        if (sheetDelegate != null) {
            sheetDelegate.detach();
        }
        rootLayout = null;
        dialog = null;
        contentContainer = null;
    }

    public BaseBottomSheetDialogFragment() {
        super();
    }

    /**
     * Creates the {@link FrameLayout} that contains the sheet content view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Give the toolbar view a generated ID.
        toolbarView = findToolbarView().orElse(null);
        if (toolbarView != null) {
            toolbarView.setId(View.generateViewId());
        }

        // Header and footer are only kept in fields here; this method does not add them to the
        // container.
        footerView = findFooterView().orElse(null);
        headerView = findHeaderView().orElse(null);

        // wrapContext lets subclasses supply a different context for the container; the default
        // returns the activity unchanged.
        Context context = wrapContext(requireActivity());
        FrameLayout sheetContainer = new FrameLayout(context);

        // With a delegate, an insets listener bound to the controller is installed and the
        // delegate's view is added first, so the content view added later is drawn above it.
        if (sheetDelegate != null) {
            AccessibilityCompat accessibilityCompat = AccessibilityDefaults.paneManager;
            WindowInsetsHelper.setInsetsListener(sheetContainer, new BottomSheetInsetsListener(
                    (BottomSheetController) sheetDelegate));
            sheetContainer.addView(sheetDelegate.createView(context));
        }

        Optional contentView = findContentView();
        FrameLayoutConsumer contentConsumer = new FrameLayoutConsumer(sheetContainer);
        // The content view is added only when present and is cast to View, since findContentView
        // returns a raw Optional.
        if (contentView.isPresent()) {
            sheetContainer.addView((View) contentView.get());
            contentConsumer.container.getContext();
        }

        // Stored so ScreenAccessibilityListener can post its dismissal to this container.
        contentContainer = sheetContainer;
        return sheetContainer;
    }

    protected Context wrapContext(Activity activity) {
        return activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the dialog window has a focused view, the soft keyboard is hidden for that view's
        // window token with no flags.
        Dialog dialog = f;
        if (dialog != null) {
            Window currentFocusWindow = dialog.getWindow();
            if (currentFocusWindow != null) {
                View currentFocusedView = currentFocusWindow.getCurrentFocus();
                if (currentFocusedView != null) {
                    InputMethodManager keyboard =
                            (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (keyboard != null) {
                        keyboard.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OverlayHost sheetDelegate = this.sheetDelegate;

        // With a delegate, the parent of the controller host's root view gets a transparent
        // background.
        if (sheetDelegate != null) {
            BaseBottomSheetDialogFragment fragment = ((BottomSheetController) sheetDelegate).host;
            View view = fragment.getView();
            if (true != view instanceof View) {
                view = null;
            }
            if (view != null && view.getParent() instanceof View) {
                ViewParent parent = view.getParent();
                parent.getClass();
                ((View) parent).setBackgroundResource(android.R.color.transparent);
            }
        }

        ExperimentConfig config = experimentConfig;
        ExperimentFlag paneFlag = null;
        if (config != null) {
            if (config.offset + 96 >= 0) {
                boolean unused = ConfigState.instance.enabled;
            }
            boolean stateEnabled = ConfigState.instance.enabled;
            ConfigSource source = config.source;
            if (source != null) {
                ExperimentFlagsProto experiments = source.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentFlagsProto.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45701236L);
                if (flagValue != null) {
                    paneFlag = flagValue;
                }
                // The accessibility changes require the flag to hold a boolean true (value case 1)
                // and the fragment to have a view, so requireView below cannot fail.
                if (paneFlag != null && paneFlag.valueCase == 1 && (Boolean) paneFlag.value
                        && getView() != null) {
                    View contentView = requireView();
                    // The parent is marked not important for accessibility, and the content view
                    // receives the description string.
                    ViewParent parent = contentView.getParent();
                    if (parent instanceof View) {
                        ((View) parent).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }
                    String description = getString(2132017350);
                    AccessibilityCompat accessibilityCompat = AccessibilityDefaults.paneManager;
                    new TextPropertyAdapter(CharSequence.class).set(contentView, description);
                    // A non-null description registers the view with the shared
                    // AccessibilityCompat; a null one removes it from its views and detaches its
                    // attach-state and global-layout listeners.
                    if (description != null) {
                        accessibilityCompat.register(contentView);
                    } else {
                        accessibilityCompat.views.remove(contentView);
                        contentView.removeOnAttachStateChangeListener(accessibilityCompat);
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(accessibilityCompat);
                    }

                    // Add a dismiss action when the screen reader is on.
                    boolean touchExplorationEnabled;
                    Context context = getActivity();
                    // With no attached activity, touch exploration counts as off and no action is
                    // added.
                    if (context == null) {
                        touchExplorationEnabled = false;
                    } else {
                        int enabled = TouchFlags.value;
                        AccessibilityManager accessibilityManager =
                                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                    }
                    if (touchExplorationEnabled) {
                        azu accessibilityAction =
                                new azu(null, azu.g.p,
                                        null, new ScreenAccessibilityListener(this),
                                        azu.g.q);
                        // An existing accessibility delegate is reused; a new one is created only
                        // when the view has none.
                        ave delegateCompat = AccessibilityDefaults.getDelegate(contentView);
                        if (delegateCompat == null) {
                            delegateCompat = new ave(ave.c);
                        }
                        // A view left at AUTO importance is promoted to YES so that accessibility
                        // services report it along with its added action.
                        if (contentView.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                            contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                        contentView.setAccessibilityDelegate(delegateCompat.e);
                        AccessibilityDefaults.registerActionId(((AccessibilityNodeInfo.AccessibilityAction)
                                accessibilityAction.o).getId(), contentView);
                        // The action list lives in the view's tag and is created and stored on
                        // first use, so later calls append to the same list.
                        List tmpList = (ArrayList) contentView.getTag(R.id.tag_accessibility_actions);
                        if (tmpList == null) {
                            tmpList = new ArrayList<>();
                            contentView.setTag(R.id.tag_accessibility_actions, tmpList);
                        }
                        tmpList.add(accessibilityAction);
                        // Called last, after the action has been registered and added to the
                        // view's list.
                        AccessibilityDefaults.updateAccessibility(contentView, 0);
                    }
                }
            }
        }
    }
}

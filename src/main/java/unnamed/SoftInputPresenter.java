/*
 * Hosts a content view in a container that stays hidden until onDragEnded, and swaps the window's
 * soft input mode while it is shown. onDragEnded logs the pending command, saves the window's
 * mode, picks pan or resize from inputMode and calls layoutContainer, which reveals the container
 * only when a pending command exists. onDragStarted, also reached through onExpanded, restores the
 * saved mode and hides the container, so it must follow onDragEnded. onCollapsed empties the
 * container, may dispose the current element handle under two experiment flags, and clears the
 * provider's content.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashMap;

public final class SoftInputPresenter implements Presenter {
    public final FrameLayout container;

    public SoftInputPresenter(
            Activity activity,
            ElementPresenter contentProvider,
            ProtoExtensionHolderFactory transitionFactory,
            ElementReleaseFlags eventTracker,
            ConfigChangeRetainFlags dispatcher,
            InteractionLogger eventBus,
            PanelHost host) {
        this.activity = activity;
        this.contentProvider = contentProvider;
        this.transitionFactory = transitionFactory;
        this.eventTracker = eventTracker;
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        // 0 is also what onDragStarted falls back to, so a restore before any save sets the
        // window's mode to 0.
        this.savedSoftInputMode = 0;

        // Set up the container
        this.container = new SizeAwareFrameLayout(activity, host);
        this.container.setVisibility(View.GONE);
        this.container.addView(contentProvider.getView());

        // Set up the state holder
        ItemState2 stateHolder = new ItemState2();
        this.stateHolder = stateHolder;
        stateHolder.putExtras(new HashMap<>());
        stateHolder.eventBus = eventBus;
    }

    public final void layoutContainer() {
        Command2 pendingInfo = this.pendingInfo;
        FrameLayout container = this.container;

        // No pending command means nothing to show, so the container stays gone and no layout
        // specs are applied.
        if (pendingInfo == null) {
            container.setVisibility(View.GONE);
            return;
        }

        // Apply the size specs, then the default spec, before showing the container
        LayoutParamsSpec[] constraints = new LayoutParamsSpec[2];
        constraints[0] = new SizeSpec(-1);
        constraints[1] = new FixedSizeParams(-2);
        CompositeLayoutSpec spec = new CompositeLayoutSpec(Arrays.asList(constraints));

        // Specs are applied only once the container has layout params from a parent; a container
        // without them skips both steps and is still made visible.
        if (container.getLayoutParams() != null) {
            LayoutParamsApplier.apply(container,
                    new ViewLayoutTarget(FrameLayout.LayoutParams.class, container),
                    spec,
                    FrameLayout.LayoutParams.class);
        }

        DefaultLayoutSpec defaultSpec = new DefaultLayoutSpec();
        if (container.getLayoutParams() != null) {
            LayoutParamsApplier.apply(container,
                    new ViewLayoutTarget(FrameLayout.LayoutParams.class, container),
                    defaultSpec,
                    FrameLayout.LayoutParams.class);
        }

        View content = this.contentProvider.getView();
        // onCollapsed removes every child, so the content view is added back here before the
        // container is shown again.
        if (content.getParent() == null) {
            container.addView(content);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        // Nothing to do
    }

    @Override
    public final void onPanelSettled() {
    }

    @Override
    public final void onExpanded() {
        // Expanding restores the soft input mode and hides the container the same way a drag start
        // does.
        onDragStarted();
    }

    @Override
    public final void onCollapsed() {
        // Clear all the views out of the container
        FrameLayout container = this.container;
        container.removeAllViews();
        container.setVisibility(View.GONE);

        FlagValues flags = this.eventTracker;
        if (flags.startOffset + 180 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }

        FlagLoadState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // Without a snapshot, or with the flag missing, its valueCase not 1 or its value false,
        // the handle and keyboardShown are left as they are and only the content is cleared.
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();

            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45834706L);
            if (flag == null) {
                flag = null;
            }
            // The element handle is only released while this flag is enabled
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FlagValues dispatcherFlags = this.dispatcher;
                if (dispatcherFlags.startOffset + 489 >= 0) {
                    boolean loadedAgain = state.loaded;
                }

                boolean loadedAgain = state.loaded;
                ConfigSource dispatcherSnapshot = dispatcherFlags.snapshot;
                if (dispatcherSnapshot != null) {
                    ExperimentConfig dispatcherConfig = dispatcherSnapshot.getConfig().experimentConfig;
                    if (dispatcherConfig == null) {
                        dispatcherConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    dispatcherConfig.getClass();

                    ExperimentFlag dispatcherFlag = (ExperimentFlag) dispatcherConfig.flags.get(45880767L);
                    if (dispatcherFlag == null) {
                        dispatcherFlag = null;
                    }
                    if (dispatcherFlag != null && dispatcherFlag.valueCase == 1 && (Boolean) dispatcherFlag.value) {
                        // This path needs both flags on, keyboardShown true and a configuration
                        // change in progress; every other case with the first flag on falls
                        // through to disposal.
                        if (this.keyboardShown && this.activity.isChangingConfigurations()) {
                            // On a configuration change, drop the handle without disposing it
                            this.currentAnimator = null;
                            this.keyboardShown = false;
                            this.contentProvider.setContent(null);
                            return;
                        }
                    }
                }

                // Dispose the current handle, if any
                ElementHandle current = this.currentAnimator;
                if (current != null) {
                    current.dispose();
                    this.currentAnimator = null;
                }

                this.keyboardShown = false;
            }
        }
        // Every path through onCollapsed clears the provider's content, including the early return
        // above.
        this.contentProvider.setContent(null);
    }

    @Override
    public final void onDragStarted() {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        // With no window, the saved mode is neither applied nor reset, but the container is still
        // hidden.
        if (window != null) {
            // Restore the cached state
            window.setSoftInputMode(this.savedSoftInputMode);
            // Zeroing it means a second onDragStarted with no onDragEnded between them writes mode
            // 0.
            this.savedSoftInputMode = 0;
        }

        // Update the container visibility
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onDragEnded() {
        // Log an interaction for the pending command
        Command2 pendingInfo = this.pendingInfo;
        if (pendingInfo != null) {
            eventBus.log(new LoggedElement(pendingInfo.data, null));
        }

        Activity activity = this.activity;
        Window window = activity.getWindow();
        if (window != null) {
            // Save the current soft input mode and switch it based on inputMode
            int mode = this.inputMode;
            // Only inputMode 2 selects the resize branch; every other value, 0 included, selects
            // pan.
            if (mode == 0 || mode != 2) {
                // softInputMode = SOFT_INPUT_ADJUST_PAN (32)
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The previous mode is saved only when attributes exist; otherwise the last
                    // saved value is kept for onDragStarted.
                    this.savedSoftInputMode = attributes.softInputMode;
                }
                window.setSoftInputMode(0x20);
            } else {
                // softInputMode = SOFT_INPUT_ADJUST_RESIZE (16)
                WindowManager.LayoutParams attributes2 = window.getAttributes();
                if (attributes2 != null) {
                    this.savedSoftInputMode = attributes2.softInputMode;
                }
                window.setSoftInputMode(0x10);
            }
        }

        // And finally layout the container itself
        this.layoutContainer();
    }

    private final Activity activity;
    public final ElementPresenter contentProvider;
    public final ProtoExtensionHolderFactory transitionFactory;
    public final ElementReleaseFlags eventTracker;
    public final ConfigChangeRetainFlags dispatcher;
    public final ItemState2 stateHolder;
    private final InteractionLogger eventBus;
    private int savedSoftInputMode;
    /**
     * Read by layoutContainer and onDragEnded; null keeps the container hidden and skips logging.
     */
    Command2 pendingInfo;
    /**
     * 2 picks SOFT_INPUT_ADJUST_RESIZE in onDragEnded; any other value picks
     * SOFT_INPUT_ADJUST_PAN.
     */
    public int inputMode;
    /**
     * Disposed and cleared by onCollapsed when the first flag is on, unless the
     * configuration-change path drops it undisposed.
     */
    public ElementHandle currentAnimator;
    /**
     * Reset to false by onCollapsed whenever the first flag is on.
     */
    public boolean keyboardShown;
}

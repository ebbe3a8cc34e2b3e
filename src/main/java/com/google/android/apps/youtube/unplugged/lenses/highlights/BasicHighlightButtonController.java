/*
 * Drives a pair of highlight buttons: a title (play) text and an action (next) text. Whether each
 * is shown depends on a styled mode, the compact, expanded and dismissed flags, an enabled flag
 * and the live status. Inflation must finish with exactly those two TextViews, which then get an
 * icon and click listeners. Attaching to a window subscribes five streams whose consumers receive
 * this view, and detaching clears them through one shared set. computeVisibility combines the mode
 * with the layout flags, and refreshViews uses it to fade each button in or out.
 */
package com.google.android.apps.youtube.unplugged.lenses.highlights;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.Action5;
import unnamed.BasicHighlightButtonView;
import unnamed.CallbackObserver;
import unnamed.CardConsumer;
import unnamed.ValueConsumer;
import unnamed.Disposable;
import unnamed.DisposableSet;
import unnamed.EquivalenceChecker;
import unnamed.EquivalenceObservable;
import unnamed.EquivalenceSubscriber;
import unnamed.EventCollector;
import unnamed.Exceptions;
import unnamed.HideAnimationListener;
import unnamed.HighlightCountHost;
import unnamed.HighlightStore;
import unnamed.HighlightStyleAttrs;
import unnamed.IconResolver2;
import unnamed.IconType;
import unnamed.LastHighlightFunction;
import unnamed.LiveStatus;
import unnamed.LoadingConsumer;
import unnamed.MappedObservable;
import unnamed.Mapper;
import unnamed.MappingObserver;
import unnamed.NextHighlightClickListener;
import unnamed.bvkf;
import unnamed.PlayerModeState;
import unnamed.PlayerModeConsumer;
import unnamed.PlayerSource;
import unnamed.PreviousHighlightClickListener;
import unnamed.bvnb;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;
import unnamed.SecondaryHideAnimationListener;
import unnamed.bwjr;
import unnamed.SubscribeHook;
import unnamed.VisibilityChangeConsumer;
import unnamed.VisibilityConsumer2;

/**
 * Controller for the highlight play and next buttons.
 */
public class BasicHighlightButtonController extends BasicHighlightButtonView {
    /**
     * Determines how this view will be displayed.
     */
    private int mode;

    /**
     * Source of the highlight configuration.
     */
    public PlayerSource highlightsProvider;

    /**
     * Store of all the highlights.
     */
    public HighlightStore highlightStore;

    /**
     * Source of the player mode events.
     */
    public PlayerModeState bindings;

    /**
     * Resolves the icons of the buttons.
     */
    public IconResolver2 iconResolver;

    /**
     * The presenter of this view.
     */
    public HighlightCountHost presenter;

    /**
     * Holds the five stream subscriptions made in onAttachedToWindow. onDetachedFromWindow clears
     * it, so the handles from one attachment are released before the next attach adds five more.
     */
    private final DisposableSet disposables;

    public BasicHighlightButtonController(Context context) {
        this(context, null);
    }

    public BasicHighlightButtonController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Used by inflation; the other two constructors delegate here with null attrs and a zero
     * default style. The mode is read from index 0 of the styled attributes and defaults to 0 when
     * the attribute is absent or attrs is null, so a view built in code behaves as mode 0.
     */
    public BasicHighlightButtonController(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.disposables = new DisposableSet(0);
        LayoutTransition layoutTransition = new LayoutTransition();
        // CHANGING is off by default in LayoutTransition. Enabling it animates children whose
        // bounds change for reasons other than being added or removed, such as a button's size
        // changing.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        setLayoutTransition(layoutTransition);
        // The container itself starts fully transparent; refreshViews only animates the two child
        // buttons, not this alpha.
        setAlpha(0F);

        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    HighlightStyleAttrs.attrs, defStyleAttr, 0);
            try {
                mode = a.getInt(0, 0);
            } finally {
                // The TypedArray must be recycled after use, and the finally block does this even
                // if reading the attribute throws.
                a.recycle();
            }
        } else {
            mode = 0;
        }
    }

    /**
     * Created once per view, so onFinishInflate attaches this same instance to the play container,
     * or to the title text when there is no container.
     */
    private final View.OnClickListener titleClickListener =
            new PreviousHighlightClickListener(this);
    private final View.OnClickListener actionClickListener = new NextHighlightClickListener(this);
    private View titleClickView;
    private View actionClickView;

    /**
     * Public state read by computeVisibility and refreshViews; changing a field does not update
     * the views until refreshViews is called.
     */
    public boolean compact;
    public boolean expanded;
    public boolean dismissed;
    public LiveStatus liveState;

    public TextView titleView;
    public TextView actionView;
    /**
     * When false, refreshViews hides both buttons whatever the other flags say.
     */
    public boolean enabled;

    /**
     * Visible only when the mode matches the layout. In compact layout, mode 1 is required and the
     * view must not be expanded; otherwise mode 0 is required. For example, compact=true, mode=1,
     * expanded=false gives VISIBLE, while compact=false with mode 1 gives GONE.
     */
    public final int computeVisibility() {
        boolean hidden = compact ? (mode != 1 || expanded) : (mode != 0);
        return hidden ? GONE : VISIBLE;
    }

    public final void showTitle() {
        titleView.setVisibility(VISIBLE);
        // setListener(null) removes any hide listener left by an earlier fade-out. A
        // ViewPropertyAnimator keeps its listener across animations and would otherwise notify it
        // when this fade-in ends.
        titleView.animate().setListener(null).translationY(0).alpha(1F).start();
    }

    public final void refreshViews() {
        // The action button also needs the live status to be LIVE, while the title instead
        // requires that it has not been dismissed.
        if (enabled && LiveStatus.LIVE.equals(liveState) && computeVisibility() == VISIBLE) {
            actionView.setVisibility(VISIBLE);
            actionView.animate().setListener(null).translationY(0).alpha(1F).start();
        } else {
            // Only the alpha is animated here; the attached listener is notified when the fade
            // finishes.
            actionView.animate()
                    .setListener(new SecondaryHideAnimationListener(this)).alpha(0F).start();
        }

        if (enabled && !dismissed && computeVisibility() == VISIBLE) {
            showTitle();
        } else {
            titleView.animate().setListener(new HideAnimationListener(this)).alpha(0F).start();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One slot per subscription below, filled in order and added to the set in a single call
        // at the end.
        Disposable[] subscriptions = new Disposable[5];

        // bindings, highlightsProvider and highlightStore must all be set before the view is
        // attached, since each is dereferenced in this method.
        bwjr modeSubject = bindings.modeSubject;
        EventCollector eventCollector = new EventCollector();
        // Player mode events are passed through the EventCollector mapper before reaching
        // PlayerModeConsumer.
        MappedObservable modeEvents = new MappedObservable(modeSubject, eventCollector);
        // Plugin hooks are read but not applied.
        Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
        PlayerModeConsumer modeConsumer = new PlayerModeConsumer(this);
        // The same error and completion callbacks are shared by all five observers.
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver modeObserver = new CallbackObserver(modeConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            Mapper mapper = modeEvents.mapper;
            MappingObserver mappingObserver = new MappingObserver(modeObserver, mapper);
            // The observer is wrapped in a MappingObserver and subscribed to the underlying
            // source, so each event is mapped before the consumer sees it.
            modeEvents.source.subscribe(mappingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer itself is the handle kept for later release.
        subscriptions[0] = modeObserver;

        bvkf configSource = highlightsProvider.getConfig();
        CardConsumer cardConsumer = new CardConsumer(this);
        CallbackObserver cardObserver = new CallbackObserver(cardConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            // Config updates pass through an EquivalenceSubscriber built from the source's checker
            // before reaching CardConsumer. configSource is cast, so it has to be an
            // EquivalenceObservable.
            EquivalenceChecker checker = ((EquivalenceObservable) configSource).checker;
            EquivalenceSubscriber checkingObserver =
                    new EquivalenceSubscriber(cardObserver, checker);
            ((EquivalenceObservable) configSource).source.subscribe(checkingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        subscriptions[1] = cardObserver;

        bvkf visibilityEvents = highlightStore.visibilityEvents();
        VisibilityConsumer2 visibilityConsumer = new VisibilityConsumer2(this);
        CallbackObserver visibilityObserver =
                new CallbackObserver(visibilityConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            // Visibility events go straight to VisibilityConsumer2 with no mapping step, and the
            // change stream below works the same way.
            visibilityEvents.i(visibilityObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        subscriptions[2] = visibilityObserver;

        bvkf visibilityChanges = highlightStore.visibilityChanges();
        VisibilityChangeConsumer visibilityChangeConsumer = new VisibilityChangeConsumer(this);
        CallbackObserver visibilityChangeObserver =
                new CallbackObserver(visibilityChangeConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            visibilityChanges.i(visibilityChangeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        subscriptions[3] = visibilityChangeObserver;

        bvkf highlights = highlightStore.highlights();
        LastHighlightFunction lastHighlightFunction = new LastHighlightFunction();
        // Each emission from the highlights stream is reduced by LastHighlightFunction before
        // LoadingConsumer receives it.
        MappedObservable lastHighlights = new MappedObservable(highlights, lastHighlightFunction);
        Scheduler3 lastAssemblyHook = ErrorReporter6.onAssemblyHook;
        LoadingConsumer loadingConsumer = new LoadingConsumer(this);
        CallbackObserver loadingObserver =
                new CallbackObserver(loadingConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            Mapper mapper = lastHighlights.mapper;
            MappingObserver mappingObserver = new MappingObserver(loadingObserver, mapper);
            lastHighlights.source.subscribe(mappingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        subscriptions[4] = loadingObserver;
        disposables.addAll(subscriptions);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the subscriptions from the last attach, so the next attach starts from an empty
        // set.
        disposables.clear();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain exactly two children, and both highlight_button_play and
        // highlight_button_next must resolve to TextViews. Anything else throws
        // IllegalStateException when inflation finishes.
        if (getChildCount() != 2) {
            throw new IllegalStateException();
        }
        if (!(findViewById(R.id.highlight_button_play) instanceof TextView)) {
            throw new IllegalStateException();
        }
        if (!(findViewById(R.id.highlight_button_next) instanceof TextView)) {
            throw new IllegalStateException();
        }

        titleView = (TextView) findViewById(R.id.highlight_button_play);
        actionView = (TextView) findViewById(R.id.highlight_button_next);
        // iconResolver must be set before inflation finishes. The skip-next icon goes in the right
        // slot of the action text, with no drawable in the other three positions.
        actionView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, iconResolver.getControlIcon(IconType.SKIP_NEXT), 0);

        // If the layout provides an optional container around the play text, the listener goes on
        // the container; otherwise it goes on the text itself. The next button follows the same
        // rule.
        titleClickView = findViewById(R.id.highlight_button_play_container);
        if (titleClickView != null) {
            titleClickView.setOnClickListener(titleClickListener);
        } else {
            titleView.setOnClickListener(titleClickListener);
        }

        actionClickView = findViewById(R.id.highlight_button_next_container);
        if (actionClickView != null) {
            actionClickView.setOnClickListener(actionClickListener);
        } else {
            actionView.setOnClickListener(actionClickListener);
        }
    }
}

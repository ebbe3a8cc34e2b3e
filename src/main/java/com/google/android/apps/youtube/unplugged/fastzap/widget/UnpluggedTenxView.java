/*
 * Shows a fast-zap preview tile: a TextureView for playback inside a CardView, plus a thumbnail,
 * title, badge and icon row, with corner rounding and layout mode read from XML attributes.
 * bindState applies a TenxSettings, adjusts the card's corners and margins, and subscribes two
 * streams whose listeners are given this view: spoiler-mode state for the settings' text-style
 * keys, and the spoiler cache. Both subscription handles go into one DisposableBag that is cleared
 * on detach and on most rebinds. Detaching saves currentState into pendingState and resets the
 * playback controller; attaching again rebinds that saved state if its title is non-empty.
 */
package com.google.android.apps.youtube.unplugged.fastzap.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

import java.util.Arrays;

import unnamed.Action5;
import unnamed.AnchorPoint;
import unnamed.ArrayFixedList;
import unnamed.ArrayIterator;
import unnamed.ArraySource;
import unnamed.AttributeIds;
import unnamed.BufferedStream;
import unnamed.CallbackObserver;
import unnamed.Combiner;
import unnamed.ValueConsumer;
import unnamed.CurrentlyWatchingListener;
import unnamed.DisallowReasonView;
import unnamed.DisposableBag;
import unnamed.EntityCache;
import unnamed.EntityChange;
import unnamed.FastZapOverlayController;
import unnamed.Exceptions;
import unnamed.FilteredResult;
import unnamed.FilteredSource;
import unnamed.FixedList;
import unnamed.FlatMapSource;
import unnamed.InteractionLogger;
import unnamed.IteratedList;
import unnamed.IteratorUtils;
import unnamed.MappedSource;
import unnamed.Mapper;
import unnamed.Scheduler3;
import unnamed.PaletteThumbnailController;
import unnamed.PendingResult;
import unnamed.Predicate2;
import unnamed.ResponseSource;
import unnamed.ServiceHolder5;
import unnamed.SessionController2;
import unnamed.SpoilerCacheHolder;
import unnamed.SpoilerModeListener2;
import unnamed.SpoilerPresencePredicate;
import unnamed.SpoilerStateResolver;
import unnamed.bvnb;
import unnamed.StreamHandle;
import unnamed.bygr;
import unnamed.StringCharSequence;
import unnamed.TenxConfigBuilder;
import unnamed.TenxModePredicate;
import unnamed.TenxOverlayPresenter;
import unnamed.TenxPlaybackController;
import unnamed.TenxSettings;
import unnamed.TenxSettingsHolder;
import unnamed.TenxSurfaceListener;
import unnamed.TenxViewBase;
import unnamed.TenxViewMode;
import unnamed.UnpluggedSpoilerModeStateEntityModel;
import unnamed.ViewUtils;
import unnamed.WrappedSource;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public class UnpluggedTenxView extends TenxViewBase
{
    /**
     * Receives surface texture events from the TextureView; the constructor also sets its surface
     * directly when a texture already exists.
     */
    public final TenxSurfaceListener textureListener;
    /**
     * Collects the two subscription handles from each bind; onDetachedFromWindow clears it, and so
     * does bindState unless it resets the overlay controller instead.
     */
    public final DisposableBag subscriptions;
    public final TenxPlaybackController overlayController;
    /**
     * Settings last applied by bindState; starts as a default with an empty tenxId and is copied
     * to pendingState on detach.
     */
    public TenxSettings currentState;
    /**
     * Settings to replay in onAttachedToWindow; bindState overwrites it with a fresh default
     * before anything else, so a state saved at detach is replayed by the next attach and then
     * dropped.
     */
    private TenxSettings pendingState;
    /**
     * Starts from a resource fraction, is overridden by the first styleable attribute when the XML
     * sets it, and is then copied into cachedRadiusFraction.
     */
    private float radiusFraction;
    /**
     * DEFAULT unless the XML int attribute selects another mode; ordinal 1 moves the badge out of
     * the info row.
     */
    private TenxViewMode layoutMode;
    public SessionController2 layoutHelper;
    public FrameLayout container;
    public LinearLayout infoRow;
    public ImageView badgeView;
    public TextView titleView;
    public ImageView iconView;
    public PaletteThumbnailController iconWrapper;
    public ImageView thumbnailView;
    public FastZapOverlayController viewHolder;
    public TenxOverlayPresenter animatorListener;
    public DisallowReasonView presenter;
    public InteractionLogger renderer;
    public ServiceHolder5 interactionHandler;
    public SpoilerCacheHolder streamProvider;
    public ViewUtils layoutUtil;
    public boolean flagged;
    public static final int DEFAULT_ZERO = 0;
    private static final int[] emptyAttrs;
    private static final int[] intAttrs;
    private static final int[] fractionAttrs;
    
    /**
     * Binds only when the title is non-empty and either the resource boolean is true or the
     * settings are selected; otherwise only pendingState changes and the overlay controller is
     * reset with true.
     */
    public final void bindState(final TenxSettings tenxSettings) {
        final TenxSettingsHolder defaultTenxSettings = TenxSettings.createDefault();
        final StringCharSequence tenxId = new StringCharSequence("");
        ((TenxConfigBuilder)defaultTenxSettings).tenxId = tenxId;
        // Done before any check, so both branches drop the state saved at detach.
        this.pendingState = defaultTenxSettings.getSettings();
        if ((this.layoutUtil.context.getResources().getBoolean(2131034138) || tenxSettings.isSelected()) && !TextUtils.isEmpty(tenxSettings.getTitle())) {
            // Switching from one non-empty title to a different one resets playback with false;
            // otherwise, including the first bind, only the old subscriptions are cleared.
            if (!TextUtils.isEmpty(this.currentState.getTitle()) && !TextUtils.equals(this.currentState.getTitle(), tenxSettings.getTitle())) {
                this.overlayController.reset(false);
            }
            else {
                this.subscriptions.clear();
            }
            final float alpha = tenxSettings.getAlpha();
            final AnchorPoint radiusCorners = tenxSettings.getRadiusCorners();
            // n is 1 if either top corner is rounded, n2 likewise for the bottom corners.
            int n;
            if (radiusCorners.topLeft || radiusCorners.topRight) {
                n = 1;
            }
            else {
                n = 0;
            }
            int n2;
            if (radiusCorners.bottomLeft || radiusCorners.bottomRight) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
            // Nothing is resized when alpha is 0 or no corner is rounded; the float alpha is
            // compared with the int constant after widening.
            if (alpha != UnpluggedTenxView.DEFAULT_ZERO && (n != 0 || n2 != 0)) {
                final CardView cardView = (CardView)this.findViewById(2131427767);
                final TextureView textureView = (TextureView)this.findViewById(2131430076);
                // Treats alpha as dp and converts it to whole pixels: 8 at density 2.75 gives 22,
                // and 6 at density 1.5 gives 9.
                final int round = Math.round(alpha * cardView.getContext().getResources().getDisplayMetrics().density);
                // With only the top rounded and round 22, the card's bottom margin becomes -22 and
                // the TextureView's bottom margin 22; with only the bottom rounded, the same
                // values go on the top margins instead.
                cardView.setRadius(round);
                // Shift the card past the edge without rounded corners; nothing moves when both edges are rounded.
                if (n2 == 0) {
                    ((ViewGroup.MarginLayoutParams)cardView.getLayoutParams()).setMargins(UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO, -round);
                    // Editing LayoutParams in place does not relayout by itself, so each changed
                    // view requests layout.
                    cardView.requestLayout();
                    ((ViewGroup.MarginLayoutParams)textureView.getLayoutParams()).setMargins(UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO, round);
                    textureView.requestLayout();
                }
                else if (n == 0) {
                    ((ViewGroup.MarginLayoutParams)cardView.getLayoutParams()).setMargins(UnpluggedTenxView.DEFAULT_ZERO, -round, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO);
                    cardView.requestLayout();
                    ((ViewGroup.MarginLayoutParams)textureView.getLayoutParams()).setMargins(UnpluggedTenxView.DEFAULT_ZERO, round, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO);
                    textureView.requestLayout();
                }
            }
            // From here the new settings are current, and the disallow-reason presenter is given
            // the same object.
            this.currentState = tenxSettings;
            this.presenter.disallowReasonTextHelper = tenxSettings;
            this.viewHolder.enabled = !TextUtils.isEmpty(tenxSettings.getTitle());
            final DisposableBag subscriptions = this.subscriptions;
            // Slot 0 takes the spoiler-mode subscriber and slot 1 the currently-watching
            // subscriber; both join the bag together after each has attached.
            final StreamHandle[] handles = new StreamHandle[2];
            final EntityCache contentCache = this.streamProvider.contentCache;
            final FixedList keys = tenxSettings.getTextStyle();
            final ArrayFixedList arrayKeys = (ArrayFixedList)keys;
            final int keyCount = arrayKeys.size;
            final Object[] keyElements = arrayKeys.elements;
            // Walks the text-style list's backing array from index 0 up to its size, not up to the
            // array length.
            final ArrayIterator keyIterator = new ArrayIterator(keyElements, 0, keyCount);
            // Stored spoiler-mode entries for those keys are looked up once and then resolved
            // against these settings.
            final PendingResult storedResult = contentCache.lookup(new IteratedList(keys, keyIterator));
            final FilteredResult filteredResult = new FilteredResult(storedResult, new SpoilerStateResolver(tenxSettings));
            // Assembly hooks are read but not applied.
            final Scheduler3 resultHook = ErrorReporter6.resultAssemblyHook;
            final WrappedSource storedSource = new WrappedSource(filteredResult);
            final Scheduler3 sourceHook = ErrorReporter6.sourceAssemblyHook;
            // Live changes: each UnpluggedSpoilerModeStateEntityModel change the cache deems
            // relevant is mapped to its entity and kept only if SpoilerPresencePredicate accepts
            // it for these settings.
            final ResponseSource changes = contentCache.entityStore.observe(UnpluggedSpoilerModeStateEntityModel.class);
            final Predicate2 relevantFilter = change -> contentCache.isRelevant((EntityChange)change);
            final FilteredSource relevantChanges = new FilteredSource(changes, relevantFilter);
            final Scheduler3 sourceHook2 = ErrorReporter6.sourceAssemblyHook;
            final Mapper entityMapper = change -> contentCache.toEntity((EntityChange)change);
            final MappedSource entities = new MappedSource(relevantChanges, entityMapper);
            final Scheduler3 sourceHook3 = ErrorReporter6.sourceAssemblyHook;
            final FilteredSource matchingEntities = new FilteredSource(entities, new SpoilerPresencePredicate(tenxSettings));
            final Scheduler3 sourceHook4 = ErrorReporter6.sourceAssemblyHook;
            // The stored result and the live changes feed one FlatMapSource with the identity
            // mapper, so the listener gets both through a single stream.
            final bygr[] sources = {storedSource, matchingEntities};
            final ArraySource sourceArray = new ArraySource(sources);
            final Scheduler3 sourceHook5 = ErrorReporter6.sourceAssemblyHook;
            final Scheduler3 identity = bvnb.a;
            final int bufferSize = BufferedStream.BUFFER_SIZE;
            final ResponseSource combined = new FlatMapSource(sourceArray, identity, bufferSize, 2);
            final Scheduler3 sourceHook6 = ErrorReporter6.sourceAssemblyHook;
            // SpoilerModeListener2 is given this view and receives each emitted value.
            final SpoilerModeListener2 spoilerModeListener = new SpoilerModeListener2(this);
            // Stream errors reach bvnb.e, not either listener.
            final ValueConsumer onError = bvnb.e;
            // The same error and completion handlers are shared by both subscribers.
            final Action5 onComplete = bvnb.c;
            final CallbackObserver spoilerModeSubscriber = new CallbackObserver(spoilerModeListener, onError, onComplete);
            // A NullPointerException passes through unchanged. Fatal throwables are rethrown.
            // Anything else is reported to ErrorReporter6.onError and rethrown as a
            // NullPointerException with the original as its cause.
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                // Attaching starts the subscription; the handle is stored only after attach
                // returns, so a throw here leaves both slots empty and nothing is added to the
                // bag.
                combined.attach(spoilerModeSubscriber);
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            handles[0] = spoilerModeSubscriber;
            // Second subscription: the provider's spoilerCache stream feeds
            // CurrentlyWatchingListener, handled the same way as the first.
            final ResponseSource spoilerCache = this.streamProvider.spoilerCache;
            final CurrentlyWatchingListener currentlyWatchingListener = new CurrentlyWatchingListener(this);
            final CallbackObserver currentlyWatchingSubscriber = new CallbackObserver(currentlyWatchingListener, onError, onComplete);
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                spoilerCache.attach(currentlyWatchingSubscriber);
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            handles[1] = currentlyWatchingSubscriber;
            // Both handles join the bag at once, so the next clear covers the two subscriptions of
            // this bind.
            subscriptions.addAll(handles);
        }
        else {
            // Reached for an empty title, or when neither the resource boolean nor selection
            // allows binding.
            this.overlayController.reset(true);
        }
    }
    
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replays the settings saved by onDetachedFromWindow when their title is non-empty;
        // bindState then replaces pendingState with a default.
        if (!TextUtils.isEmpty(this.pendingState.getTitle())) {
            this.bindState(this.pendingState);
        }
    }
    
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Saved before the reset so onAttachedToWindow can rebind the same settings.
        this.pendingState = this.currentState;
        this.overlayController.reset(true);
        // Clearing the bag drops both subscriptions made by the last bind.
        this.subscriptions.clear();
    }
    
    public UnpluggedTenxView(final Context context) {
        this(context, null);
    }
    
    /**
     * Order matters: the layout is inflated before any findViewById, attributes are read before
     * cachedRadiusFraction is set, and the badge move needs layoutMode already resolved.
     */
    public UnpluggedTenxView(final Context context, final AttributeSet set) {
        super(context, set);
        this.textureListener = new TenxSurfaceListener(this);
        this.subscriptions = new DisposableBag(0);
        this.overlayController = new TenxPlaybackController(this);
        // base and pbase are both 1, so a fraction written as 50% or 50%p reads as 0.5.
        this.radiusFraction = this.getResources().getFraction(2131361792, 1, 1);
        this.layoutMode = TenxViewMode.DEFAULT;
        final TenxSettingsHolder defaultTenxSettings = TenxSettings.createDefault();
        final StringCharSequence tenxId = new StringCharSequence("");
        ((TenxConfigBuilder)defaultTenxSettings).tenxId = tenxId;
        this.currentState = defaultTenxSettings.getSettings();
        final TenxSettingsHolder defaultTenxSettings2 = TenxSettings.createDefault();
        final StringCharSequence tenxId2 = new StringCharSequence("");
        ((TenxConfigBuilder)defaultTenxSettings2).tenxId = tenxId2;
        this.pendingState = defaultTenxSettings2.getSettings();
        LayoutInflater.from(this.getContext()).inflate(2131624853, this, true);
        if (set != null) {
            // Three TypedArrays are obtained; the third uses an empty attribute list and is only
            // recycled.
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, UnpluggedTenxView.fractionAttrs, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO);
            final TypedArray obtainStyledAttributes2 = this.getContext().obtainStyledAttributes(set, UnpluggedTenxView.intAttrs, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO);
            final TypedArray obtainStyledAttributes3 = this.getContext().obtainStyledAttributes(set, UnpluggedTenxView.emptyAttrs, UnpluggedTenxView.DEFAULT_ZERO, UnpluggedTenxView.DEFAULT_ZERO);
            this.radiusFraction = obtainStyledAttributes.getFraction(UnpluggedTenxView.DEFAULT_ZERO, 1, 1, this.radiusFraction);
            // The mode code defaults to 0 when absent; the enum value whose TenxModePredicate
            // matches it becomes layoutMode.
            final int int1 = obtainStyledAttributes2.getInt(UnpluggedTenxView.DEFAULT_ZERO, 0);
            final TenxViewMode tenxViewMode = (TenxViewMode)IteratorUtils.find(Arrays.asList(TenxViewMode.values()).iterator(), new TenxModePredicate(int1)).get();
            // getClass() on a null result throws NullPointerException, so this acts as a null
            // check before the assignment.
            tenxViewMode.getClass();
            this.layoutMode = tenxViewMode;
            // Each TypedArray is recycled once its values have been read, as the framework
            // requires.
            obtainStyledAttributes.recycle();
            obtainStyledAttributes2.recycle();
            obtainStyledAttributes3.recycle();
        }
        // The view takes a fixed id and copies its drawable state from its parent.
        this.setId(2131430026);
        this.setDuplicateParentStateEnabled(true);
        this.cachedRadiusFraction = this.radiusFraction;
        // viewHolder is built here, and its view and watched-state fields are filled further down
        // in this constructor.
        this.viewHolder = new FastZapOverlayController(this.presenter);
        this.animatorListener = new TenxOverlayPresenter(this);
        final TextureView textureView = (TextureView)this.findViewById(2131430076);
        this.thumbnailView = (ImageView)this.findViewById(2131429334);
        this.container = (FrameLayout)this.findViewById(2131429848);
        this.infoRow = (LinearLayout)this.findViewById(2131429847);
        this.badgeView = (ImageView)this.findViewById(2131429846);
        this.titleView = (TextView)this.findViewById(2131429849);
        this.iconView = (ImageView)this.findViewById(2131429850);
        this.iconWrapper = new PaletteThumbnailController(this.iconView);
        // The presenter is given a TextView and two other views from the inflated layout.
        this.presenter.bind((TextView)this.findViewById(2131428112), this.findViewById(2131428114), this.findViewById(2131428113));
        final FastZapOverlayController viewHolder = this.viewHolder;
        final WatchedStateOverlayView watchedStateOverlayView = (WatchedStateOverlayView)this.findViewById(2131430118);
        viewHolder.view = textureView;
        viewHolder.watchedStateView = watchedStateOverlayView;
        textureView.setSurfaceTextureListener(this.textureListener);
        final SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // If the texture already exists when the listener is set, a Surface is made from it and
        // playback starts here instead of waiting for a callback.
        if (surfaceTexture != null) {
            textureView.getWidth();
            textureView.getHeight();
            this.textureListener.surface = new Surface(surfaceTexture);
            this.textureListener.view.overlayController.startPlayback();
        }
        // Mode ordinal 1 moves the badge from the info row into the container, drops the info row,
        // and centers the badge (17 is Gravity.CENTER).
        if (this.layoutMode.ordinal() == 1) {
            this.infoRow.removeView(this.badgeView);
            this.container.removeView(this.infoRow);
            this.container.addView(this.badgeView);
            this.layoutUtil.setGravity(this.badgeView, 17);
        }
    }
    
    static {
        // Filled when the class loads, before any constructor runs: one empty list and two
        // attribute arrays passed to obtainStyledAttributes.
        emptyAttrs = new int[0];
        intAttrs = AttributeIds.EXTRA_ATTRS;
        fractionAttrs = AttributeIds.STYLEABLE_ATTRS;
    }
}

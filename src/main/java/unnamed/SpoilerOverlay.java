/*
 * View holder that shows blackout overlays over a texture surface and decides which spoiler mode
 * to use. Renderer events arrive through its SpoilerCallbacks, which call applyFrame to fill in
 * the icon, caption, thumbnail and action style. The callbacks also ask the
 * SpoilerPlaybackController to start, stop or schedule a hide. Spoiler settings are held in
 * spoilerList, and buildState derives a mode key from them. Values observed through
 * onValueCallback trigger loadSpoilers, which fetches and subscribes for the current entry names.
 * The controller and callbacks read and write enabled, surface, pendingHide and spoilerList
 * directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class SpoilerOverlay extends ViewHolderBase {
    public static final int NO_FLAGS = 0;
    public TextureView textureView;
    public View overlayView;
    public View secondaryView;
    public ImageView imageView;
    public TextView captionView;
    public ThumbnailDetails fallbackModel;
    public boolean enabled;
    public OverlayActionHolder currentStyle;
    public Surface surface;
    /**
     * hide casts each entry to FutureBase and makes it observe onValueCallback.
     */
    public final List listeners = new ArrayList();
    public final RenderListener callbacks = new SpoilerCallbacks(this);
    /**
     * Forwards each observed value to loadSpoilers, which ignores null values.
     */
    public final Observer onValueCallback = value -> loadSpoilers((SpoilerModeKey) value);
    public final SpoilerPlaybackController controller = new SpoilerPlaybackController(this);
    public TenxSettings spoilerList;
    public SpoilerModeKey currentState;
    /**
     * HideTask sets this after a scheduled stop, and onEnded clears it and restarts playback once.
     */
    public boolean pendingHide;
    public final InteractionLogger eventLogger;
    public final ListeningScheduledExecutorService scheduler;
    public final SessionController2 renderer;
    public final DisallowReasonView surfaceHelper;
    public final SpoilerModeHandlerFactoryBinding loader;
    public final FastZapOverlayController playbackState;
    public final SpoilerHolder sinkHolder;

    protected SpoilerOverlay(View view, InteractionLogger eventLogger, ListeningScheduledExecutorService scheduler, SpoilerModeHandlerFactoryBinding loader, SessionController2 renderer, DisallowReasonView surfaceHelper) {
        super(view);


        // The initial settings are a default whose id is an empty string; hide resets to the same
        // shape.
        TenxSettingsHolder builder = TenxSettings.createDefault();
        StringCharSequence emptyTitle = new StringCharSequence("");
        TenxConfigBuilder tenxBuilder = (TenxConfigBuilder) builder;
        tenxBuilder.tenxId = emptyTitle;
        TenxSettings settings = builder.getSettings();
        this.spoilerList = settings;
        // currentState comes from these default settings, so it reflects their entries at
        // construction time.
        this.currentState = buildState(settings);
        this.pendingHide = false;
        this.eventLogger = eventLogger;
        this.scheduler = scheduler;
        this.renderer = renderer;
        this.surfaceHelper = surfaceHelper;
        this.loader = loader;
        this.playbackState = new FastZapOverlayController(surfaceHelper);
        this.sinkHolder = new SpoilerHolder();
    }

    // Walks the spoiler entries and stops at the first one flagged as enabled;
    // otherwise the last entry's state (or the default one) is returned.
    public static SpoilerModeKey buildState(TenxSettings settings) {
        // The default mode state is built first, so an empty entry set returns it unchanged.
        Object defaultValue = InitialState.create("DEFAULT_SPOILER_ID", 4, false);
        InitialStateValue base = (InitialStateValue) defaultValue;
        if (base.globalStateType != 4) {
            throw new IllegalArgumentException();
        }
        String key = base.globalStateEntityKey;
        boolean toggled = base.toggled;
        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // The mode is 3 when toggled and 2 otherwise, the same rule used for every entry below.
        int state = true != toggled ? 2 : 3;
        SpoilerModeState initial = new SpoilerModeState(key, state);

        HashSetView names = (HashSetView) settings.getSpoilerEntries();
        int count = names.size;
        Object[] storage = names.elements;
        ElementArray set = new ElementArray(storage, 0, count);
        ElementCollection collection = new ElementCollection(names, set);
        SpoilerModeKey next = initial;
        for (Iterator iterator = collection.list.listIterator(0); iterator.hasNext(); ) {
            ListCursor cursor = (ListCursor) iterator;
            int index = cursor.index;
            // The cursor is advanced by hand; reading past its limit throws NoSuchElementException
            // instead of returning null.
            if (index >= cursor.limit) {
                throw new NoSuchElementException();
            }
            cursor.index = index + 1;
            String entry = (String) ((ListHolder) iterator).list.get(index);
            HashSetView source = (HashSetView) settings.getSpoilerEntries();
            int sourceCount = source.size;
            Object[] sourceStorage = source.elements;
            // Each entry's flag is looked up again in the settings, and a missing value counts as
            // false.
            Object found = HashSetView.lookup(source.table, sourceStorage, sourceCount, 0, entry);
            boolean flag = false;
            if (found != null) {
                flag = (boolean) found;
            }
            Object packed = InitialState.create(entry, 4, flag);
            InitialStateValue param = (InitialStateValue) packed;
            if (param.globalStateType != 4) {
                throw new IllegalArgumentException();
            }
            String nextKey = param.globalStateEntityKey;
            boolean nextToggled = param.toggled;
            int result = 2;
            if (true == nextToggled) {
                result = 3;
            }
            String emptyCheck = nextKey;
            if (emptyCheck.isEmpty()) {
                throw new IllegalArgumentException();
            }
            next = new SpoilerModeState(nextKey, result);

            // Example: entries A (false), B (true), C (true), iterated in that order, return B's
            // mode-3 state; if all are false, C's mode-2 state is returned.
            if (flag) {
                return next;
            }
        }
        return next;
    }

    public final void loadSpoilers(SpoilerModeKey id) {
        // A null key does nothing, and no fetch is started.
        if (id != null) {
            SpoilerModeHandlerFactoryBinding factory = this.loader;
            HashSetView names = (HashSetView) this.spoilerList.getSpoilerEntries();
            int count = names.size;
            Object[] storage = names.elements;
            ElementArray set = new ElementArray(storage, 0, count);
            ElementCollection collection = new ElementCollection(names, set);
            // The fetch receives a copy of the current entry names in storage order.
            ArrayList selection = new ArrayList(collection);
            SpoilerFetchResult pending = factory.source.fetch(selection);

            ViewBoundCallbackSet disposable = new ViewBoundCallbackSet();
            SpoilerSubscriber observer = new SpoilerSubscriber(factory, disposable);

            bvlt handler = SubscriptionHooks.registry;
            try {
                // A NullPointerException passes through unchanged; any other non-fatal failure is
                // wrapped in a new NullPointerException whose cause is the original.
                pending.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }

            // The mode listener is added to the callback set only after subscribing succeeds.
            SpoilerModeListener listener = new SpoilerModeListener(this);
            disposable.add(listener);
        }
    }

    @Override
    public void onBind() {
        throw null;
    }

    @Override
    public void onRecycle() {
        throw null;
    }

    @Override
    public void setSelected(boolean selected) {
        throw null;
    }

    /**
     * Every frame, null included, goes to playbackState first; view changes follow only when
     * overlayView exists.
     */
    public final void applyFrame(TenxOverlayState frame) {
        FastZapOverlayController playback = this.playbackState;
        playback.onBlackoutChanged(frame);
        View overlay = this.overlayView;
        if (frame != null) {
            if (overlay != null) {
                TenxOverlayInfo info = frame.overlay;

                ImageView image;
                // An icon id of 0 or a missing image view hides the image with GONE (8) instead of
                // showing it.
                int icon = info.getIconResId();
                image = this.imageView;
                if (icon != 0 && image != null) {
                    image.setImageResource(icon);
                    image.setVisibility(0);
                    CharSequence label = info.getText();
                    // The text becomes the image's content description only when there is no
                    // caption view to carry it.
                    if (!TextUtils.isEmpty(label) && this.captionView == null) {
                        CharSequence description = (CharSequence) info.getText();
                        image.setContentDescription(description);
                    }
                } else if (image != null) {
                    image.setVisibility(8);
                }

                TextView caption;
                CharSequence text = info.getText();
                // Non-empty text fills and shows the caption; empty or null text hides it with
                // GONE.
                if (!TextUtils.isEmpty(text) && (caption = this.captionView) != null) {
                    CharSequence snapshot = (CharSequence) info.getText();
                    caption.setText(snapshot);
                    this.captionView.setVisibility(0);
                } else {
                    caption = this.captionView;
                    if (caption != null) {
                        caption.setVisibility(8);
                    }
                }

                BlackoutsRenderer blackouts = (BlackoutsRenderer) frame.blackouts;
                SpoilerHolder holder = this.sinkHolder;
                ThumbnailDetails thumb = blackouts.backgroundThumbnail;
                // A frame without a background thumbnail falls back to fallbackModel; binding is
                // skipped if both are null or no controller is set.
                if (thumb == null) {
                    thumb = this.fallbackModel;
                }
                PaletteThumbnailController listener = holder.listener;
                if (listener != null && thumb != null) {
                    ThumbnailDetails model = thumb;
                    listener.bind(model, null);
                }

                // The entry's action becomes currentStyle, which stays until a null frame or hide
                // clears it.
                OverlayActionHolder style = info.getAction();
                this.currentStyle = style;

                ViewAnimationUtil.fadeIn(false, 0, overlay);
            }
        } else if (overlay != null) {
            this.currentStyle = null;
            View target = overlay;
            View[] stack = new View[]{target};
            ViewHider hider = new ViewHider();
            ViewAnimationUtil.fadeTo(0.0F, 0, hider, stack);
        }

        // Visibility follows the frame's isVisible flag, and a null frame always counts as not
        // visible.
        int visible = (frame != null && frame.overlay.isVisible()) ? 1 : 0;

        // When secondaryView exists, only it is toggled between VISIBLE (0) and INVISIBLE (4) and
        // the method returns; otherwise overlayView is toggled the same way.
        View secondary = this.secondaryView;
        if (secondary != null) {
            int vis = 1 == visible ? 0 : 4;
            secondary.setVisibility(vis);
            return;
        }

        View main = this.overlayView;
        if (main != null) {
            int vis = 1 == visible ? 0 : 4;
            main.setVisibility(vis);
        }
    }
}

/*
 * Binds a badge renderer proto to an inflated badge view made of an icon and a text label, and
 * keeps that view updated from a live entity store. onBind sets the icon, text, background,
 * content description and click handling from the renderer. When the renderer carries an entity
 * key, onBind also subscribes to that entity and hands each BadgeData value to a
 * BadgeVisibilityConsumer, which later rewrites the text and visibility. onBind, unbind and
 * onClick share the subscription, the current renderer and the subscribed flag. unbind must run
 * before the holder is reused, so that the subscription is disposed and the next bind subscribes
 * again.
 */
package unnamed;

import dagger.Lazy;
import com.google.protobuf.Internal;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;

public final class BadgeViewHolder extends ProtoItemHolder implements View.OnClickListener {
    public final CommandHandler commandHandler;
    public final View rootView;
    private final StateHolder2 iconResolver;
    private final IdentityProvider2 identityProvider;
    public final ListenerRegistry listeners;
    /**
     * Read on each bind for the config source that decides whether a bind may resubscribe.
     */
    private final AppStateHolder lazyBinding;
    private final ImageView iconView;
    public final TextView textView;
    /**
     * Live entity subscription. It is disposed before each resubscribe and on unbind, so at most
     * one is active.
     */
    private RxDisposable subscription;
    /**
     * Renderer last bound. It is null after unbind, which turns onClick into a no-op.
     */
    private BadgeRenderer currentData;
    private final Context context;
    /**
     * Icon tint, resolved once at construction from the theme.
     */
    private final ColorStateList iconTint;
    public final Lazy renderRegistry;
    /**
     * True once a subscription has succeeded since the last unbind. With the experiment flag off,
     * it stops later binds from resubscribing.
     */
    private boolean subscribed = false;

    public BadgeViewHolder(CommandHandler commandHandler, StateHolder2 iconResolver, IdentityProvider2 identityProvider, ListenerRegistry listeners, Lazy renderRegistry, AppStateHolder lazyBinding, ViewStub stub) {
        this.commandHandler = commandHandler;
        this.iconResolver = iconResolver;
        this.identityProvider = identityProvider;
        this.listeners = listeners;
        this.lazyBinding = lazyBinding;
        this.renderRegistry = renderRegistry;
        // The layout resource must be set before inflate() is called.
        stub.setLayoutResource(R.layout.badge_with_text);
        this.context = stub.getContext();
        this.rootView = stub.inflate();
        // The root starts hidden (8 is View.GONE) until a bind decides its visibility.
        this.rootView.setVisibility(8);
        this.textView = (TextView) this.rootView.findViewById(R.id.text);
        this.iconView = (ImageView) this.rootView.findViewById(R.id.icon);
        this.iconTint = ThemeColors.resolveColorStateList(this.context, R.attr.ytThemedBlue);
    }

    @Override
    public final View getItemView() {
        return this.rootView;
    }

    @Override
    protected final void onBind(ItemState2 itemState, Object obj) {
        BadgeRenderer badgeRenderer = (BadgeRenderer) obj;
        // getClass() throws NullPointerException on a null renderer before any state changes.
        badgeRenderer.getClass();
        this.currentData = badgeRenderer;
        ActionProto colorProto = badgeRenderer.icon;
        // Proto sub-messages may be null, so the default instance is used and reading the icon
        // type below cannot fail.
        if (colorProto == null) {
            colorProto = ActionProto.DEFAULT_INSTANCE;
        }
        IconType fromId = IconType.fromId(colorProto.iconType);
        if (fromId == null) {
            fromId = IconType.UNKNOWN;
        }
        // A resource id of 0 means the resolver has no icon for this type, so the icon view is
        // hidden rather than drawn empty.
        int iconResId = this.iconResolver.holder.iconFor(fromId);
        if (iconResId == 0) {
            this.iconView.setVisibility(8);
        } else {
            Context context = this.context;
            new TypedValue();
            context.getClass();
            ImageView imageView = this.iconView;
            imageView.setImageResource(iconResId);
            ColorStateList colorStateList = this.iconTint;
            Drawable drawable = imageView.getDrawable();
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            if (drawable != null) {
                // mutate() gives this view its own drawable state, so the tint does not change
                // other drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                mutate.setTintList(colorStateList);
                mutate.setTintMode(mode);
                drawable = mutate;
            }
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(0);
        }
        // Text is applied only when bit 8 of bitField0 is set; otherwise the label is hidden.
        if ((badgeRenderer.bitField0 & 8) != 0) {
            setBadgeText(badgeRenderer.text);
        } else {
            this.textView.setVisibility(8);
        }
        if ((badgeRenderer.bitField0 & 32) != 0) {
            // A style index of 0 is treated as 1, and the switch works on the index minus one.
            // Index 2 gives the yellow background; 0, 1 or any other value gives dark blue.
            int styleIndex = BadgeStyles.styleIndex(badgeRenderer.style);
            if (styleIndex == 0) {
                styleIndex = 1;
            }
            switch (styleIndex - 1) {
                case 1:
                    this.textView.setBackgroundResource(R.drawable.badge_yellow_background);
                    break;
                default:
                    this.textView.setBackgroundResource(R.drawable.badge_dark_blue_background);
                    break;
            }
        }
        // The renderer's accessibility label becomes the view's content description.
        // BadgeVisibilityConsumer may later append the live badge text to it.
        if ((badgeRenderer.bitField0 & 128) != 0) {
            View view = this.rootView;
            ContentDescription contentDescription = badgeRenderer.accessibility;
            if (contentDescription == null) {
                contentDescription = ContentDescription.defaultInstance;
            }
            view.setContentDescription(contentDescription.label);
        }
        FlagValues holderApm = this.lazyBinding;
        if (holderApm.startOffset + 5 >= 0) {
            boolean enabled = FlagGate.instance.enabled;
        }
        boolean enabled = FlagGate.instance.enabled;
        LoadingConfigSource cache = holderApm.configSource;
        // With the experiment flag on, the badge resubscribes on every bind; otherwise only once.
        boolean flagEnabled = false;
        // Without a config source the flag stays off.
        if (cache != null) {
            ExperimentParams config;
            // When no config is cached, this blocks on the first value of configFuture and uses
            // the default ExperimentParams if that value is null.
            if (cache.config == null) {
                RxObservable configFuture = cache.configFuture;
                Object fallback = ExperimentParams.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    // Non-fatal subscribe failures are reported to ErrorReporter6 and rethrown as a
                    // NullPointerException whose cause is the original error.
                    configFuture.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = observer.awaitValue();
                config = (ExperimentParams) (value != null ? value : fallback);
            } else {
                config = cache.config;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45382039L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The flag counts as on only when the entry exists, holds valueCase 1, and its value
            // read as a Boolean is true. Any other case leaves it off.
            flagEnabled = experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue();
        }
        if (flagEnabled || !this.subscribed) {
            this.currentData = badgeRenderer;
            // Only renderers with bit 1 of bitField0 set get a live subscription; the others keep
            // the static values set above.
            if ((badgeRenderer.bitField0 & 1) != 0) {
                RxDisposable disposable = this.subscription;
                // Disposing any earlier subscription first stops an old entity's updates from
                // overwriting this bind.
                if (disposable != null && ((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
                    DisposableHelper.dispose((AtomicReference) this.subscription);
                }
                this.subscription = null;
                // The chain watches the entity key in the default store, maps each update through
                // EntityUpdateMapper and then BadgeDataMapper to its entity, and applies a
                // ClassToken for BadgeData. It then observes on the given scheduler, and
                // BadgeVisibilityConsumer receives each value.
                RxObservable watch = this.identityProvider.getDefault().watch(badgeRenderer.entityKey, true);
                EntityUpdateMapper entityUpdateMapper = new EntityUpdateMapper();
                ObservableMapper observableMapper = new ObservableMapper(watch, entityUpdateMapper);
                Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
                BadgeDataMapper badgeDataMapper = new BadgeDataMapper();
                MappedObservable mappedObservable = new MappedObservable(observableMapper, badgeDataMapper);
                Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
                ClassToken classToken = new ClassToken(BadgeData.class);
                MappedObservable instanceFilter = new MappedObservable(mappedObservable, classToken);
                Scheduler3 assemblyHook3 = ErrorReporter6.onAssembly;
                Scheduler2 scheduler2 = MainThreadSchedulerHolder.a;
                // A missing scheduler fails the bind with NullPointerException before anything is
                // subscribed.
                if (scheduler2 == null) {
                    throw new NullPointerException("scheduler == null");
                }
                Scheduler3 schedulerFactory = MainThreadSchedulerHooks.b;
                int bufferSize = Observable2.BUFFER_SIZE;
                bvnd.a(bufferSize, "bufferSize");
                RxObservable observeOn = new ObserveOnObservable(instanceFilter, scheduler2, bufferSize);
                Scheduler3 assemblyHook4 = ErrorReporter6.onAssembly;
                BadgeVisibilityConsumer badgeVisibilityConsumer = new BadgeVisibilityConsumer(this, badgeRenderer);
                ValueConsumer onError = bvnb.e;
                Action5 onComplete = bvnb.c;
                CallbackObserver callbackObserver = new CallbackObserver(badgeVisibilityConsumer, onError, onComplete);
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    observeOn.subscribe(callbackObserver);
                    // The subscription and the flag are stored only after subscribe returns. A
                    // failure is rethrown in the same way as for the config subscription and
                    // leaves subscription null.
                    this.subscription = callbackObserver;
                    this.subscribed = true;
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    ErrorReporter6.onError(th2);
                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException2.initCause(th2);
                    throw nullPointerException2;
                }
            }
        }
        // The click listener is attached here but never removed, so onClick rechecks bit 64
        // against the current renderer.
        if ((badgeRenderer.bitField0 & 64) != 0) {
            this.rootView.setOnClickListener(this);
        }
        // Visibility follows the renderer's visible field. Later entity updates may change it
        // through BadgeVisibilityConsumer.
        if (badgeRenderer.visible) {
            this.rootView.setVisibility(0);
        } else {
            this.rootView.setVisibility(8);
        }
    }

    @Override
    public final void unbind(HolderRegistry registry) {
        // When bit 256 is set, the element id is removed from the dispatcher's bindings and the
        // dispatcher is flushed, undoing the registration made by BadgeVisibilityConsumer.
        BadgeRenderer badgeRenderer = this.currentData;
        if (badgeRenderer != null && (badgeRenderer.bitField0 & 256) != 0) {
            Dispatcher dispatcher = (Dispatcher) this.renderRegistry.get();
            String str = this.currentData.elementId;
            dispatcher.bindings.remove(str);
            dispatcher.flush();
        }
        this.currentData = null;
        this.rootView.setVisibility(8);
        RxDisposable disposable = this.subscription;
        if (disposable != null && ((CallbackObserver) disposable).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) this.subscription);
        }
        this.subscription = null;
        // Resetting subscribed makes the next onBind subscribe again even with the experiment flag
        // off.
        this.subscribed = false;
    }

    @Override
    protected final byte[] toBytes(Object obj) {
        // Returns a copy of the renderer's tracking params. An empty ByteString yields the shared
        // empty array instead of a new one.
        ByteString trackingParams = ((BadgeRenderer) obj).trackingParams;
        int size = trackingParams.size();
        if (size == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        byte[] bytes = new byte[size];
        trackingParams.copyTo(bytes, 0, 0, size);
        return bytes;
    }

    public final void setBadgeText(String str) {
        TextView textView = this.textView;
        textView.setText(str);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // Blank text, for example "  " with a trimmed length of 0, turns the label into a square
        // of badge_size on both sides with no minimum width or padding.
        if (TextUtils.getTrimmedLength(str) == 0) {
            if (layoutParams != null) {
                layoutParams.width = layoutParams.height = this.context.getResources().getDimensionPixelSize(R.dimen.badge_size);
                this.textView.setLayoutParams(layoutParams);
            }
            textView.setMinWidth(0);
            textView.setPaddingRelative(0, 0, 0, 0);
        } else {
            // Non-blank text gets wrap-content width (-2), a height and minimum width both equal
            // to badge_with_text_min_width, and badge_text_padding at start and end. Short text
            // such as "3" therefore still shows at least a square.
            Context context = this.context;
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.badge_with_text_min_width);
            int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.badge_text_padding);
            if (layoutParams != null) {
                layoutParams.width = -2;
                layoutParams.height = dimensionPixelSize;
                this.textView.setLayoutParams(layoutParams);
            }
            textView.setMinWidth(dimensionPixelSize);
            textView.setPaddingRelative(dimensionPixelSize2, 0, dimensionPixelSize2, 0);
        }
        // The label is made visible in both cases, even for blank text.
        textView.setVisibility(0);
    }

    @Override
    public final void onClick(View view) {
        BadgeRenderer badgeRenderer = this.currentData;
        // Ignores clicks after unbind or when the current renderer lacks bit 64. A missing
        // onTapCommand falls back to the default Command.
        if (badgeRenderer == null || (badgeRenderer.bitField0 & 64) == 0) {
            return;
        }
        CommandHandler commandHandler = this.commandHandler;
        Command command = badgeRenderer.onTapCommand;
        if (command == null) {
            command = Command.defaultInstance;
        }
        commandHandler.handle(command);
    }
}

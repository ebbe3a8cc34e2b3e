/*
 * Drives a LottieAnimationView from an AnimationSpec as a Litho mount component. load picks the
 * spec's item and reads its source case from native message memory. JSON is parsed at once into an
 * AnimationResult, while URL and raw-resource sources only start cached background loads; the
 * result, possibly null, goes into the state container's delegate. bind reads that delegate and
 * uses the composition if one is there; otherwise it sets the URL, JSON or raw resource on the
 * view. It then applies scale type, speed, repeat, progress, frame or progress range, play mode,
 * mirroring, fonts, image assets and callbacks. unbind removes what bind attached, and
 * shouldUpdate remounts only when the spec or animationKey changes.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

import android.util.Pair;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * A Litho mount component whose props are the annotated fields below; bind and unbind read them
 * into locals and never write them.
 */
final class LottieAnimatedType extends AnimatedTypeBase
{
    /**
     * The spec behind every decision in bind and load. It is dereferenced without a null check, so
     * it must be set before either runs.
     */
    @Property(13) @ParamId(ResourceType.NONE) AnimationSpec animationParams;
    
    /**
     * When set, bind puts the view with an ElementConverter2 into its views map, and unbind
     * removes that entry again.
     */
    @Property(13) @ParamId(ResourceType.NONE) ChainedProcessor viewRegistry;
    
    /**
     * Handed to ElementsFontDelegate only when applyAssets is true.
     */
    @Property(13) @ParamId(ResourceType.NONE) FontLoader2 fontLoader;
    
    /**
     * Decides whether bind and unbind keep the view's current progress instead of resetting it;
     * see the play-mode block in bind.
     */
    @Property(3) @ParamId(ResourceType.NONE) boolean keepProgress;
    
    /**
     * When true, bind installs an ElementsFontDelegate on the view; unbind always clears the font
     * delegate.
     */
    @Property(3) @ParamId(ResourceType.NONE) boolean applyAssets;
    
    /**
     * With optionalSpec present, this makes bind set an image asset delegate, reaching the view
     * only through a WeakReference.
     */
    @Property(3) @ParamId(ResourceType.NONE) boolean useWeakCallback;
    
    /**
     * Wrapped as an update listener only when a float range with distinct bounds is applied.
     */
    @Property(13) @ParamId(ResourceType.NONE) ActionSource2 progressCallback;
    
    /**
     * When set, bind queues a CommandCompositionListener that runs it once a composition is
     * loaded.
     */
    @Property(13) @ParamId(ResourceType.NONE) ActionSource2 commandCallback;
    
    /**
     * Used only by the failure listener built at the start of bind.
     */
    @Property(13) @ParamId(ResourceType.NONE) ActionSource2 frameCallback;
    
    /**
     * Wrapped as an update listener only when an int frame range with distinct bounds is applied.
     */
    @Property(13) @ParamId(ResourceType.NONE) ActionSource2 startCallback;
    
    @Property(13) @ParamId(ResourceType.NONE) ActionHandler2 dispatcher;
    
    @Property(13) @ParamId(ResourceType.NONE) ConversionContext conversionContext;
    
    @Property(13) @ParamId(ResourceType.NONE) ErrorLogger7 animationListener;
    
    /**
     * Must hold a LottieCompositionLoader when present and useWeakCallback is true, because bind
     * casts it. It must also be non-null whenever useWeakCallback is true.
     */
    @Property(13) @ParamId(ResourceType.NONE) OptionalSpec optionalSpec;
    
    /**
     * Compared in shouldUpdate and isEquivalentTo; bind and load never read it.
     */
    @Property(13) @ParamId(ResourceType.NONE) String animationKey;
    
    public LottieAnimatedType()
    {
        super("AnimatedType");
    }
    
    @Override
    protected final Object createView(Context context)
    {
        // A fresh view per mount; isRecyclable returns true, so a view can be bound again after
        // unbind.
        return new LottieAnimationView(context);
    }
    
    @Override
    protected final void bind(ComponentContext context, Object view, Span2 span)
    {
        LottieAnimationView lottieView = (LottieAnimationView)view;
        // The AnimationResult that load stored, or null if load found no synchronous composition
        // or has not run.
        AnimationResult result = context.renderState.stateContainer.delegate;
        
        ActionHandler2 commandRouter = dispatcher;
        ConversionContext conversionContext = this.conversionContext;
        FontLoader2 fontLoader = this.fontLoader;
        ErrorLogger7 animationListener = this.animationListener;
        ChainedProcessor viewRegistry = this.viewRegistry;
        AnimationSpec animationParams = this.animationParams;
        ActionSource2 progressCallback = this.progressCallback;
        ActionSource2 commandCallback = this.commandCallback;
        ActionSource2 frameCallback = this.frameCallback;
        ActionSource2 startCallback = this.startCallback;
        boolean keepProgress = this.keepProgress;
        boolean applyAssets = this.applyAssets;
        boolean useWeakCallback = this.useWeakCallback;
        final OptionalSpec optionalSpec = this.optionalSpec;
        
        // bind does nothing unless the spec is active and its item is selected, required or
        // hidden, or isValidType holds. For example, an inactive spec that fails isValidType
        // returns here before the view is touched.
        if (!animationParams.isActive() || (!animationParams.getItem().isSelected() && !animationParams.getItem().isRequired() && !animationParams.getItem().isHidden()))
        {
            if (!ElementsUtils.isValidType(animationParams))
            {
                return;
            }
        }
        
        final ItemView item;
        
        // The same isValidType test decides the item here and in load, so both read the same
        // source.
        if (ElementsUtils.isValidType(animationParams))
        {
            item = animationParams.getAlternateItem();
        }
        else
        {
            item = animationParams.getItem();
        }
        
        // Added before any composition is set, so a parse failure from any of the branches below
        // reaches the listener.
        lottieView.setFailureListener(new LottieParseErrorHandler(animationListener, conversionContext, frameCallback, commandRouter, lottieView));
        
        // Cached compositions are turned off when the spec is disabled; load also skips URL
        // prefetching in that case.
        lottieView.setCacheComposition(!animationParams.isDisabled());
        
        boolean compositionSet = false;
        
        // A composition from load takes priority, and the source-case reads below are skipped
        // entirely.
        if (result != null && result.value != null)
        {
            lottieView.setComposition((LottieComposition)result.value);
            
            lottieView.setTag(R.id.lottie_composition_spec_hash_code, null); // Mark as set, but with a null spec hash.
            
            compositionSet = true;
        }
        
        if (!compositionSet)
        {
            // The value case of the source is a short read from the message's native memory.
            UpbBaseMessage message = (UpbBaseMessage)item;
            long pointer = message.address;
            long lowAddress = pointer + 16L;
            long highAddress = pointer + 17L;
            byte firstByte = Memory.peekByte(lowAddress);
            byte secondByte = Memory.peekByte(highAddress);
            boolean bigEndian = UnsafeMemory.a;
            
            // The short combines two bytes in the platform's order. For example, on little-endian
            // with 0x02 at +16 and 0x00 at +17 it gives (0x00 << 8) | 0x02 = 2, so the URL branch
            // runs.
            if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 2)
            {
                String url = item.getUrl();
                
                // The tag holds the last URL set on this view. The JSON and raw branches store
                // null, so returning to the same URL after them loads it again.
                String cachedUrl = (String)lottieView.getTag(R.id.lottie_composition_spec_hash_code);
                
                if (!Objects.equals(cachedUrl, url))
                {
                    lottieView.setAnimationFromUrl(url); // Only set a new animation URL if it has changed.
                    
                    // With keepProgress the later steps do not rewind, so a newly set URL starts
                    // from 0 here. Without keepProgress, the progress is set from the spec further
                    // down.
                    if (keepProgress)
                    {
                        lottieView.setProgress(0.0f);
                    }
                    
                    lottieView.setTag(R.id.lottie_composition_spec_hash_code, url);
                }
            }
            else
            {
                // Re-reads the same two bytes; case 1 means the item's label carries the animation
                // JSON inline.
                byte thirdByte = Memory.peekByte(lowAddress);
                byte fourthByte = Memory.peekByte(highAddress);
                
                if ((short)((bigEndian ? thirdByte : fourthByte) << 8 | (bigEndian ? fourthByte : thirdByte) & 0xff) == 1)
                {
                    String animationData = item.getLabel();
                    
                    // The spec hash is the key the composition is cached under.
                    String hashCode = ElementsUtils.hashSpecOf(animationParams);
                    
                    // This is the same key load passes to parseJsonSync, so the view can reuse a
                    // composition load already cached.
                    lottieView.setAnimationFromJson(animationData, hashCode);
                    
                    lottieView.setTag(R.id.lottie_composition_spec_hash_code, null); // Mark as set, but with a null spec hash.
                }
                else
                {
                    AnimationSource source = (AnimationSource)item;
                    // A raw resource is set when the source already caches its detail, or when the
                    // source case reads 3. Otherwise no animation is set on the view at all.
                    boolean hasDetail = true;
                    
                    if (source.detailCache == null)
                    {
                        long currentPointer = message.address;
                        byte fifthByte = Memory.peekByte(currentPointer + 16L);
                        byte sixthByte = Memory.peekByte(currentPointer + 17L);
                        
                        if ((short)((bigEndian ? fifthByte : sixthByte) << 8 | (bigEndian ? sixthByte : fifthByte) & 0xff) != 3)
                        {
                            hasDetail = false;
                        }
                    }
                    
                    if (hasDetail)
                    {
                        // The resource is found by the detail's name in the application's "raw"
                        // resources.
                        int resourceId = ResourceHelper.getIdentifier(context.getAndroidContext().getApplicationContext(), "raw", source.getDetail().getName());
                        
                        lottieView.setAnimation(resourceId);
                        
                        lottieView.setTag(R.id.lottie_composition_spec_hash_code, null); // Mark as set, but with a null spec hash.
                    }
                }
            }
        }
        
        // The asset loader reaches the view only through viewRef, so a listener left queued on
        // the view's composition listeners does not hold the view strongly.
        if (useWeakCallback && optionalSpec.isPresent())
        {
            // The cast requires optionalSpec to hold a LottieCompositionLoader.
            LottieCompositionLoader loaderManager = (LottieCompositionLoader)optionalSpec.get();
            
            WeakReference<LottieAnimationView> viewRef = new WeakReference<>(lottieView);
            
            // One logger is shared by the asset store and the queued listener.
            ElementsLogger2 logger = new ElementsLogger2(animationListener, conversionContext);
            
            WeakViewListener listener = new WeakViewListener(viewRef, loaderManager, logger);
            
            // If the composition is already loaded, the asset loader can be set right away.
            if (lottieView.getComposition() != null)
            {
                // The two branches below build the same store and loader; each is reached only
                // when a composition is either on the view or in the result.
                LottieAnimationView target = viewRef.get();
                
                if (target != null)
                {
                    LottieAssetStore store = new LottieAssetStore(loaderManager, logger);
                    AssetBitmapLoader loader = new AssetBitmapLoader(store);
                    target.setImageAssetDelegate(loader);
                }
            }
            else if (result != null && result.value != null)
            {
                // Or if it is now available from the result.
                LottieAnimationView target = viewRef.get();
                
                if (target != null)
                {
                    LottieAssetStore store = new LottieAssetStore(loaderManager, logger);
                    AssetBitmapLoader loader = new AssetBitmapLoader(store);
                    target.setImageAssetDelegate(loader);
                }
            }
            else
            {
                // Otherwise a callback runs when the animation is ready.
                WeakViewCallback2 callback = new WeakViewCallback2(listener);
                
                // Cleared in unbind, so each bind queues its own callback again. If the composition is
                // already loaded, the callback also runs right away.
                lottieView.addLottieOnCompositionLoadedListener(callback);
            }
        }
        
        // Shifted down by one before the switches. For example, getScaleMode() of 4 gives 3, which
        // is CENTER_CROP on both branches.
        int scaleMode = animationParams.getScaleMode() - 1;
        
        ImageView.ScaleType scaleType;
        
        if (ElementsUtils.isValidType(animationParams))
        {
            // With isValidType, scaleMode 2 gives CENTER_INSIDE and every unlisted value, 1
            // included, gives FIT_XY.
            switch (scaleMode)
            {
                case 2:
                {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                }
                case 3:
                {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                }
                case 4:
                {
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                }
                default:
                {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
            }
        }
        else
        {
            // Without isValidType the defaults swap: scaleMode 1 gives FIT_XY and every unlisted
            // value, 2 included, gives CENTER_INSIDE.
            switch (scaleMode)
            {
                case 1:
                {
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                }
                case 3:
                {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                }
                case 4:
                {
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                }
                default:
                {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                }
            }
        }

        lottieView.setScaleType(scaleType);

        scaleType.equals(ImageView.ScaleType.FIT_XY);

        float speed = animationParams.getSpeed();

        lottieView.setSpeed(speed);
        
        // -1 makes Lottie repeat without end; 0 plays once.
        int repeatCount = animationParams.isRepeating() ? -1 : 0;

        lottieView.setRepeatCount(repeatCount);
        
        // Without keepProgress the view jumps to the spec's progress and resumes. The play-mode
        // block below may still pause it at that progress.
        if (!keepProgress)
        {
            float progress = animationParams.getProgress();

            lottieView.setProgress(progress);

            lottieView.resumeAnimation();
        }
        
        // getAndroidContext() is passed here, unlike the raw-resource lookups, which use the
        // application context.
        if (applyAssets)
        {
            Context appContext = context.getAndroidContext();
            
            ElementsFontDelegate delegate = new ElementsFontDelegate(appContext, fontLoader);
            lottieView.setFontAssetDelegate(delegate);
        }
        
        // An int frame range wins over a float range; only one of them is applied.
        if (animationParams.hasIntRange())
        {
            ContainerMessage4 frames = animationParams.getIntRange();
            
            // The min and max frames are ints at offsets 12 and 16, read in native order without
            // swapping.
            long framesPointer = frames.nativePointer;
            long minFrameAddress = framesPointer + 12L;
            long maxFrameAddress = framesPointer + 16L;
            
            // Inverted bounds are ignored. For example, 10 and 40 set frames 10 to 40, while 40
            // and 10 leave the range unchanged.
            if (Memory.peekInt(minFrameAddress, false) <= Memory.peekInt(maxFrameAddress, false))
            {
                lottieView.setMinAndMaxFrame(Memory.peekInt(minFrameAddress, false), Memory.peekInt(maxFrameAddress, false));
                
                // Equal bounds such as 20 and 20 still pin the range, but no start callback is
                // attached.
                if (startCallback != null && Memory.peekInt(frames.nativePointer + 12L, false) != Memory.peekInt(frames.nativePointer + 16L, false))
                {
                    LottieAnimationView lottieAnimationView = lottieView;
                    
                    ActionSource2 action = startCallback;
                    
                    ConversionContext conversionContext2 = conversionContext;
                    
                    ActionHandler2 router = commandRouter;
                    
    
                    // Runs through an animator update listener, and unbind drops it with
                    // removeAllUpdateListeners.
                    CommandRunnable2 runnable = new CommandRunnable2(router, action, lottieAnimationView, conversionContext2);
    
                    AnimatorUpdateRunner listener = new AnimatorUpdateRunner(runnable);
    
                    lottieAnimationView.addAnimatorUpdateListener(listener);
                }
            }
        }
        else if (animationParams.hasFloatRange())
        {
            ListMessage3 progressListMessage = animationParams.getFloatRange();
            
            // The same offsets hold float bits here; each int is reinterpreted with
            // Float.intBitsToFloat before comparing.
            if (Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 12L, false))
                    <= Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 16L, false)))
            {
                lottieView.setMinAndMaxProgress(Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 12L, false)),
                        Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 16L, false)));
            
                // As with frames, equal bounds set the range but attach no progress callback.
                if (progressCallback != null && Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 12L, false))
                        != Float.intBitsToFloat(Memory.peekInt(progressListMessage.nativePointer + 16L, false)))
                {
                    LottieAnimationView lottieAnimationView = lottieView;
                    
                    ActionSource2 action = progressCallback;
                    
                    ConversionContext conversionContext2 = conversionContext;
                    
    
                    // Built with the router, the progress action, the view and the conversion
                    // context, and wrapped like the frame case so unbind removes it.
                    CommandRunnableTwo runnable = new CommandRunnableTwo(commandRouter, action, lottieAnimationView, conversionContext2);
                    
                    AnimatorUpdateRunner listener = new AnimatorUpdateRunner(runnable);
                    
                    lottieAnimationView.addAnimatorUpdateListener(listener);
                }
            }
        }
        
        if (commandCallback != null)
        {
            CommandCompositionListener listener = new CommandCompositionListener(commandRouter, commandCallback, lottieView, conversionContext);
            
            // The listener is queued and cleared in unbind. If the composition is already loaded, it
            // also runs the command with the current animation state right away.
            lottieView.addLottieOnCompositionLoadedListener(listener);
        }
        
        // With keepProgress, play mode 2 plays from the current frame. Mode 3 stops but keeps the
        // frame. Any other mode stops and rewinds to 0. Without keepProgress, mode 2 uses
        // playAnimation(), and every other mode stops at the progress set earlier.
        if (keepProgress)
        {
            // Without hasProgress the view keeps whatever progress it already had.
            if (animationParams.hasProgress())
            {
                float progress = animationParams.getProgress();
    
                lottieView.setProgress(progress);
            }
            
            if (animationParams.getPlayMode() == 2)
            {
                lottieView.resumeAnimation();
            }
            else if (animationParams.getPlayMode() == 3)
            {
                lottieView.pauseAnimation();
            }
            else
            {
                lottieView.pauseAnimation();
                
                // This runs after any spec progress was set above, so for these modes it overrides
                // that progress with 0.
                lottieView.setProgress(0.0f);
            }
        }
        else if (animationParams.getPlayMode() == 2)
        {
            lottieView.playAnimation();
        }
        else
        {
            lottieView.pauseAnimation();
        }
        
        // Mirroring applies only under a right-to-left layout direction. point.x takes the
        // composition bounds width now if a composition is loaded; otherwise that is left to the
        // listener queued with addLottieOnCompositionLoadedListener.
        if (animationParams.isMirrored())
        {
            int layoutDir = context.getAndroidContext().getResources().getConfiguration().getLayoutDirection();

            if (layoutDir == View.LAYOUT_DIRECTION_RTL)
            {
                // The point is shared between the width listener, which fills it in, and the
                // anchor-point provider, which reads it.
                PointF point = new PointF();
    
                PointFWidthListener listener = new PointFWidthListener(point);
    
                // If the composition is already loaded, the listener uses its width now.
                lottieView.addLottieOnCompositionLoadedListener(listener);
    
                PointValueProvider pointValueProvider = new PointValueProvider(point);
    
                lottieView.addValueCallback(KeyPath.COMPOSITION, LottieProperty.TRANSFORM_ANCHOR_POINT, pointValueProvider);
    
                // Paired with the anchor callback; unbind replaces both with identity callbacks.
                ConstantValueProvider constantValueProvider = new ConstantValueProvider();
    
                lottieView.addValueCallback(KeyPath.COMPOSITION, LottieProperty.TRANSFORM_SCALE, constantValueProvider);
            }
        }
        
        if (viewRegistry != null)
        {
            // The map is keyed by the view itself, which lets unbind remove the entry with only
            // the view.
            ElementConverter2 converter = new ElementConverter2(lottieView);
    
            viewRegistry.views.put(lottieView, converter);
        }
    }
    
    /**
     * unbind stops playback and drops the update listeners, the queued composition listeners, the
     * mirroring, the font and image delegates and the registry entry. Progress is rewound to 0
     * only without keepProgress, so a kept view resumes from its frame on rebind.
     */
    @Override
    protected final void unbind(ComponentContext context, Object view)
    {
        LottieAnimationView lottieView = (LottieAnimationView)view;

        ChainedProcessor viewRegistry = this.viewRegistry;
        boolean keepProgress = this.keepProgress;

        lottieView.clearAnimation();
        
        if (!keepProgress)
        {
            // With keepProgress the frame stays, so the next bind can resume from it.
            lottieView.setProgress(0.0f);
        }
        
        lottieView.pauseAnimation();
        
        lottieView.removeAllUpdateListeners();
        
        // The composition listeners from bind (weak asset, command and width) are all removed
        // here; the next bind queues fresh ones.
        lottieView.removeAllLottieOnCompositionLoadedListener();
        
        // Resets any mirroring from bind to the identity anchor and scale; a null callback would
        // leave Lottie a value animation without a callback, which throws when drawn.
        lottieView.addValueCallback(KeyPath.COMPOSITION, LottieProperty.TRANSFORM_ANCHOR_POINT, new LottieValueCallback<>(new PointF()));
        
        lottieView.addValueCallback(KeyPath.COMPOSITION, LottieProperty.TRANSFORM_SCALE, new LottieValueCallback<>(new ScaleXY()));
        
        lottieView.setFontAssetDelegate(null);
        
        // This also drops an asset delegate that bind set through the weak reference.
        lottieView.setImageAssetDelegate(null);
        
        if (viewRegistry != null)
        {
            // Removes only this view's entry; other views in the shared map stay.
            viewRegistry.views.remove(lottieView);
        }
    }
    
    @Override
    public final boolean retainsState()
    {
        // Keeps the state container, so the result that load wrote into its delegate stays
        // available to bind.
        return true;
    }
    
    @Override
    protected final boolean shouldUpdate(Component oldComponent, StateContainer oldState, Component newComponent, StateContainer newState)
    {
        LottieAnimatedType oldType = (LottieAnimatedType)oldComponent;
        LottieAnimatedType newType = (LottieAnimatedType)newComponent;
        
        // The Pairs only carry the old and new values; a null component contributes null to each
        // side.
        Pair animation = new Pair(
            oldType == null ? null : oldType.animationParams,
            newType == null ? null : newType.animationParams);
        
        Pair specs = new Pair(
            oldType == null ? null : oldType.animationKey,
            newType == null ? null : newType.animationKey);
        
        boolean areAssetsUnchanged = Objects.equals(animation.first, animation.second);
        boolean areSpecsUnchanged = Objects.equals(specs.first, specs.second);
        
        // A remount is needed when either the spec or the key differs. For example, the same spec
        // with animationKey "a" changed to "b" returns true, and two null keys with equal specs
        // return false.
        return !areAssetsUnchanged || !areSpecsUnchanged;
    }
    
    @Override
    public final boolean isRecyclable()
    {
        return true;
    }
    
    @Override
    public final int getLayoutType()
    {
        return 3;
    }
    
    @Override
    protected final Delegate createState()
    {
        // The new state holds no result until load writes its delegate.
        return new Delegate();
    }
    
    @Override
    protected final void copyState(Delegate ret, Delegate delegate)
    {
        // Shares the same AnimationResult reference, so the new state sees the composition load
        // produced.
        ret.delegate = delegate.delegate;
    }
    
    @Override
    public final boolean isEquivalentTo(Component other)
    {
        // Every prop field takes part in the comparison below, including the callbacks, each
        // compared null-safely with equals.
        if (this == other)
        {
            return true;
        }
        
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        
        LottieAnimatedType that = (LottieAnimatedType)other;
        
        return (dispatcher != null ? dispatcher.equals(that.dispatcher) : that.dispatcher == null)
            && (conversionContext != null ? conversionContext.equals(that.conversionContext) : that.conversionContext == null)
            && (viewRegistry != null ? viewRegistry.equals(that.viewRegistry) : that.viewRegistry == null)
            && (animationKey != null ? animationKey.equals(that.animationKey) : that.animationKey == null)
            && applyAssets == that.applyAssets
            && useWeakCallback == that.useWeakCallback
            && keepProgress == that.keepProgress
            && (animationListener != null ? animationListener.equals(that.animationListener) : that.animationListener == null)
            && (optionalSpec != null ? optionalSpec.equals(that.optionalSpec) : that.optionalSpec == null)
            && (startCallback != null ? startCallback.equals(that.startCallback) : that.startCallback == null)
            && (commandCallback != null ? commandCallback.equals(that.commandCallback) : that.commandCallback == null)
            && (frameCallback != null ? frameCallback.equals(that.frameCallback) : that.frameCallback == null)
            && (progressCallback != null ? progressCallback.equals(that.progressCallback) : that.progressCallback == null)
            && (animationParams != null ? animationParams.equals(that.animationParams) : that.animationParams == null)
            && (fontLoader != null ? fontLoader.equals(that.fontLoader) : that.fontLoader == null);
    }
    
    @Override
    protected final int getMountType()
    {
        return 3;
    }
    
    @Override
    protected final void load(ComponentContext context)
    {
        AnimationSpec animationParams = this.animationParams;

        // Stays null unless the JSON branch parses a composition; the URL and raw branches only
        // warm caches.
        AnimationResult result = null;

        if (animationParams.isActive() || animationParams.isPending())
        {
            final ItemView item;

            if (ElementsUtils.isValidType(animationParams))
            {
                item = animationParams.getAlternateItem();
            }
            else
            {
                item = animationParams.getItem();
            }

            // The value case of the source is a short read from the message's native memory.
            UpbBaseMessage message = (UpbBaseMessage)item;
            long pointer = message.address;
            long lowAddress = pointer + 16L;
            byte firstByte = Memory.peekByte(lowAddress);
            long highAddress = pointer + 17L;
            byte secondByte = Memory.peekByte(highAddress);
            boolean bigEndian = UnsafeMemory.a;

            // Case 1 parses the inline JSON synchronously, keyed by the same spec hash that bind
            // passes to setAnimationFromJson.
            if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 1)
            {
                String animationData = item.getLabel();

                String hashCode = ElementsUtils.hashSpecOf(animationParams);

                Map taskCache = CompositionLoaderFactory.taskCache;

                // getBytes() uses the platform default charset to encode the label before parsing.
                byte[] bytes = animationData.getBytes();

                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

                int bufferSize = Observable2.BUFFER_SIZE;

                InputStreamSource inputSource = new InputStreamSource(stream);

                BufferedStreamSource bufferedSource = new BufferedStreamSource(inputSource);

                String[] replacementChars = JsonReaderBase.replacementChars;

                // The parsed result is what bind later sets directly on the view.
                result = CompositionLoaderFactory.parseJsonSync(new StreamJsonReader(bufferedSource), hashCode);
            }
            else
            {
                byte thirdByte = Memory.peekByte(lowAddress);
                byte fourthByte = Memory.peekByte(highAddress);

                // Case 2 prefetches from the URL unless the spec is disabled; the result stays
                // null, so bind sets the URL itself.
                if ((short)((bigEndian ? thirdByte : fourthByte) << 8 | (bigEndian ? fourthByte : thirdByte) & 0xff) == 2)
                {
                    if (!animationParams.isDisabled())
                    {
                        Context appContext = context.getAndroidContext().getApplicationContext();

                        String url = item.getUrl();

                        Map taskCache = CompositionLoaderFactory.taskCache;

                        // String.valueOf turns a null URL into "null", so the key becomes
                        // "url_null" instead of throwing.
                        String cacheKey = "url_".concat(String.valueOf(url));

                        UrlCompositionCallable loader = new UrlCompositionCallable(appContext, url, cacheKey);

                        // A composition already in the memory cache is wrapped as a completed
                        // task, so no new download starts.
                        LottieComposition cached = (LottieComposition)CompositionCache.INSTANCE.cache.get(cacheKey);

                        CompositionTask cachedTask = cached != null ? new CompositionTask(cached) : null;

                        Map tasks = CompositionLoaderFactory.taskCache;

                        // Only start a new task if neither a running task nor a cached composition exists.
                        if ((tasks.containsKey(cacheKey) ? (CompositionTask)tasks.get(cacheKey) : cachedTask) == null)
                        {
                            CompositionTask task = new CompositionTask(loader, false);
                            AtomicBoolean finished = new AtomicBoolean(false);
                            task.addListener(new TaskResultListener(cacheKey, finished));
                            task.addFailureListener(new TaskFailureListener(cacheKey, finished));

                            // finished is handed to both listeners, and the task is put in the map
                            // only while finished is still false.
                            if (!finished.get())
                            {
                                tasks.put(cacheKey, task);

                                // Called only when the map grows from empty to one entry, which is
                                // the first pending task.
                                if (tasks.size() == 1)
                                {
                                    CompositionLoaderFactory.onFirstTaskCached();
                                }
                            }
                        }
                    }
                }
                else
                {
                    AnimationSource source = (AnimationSource)item;

                    // As in bind, a raw resource is prepared only when the detail is cached or the
                    // case reads 3.
                    if (source.detailCache == null)
                    {
                        long currentPointer = message.address;
                        byte fifthByte = Memory.peekByte(currentPointer + 16L);
                        byte sixthByte = Memory.peekByte(currentPointer + 17L);

                        if ((short)((bigEndian ? fifthByte : sixthByte) << 8 | (bigEndian ? sixthByte : fifthByte) & 0xff) != 3)
                        {
                            // result is still null here, so this clears any earlier delegate
                            // before returning.
                            context.renderState.stateContainer.delegate = result;
                            return;
                        }
                    }

                    Context hostContext = context.getAndroidContext();

                    int resourceId = ResourceHelper.getIdentifier(hostContext.getApplicationContext(), "raw", source.getDetail().getName());

                    Context applicationContext = hostContext.getApplicationContext();

                    // The raw resource's cache key is derived from the application context and the
                    // resource id.
                    String cacheKey = CompositionLoaderFactory.rawResourceCacheKey(applicationContext, resourceId);

                    WeakReference<Context> contextRef = new WeakReference<>(applicationContext);

                    Context loaderContext = applicationContext.getApplicationContext();

                    // Hands the raw-resource loader to the shared cache under this key; the result
                    // stays null, and bind sets the resource on the view.
                    CompositionLoaderFactory.cache(cacheKey, new RawResourceCallable(contextRef, loaderContext, resourceId, cacheKey), null);
                }
            }
        }
        
        // Written on every path, so a stale composition from an earlier load never survives a
        // source change.
        context.renderState.stateContainer.delegate = result;
    }
}

/*
 * Renders an image into an ImageView through Glide as a Litho mountable component, with its inputs
 * held as annotated prop fields. onBind stores a Glide RequestManager and an optional preloaded
 * AnimatedImageHolder in the ImageRequestHolder container. onPrepare reads these to build an
 * ImageRequestFactory with cache, transition, downsample and transform settings, and saves it with
 * the laid-out size in ImageInterStageState. onMeasure sizes the view from the first source's
 * aspect ratio, onPreload warms Glide's disk cache from the same factory, and onMount attaches
 * listeners and starts the load or logs a missing source. onUnmount clears the request, stops
 * animations and resets view tags, while hasContentChanged and isEquivalentTo decide when a new
 * render is needed.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.util.Pair;
import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Context;
import android.net.Uri;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.facebook.litho.ComponentLayout;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Each annotated prop field below is compared in isEquivalentTo, so a newly added prop must also
 * be compared there or a change to it is not seen as a difference.
 */
public final class GlideImageComponent extends AnimatedTypeBase {
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean attachToView;
    /**
     * Passed as the last argument of BlurTransform, so it only matters when a source carries a
     * corner radius above 0.01.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean crossFade;

    /**
     * A positive value appends a CornerTransform in onPrepare and sets the second boolean flag
     * passed to buildRequest; zero or a negative value skips both.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.DIMEN_OFFSET)
    public int blurRadius;
    /**
     * Read only by CornerTransform, so offsetX and offsetY affect the image only while blurRadius
     * is positive.
     */
    @PropertyDef(compareType = 0)
    @PropResource(resType = ResourceKind.DIMEN_OFFSET)
    public float offsetX;
    @PropertyDef(compareType = 0)
    @PropResource(resType = ResourceKind.DIMEN_OFFSET)
    public float offsetY;


    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ImageEventListener eventHandler;

    /**
     * Dereferenced without a null check when a missing source is logged, and also handed to
     * BlurTransform and ImageTarget.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ErrorLogger7 logger;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ActionDispatcher actionHandler;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    EventSpec eventSpec;

    /**
     * Passed to CornerTransform, with null mapped to 0.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.COLOR)
    public Integer placeholderColor;

    /**
     * onMount calls recordAccess on it and casts it to ConversionContextImpl unconditionally, so
     * it must be non-null and of that type there; onPrepare consults it for the memory-cache rule
     * only when it is non-null.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ConversionContext templateContext;

    /**
     * A value above 0 registers a VisibilityThresholdCallback in onCreateGlobalKeys; 0 or less
     * registers nothing.
     */
    @PropertyDef(compareType = 0)
    @PropResource(resType = ResourceKind.NONE)
    float visibilityThreshold;

    /**
     * When true and onPrepare produced no request factory, onMount builds and logs a missing-field
     * event instead of loading.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean logMissingSource;



    /**
     * When true, onBind creates an AnimatedImageHolder from imageModel and onMount hands that
     * holder, not animatedHolder, to the ImageTarget; hasContentChanged also branches on the next
     * component's value.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean needsPreload;

    /**
     * When true, onBind stores an application-scoped RequestManager in the holder and onPrepare
     * prefers it over calling Glide.with on the component's context.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean useGlide;

    /**
     * Input to ImageCommandFactory in onBind when needsPreload is set; hasContentChanged compares
     * it to decide whether a model change needs a new mount.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    HasPanels imageModel;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    CommandOuterClass$Command clickCommand;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    CommandOuterClass$Command longPressCommand;

    /**
     * Cast to ImageSourceList wherever its items are read, and its getMax picks the downsample
     * strategy; onMeasure reads it unconditionally, so it must be set.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    HasSizedItem imageSources;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    HasSizedItem placeholderSource;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    HasSizedItem fallbackSource;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ViewCallback viewCallback;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    EventSource loadSource;

    /**
     * Only the value 2 changes the request: the switch on transitionType - 1 hits case 1 and
     * applies the supplier's TransitionOptions, while 0 and every other value add no transition.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    int transitionType;

    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    int position;

    /**
     * Optional flags object; when null, every option it gates is off: memory-cache skipping, the
     * two load flags, the corner flag and clearing the drawable on unmount.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    DisplayOptions displayOptions;

    /**
     * Read for its GradientValue extension in onPrepare without a null check, so it must be set
     * whenever a request factory is built; hasContentChanged compares it before anything else.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    ExtensionMessage extensionSet;

    /**
     * Adds a RoundedCornerTransform only when the GradientValue extension is present with a
     * positive x value.
     */
    @PropertyDef(compareType = 3)
    @PropResource(resType = ResourceKind.NONE)
    boolean useRoundedCorners;

    /**
     * Boxed, and null counts as false. When true, onMount stores an ImageSourceLog on the view
     * under a tag and onUnmount clears that tag.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    Boolean logSources;

    /**
     * Stopped and released in onUnmount and compared by its key in isEquivalentTo; during mount it
     * is replaced by the holder's command when needsPreload is true.
     */
    @PropertyDef(compareType = 13)
    @PropResource(resType = ResourceKind.NONE)
    AnimatedImageHolder animatedHolder;


    public GlideImageComponent() {
        super("GlideImage");
    }

    /**
     * Builds the Glide request for this layout and stores it with the laid-out size in the
     * inter-stage state read by onMount and onPreload. The loader stays null when no
     * RequestManager can be used or buildRequest returns null, but the size is stored in every
     * case.
     */
    @Override
    protected final void onPrepare(final ComponentContext componentContext, final ComponentLayout layout, final InterStageState state) {
        final ComponentRenderState scope = componentContext.scope;
        Objects.requireNonNull(scope);
        final ImageRequestHolder imageRequestHolder = (ImageRequestHolder) scope.holder;
        final RequestManager requestManager = imageRequestHolder.requestManager;
        final Context androidContext = componentContext.getAndroidContext();
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        ImageRequestFactory imageRequestFactory = null;
        // 获取 size
        final ComponentSize fallback = new ComponentSize(layout.getWidth(), layout.getHeight());
        // Proceeds when onBind stored a RequestManager under useGlide, or when the context is not
        // destroyed so Glide.with can be called on it; otherwise the loader stays null.
        if (this.useGlide && requestManager != null || !GlideImageLoader.isContextDestroyed(androidContext)) {

            RequestManager actual;
            if (this.useGlide && requestManager != null) {
                actual = requestManager;
            } else {
                actual = Glide.with(androidContext);
            }
            final int width = layout.getWidth();
            final int height = layout.getHeight();
            final DisplayOptions displayOptions = this.displayOptions;
            // The three booleans tune buildRequest: the first and third come from displayOptions
            // flags and are false when displayOptions is null, and the second is set when
            // blurRadius is positive.
            final boolean b1 = displayOptions != null && displayOptions.isLoadOptionEnabled();
            final boolean b2 = this.blurRadius > 0;
            final DisplayOptions displayOptions1 = this.displayOptions;
            final boolean b3 = displayOptions1 != null && displayOptions1.isSecondaryLoadOptionEnabled();
            imageRequestFactory = GlideImageLoader.buildRequest(actual, androidContext, this.imageSources, this.placeholderSource, this.fallbackSource, this.loadSource, width, height, b1, b2, b3);
            if (imageRequestFactory != null) {
                // The factory is cast to GlideImageRequest to reach its builder, so buildRequest
                // must return that type here; the builder is then configured step by step below.
                RequestBuilder requestBuilder = ((GlideImageRequest) imageRequestFactory).requestBuilder;
                final DisplayOptions displayOptions2 = this.displayOptions;
                // Memory caching is skipped only for certain template paths: the displayOptions
                // flag must be set, the template context must resolve to a non-empty string, and
                // the first image source must have a non-empty value. For example, a resolved path
                // containing both |video_lockup. and |thumbnail. matches, while one containing
                // |thumbnail. alone does not.
                if (displayOptions2 != null && displayOptions2.skipsMemoryCacheForThumbnails() && this.templateContext != null) {
                    final String resolveStringWithDefault = this.templateContext.resolveStringWithDefault("");
                    if (!resolveStringWithDefault.isEmpty()) {
                        final ImageSourceList imageSourceList = (ImageSourceList) this.imageSources;
                        // loadList is called before each read of listCache, which holds the parsed
                        // source items.
                        imageSourceList.loadList();
                        final AtomicReference listCache = imageSourceList.listCache;
                        if (((ArrayList) listCache.get()).size() > 0) {
                            imageSourceList.loadList();
                            final String value = ((ImageItem) ((ArrayList) listCache.get()).get(0)).getValue();
                            if (value != null && !value.isEmpty() && ((resolveStringWithDefault.contains("|video_lockup.") && resolveStringWithDefault.contains("|thumbnail.")) || (resolveStringWithDefault.contains("|video_with_context_slots.") && resolveStringWithDefault.contains("|thumbnail.")) || (resolveStringWithDefault.contains("|active_view_display_container.") && resolveStringWithDefault.contains("|ad_image.")) || (resolveStringWithDefault.contains("|mini_game_card.") && resolveStringWithDefault.contains("|thumbnail.")))) {
                                requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true);
                            }
                        }
                    }
                }
                final int transitionType = this.transitionType;
                if (transitionType != 0) {
                    switch (transitionType - 1) {
                        default: {
                            break;
                        }
                        // Reached when transitionType is 2.
                        case 1: {
                            requestBuilder.transition((TransitionOptions) specSupplier.get());
                            break;
                        }
                    }
                }
                // Collects the transformations; they are combined into one MultiTransformation at
                // the end so they are applied one after another in the order added.
                final List arrayList = new ArrayList();
                final FrameSpec sizeExtension = GlideImageLoader.getSizeExtension(this.imageSources);
                if (sizeExtension != null && sizeExtension.hasCornerRadius()) {
                    // The corner radius is stored as a float at offset 12 of the native data.
                    final float cornerRadius = Float.intBitsToFloat(Memory.peekInt(sizeExtension.nativeData().address + 12L, false));
                    // Radii at or below 0.01 are treated as none. The value is in dp, since
                    // TypedValue unit 1 is COMPLEX_UNIT_DIP, so 8 dp on a display with density 2.0
                    // becomes 16 px.
                    if (cornerRadius > 0.01f) {
                        final int max = this.imageSources.getMax();
                        final float applyDimension = TypedValue.applyDimension(1, cornerRadius, androidContext.getResources().getDisplayMetrics());
                        final ConversionContext templateContext = this.templateContext;
                        final ErrorLogger7 logger = this.logger;
                        final boolean blurColor = this.displayOptions != null && this.displayOptions.isCornerOptionEnabled();
                        arrayList.add(new BlurTransform(androidContext, templateContext, logger, max, applyDimension, blurColor, this.crossFade));
                        // The downsample strategy follows getMax: a max of 3 gives n = 2 and
                        // FIT_CENTER, a max of 5 gives n = 4 and NONE, and any other max gives
                        // CENTER_OUTSIDE.
                        final int n = this.imageSources.getMax() - 1;
                        DownsampleStrategy downsampleStrategy;
                        if (n != 2) {
                            if (n != 4) {
                                downsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE;
                            } else {
                                downsampleStrategy = DownsampleStrategy.NONE;
                            }
                        } else {
                            downsampleStrategy = DownsampleStrategy.FIT_CENTER;
                        }
                        requestBuilder = (RequestBuilder) requestBuilder.downsample(downsampleStrategy);
                    }
                }
                // A null extension is treated by the check below as no rounded corners; the x
                // value is in dp and is truncated to whole pixels after conversion.
                final GradientValue gradientValue = (GradientValue) this.extensionSet.getExtension(GradientValue.factory);
                if (this.useRoundedCorners && gradientValue != null && gradientValue.getX() > 0.0f) {
                    arrayList.add(new RoundedCornerTransform((int) TypedValue.applyDimension(1, gradientValue.getX(), androidContext.getResources().getDisplayMetrics())));
                }
                if (this.blurRadius > 0) {
                    // The preferred source size is passed to CornerTransform together with the
                    // radius, both offsets and the color.
                    arrayList.add(new CornerTransform(GlideImageLoader.getPreferredSize(this.imageSources), this.blurRadius, this.offsetX, this.offsetY, (this.placeholderColor == null) ? 0 : this.placeholderColor));
                }
                // No transform call is made when the list is empty.
                if (!arrayList.isEmpty()) {
                    requestBuilder = (RequestBuilder) requestBuilder.transform(new MultiTransformation(arrayList));
                }
            }
        }
        ((ImageInterStageState) state).loader = imageRequestFactory;
        ((ImageInterStageState) state).fallback = fallback;
    }

    /**
     * Sizes the component from the aspect ratio of the first image source, falling back to 1.0
     * (square) when the source list is empty. The ratio is width over height, so a 1280 by 720
     * source gives about 1.78, and SizeMeasurer.applyAspectRatio turns it and the two specs into
     * the output size.
     */
    @Override
    protected final void onMeasure(final ComponentContext c, final ComponentLayout layout, final int widthSpec, final int heightSpec, final ComponentSize size, final InterStageState state) {
        float aspectRatio;
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        final ImageSourceList imageSourceList = (ImageSourceList) this.imageSources;
        imageSourceList.loadList();
        final AtomicReference listCache = imageSourceList.listCache;
        if (((ArrayList) listCache.get()).size() == 0) {
            aspectRatio = 1.0f;
        } else {
            imageSourceList.loadList();
            // Width and height are stored at offsets 12 and 16 of the native item.
            final long address = ((ImageItem) ((ArrayList) listCache.get()).get(0)).nativeAddress;
            // The cast to float makes the division fractional; integer division would give 1 for
            // 1280 / 720.
            aspectRatio = (float) Memory.peekInt(12L + address, false) / Memory.peekInt(address + 16L, false);
        }
        SizeMeasurer.applyAspectRatio(widthSpec, heightSpec, aspectRatio, size);
    }

    /**
     * Starts the image load into the mounted ImageView using the loader prepared in onPrepare, or
     * logs a missing source when there is none. The ImageTarget built here receives every prop
     * needed to show the result and dispatch events, and it is wrapped in a
     * PositionedImageLoadListener before the request runs.
     */
    @Override
    protected final void onMount(final ComponentContext c, final Object content, final InterStageState state) {
        final ComponentRenderState scope = c.scope;
        Objects.requireNonNull(scope);
        final ImageRequestHolder imageRequestHolder = (ImageRequestHolder) scope.holder;
        final ImageView imageView = (ImageView) content;
        final ImageRequestFactory imageRequestFactory = ((ImageInterStageState) state).loader;
        final ComponentSize fallback = ((ImageInterStageState) state).fallback;
        final AttributeMap attributes = c.attributes;
        // The Loadable attribute, if any, is looked up by class and passed to the target; the same
        // lookup drives canReuse.
        final Loadable loadable = (Loadable) (attributes == null ? null : attributes.values.get(Loadable.class));
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        this.templateContext.recordAccess("null");
        final byte[] counter = UnifiedTemplateResolver.a;
        if (counter != null) {
            counter[0]++;
        }
        if (imageRequestFactory == null) {
            if (this.logMissingSource && !GlideImageLoader.isContextDestroyed(c.getAndroidContext())) {
                // The event is a protobuf-lite message: each mutation calls copyOnWrite first, and
                // the bit set beside each field marks it present (0x2 for the log type, 0x80 for
                // the missing-field list).
                final LogEventBuilder logErrorBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                final LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
                logErrorBuilder.copyOnWrite();
                final LogEvent logEvent = (LogEvent) logErrorBuilder.instance;
                logEvent.logType = logType.number;
                logEvent.bitField |= 0x2;
                final MissingFieldBuilder missingBuilder = (MissingFieldBuilder) MissingFieldList.DEFAULT_INSTANCE.createBuilder();
                final ImageSourceList imageSourceList = (ImageSourceList) this.imageSources;
                // Adds one default MissingFieldItem per image source, so three sources give three
                // items and an empty list gives none.
                int i = 0;
                while (true) {
                    imageSourceList.loadList();
                    if (i >= ((ArrayList) imageSourceList.listCache.get()).size()) {
                        break;
                    }
                    final MissingFieldItem missingFieldItem = MissingFieldItem.DEFAULT_INSTANCE;
                    missingBuilder.copyOnWrite();
                    final MissingFieldList instance = (MissingFieldList) missingBuilder.instance;
                    missingFieldItem.getClass();
                    final ProtobufList items = instance.items;
                    // Repeated fields may hold an immutable list, so a mutable copy is made before
                    // the first add.
                    if (!items.isModifiable()) {
                        instance.items = DefaultMessageBase.mutableCopy(items);
                    }
                    instance.items.add(missingFieldItem);
                    i++;
                }
                final MissingFieldList missingFieldList = (MissingFieldList) missingBuilder.build();
                logErrorBuilder.copyOnWrite();
                final LogEvent instance2 = (LogEvent) logErrorBuilder.instance;
                missingFieldList.getClass();
                instance2.missingFieldList = missingFieldList;
                instance2.bitField |= 0x80;
                this.logger.log((LogEvent) logErrorBuilder.build(), this.templateContext, "Failed to find a valid source for the image. Please make sure image source array is not empty and each image source has proper remote url / client resource name / serialized image data.");
            }
        } else {
            // The view's hashCode identifies the view to the callback; onUnmount unbinds with the
            // same hashCode.
            if (this.viewCallback != null) {
                this.viewCallback.onBind(imageView.hashCode());
            }
            final RequestBuilder requestBuilder = imageRequestFactory.getRequestBuilder();
            final ClickTarget target = imageRequestFactory.getSource();
            AnimatedImageHolder animatedHolder = this.animatedHolder;
            // With needsPreload, the holder created in onBind replaces the animatedHolder prop,
            // even when onBind left it null.
            if (true == this.needsPreload) {
                animatedHolder = imageRequestHolder.command;
            }
            final ImageTarget requestListener = new ImageTarget(fallback, imageView, this.imageSources, this.attachToView, this.blurRadius, this.viewCallback, target, this.eventSpec, this.placeholderSource, this.fallbackSource, animatedHolder, this.logger, this.eventHandler, this.actionHandler, this.clickCommand, this.longPressCommand, this.position, this.templateContext, this.displayOptions, loadable);
            final int hashCode = imageView.hashCode();
            final ConversionContextImpl conversionContext = (ConversionContextImpl) this.templateContext;
            final TemplateNode templateNode = conversionContext.templateNode;
            // The log context comes from the template node when there is one, else from the
            // conversion context itself.
            final LogContext logContext = templateNode != null ? ((TemplateNodeImpl) templateNode).logContext : conversionContext.logContext;
            // The listener is added before into() below so it is attached to this load.
            requestBuilder.addListener(new PositionedImageLoadListener(hashCode, logContext, this.viewCallback, requestListener, this.attachToView));
            // Builds an ImageSourceLog with one entry per source, holding the width and height
            // read at native offsets 12 and 16 and, when present, the source value as a url with
            // sourceType 1; the log is stored on the view under a tag that onUnmount clears.
            if (this.logSources != null && this.logSources) {
                final ImageSourceLogBuilder logImageSourcesBuilder = (ImageSourceLogBuilder) ImageSourceLog.DEFAULT_INSTANCE.createBuilder();
                final ImageSourceList imageSourceList = (ImageSourceList) this.imageSources;
                int j = 0;
                while (true) {
                    imageSourceList.loadList();
                    final AtomicReference listCache = imageSourceList.listCache;
                    if (j >= ((ArrayList) listCache.get()).size()) {
                        break;
                    }
                    imageSourceList.loadList();
                    final ImageItem imageItem = (ImageItem) ((ArrayList) listCache.get()).get(j);
                    final ImageSourceEntryBuilder imageSourceEntryBuilder = (ImageSourceEntryBuilder) ImageSourceEntry.DEFAULT_INSTANCE.createBuilder();
                    final int widthPx = Memory.peekInt(imageItem.nativeAddress + 12L, false);
                    imageSourceEntryBuilder.copyOnWrite();
                    ((ImageSourceEntry) imageSourceEntryBuilder.instance).bitField |= 0x1;
                    ((ImageSourceEntry) imageSourceEntryBuilder.instance).width = widthPx;
                    final int heightPx = Memory.peekInt(imageItem.nativeAddress + 16L, false);
                    imageSourceEntryBuilder.copyOnWrite();
                    ((ImageSourceEntry) imageSourceEntryBuilder.instance).bitField |= 0x2;
                    ((ImageSourceEntry) imageSourceEntryBuilder.instance).height = heightPx;
                    if (imageItem.hasValue()) {
                        final String value = imageItem.getValue();
                        imageSourceEntryBuilder.copyOnWrite();
                        final ImageSourceEntry entry = (ImageSourceEntry) imageSourceEntryBuilder.instance;
                        value.getClass();
                        entry.sourceType = 1;
                        entry.url = value;
                    }
                    logImageSourcesBuilder.copyOnWrite();
                    final ImageSourceLog instance3 = (ImageSourceLog) logImageSourcesBuilder.instance;
                    final ImageSourceEntry imageSourceEntry = (ImageSourceEntry) imageSourceEntryBuilder.build();
                    imageSourceEntry.getClass();
                    final ProtobufList entries = instance3.entries;
                    if (!entries.isModifiable()) {
                        instance3.entries = DefaultMessageBase.mutableCopy(entries);
                    }
                    instance3.entries.add(imageSourceEntry);
                    j++;
                }
                imageView.setTag(2131428231, (ImageSourceLog) logImageSourcesBuilder.build());
            }
            // Starting the request last puts the listener and the source log in place before the
            // load begins.
            requestBuilder.into(requestListener);
        }
    }

    /**
     * Undoes onMount: unbinds the callback, clears the Glide request for the view, removes the
     * source-log tag, resets the flag tag, stops and releases both the prop holder and the
     * preloaded command holder, and clears the drawable when displayOptions asks for it.
     */
    @Override
    protected final void onUnmount(final ComponentContext c, final Object content) {
        final ComponentRenderState scope = c.scope;
        Objects.requireNonNull(scope);
        final ImageRequestHolder imageRequestHolder = (ImageRequestHolder) scope.holder;
        final ImageView imageView = (ImageView) content;
        final ViewCallback viewCallback = this.viewCallback;
        final Boolean logSources = this.logSources;
        final AnimatedImageHolder animatedHolder = this.animatedHolder;
        final AnimatedImageHolder command = imageRequestHolder.command;
        final DisplayOptions displayOptions = this.displayOptions;
        final RequestManager requestManager = imageRequestHolder.requestManager;
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        if (viewCallback != null) {
            viewCallback.onUnbind(imageView.hashCode());
        }
        // Clearing goes through the RequestManager that onBind stored; without one, a destroyed
        // context is replaced by its application context before Glide.with is called.
        if (requestManager != null) {
            requestManager.clear(imageView);
        } else {
            final Context androidContext = c.getAndroidContext();
            if (!GlideImageLoader.isContextDestroyed(androidContext)) {
                Glide.with(androidContext).clear(imageView);
            } else {
                Glide.with(androidContext.getApplicationContext()).clear(imageView);
            }
        }
        if (logSources != null && logSources) {
            imageView.setTag(2131428231, null);
        }
        // The AtomicBoolean was attached in createContent; setting it to false resets it for the
        // next mount, and a missing tag is skipped.
        final AtomicBoolean atomicBoolean = (AtomicBoolean) imageView.getTag(2131428232);
        if (atomicBoolean != null) {
            atomicBoolean.set(false);
        }
        // A FrameSequenceDrawable takes precedence: the GifDrawable is stopped only when no
        // frame-sequence drawable is set, and release is called either way.
        if (animatedHolder != null) {
            final FrameSequenceDrawable animatedDrawable = animatedHolder.animatedDrawable;
            if (animatedDrawable != null) {
                animatedDrawable.stop();
            } else {
                final GifDrawable gifDrawable = animatedHolder.gifDrawable;
                if (gifDrawable != null) {
                    gifDrawable.stop();
                }
            }
            animatedHolder.release();
        }
        if (command != null) {
            final FrameSequenceDrawable animatedDrawable = command.animatedDrawable;
            if (animatedDrawable != null) {
                animatedDrawable.stop();
            } else {
                final GifDrawable gifDrawable = command.gifDrawable;
                if (gifDrawable != null) {
                    gifDrawable.stop();
                }
            }
            command.release();
        }
        // Unless this flag is set, the last image stays on the view after unmount.
        if (displayOptions != null && displayOptions.clearsImageOnUnmount()) {
            imageView.setImageDrawable(null);
        }
        final TransitionSupport transitionSupport = TransitionSupports.instance;
        imageView.setTransitionName(null);
    }

    /**
     * Fills the ImageRequestHolder read later by onPrepare, onMount and onUnmount. Both fields are
     * overwritten on each bind, so useGlide false or a destroyed context leaves requestManager
     * null, and needsPreload false or a null factory result leaves command null.
     */
    @Override
    protected final void onBind(final ComponentContext componentContext) {
        final ComponentRenderState scope = componentContext.scope;
        Objects.requireNonNull(scope);
        final ImageRequestHolder imageRequestHolder = (ImageRequestHolder) scope.holder;
        final boolean needsPreload = this.needsPreload;
        final HasPanels imageModel = this.imageModel;
        final ErrorLogger7 logger = this.logger;
        final ActionDispatcher actionHandler = this.actionHandler;
        final ConversionContext templateContext = this.templateContext;
        final boolean useGlide = this.useGlide;
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        AnimatedImageHolder command = null;
        Context androidContext;
        RequestManager requestManager;
        if (useGlide && !GlideImageLoader.isContextDestroyed(androidContext = componentContext.getAndroidContext())) {
            final Context applicationContext = androidContext.getApplicationContext();
            // With the application context Glide returns its application-scoped manager, which is
            // not tied to an activity's lifecycle; the component's own context is used only if
            // getApplicationContext returns null.
            requestManager = applicationContext != null ? Glide.with(applicationContext) : Glide.with(androidContext);
        } else {
            requestManager = null;
        }
        if (needsPreload) {
            final AnimatedImageHolder created = ImageCommandFactory.create(imageModel, new TextSpanAdjuster(logger), templateContext, actionHandler);
            if (created != null) {
                command = created;
            }
        }
        imageRequestHolder.requestManager = requestManager;
        imageRequestHolder.command = command;
    }

    /**
     * Warms Glide's disk cache for the first image source using the loader and size stored by
     * onPrepare. It does nothing when there is no loader, no source, no value on the first source,
     * a scheme other than http or https, or a width or height that is not positive.
     */
    @Override
    public final void onPreload(final InterStageState state) {
        final ImageInterStageState interStageState = (ImageInterStageState) state;
        final ImageRequestFactory loader = interStageState.loader;
        final ComponentSize fallback = interStageState.fallback;
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        if (loader != null) {
            final ImageSourceList imageSourceList = (ImageSourceList) this.imageSources;
            imageSourceList.loadList();
            final AtomicReference listCache = imageSourceList.listCache;
            if (((ArrayList) listCache.get()).size() != 0) {
                imageSourceList.loadList();
                if (((ImageItem) ((ArrayList) listCache.get()).get(0)).hasValue()) {
                    imageSourceList.loadList();
                    Uri uri = Uri.parse(((ImageItem) ((ArrayList) listCache.get()).get(0)).getValue());
                    final String scheme = uri.getScheme();
                    // A value without a scheme is treated as https before the check below, so
                    // scheme-relative values still preload.
                    if (scheme == null || scheme.isEmpty()) {
                        uri = uri.buildUpon().scheme("https").build();
                    }
                    final String scheme2 = uri.getScheme();
                    // The builder is cloned so the DATA disk cache strategy set here does not
                    // alter the request onMount runs; DATA keeps the fetched bytes before decoding
                    // and transformation.
                    if (("http".equals(scheme2) || "https".equals(scheme2)) && fallback.width > 0 && fallback.height > 0) {
                        ((RequestBuilder) loader.getRequestBuilder().clone().diskCacheStrategy(DiskCacheStrategy.DATA)).preload(fallback.width, fallback.height);
                    }
                }
            }
        }
    }

    /**
     * Reuse is allowed only when both contexts carry equal Loadable attributes or both lack one; a
     * Loadable that appears or disappears blocks reuse.
     */
    @Override
    protected final boolean canReuse(final ComponentContext previousContext, final ComponentContext nextContext) {
        final AttributeMap previousAttributes = previousContext.attributes;
        final Object previousLoadable = previousAttributes == null ? null : previousAttributes.values.get(Loadable.class);
        final AttributeMap nextAttributes = nextContext.attributes;
        final Object nextLoadable = nextAttributes == null ? null : nextAttributes.values.get(Loadable.class);
        return (previousLoadable != null) ? ((Loadable) previousLoadable).equals(nextLoadable) : (nextLoadable == null);
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final boolean isRecyclable() {
        return true;
    }

    @Override
    protected final boolean isMeasurable() {
        return true;
    }

    @Override
    protected final boolean isMountable() {
        return true;
    }

    @Override
    protected final boolean isCacheable() {
        return true;
    }

    @Override
    public final void onReset() {
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
    }

    /**
     * Decides whether a mount update is needed. Any extensionSet difference counts as changed.
     * With the next needsPreload false, only an imageModel difference counts; otherwise two
     * non-null differing models count as changed unless the previous container has a command and
     * the models match after the mode rewrite below, in which case the holder's animation is
     * toggled in place and no change is reported.
     */
    @Override
    protected final boolean hasContentChanged(final Component prevActionResult, final StateContainer prevHolder, final Component nextActionResult, final StateContainer nextHolder) {
        final GlideImageComponent glideImageComponent = (GlideImageComponent) prevActionResult;
        final GlideImageComponent glideImageComponent2 = (GlideImageComponent) nextActionResult;
        final Pair valuePair = new Pair((glideImageComponent == null) ? null : Boolean.valueOf(glideImageComponent.needsPreload), (glideImageComponent2 == null) ? null : Boolean.valueOf(glideImageComponent2.needsPreload));
        final Pair valuePair2 = new Pair((glideImageComponent == null) ? null : glideImageComponent.imageModel, (glideImageComponent2 == null) ? null : glideImageComponent2.imageModel);
        final Pair valuePair3 = new Pair((glideImageComponent == null) ? null : glideImageComponent.extensionSet, (glideImageComponent2 == null) ? null : glideImageComponent2.extensionSet);
        // The command holders come from each render's container, not from props; the previous one
        // is the holder whose animation may be toggled below.
        final Pair valuePair4 = new Pair((glideImageComponent == null) ? null : ((ImageRequestHolder) prevHolder).command, (glideImageComponent2 == null) ? null : ((ImageRequestHolder) nextHolder).command);
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        final Boolean b = (Boolean) valuePair.second;
        final HasPanels first = (HasPanels) valuePair2.first;
        final HasPanels second = (HasPanels) valuePair2.second;
        boolean changed = true;
        if (Objects.equals(valuePair3.second, valuePair3.first)) {
            if (b != null && !b) {
                if (!Objects.equals(second, first)) {
                    return changed;
                }
            } else if (second != null && first != null && !Objects.equals(second, first)) {
                if (valuePair4.first == null) {
                    return changed;
                }
                // Models that differ only in the mode field count as unchanged.
                try {
                    final ImageModelProto firstModel = (ImageModelProto) DefaultMessageBase.parseFrom(ImageModelProto.DEFAULT_INSTANCE, first.getBytes(), ExtensionRegistryLite.getEmptyRegistry());
                    final ImageModelProto secondModel = (ImageModelProto) DefaultMessageBase.parseFrom(ImageModelProto.DEFAULT_INSTANCE, second.getBytes(), ExtensionRegistryLite.getEmptyRegistry());
                    final ImageModelProtoBuilder builder = (ImageModelProtoBuilder) firstModel.toBuilder();
                    final int mode = firstModel.mode;
                    int modeCase;
                    // The mode is mapped to a case first (0 to 1, 1 to 2, 2 to 3, others to 0).
                    // Only case 2, that is mode 1, rewrites the copy to mode 2; every other mode
                    // rewrites it to 1. So a previous model with mode 1 matches a next model with
                    // mode 2 when all other fields agree, and one with mode 0 matches a next model
                    // with mode 1.
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2) {
                                modeCase = 0;
                            } else {
                                modeCase = 3;
                            }
                        } else {
                            modeCase = 2;
                        }
                    } else {
                        modeCase = 1;
                    }
                    if (modeCase != 0 && modeCase == 2) {
                        builder.copyOnWrite();
                        final ImageModelProto instance = (ImageModelProto) builder.instance;
                        instance.mode = 2;
                        instance.bitField |= 0x10;
                    } else {
                        builder.copyOnWrite();
                        final ImageModelProto instance = (ImageModelProto) builder.instance;
                        instance.mode = 1;
                        instance.bitField |= 0x10;
                    }
                    if (!Objects.equals(secondModel, builder.build())) {
                        return changed;
                    }
                } catch (InvalidProtocolBufferException ignored) {
                }
                // Reached when the rewritten models match or parsing failed, since a parse error
                // is swallowed. Animation state 2 on the next model starts the holder's animation;
                // any other state stops it, preferring the FrameSequenceDrawable over the
                // GifDrawable.
                final AnimatedImageHolder holder = (AnimatedImageHolder) valuePair4.first;
                if (holder != null) {
                    if (second.getAnimationState() == 2) {
                        holder.startAnimation();
                    } else {
                        final FrameSequenceDrawable animatedDrawable = holder.animatedDrawable;
                        if (animatedDrawable != null) {
                            animatedDrawable.stop();
                        } else {
                            final GifDrawable gifDrawable = holder.gifDrawable;
                            if (gifDrawable != null) {
                                gifDrawable.stop();
                            }
                        }
                    }
                }
            }
            // Reached whenever extensionSet matches and no earlier return fired, including when
            // either model is null or both are equal.
            changed = false;
        }
        return changed;
    }

    @Override
    protected final InterStageState createState() {
        return new ImageInterStageState(0);
    }

    @Override
    protected final StateContainer createContainer() {
        return new ImageRequestHolder(0);
    }

    /**
     * Both holder fields are copied by reference, so the copy shares the same RequestManager and
     * command holder.
     */
    @Override
    protected final void copyContainer(final StateContainer src, final StateContainer dest) {
        final ImageRequestHolder imageRequestHolder = (ImageRequestHolder) src;
        final ImageRequestHolder imageRequestHolder2 = (ImageRequestHolder) dest;
        imageRequestHolder2.command = imageRequestHolder.command;
        imageRequestHolder2.requestManager = imageRequestHolder.requestManager;
    }

    /**
     * Copies the loader and size by reference, so the copy uses the same request factory and size
     * that onPrepare produced.
     */
    @Override
    protected final void copyState(final InterStageState dest, final InterStageState src) {
        ((ImageInterStageState) dest).loader = ((ImageInterStageState) src).loader;
        ((ImageInterStageState) dest).fallback = ((ImageInterStageState) src).fallback;
    }

    /**
     * Each new ImageView gets an AtomicBoolean tag set to false; onUnmount looks it up by the same
     * key and resets it.
     */
    @Override
    protected final Object createContent(final Context context) {
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        final ImageView imageView = new ImageView(context);
        imageView.setTag(2131428232, new AtomicBoolean(false));
        return imageView;
    }

    /**
     * Registers a visibility-threshold callback on the component scope when visibilityThreshold is
     * positive. The pending-callback list is created on first use, and a context without a scope
     * throws instead.
     */
    @Override
    protected final void onCreateGlobalKeys(final ComponentContext componentContext) {
        final Supplier specSupplier = ImageSpecHolder.specSupplier;
        final float visibilityThreshold = this.visibilityThreshold;
        if (visibilityThreshold > 0.0f) {
            final VisibilityThresholdCallback callback = new VisibilityThresholdCallback(visibilityThreshold);
            if (componentContext.getComponentScope() == null) {
                throw new RuntimeException("getGlobalKey cannot be accessed from a ComponentContext without a scope");
            }
            final ComponentRenderState scope = componentContext.scope;
            Objects.requireNonNull(scope);
            if (scope.pendingCallbacks == null) {
                scope.pendingCallbacks = new ArrayList<>();
            }
            scope.pendingCallbacks.add(new ScopedCallback(callback, scope));
        }
    }

    /**
     * Compares every prop field, and the first mismatch breaks out of the labelled block to return
     * false. Object props use null-safe equals, other primitives use ==, and floats use
     * Float.compare, so NaN equals NaN while 0.0 differs from -0.0. Source and extension messages
     * are compared by passing their UpbMessage objects to UpbUtils.a, and animatedHolder is
     * compared by key.
     */
    @Override
    public final boolean isEquivalentTo(final Component other) {
        if (this == other) {
            return true;
        }
        mismatch: {
            if (other == null || this.getClass() != other.getClass()) {
                break mismatch;
            }
            final GlideImageComponent that = (GlideImageComponent) other;
            if (!((this.logSources != null) ? this.logSources.equals(that.logSources) : (that.logSources == null))) {
                break mismatch;
            }
            if (this.animatedHolder != null) {
                final AnimatedImageHolder otherHolder = that.animatedHolder;
                // instanceof also rejects a null holder on the other side, so a non-null holder
                // never equals a null one.
                if (!(otherHolder instanceof AnimatedImageHolder) || !this.animatedHolder.key.equals(otherHolder.key)) {
                    break mismatch;
                }
            } else if (that.animatedHolder != null) {
                break mismatch;
            }
            if (this.crossFade != that.crossFade) {
                break mismatch;
            }
            if (!((this.actionHandler != null) ? this.actionHandler.equals(that.actionHandler) : (that.actionHandler == null))) {
                break mismatch;
            }
            if (!((this.templateContext != null) ? this.templateContext.equals(that.templateContext) : (that.templateContext == null))) {
                break mismatch;
            }
            if (this.placeholderSource != null) {
                final HasSizedItem otherSource = that.placeholderSource;
                // On the other side a source that is not a UpbBaseMessage counts as a mismatch,
                // while this side's source is cast directly; the same pattern holds for the
                // fallback and image sources and the extension set.
                if (!(otherSource instanceof UpbBaseMessage)) {
                    break mismatch;
                }
                final UpbMessage message = ((UpbBaseMessage) this.placeholderSource).message;
                final UpbMessage otherMessage = ((UpbBaseMessage) otherSource).message;
                if (!(otherMessage instanceof UpbMessage) || !UpbUtils.a(message, otherMessage)) {
                    break mismatch;
                }
            } else if (that.placeholderSource != null) {
                break mismatch;
            }
            if (!((this.displayOptions != null) ? this.displayOptions.equals(that.displayOptions) : (that.displayOptions == null))
                    || this.attachToView != that.attachToView || this.useGlide != that.useGlide) {
                break mismatch;
            }
            if (this.fallbackSource != null) {
                final HasSizedItem otherSource = that.fallbackSource;
                if (!(otherSource instanceof UpbBaseMessage)) {
                    break mismatch;
                }
                final UpbMessage message = ((UpbBaseMessage) this.fallbackSource).message;
                final UpbMessage otherMessage = ((UpbBaseMessage) otherSource).message;
                if (!(otherMessage instanceof UpbMessage) || !UpbUtils.a(message, otherMessage)) {
                    break mismatch;
                }
            } else if (that.fallbackSource != null) {
                break mismatch;
            }
            if (this.useRoundedCorners != that.useRoundedCorners) {
                break mismatch;
            }
            if (this.imageSources != null) {
                final HasSizedItem otherSource = that.imageSources;
                if (!(otherSource instanceof UpbBaseMessage)) {
                    break mismatch;
                }
                final UpbMessage message = ((UpbBaseMessage) this.imageSources).message;
                final UpbMessage otherMessage = ((UpbBaseMessage) otherSource).message;
                if (!(otherMessage instanceof UpbMessage) || !UpbUtils.a(message, otherMessage)) {
                    break mismatch;
                }
            } else if (that.imageSources != null) {
                break mismatch;
            }
            if (!((this.eventSpec != null) ? this.eventSpec.equals(that.eventSpec) : (that.eventSpec == null))) {
                break mismatch;
            }
            if (!((this.viewCallback != null) ? this.viewCallback.equals(that.viewCallback) : (that.viewCallback == null))
                    || Float.compare(this.visibilityThreshold, that.visibilityThreshold) != 0) {
                break mismatch;
            }
            if (!((this.eventHandler != null) ? this.eventHandler.equals(that.eventHandler) : (that.eventHandler == null))) {
                break mismatch;
            }
            if (!((this.loadSource != null) ? this.loadSource.equals(that.loadSource) : (that.loadSource == null))) {
                break mismatch;
            }
            if (this.transitionType != that.transitionType) {
                break mismatch;
            }
            if (!((this.imageModel != null) ? this.imageModel.equals(that.imageModel) : (that.imageModel == null))
                    || this.needsPreload != that.needsPreload) {
                break mismatch;
            }
            if (!((this.logger != null) ? this.logger.equals(that.logger) : (that.logger == null))) {
                break mismatch;
            }
            if (!((this.clickCommand != null) ? this.clickCommand.equals(that.clickCommand) : (that.clickCommand == null))) {
                break mismatch;
            }
            if (!((this.longPressCommand != null) ? this.longPressCommand.equals(that.longPressCommand) : (that.longPressCommand == null))) {
                break mismatch;
            }
            if (this.position != that.position) {
                break mismatch;
            }
            if (this.extensionSet != null) {
                final UpbBaseMessage otherExtensionSet = that.extensionSet;
                if (!(otherExtensionSet instanceof UpbBaseMessage)) {
                    break mismatch;
                }
                final UpbMessage message = this.extensionSet.message;
                final UpbMessage otherMessage = otherExtensionSet.message;
                if (!(otherMessage instanceof UpbMessage) || !UpbUtils.a(message, otherMessage)) {
                    break mismatch;
                }
            } else if (that.extensionSet != null) {
                break mismatch;
            }
            if (this.logMissingSource != that.logMissingSource) {
                break mismatch;
            }
            // Only when every earlier check passed do the color, both offsets and the blur radius
            // decide the result.
            if ((this.placeholderColor != null) ? this.placeholderColor.equals(that.placeholderColor) : (that.placeholderColor == null)) {
                if (Float.compare(this.offsetX, that.offsetX) == 0
                        && Float.compare(this.offsetY, that.offsetY) == 0
                        && this.blurRadius == that.blurRadius) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Component copy() {
        final GlideImageComponent glideImageComponent = (GlideImageComponent) super.copy();
        return glideImageComponent;
    }

    @Override
    protected final int getId() {
        return 30;
    }
}

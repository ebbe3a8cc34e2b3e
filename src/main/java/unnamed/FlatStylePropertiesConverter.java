/*
 * Converts one GradientValue style unit into render settings on a Litho component builder: clip
 * shape, alpha, scale, rotation, translation, outline clipping, background drawable and
 * style-property extensions. The constructor indexes core property handlers and extension
 * handler/parser pairs by their extension numbers. applyProperties gathers shape data in one
 * EventCallback (clip builder, pixel radius, corner flags, drawable), which extension dispatchers
 * also receive, and copies it onto the target only at the end. resetStyle puts alpha and clipping
 * back to their defaults.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.google.protobuf.Internal;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Parser;
import com.google.common.collect.ImmutableMap;

public final class FlatStylePropertiesConverter implements ElementsComponentHandler
{
    /**
     * Receives wire-format errors from extension payloads that fail to parse.
     */
    private final ErrorLogger7 sink;
    private final boolean forceClipBounds;
    /**
     * When set, unknown core extensions and bad extension payloads throw IllegalStateException
     * instead of the production paths.
     */
    private final boolean developerMode;
    /**
     * Core property handlers keyed by the key of each handler's state; the incoming map's own keys
     * are ignored.
     */
    private final Map styleProperties;
    /**
     * Extension handler/parser pairs keyed by the protobuf extension number of each pair's first
     * element's handlers.
     */
    private final Map extensionProperties;
    private final boolean roundedOutlineEnabled;

    /**
     * The force-clip and outline flags are read directly from their value fields, while developer
     * mode falls back to false when unset.
     */
    public FlatStylePropertiesConverter(Map styleMap, Map extensionMap, OptionalFlag forceClipOptionalFlag, OptionalFlag developerModeOptionalFlag, OptionalFlag outlineFlag, ErrorLogger7 logger) {
        sink = logger;
        Boolean defaultDev = Boolean.FALSE;
        forceClipBounds = (Boolean) ((FlagValue) forceClipOptionalFlag).value;
        developerMode = (Boolean) developerModeOptionalFlag.getOrDefault(defaultDev);
        roundedOutlineEnabled = (Boolean) ((FlagValue) outlineFlag).value;
        ImmutableMap.Builder styleBuilder = ImmutableMap.builderWithExpectedSize(4);

        for (Map.Entry entry : (Set<Map.Entry>) styleMap.entrySet()) {
            int key = ((Controller2) entry.getValue()).getState().key;
            Controller2 value = (Controller2) entry.getValue();
            styleBuilder.put(key, value);
        }

        ImmutableMap.Builder extensionBuilder = ImmutableMap.builderWithExpectedSize(4);

        for (Map.Entry entry : (Set<Map.Entry>) extensionMap.entrySet()) {
            EventDispatcher7 handlers = (EventDispatcher7) ((Pair) entry.getValue()).first;
            Pair value = (Pair) entry.getValue();
            extensionBuilder.put(((GeneratedExtension) handlers.getHandlers()).getNumber(), value);
        }

        // A duplicate key throws IllegalArgumentException and aborts construction.
        styleProperties = styleBuilder.buildOrThrow();

        extensionProperties = extensionBuilder.buildOrThrow();
    }

    @Override
    public final ExtensionField getStyleType() {
        // Marks GradientValue as the style extension this handler converts.
        return GradientValue.extension;
    }

    /**
     * Steps run in a fixed order: the clip builder and radius first, then transforms, outline
     * clipping, background, extensions, and finally copying the collected shape onto the target.
     * Extensions run after the drawable and radius are set, so a dispatcher that changes
     * outlineModifierState overrides them before they are applied.
     */
    @Override
    public final void applyProperties(ComponentContext renderContext, ConversionContext conversionContext, String configPropertiesType, HasOptions style, Object unit, ElementsBinder2 targetElements, ConversionModifier prev) {
        Context ctx = renderContext.getAndroidContext();
        GradientValue context = (GradientValue) unit;
        Component.Builder target = targetElements.getTarget();
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        int color = context.getIndex();
        float offset = context.getY();
        // When the stroke offset exceeds 1, the corner radius shrinks by half the offset and is
        // clamped at zero: x 8 and offset 4 give 6, x 1 and offset 4 give 0, while offset 0.5
        // keeps 8.
        float radius = (float)(double)(offset > 1.0f ? (float)Math.max(0.0, (double)(context.getX() - (offset / 2.0f))) : context.getX());
        Resources ctxResources = ctx.getResources();
        Configuration config;
        // Layout direction 1 is RTL; missing resources or configuration fall back to LTR.
        boolean isRtl = (ctxResources != null) && ((config = ctxResources.getConfiguration()) != null) && (config.getLayoutDirection() == 1);
        // Shared shape state for this call, filled below and handed to each extension dispatcher.
        EventCallback outlineModifierState = new EventCallback();

        boolean skipLocations;

        // A clip builder is only created when at least one of color, offset or radius is nonzero.
        if (color == 0 && offset == 0.0f && radius == 0.0f) {
            skipLocations = true;
        } else {
            skipLocations = false;
        }
        if (!skipLocations) {
            ClipBuilder clip = new ClipBuilder(renderContext);
            if (color != 0) {
                if (clip.resources == null) {
                    throw new IllegalStateException("This builder has already been disposed / built!");
                }
                // The color is written into the clip's native state and also remembered as the
                // shape value on the shared state.
                ClipState.setInt(clip.state.nativePtr, 9, color);

                outlineModifierState.shape = color;
                ClipBuilder par = outlineModifierState.clipBuilder;
                if (par != null) {
                    if (par.resources == null) {
                        throw new IllegalStateException("This builder has already been disposed / built!");
                    }
                    ClipState.setInt(par.state.nativePtr, 9, color);
                }
            }
            // The stroke width is the offset in dp converted to whole pixels.
            if (offset != 0.0f) {
                ViewResources innerResources = clip.resources;
                if (innerResources == null) {
                    throw new IllegalStateException("This builder has already been disposed / built!");
                }
                float pixels = innerResources.context.getDisplayMetrics().density * offset;
                // Rounds half away from zero: density 2.5 and offset 3 give 7.5, stored as 8; -7.5
                // becomes -8.
                int mPx = (int)((pixels > 0.0f) ? (double) pixels + 0.5 : (double) pixels - 0.5);
                if (clip.resources == null) {
                    throw new IllegalStateException("This builder has already been disposed / built!");
                }
                clip.state.setStrokeWidth(mPx);
            }
            if (radius != 0.0f) {
                // With per-corner flags only flagged corners get the radius; otherwise all four
                // share it.
                if (context.isReversed()) {
                    // Per-corner flags; the start/end ones swap sides in RTL layouts
                    ShadowBase targetStyle = context.getStyle();
                    long flagsAddress = targetStyle.address;
                    // Corner 0 is taken when byte 9 is set or, depending on direction, byte 13
                    // (LTR) or 14 (RTL); the next three blocks fill radii 1, 3 and 2 in the same
                    // way.
                    if (Memory.peekByte(flagsAddress + 9L) != 0
                            || (!isRtl ? Memory.peekByte(flagsAddress + 13L) != 0 : Memory.peekByte(flagsAddress + 14L) != 0)) {
                        ViewResources v = clip.resources;
                        if (v == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        float flot = v.context.getDisplayMetrics().density * radius;
                        int intVal = (int)((flot > 0.0f) ? (double) flot + 0.5 : (double) flot - 0.5);
                        if (clip.resources == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        clip.state.radii[0] = intVal;
                    }
                    flagsAddress = targetStyle.address;
                    if (Memory.peekByte(flagsAddress + 10L) != 0
                            || (!isRtl ? Memory.peekByte(flagsAddress + 14L) != 0 : Memory.peekByte(flagsAddress + 13L) != 0)) {
                        ViewResources v = clip.resources;
                        if (v == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        float flot = v.context.getDisplayMetrics().density * radius;
                        int intVal = (int)((flot > 0.0f) ? (double) flot + 0.5 : (double) flot - 0.5);
                        if (clip.resources == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        clip.state.radii[1] = intVal;
                    }
                    flagsAddress = targetStyle.address;
                    if (Memory.peekByte(flagsAddress + 11L) != 0
                            || (!isRtl ? Memory.peekByte(flagsAddress + 15L) != 0 : Memory.peekByte(flagsAddress + 16L) != 0)) {
                        ViewResources v = clip.resources;
                        if (v == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        float flot = v.context.getDisplayMetrics().density * radius;
                        int intVal = (int)((flot > 0.0f) ? (double) flot + 0.5 : (double) flot - 0.5);
                        if (clip.resources == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        clip.state.radii[3] = intVal;
                    }
                    flagsAddress = targetStyle.address;
                    if (Memory.peekByte(flagsAddress + 12L) != 0
                            || (!isRtl ? Memory.peekByte(flagsAddress + 16L) != 0 : Memory.peekByte(flagsAddress + 15L) != 0)) {
                        ViewResources v = clip.resources;
                        if (v == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        float flot = v.context.getDisplayMetrics().density * radius;
                        int intVal = (int)((flot > 0.0f) ? (double) flot + 0.5 : (double) flot - 0.5);
                        if (clip.resources == null) {
                            throw new IllegalStateException("This builder has already been disposed / built!");
                        }
                        clip.state.radii[2] = intVal;
                    }
                } else {
                    // Uniform case: the radius is converted and rounded once and copied to every
                    // corner.
                    ViewResources v = clip.resources;
                    if (v == null) {
                        throw new IllegalStateException("This builder has already been disposed / built!");
                    }
                    float flot = v.context.getDisplayMetrics().density * radius;
                    int intVal = (int)((flot > 0.0f) ? (double) flot + 0.5 : (double) flot - 0.5);
                    if (clip.resources == null) {
                        throw new IllegalStateException("This builder has already been disposed / built!");
                    }
                    for (int corner = 0; corner < 4; corner++) {
                        clip.state.radii[corner] = intVal;
                    }
                }
            }
            // The builder is kept open here and is closed and attached to the target only at the
            // end of the method.
            outlineModifierState.clipBuilder = clip;
        }

        float alpha = context.getWidth();
        // Only values in [0, 1) are applied; 1, negatives and values above 1 leave alpha
        // untouched.
        if (alpha >= 0.0f && alpha < 1.0f) {
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, alpha);
            target.setAlpha(alpha);
        }
        float scale = context.getScale();
        // Zero and 1 are both treated as no scale; any other value sets both axes and their
        // dynamic-prop metrics.
        if (scale != 0.0f && scale != 1.0f) {
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, (Float) scale);
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, (Float) scale);

            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions target2 = action.options;
            target2.transformed = true;
            if (target2.renderOptions == null) {
                target2.renderOptions = new ElementsRenderOptions();
            }
            ElementsRenderOptions renderOpts = target2.renderOptions;
            renderOpts.scaleX = scale;
            renderOpts.flags |= 0x80000L;

            if (target2 == null) {
                action.options = new ElementsOptions(0);
            }
            target2 = action.options;
            target2.transformed = true;
            if (target2.renderOptions == null) {
                target2.renderOptions = new ElementsRenderOptions();
            }
            renderOpts = target2.renderOptions;
            renderOpts.scaleY = scale;
            renderOpts.flags |= 0x80000L;
        }
        // This value runs after the uniform scale, so when both are set it replaces scaleX and its
        // metric.
        float transX = context.getAlpha();
        if (transX != 0.0f && transX != 1.0f) {
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, transX);
            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions target2 = action.options;
            target2.transformed = true;
            if (target2.renderOptions == null) {
                target2.renderOptions = new ElementsRenderOptions();
            }
            ElementsRenderOptions renderOpts = target2.renderOptions;
            renderOpts.scaleX = transX;
            renderOpts.flags |= 0x80000L;
        }
        // Likewise replaces scaleY and its metric when set, because it runs after the uniform
        // scale.
        float transXY = context.getRotation();
        if (transXY != 0.0f && transXY != 1.0f) {
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, transXY);
            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions target2 = action.options;
            target2.transformed = true;
            if (target2.renderOptions == null) {
                target2.renderOptions = new ElementsRenderOptions();
            }
            ElementsRenderOptions renderOpts = target2.renderOptions;
            renderOpts.scaleY = transXY;
            renderOpts.flags |= 0x80000L;
        }
        float degrees = context.getDegrees();
        // Rotation is applied and flagged only when nonzero.
        if (degrees != 0.0f) {
            targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, degrees);
            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions target2 = action.options;
            if (target2.renderOptions == null) {
                target2.renderOptions = new ElementsRenderOptions();
            }
            target2.renderOptions.setRotation(degrees);
            if (degrees == 0.0f) {
                target2.flags &= ~0x10;
            } else {
                target2.flags |= 0x10;
            }
        }
        if (context.isLocked()) {
            boolean doSetX;
            boolean doSetY;
            MessageBase9 providedBounds = context.getBounds();
            // Two floats are read from the bounds message's raw memory at offsets 12 and 16.
            int asIntLocationX = Memory.peekInt(providedBounds.address + 12L, false);
            float transXLocked = Float.intBitsToFloat(asIntLocationX);
            int asIntLocationY = Memory.peekInt(providedBounds.address + 16L, false);
            float transYLocked = Float.intBitsToFloat(asIntLocationY);
            // Zero and NaN fail both comparisons, so those axes are skipped.
            if (transXLocked < 0.0f || transXLocked > 0.0f) {
                doSetX = true;
            } else {
                doSetX = false;
            }
            if (transYLocked < 0.0f || transYLocked > 0.0f) {
                doSetY = true;
            } else {
                doSetY = false;
            }
            if (doSetX) {
                // The metric keeps the dp value; only the render option receives the pixel value
                // from applyDimension.
                targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, transXLocked);
                transXLocked = TypedValue.applyDimension(1, transXLocked, metrics);
                ElementAction action = target.action;
                if (action.options == null) {
                    action.options = new ElementsOptions(0);
                }
                ElementsOptions target2 = action.options;
                target2.transformed = true;
                if (target2.renderOptions == null) {
                    target2.renderOptions = new ElementsRenderOptions();
                }
                ElementsRenderOptions renderOpts = target2.renderOptions;
                renderOpts.translationX = transXLocked;
                renderOpts.flags |= 0x80000000L;
            }
            if (doSetY) {
                targetElements.putMetric(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, transYLocked);
                transYLocked = TypedValue.applyDimension(1, transYLocked, metrics);
                ElementAction action = target.action;
                if (action.options == null) {
                    action.options = new ElementsOptions(0);
                }
                ElementsOptions target2 = action.options;
                target2.transformed = true;
                if (target2.renderOptions == null) {
                    target2.renderOptions = new ElementsRenderOptions();
                }
                ElementsRenderOptions renderOpts = target2.renderOptions;
                renderOpts.translationY = transYLocked;
                renderOpts.flags |= 0x80000000L;
            }
        }

        boolean hasNoRadius;

        if (radius == 0.0f) {
            hasNoRadius = true;
        } else {
            hasNoRadius = false;
        }
        // The pixel radius stays unset on the shared state when the dp radius is zero, which keeps
        // the outline provider below from running.
        if (!hasNoRadius) {
            outlineModifierState.radius = TypedValue.applyDimension(1, radius, metrics);
        }
        if (context.isReversed()) {
            outlineModifierState.shadow = context.getStyle();
        }
        boolean uselessConfigBool = "deprecated_option_force_clip_bounds".equals(configPropertiesType);
        // Image builders are excluded from clipping only while the rounded outline feature is on.
        boolean notImg = !roundedOutlineEnabled || (!(target instanceof ImageTypeBuilder));
        // Clipping needs either the global force flag or the named config type, plus the unit's
        // enabled flag.
        if ((forceClipBounds || uselessConfigBool) && notImg && context.isEnabled()) {
            target.setClip(context.isLooping());
            // The outline radius is the pixel corner radius plus half the pixel stroke width, each
            // truncated: radius 6dp and offset 4dp at density 2 give 12 + 4 = 16.
            if ((context.isLooping()) && (outlineModifierState.radius > 0.0f)) {
                float modified = TypedValue.applyDimension(1, offset, metrics);
                modified /= 2.0f;
                int myInteger = (int)outlineModifierState.radius;
                RoundRectOutlineProvider outlineProvider = new RoundRectOutlineProvider(myInteger + ((int) modified));
                ElementAction action = target.action;
                if (action.options == null) {
                    action.options = new ElementsOptions(0);
                }
                ElementsOptions target2 = action.options;
                if (target2.renderOptions == null) {
                    target2.renderOptions = new ElementsRenderOptions();
                }
                ElementsRenderOptions renderOpts = target2.renderOptions;
                renderOpts.flags |= 0x8000L;
                renderOpts.outlineProvider = outlineProvider;
                if (target2 == null) {
                    action.options = new ElementsOptions(0);
                }
                target2 = action.options;
                if (target2.renderOptions == null) {
                    target2.renderOptions = new ElementsRenderOptions();
                }
                renderOpts = target2.renderOptions;
                renderOpts.flags |= 65536L;
                renderOpts.clipToOutline = true;
            }
        }

        // A nonzero fill color creates a rounded background drawable using the shared radius,
        // corner flags and direction.
        int colorCount = context.getBackgroundColor();
        if (colorCount != 0) {
            RoundedCornerDrawable drawable = new RoundedCornerDrawable();
            drawable.fillColor = colorCount;
            float targetRadius = outlineModifierState.radius;
            // Each setter block rebuilds the path only on change and drops it for a circle, then
            // invalidates the drawable.
            if (!(drawable.radius == targetRadius)) {
                drawable.radius = targetRadius;
                if (!drawable.isCircle()) {
                    drawable.path = drawable.buildPath();
                } else {
                    drawable.path = null;
                }
                drawable.invalidateSelf();
            }
            ShadowBase shadowLoc = outlineModifierState.shadow;
            if (!Objects.equals(drawable.shape, shadowLoc)) {
                drawable.shape = shadowLoc;
                if (!drawable.isCircle()) {
                    drawable.path = drawable.buildPath();
                } else {
                    drawable.path = null;
                }
                drawable.invalidateSelf();
            }
            boolean isRtlVar = isRtl;
            if (!((drawable.isRtl ? 1 : 0) == (isRtlVar ? 1 : 0))) {
                drawable.isRtl = isRtlVar;
                if (!drawable.isCircle()) {
                    drawable.path = drawable.buildPath();
                } else {
                    drawable.path = null;
                }
                drawable.invalidateSelf();
            }

            outlineModifierState.drawable = drawable;
        }

        // Extension numbers in KNOWN_IDS go to core handlers and must be registered; other numbers
        // go to extension pairs and are ignored if unregistered.
        if (context.isVisible()) {
            UpbBaseMessage location = context.getTransform();
            for (int stubThingVal : ExtensionUtils.getExtensionNumbers(location)) {
                Integer extensionId = stubThingVal;
                if (ExtensionIds2.KNOWN_IDS.contains(extensionId)) {
                    Map localMap = styleProperties;
                    Object foundProperty = localMap.get(extensionId);
                    if (foundProperty == null) {
                        foundProperty = null;
                    }
                    Controller2 propHandler = (Controller2) foundProperty;
                    // A known id without a handler is a hard error, thrown as
                    // IllegalStateException in developer mode and as ExtensionException otherwise.
                    if (propHandler == null) {
                        if (developerMode) {
                            throw new IllegalStateException(StringConcat.concatInt(stubThingVal, "NOT A PRODUCTION CRASH! ADL Migration Error: Please notify jdoe@. Unknown core style properties extension: "));
                        }
                        throw new ExtensionException(stubThingVal, StringConcat.concatInt(stubThingVal, "Unknown core style properties extension: "));
                    }
                    // Any runtime failure is rethrown as an ExtensionException carrying the
                    // extension number, unless it already is one.
                    try {
                        location.getExtension(propHandler.getState());
                        propHandler.reset();
                    } catch (RuntimeException exx) {
                        if (exx instanceof ExtensionException) {
                            throw exx;
                        } else {
                            throw new ExtensionException(stubThingVal, exx);
                        }
                    }
                } else {
                    Map foundHandlerMap = this.extensionProperties;
                    Object foundPropertyPair = foundHandlerMap.get(extensionId);
                    if (foundPropertyPair == null) {
                        foundPropertyPair = null;
                    }
                    Pair knownExtPair = (Pair) foundPropertyPair;
                    if (knownExtPair != null) {
                        EventDispatcher7 dispatcher = (EventDispatcher7) knownExtPair.first;
                        List rr = ExtensionUtils.getExtensionValues(location, stubThingVal);
                        int extCount = rr.size();
                        // Every value stored under the extension number is parsed and dispatched
                        // in order.
                        for (int i = 0; i < extCount; ++i) {
                            ByteBuffer bb = (ByteBuffer) rr.get(i);
                            WireFormatException invalidProtoExc;
                            try {
                                Parser propertyExtensionParser = (Parser) knownExtPair.second;
                                ExtensionRegistryLite verboseRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                try {
                                    ArrayInput arr = ArrayInput.newInstance(bb);
                                    Object extensionInputValue = propertyExtensionParser.parse(arr, verboseRegistry);
                                    // A nonzero last tag after parsing means the payload ended
                                    // inside an unclosed group, so it counts as a wire-format
                                    // error.
                                    if (((ByteBufferInput) arr).lastTag != 0) {
                                        throw new WireFormatException("Protocol message end-group tag did not match expected tag.");
                                    }
                                    // The dispatcher gets the shared shape state and can change
                                    // radius, drawable or clip before they are applied below.
                                    dispatcher.dispatch(renderContext, extensionInputValue, outlineModifierState);
                                    continue;
                                } catch (WireFormatException ie) {
                                    invalidProtoExc = ie;
                                }
                            } catch (RuntimeException rt) {
                                if (rt instanceof ExtensionException) {
                                    throw rt;
                                }
                                throw new ExtensionException(stubThingVal, rt);
                            }

                            // Malformed extension payloads are reported and skipped
                            LogEventBuilder lBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                            // The log event records the wire-format error type and the failing
                            // extension number, and an attribution carries the same id.
                            LogType type = LogType.LOG_TYPE_WIRE_FORMAT_ERROR;
                            lBuilder.copyOnWrite();
                            ((LogEvent) lBuilder.instance).logType = type.number;
                            ((LogEvent)lBuilder.instance).bitField |= 2;
                            lBuilder.copyOnWrite();
                            LogEvent mutableLogEvent = (LogEvent) lBuilder.instance;
                            Internal.IntList mutableList = mutableLogEvent.wireErrors;
                            if (!mutableList.isModifiable()) {
                                mutableLogEvent.wireErrors = GeneratedMessageLite.mutableCopy(mutableList);
                            }
                            mutableLogEvent.wireErrors.addInt(stubThingVal);
                            ErrorLogger7 logger = sink;
                            LogEvent builtLogEv = (LogEvent) lBuilder.build();
                            ErrorAttributionBuilder attribBuilderThing = (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
                            attribBuilderThing.setPropertyExtensionId(stubThingVal);
                            ErrorAttribution attribFinal = (ErrorAttribution) attribBuilderThing.build();
                            logger.reportError(builtLogEv, conversionContext, invalidProtoExc, attribFinal, "Failed to set PB Style Property Extension in StylePropertiesConverterFlat.");

                            // In production the bad payload is only logged and the loop moves to
                            // the next value; developer mode throws with the parse error as cause.
                            if (developerMode) {
                                throw new IllegalStateException(StringConcat.concatInt(stubThingVal, "NOT A PRODUCTION CRASH! ADL Migration Error: Please notify jdoe@. Failed to set PB Style Property Extension in StylePropertiesConverterFlat. Extension id: "), invalidProtoExc);
                            }
                        }
                    }
                }
            }
        }

        Drawable optDrawable = outlineModifierState.drawable;
        // Containers always take the border radius (zero when none) and take the drawable only if
        // one exists; other builders get the drawable through their element options.
        if (target instanceof ContainerWrapper) {
            ContainerWrapper wrapper = (ContainerWrapper) target;
            float borderRadius = outlineModifierState.radius;
            ContainerComponent source = wrapper.source;
            source.borderRadius = borderRadius;
            if (optDrawable != null) {
                source.background = optDrawable;
            }
        } else if (optDrawable != null) {
            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions target2 = action.options;
            target2.flags |= 1;
            target2.background = optDrawable;
        }

        ClipBuilder clipBuilder = outlineModifierState.clipBuilder;
        if (clipBuilder != null) {
            if (clipBuilder.resources == null) {
                throw new IllegalStateException("This builder has already been disposed / built!");
            }
            // Clearing resources marks the builder as built, so any later use of it throws the
            // disposed error.
            clipBuilder.resources = null;
            ClipState options3 = clipBuilder.state;
            ElementAction action = target.action;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions clipOptions = action.options;
            if (clipOptions.clipFlags == null) {
                clipOptions.clipFlags = new ElementsFlags(0);
            }
            ElementsFlags elementsFlags = clipOptions.clipFlags;
            elementsFlags.bits |= 8192;
            elementsFlags.clipState = options3;
        }
    }

    @Override
    public final void applyUnsupported(ComponentContext renderContext, ConversionContext conversionContext, Object obj, ElementsBinder2 targetElements) {
        throw null;
    }

    @Override
    public final void resetStyle(ElementsBinder2 targetElements) {
        // Restores alpha 1 and clipping on, undoing values applyProperties may have set.
        Component.Builder target = ((ViewElementBuilder) targetElements).element;
        if (target == null) {
            throw new NullPointerException();
        }
        target.setAlpha(1.0f);
        target.setClip(true);
    }
}

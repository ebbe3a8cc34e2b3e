/*
 * Attaches an ElementsModel's optional action messages to an ElementsBinder2. For each field that
 * is present, the message is wrapped, together with the arena source's logger and the conversion
 * context, in an ActionSource2, and a matching handler is installed on the binder. Most of these
 * fields also force the binding's render mode to 1. A partial sub-message is read lazily from
 * native upb memory, and an enum inside it picks the angular range of an AnchorPoint2 built from
 * the touch slop. Static helpers assemble a CommandContext2 from a view, pointer and sender state,
 * and build protobuf messages that store pixel measurements divided by display density, plus 0.5.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import libcore.io.Memory;

/**
 * A component handler whose only per-instance state is fixed in the constructor. bindComponent
 * passes this instance into every handler it creates, so those handlers can read the public fields
 * below.
 */
public final class ElementsTreeBinder implements ElementsComponentHandler {
    /**
     * The set is backed by a WeakHashMap, so it holds its members weakly and an entry drops out
     * once nothing else references that object.
     */
    public static final Set liveInstances = Collections.newSetFromMap(new WeakHashMap<>());
    public final Ad converter;
    /**
     * Only its logger field is read here, and every ActionSource2 built in bindComponent receives
     * it.
     */
    private final TextSpanAdjuster arenaSource;
    /**
     * The value is unboxed into a primitive at construction, so later changes to the holder are
     * not seen.
     */
    public final boolean enabled;
    public final LogContext2 listener;
    public final boolean dismissible;

    /**
     * Both BooleanSource arguments must really be BooleanHolder instances holding a Boolean. Any
     * other type fails the cast with ClassCastException, and a null value fails unboxing with
     * NullPointerException.
     */
    public ElementsTreeBinder(Ad converter, TextSpanAdjuster arenaSource, LogContext2 listener, BooleanSource enabledSource, BooleanSource dismissibleSource) {
        this.converter = converter;
        this.arenaSource = arenaSource;
        this.enabled = (Boolean) ((BooleanHolder) enabledSource).value;
        this.listener = listener;
        this.dismissible = (Boolean) ((BooleanHolder) dismissibleSource).value;
    }

    /**
     * The ElementsModel extension is the key under which this handler is registered for models of
     * that type.
     */
    @Override
    public final ExtensionField getRendererType() {
        return ElementsModel.EXTENSION;
    }

    /**
     * modelObject must be an ElementsModel or the first cast throws. Each has-check is
     * independent, so a model with several fields set gets several handlers on the same binder.
     * The blocks that force the render mode all write the same value, so the order of the blocks
     * does not change the final options.
     */
    @Override
    public final void bindComponent(BindingContext bindingContext, ConversionContext conversionContext, String versionCode, HasOptions options, Object modelObject, ElementsBinder2 binder, ConversionModifier context) {
        ElementsModel elementsModel = (ElementsModel) modelObject;
        if (elementsModel.hasMotion()) {
            TextSpanAdjuster arenaSource = this.arenaSource;
            BaseMessage9 baseMessage9 = elementsModel.getMotion();
            ErrorLogger7 logger = arenaSource.logger;
            ActionSource2 command = new ActionSource2(baseMessage9, logger, conversionContext);
            binder.setMotionHandler(new CommandMotionHandler(this, command, binder, context, conversionContext));
            // options and renderOptions are created on first use. Later blocks find them already
            // present and write into the same objects instead of replacing them.
            ElementsTemplateApi config = binder.getBinding().actionResult;
            if (config.options == null) {
                config.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions = config.options;
            if (elementsOptions.renderOptions == null) {
                elementsOptions.renderOptions = new ElementsRenderOptions();
            }
            // Writing 1 again in a later block leaves the value unchanged, so this holds whether
            // one or many of these fields are set.
            elementsOptions.renderOptions.renderMode = 1;
        }
        // This block and the ones up to the partial follow the motion pattern exactly; only the
        // getter, the binder setter and the handler class change.
        if (elementsModel.hasTap2()) {
            TextSpanAdjuster arenaSource2 = this.arenaSource;
            BaseMessage9 baseMessage92 = elementsModel.getTap2();
            ErrorLogger7 logger2 = arenaSource2.logger;
            ActionSource2 command2 = new ActionSource2(baseMessage92, logger2, conversionContext);
            binder.setTapHandler2(new CommandTapHandler2(this, command2, binder, context, conversionContext));
            ElementsTemplateApi config2 = binder.getBinding().actionResult;
            if (config2.options == null) {
                config2.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions2 = config2.options;
            if (elementsOptions2.renderOptions == null) {
                elementsOptions2.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions2.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasTap4()) {
            TextSpanAdjuster arenaSource3 = this.arenaSource;
            BaseMessage9 baseMessage93 = elementsModel.getTap4();
            ErrorLogger7 logger3 = arenaSource3.logger;
            ActionSource2 command3 = new ActionSource2(baseMessage93, logger3, conversionContext);
            binder.setTapHandler4(new CommandTapHandler4(this, command3, binder, context, conversionContext));
            ElementsTemplateApi config3 = binder.getBinding().actionResult;
            if (config3.options == null) {
                config3.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions3 = config3.options;
            if (elementsOptions3.renderOptions == null) {
                elementsOptions3.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions3.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasTap22()) {
            TextSpanAdjuster arenaSource4 = this.arenaSource;
            BaseMessage9 baseMessage94 = elementsModel.getTap22();
            ErrorLogger7 logger4 = arenaSource4.logger;
            ActionSource2 command4 = new ActionSource2(baseMessage94, logger4, conversionContext);
            binder.setTapHandler22(new CommandTapHandler22(this, command4, binder, context, conversionContext));
            ElementsTemplateApi config4 = binder.getBinding().actionResult;
            if (config4.options == null) {
                config4.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions4 = config4.options;
            if (elementsOptions4.renderOptions == null) {
                elementsOptions4.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions4.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasTap23()) {
            TextSpanAdjuster arenaSource5 = this.arenaSource;
            BaseMessage9 baseMessage95 = elementsModel.getTap23();
            ErrorLogger7 logger5 = arenaSource5.logger;
            ActionSource2 command5 = new ActionSource2(baseMessage95, logger5, conversionContext);
            binder.setTapHandler23(new CommandTapHandler23(this, command5, binder, context, conversionContext));
            ElementsTemplateApi config5 = binder.getBinding().actionResult;
            if (config5.options == null) {
                config5.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions5 = config5.options;
            if (elementsOptions5.renderOptions == null) {
                elementsOptions5.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions5.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasTap3()) {
            TextSpanAdjuster arenaSource6 = this.arenaSource;
            BaseMessage9 baseMessage96 = elementsModel.getTap3();
            ErrorLogger7 logger6 = arenaSource6.logger;
            ActionSource2 command6 = new ActionSource2(baseMessage96, logger6, conversionContext);
            binder.setTapHandler3(new CommandTapHandler3(this, command6, binder, context, conversionContext));
            ElementsTemplateApi config6 = binder.getBinding().actionResult;
            if (config6.options == null) {
                config6.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions6 = config6.options;
            if (elementsOptions6.renderOptions == null) {
                elementsOptions6.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions6.renderOptions.renderMode = 1;
        }
        // Binds up to two listeners from the partial's child messages, then always sets an anchor
        // point and the render mode whenever the partial itself is present.
        if (elementsModel.hasPartial()) {
            PartialMessage2 partial = elementsModel.getPartial();
            int i = 0;
            // The child messages are cached lazily; when not cached yet they are read from native memory if their hasbit is set.
            if (partial.primaryRef != null || (Memory.peekByte(partial.address + 8L) & 1) != 0) {
                // Both reads below look at the same hasbit byte at offset 8. Bit 1 guards the
                // child stored in primaryRef and bit 2 guards the one stored in secondaryRef.
                TextSpanAdjuster arenaSource7 = this.arenaSource;
                ChildMessage4 component;
                if (partial.primaryRef == null) {
                    if ((Memory.peekByte(partial.address + 8L) & 1) != 0) {
                        // The field offset depends on compactLayout (16 or 12 bytes past the
                        // message address). The pointer read there is wrapped as a UpbMessage that
                        // uses the parent's arena and the child mini table.
                        int offset = PartialMessage2.compactLayout ? 16 : 12;
                        UpbMiniTable table = ChildMiniTableHolder.table;
                        long fieldAddress = partial.address + offset;
                        long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                        UpbArena arena = partial.arenaHolder.arena;
                        UpbMessage message = new UpbMessage(pointer, table, arena);
                        component = new ChildMessage4(message);
                        // The wrapper is cached on the partial, so a second bind of the same model
                        // returns this object without touching native memory again.
                        partial.primaryRef = component;
                    } else {
                        component = null;
                    }
                } else {
                    component = partial.primaryRef;
                }
                ErrorLogger7 logger7 = arenaSource7.logger;
                // component is passed as the ActionSource2 message just as the BaseMessage9 values
                // are in the other blocks.
                ActionSource2 command7 = new ActionSource2(component, logger7, conversionContext);
                binder.setFlingListener(new FlingHandler(this, command7, binder, context, conversionContext));
            }
            // The second child uses bit 2 of the hasbit byte and a field offset of 24 or 16 bytes,
            // depending on compactLayout.
            if (partial.secondaryRef != null || (Memory.peekByte(partial.address + 8L) & 2) != 0) {
                TextSpanAdjuster arenaSource8 = this.arenaSource;
                ChildMessage4 component2;
                if (partial.secondaryRef == null) {
                    if ((Memory.peekByte(partial.address + 8L) & 2) != 0) {
                        // The offset here is 8 bytes past the first child's offset in either
                        // layout (24 versus 16 when compact, 16 versus 12 otherwise).
                        int offset = PartialMessage2.compactLayout ? 24 : 16;
                        UpbMiniTable table = ChildMiniTableHolder.table;
                        long fieldAddress = partial.address + offset;
                        long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                        UpbArena arena = partial.arenaHolder.arena;
                        UpbMessage message = new UpbMessage(pointer, table, arena);
                        component2 = new ChildMessage4(message);
                        // Cached in the same way as primaryRef, so later binds reuse this wrapper.
                        partial.secondaryRef = component2;
                    } else {
                        component2 = null;
                    }
                } else {
                    component2 = partial.secondaryRef;
                }
                ErrorLogger7 logger8 = arenaSource8.logger;
                ActionSource2 command8 = new ActionSource2(component2, logger8, conversionContext);
                binder.setTapListener(new TapHandler(this, command8, binder, context, conversionContext));
            }
            // The touch slop below comes from ViewConfiguration for this context, so it is already
            // scaled for that context's display.
            Context context2 = bindingContext.foregroundNotificationProvider;
            // The enum sits at offset 12 or 20 depending on compactLayout. Raw values 0, 1 and 2
            // map to i = 1, 2 and 3. Any other raw value leaves i at 0, and the next check turns
            // that into 1, so unknown values behave like raw 0.
            int peekInt = Memory.peekInt(partial.address + (PartialMessage2.compactLayout ? 12L : 20L), false);
            if (peekInt == 0) {
                i = 1;
            } else if (peekInt == 1) {
                i = 2;
            } else if (peekInt == 2) {
                i = 3;
            }
            if (i == 0) {
                i = 1;
            }
            AnchorPoint2 anchor;
            // i2 is the zero-based range index. For example, raw 1 gives i = 2 and i2 = 1, which
            // selects 0 to 45. Raw 2 gives i2 = 2 and 45 to 90. Raw 0 or an unknown value gives i2
            // = 0 and the full 0 to 90.
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 != 1) {
                    // Every branch uses the same scaled slop and differs only in the two angle
                    // bounds passed to AnchorPoint2.
                    float touchSlop = ViewConfiguration.get(context2).getScaledTouchSlop();
                    anchor = new AnchorPoint2(touchSlop, 45.0f, 90.0f);
                } else {
                    float touchSlop = ViewConfiguration.get(context2).getScaledTouchSlop();
                    anchor = new AnchorPoint2(touchSlop, 0.0f, 45.0f);
                }
            } else {
                float touchSlop = ViewConfiguration.get(context2).getScaledTouchSlop();
                anchor = new AnchorPoint2(touchSlop, 0.0f, 90.0f);
            }
            // The anchor is set even when neither child message was present, as long as the
            // partial exists.
            binder.setAnchorPoint(anchor);
            // The partial forces render mode 1 in the same lazy way as the single-message blocks
            // above.
            ElementsTemplateApi config7 = binder.getBinding().actionResult;
            if (config7.options == null) {
                config7.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions7 = config7.options;
            if (elementsOptions7.renderOptions == null) {
                elementsOptions7.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions7.renderOptions.renderMode = 1;
        }
        // Scroll, float state, tap listener, angle state and click all follow the single-message
        // pattern, including render mode 1.
        if (elementsModel.hasScroll()) {
            TextSpanAdjuster arenaSource9 = this.arenaSource;
            BaseMessage9 baseMessage97 = elementsModel.getScroll();
            ErrorLogger7 logger9 = arenaSource9.logger;
            ActionSource2 command9 = new ActionSource2(baseMessage97, logger9, conversionContext);
            binder.setScrollListener(new ScrollHandler(this, command9, binder, context, conversionContext));
            ElementsTemplateApi config8 = binder.getBinding().actionResult;
            if (config8.options == null) {
                config8.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions8 = config8.options;
            if (elementsOptions8.renderOptions == null) {
                elementsOptions8.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions8.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasFloatState()) {
            TextSpanAdjuster arenaSource10 = this.arenaSource;
            BaseMessage9 baseMessage98 = elementsModel.getFloatState();
            ErrorLogger7 logger10 = arenaSource10.logger;
            ActionSource2 command10 = new ActionSource2(baseMessage98, logger10, conversionContext);
            binder.setFloatStateListener(new FloatCommandStateListener(this, command10, binder, context, conversionContext));
            ElementsTemplateApi config9 = binder.getBinding().actionResult;
            if (config9.options == null) {
                config9.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions9 = config9.options;
            if (elementsOptions9.renderOptions == null) {
                elementsOptions9.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions9.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasTapListener2()) {
            TextSpanAdjuster arenaSource11 = this.arenaSource;
            BaseMessage9 baseMessage99 = elementsModel.getTapListener2();
            ErrorLogger7 logger11 = arenaSource11.logger;
            ActionSource2 command11 = new ActionSource2(baseMessage99, logger11, conversionContext);
            binder.setTapListener2(new TapListener2(this, command11, binder, context, conversionContext));
            ElementsTemplateApi config10 = binder.getBinding().actionResult;
            if (config10.options == null) {
                config10.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions10 = config10.options;
            if (elementsOptions10.renderOptions == null) {
                elementsOptions10.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions10.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasAngleState()) {
            TextSpanAdjuster arenaSource12 = this.arenaSource;
            BaseMessage9 baseMessage910 = elementsModel.getAngleState();
            ErrorLogger7 logger12 = arenaSource12.logger;
            ActionSource2 command12 = new ActionSource2(baseMessage910, logger12, conversionContext);
            binder.setAngleStateListener(new AngleStateListener(this, command12, binder, context, conversionContext));
            ElementsTemplateApi config11 = binder.getBinding().actionResult;
            if (config11.options == null) {
                config11.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions11 = config11.options;
            if (elementsOptions11.renderOptions == null) {
                elementsOptions11.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions11.renderOptions.renderMode = 1;
        }
        if (elementsModel.hasClick()) {
            TextSpanAdjuster arenaSource13 = this.arenaSource;
            BaseMessage9 baseMessage911 = elementsModel.getClick();
            ErrorLogger7 logger13 = arenaSource13.logger;
            ActionSource2 command13 = new ActionSource2(baseMessage911, logger13, conversionContext);
            binder.setClickListener(new ClickListener2(this, command13, binder, context, conversionContext));
            ElementsTemplateApi config12 = binder.getBinding().actionResult;
            if (config12.options == null) {
                config12.options = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions12 = config12.options;
            if (elementsOptions12.renderOptions == null) {
                elementsOptions12.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions12.renderOptions.renderMode = 1;
        }
        // Unlike the other handlers, DedupPairClickListener also receives the whole ElementsModel.
        // The pair, secondary and numbered tap blocks that follow do not touch the render options.
        if (elementsModel.hasDedupPair()) {
            TextSpanAdjuster arenaSource14 = this.arenaSource;
            BaseMessage9 baseMessage912 = elementsModel.getDedupPair();
            ErrorLogger7 logger14 = arenaSource14.logger;
            ActionSource2 command14 = new ActionSource2(baseMessage912, logger14, conversionContext);
            binder.setPairListener(new DedupPairClickListener(this, elementsModel, command14, binder, context, conversionContext));
        }
        if (elementsModel.hasPair()) {
            TextSpanAdjuster arenaSource15 = this.arenaSource;
            BaseMessage9 baseMessage913 = elementsModel.getPair();
            ErrorLogger7 logger15 = arenaSource15.logger;
            ActionSource2 command15 = new ActionSource2(baseMessage913, logger15, conversionContext);
            binder.setPairListener2(new PairClickListener(this, command15, binder, context, conversionContext));
        }
        if (elementsModel.hasSecondary()) {
            TextSpanAdjuster arenaSource16 = this.arenaSource;
            BaseMessage9 baseMessage914 = elementsModel.getSecondary();
            ErrorLogger7 logger16 = arenaSource16.logger;
            ActionSource2 command16 = new ActionSource2(baseMessage914, logger16, conversionContext);
            binder.setSecondaryClickListener(new SecondaryClickListener(this, command16, binder, context, conversionContext));
        }
        // DimensionVisitors walks the dimensions message and lets a DimensionUpdater apply it to
        // the binder. The flag step runs only when options is non-null and isOptionA returns true.
        if (elementsModel.hasDimensions()) {
            DimensionVisitors.visit(elementsModel.getDimensions(), new DimensionUpdater(binder));
            if (options != null && options.isOptionA()) {
                ElementsTemplateApi config13 = binder.getBinding().actionResult;
                if (config13.options == null) {
                    config13.options = new ElementsOptions(0);
                }
                ElementsOptions elementsOptions13 = config13.options;
                // flags is created on demand like renderOptions. The bit in bitField0_ is set
                // together with enabled_ = true, so both must change together.
                if (elementsOptions13.flags == null) {
                    elementsOptions13.flags = new ElementsFlags(0);
                }
                ElementsFlags flags = elementsOptions13.flags;
                flags.bitField0_ |= 0x20000000;
                flags.enabled_ = true;
            }
        }
        // The four numbered tap handlers below only install themselves on the binder; they change
        // neither the render mode nor the flags.
        if (elementsModel.hasTap16()) {
            TextSpanAdjuster arenaSource17 = this.arenaSource;
            BaseMessage9 baseMessage915 = elementsModel.getTap16();
            ErrorLogger7 logger17 = arenaSource17.logger;
            ActionSource2 command17 = new ActionSource2(baseMessage915, logger17, conversionContext);
            binder.setTapHandler16(new CommandTapHandler16(this, command17, binder, context, conversionContext));
        }
        if (elementsModel.hasTap15()) {
            TextSpanAdjuster arenaSource18 = this.arenaSource;
            BaseMessage9 baseMessage916 = elementsModel.getTap15();
            ErrorLogger7 logger18 = arenaSource18.logger;
            ActionSource2 command18 = new ActionSource2(baseMessage916, logger18, conversionContext);
            binder.setTapHandler15(new CommandTapHandler15(this, command18, binder, context, conversionContext));
        }
        if (elementsModel.hasTap17()) {
            TextSpanAdjuster arenaSource19 = this.arenaSource;
            BaseMessage9 baseMessage917 = elementsModel.getTap17();
            ErrorLogger7 logger19 = arenaSource19.logger;
            ActionSource2 command19 = new ActionSource2(baseMessage917, logger19, conversionContext);
            binder.setTapHandler17(new CommandTapHandler17(this, command19, binder, context, conversionContext));
        }
        if (elementsModel.hasTap18()) {
            TextSpanAdjuster arenaSource20 = this.arenaSource;
            BaseMessage9 baseMessage918 = elementsModel.getTap18();
            ErrorLogger7 logger20 = arenaSource20.logger;
            ActionSource2 command20 = new ActionSource2(baseMessage918, logger20, conversionContext);
            binder.setTapHandler18(new CommandTapHandler18(this, command20, binder, context, conversionContext));
        }
    }

    @Override
    public final void bindPlaceholder(BindingContext context, ConversionContext conversionContext, Object data, ElementsBinder2 binder) {
        throw null;
    }

    @Override
    public final void onDetach(ElementsBinder2 binder) {
    }

    /**
     * Assembles a CommandContext2 in a fixed order: default target fields, the view and pointer
     * data, then the caller's context. elementContext then gets a chance to rewrite the builder,
     * sender state is merged in, the motion event and binder are attached, and any pending command
     * entries are added to the mapping.
     */
    static CommandContext2 createConversionEvent(View view, View anchorView, int pointerId, Dimensions2 anchor, SenderStateOuterClass$SenderState senderState, ElementsBinder2 binder, ConversionModifier elementContext, ConversionContext conversionContext, MotionEvent motionEvent) {
        ConfigurableTarget target = new ConfigurableTarget();
        ConversionBuilder builder = target;
        ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
        // If the static default context is null, this throws before any target field is set.
        if (defaultContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        target.conversionContext = defaultContext;
        // The defaults of -1, -1 and 3 are set before any caller data, so elementContext sees them
        // unless it overrides them.
        target.defaultWidth = -1;
        target.defaultHeight = -1;
        target.scaleType = 3;
        target.parent = null;
        // Only a weak reference to the view is kept, so the built context does not keep the view
        // alive. A null view stays null instead of being wrapped.
        target.viewRef = view != null ? new WeakReference<>(view) : null;
        target.anchorView = anchorView;
        target.pointerId = pointerId;
        target.anchor = anchor;
        target.conversionContext = conversionContext;
        // conversionContext must be a ConversionContextImpl, or this cast throws. Its hostTarget
        // becomes the target's conversionFlags, and its pendingCommand is read further down.
        ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
        target.conversionFlags = contextImpl.hostTarget;
        if (elementContext != null) {
            // process may return a different builder. Every later step casts builder to
            // ConfigurableTarget, so whatever it returns must be one.
            builder = elementContext.process(builder);
        }
        if (senderState != null) {
            ConfigurableTarget current = (ConfigurableTarget) builder;
            GeneratedMessageLite existing = current.senderState;
            // With no existing state, the new state is stored as is. Otherwise protobuf mergeFrom
            // overwrites singular fields set in senderState and appends to repeated fields, and
            // the merged copy replaces the old one.
            if (existing == null) {
                current.senderState = senderState;
            } else {
                ProtoBuilder merged = (SenderStateBuilder) existing.toBuilder();
                merged.mergeFrom(senderState);
                current.senderState = (SenderStateOuterClass$SenderState) merged.build();
            }
        }
        ConfigurableTarget configured = (ConfigurableTarget) builder;
        configured.motionEvent = motionEvent;
        configured.binder = binder;
        // Entries from a pending command are appended as a slice covering indices 0 to size,
        // before the mapping is built, so they are part of it.
        CommandContext2 pendingCommand = contextImpl.pendingCommand;
        if (pendingCommand != null) {
            Mappable commandOptions = ((CommandContextImpl) pendingCommand).command;
            MapEntries commandEntries = (MapEntries) commandOptions;
            builder.chain.append(new MapEntrySlice(commandOptions, commandEntries.entries, 0, commandEntries.size));
        }
        EntryChain chain = builder.chain;
        // The mapping is built from the chain's keys and values after all appends, which is why
        // this must follow the pending-command step.
        configured.mapping = MapEntries.build(chain.keys, chain.values, chain);
        return builder.build();
    }

    /**
     * Builds three points, each computed as a pixel value divided by density plus 0.5. Example
     * with density 2, width 100, height 40, x 10, y 20, rightMargin 6, leftMargin 4, topMargin 8
     * and bottomMargin 2: point1 is (50.5, 20.5), point2 is ((10+100+6)/2+0.5 = 58.5,
     * (20+40+4)/2+0.5 = 32.5), and point3 is ((8+100)/2+0.5 = 54.5, (2+40)/2+0.5 = 21.5).
     */
    static ViewBounds buildViewBounds(float x, float y, Dimensions2 dimensions, float topMargin, float bottomMargin, float rightMargin, float leftMargin, DisplayMetrics metrics) {
        // A density of zero would make every coordinate below infinite or NaN, since each value is
        // divided by metrics.density.
        float sourceWidth = dimensions.getWidth();
        float sourceHeight = dimensions.getHeight();
        float width = x + dimensions.getWidth();
        float height = y + dimensions.getHeight();
        float width2 = topMargin + dimensions.getWidth();
        float height2 = bottomMargin + dimensions.getHeight();
        ViewBoundsBuilder builder = (ViewBoundsBuilder) ViewBounds.DEFAULT_INSTANCE.createBuilder();
        PlayerState2Builder builder2 = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
        float pointX = sourceWidth / metrics.density;
        // In protobuf-lite, copyOnWrite must come before each direct write to builder.instance, so
        // a message already returned by build() is never mutated afterwards.
        builder2.copyOnWrite();
        PlayerState2 pointApi = (PlayerState2) builder2.instance;
        // Bit 1 is set along with x here, and bit 2 along with y below, so both coordinates count
        // as present.
        pointApi.bitField |= 1;
        pointApi.x = pointX + 0.5f;
        float pointY = sourceHeight / metrics.density;
        builder2.copyOnWrite();
        PlayerState2 pointApi2 = (PlayerState2) builder2.instance;
        pointApi2.bitField |= 2;
        pointApi2.y = pointY + 0.5f;
        builder.copyOnWrite();
        ViewBounds viewBounds = (ViewBounds) builder.instance;
        PlayerState2 build = (PlayerState2) builder2.build();
        // point1 holds only the scaled size, without x or y, and its presence bit is 1.
        viewBounds.point1 = build;
        viewBounds.bitField |= 1;
        PlayerState2Builder builder3 = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
        // point2 is the far corner: the origin plus the size, plus rightMargin on x and leftMargin
        // on y. Its presence bit is 2.
        float pointX2 = (width + rightMargin) / metrics.density;
        builder3.copyOnWrite();
        PlayerState2 pointApi3 = (PlayerState2) builder3.instance;
        pointApi3.bitField |= 1;
        pointApi3.x = pointX2 + 0.5f;
        float pointY2 = (height + leftMargin) / metrics.density;
        builder3.copyOnWrite();
        PlayerState2 pointApi4 = (PlayerState2) builder3.instance;
        pointApi4.bitField |= 2;
        pointApi4.y = pointY2 + 0.5f;
        builder.copyOnWrite();
        ViewBounds viewBounds2 = (ViewBounds) builder.instance;
        PlayerState2 build2 = (PlayerState2) builder3.build();
        viewBounds2.point2 = build2;
        viewBounds2.bitField |= 2;
        PlayerState2Builder builder4 = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
        // point3 adds topMargin to the width and bottomMargin to the height. Its presence bit is
        // 4.
        float pointX3 = width2 / metrics.density;
        builder4.copyOnWrite();
        PlayerState2 pointApi5 = (PlayerState2) builder4.instance;
        pointApi5.bitField |= 1;
        pointApi5.x = pointX3 + 0.5f;
        float pointY3 = height2 / metrics.density;
        builder4.copyOnWrite();
        PlayerState2 pointApi6 = (PlayerState2) builder4.instance;
        pointApi6.bitField |= 2;
        pointApi6.y = pointY3 + 0.5f;
        builder.copyOnWrite();
        ViewBounds viewBounds3 = (ViewBounds) builder.instance;
        PlayerState2 build3 = (PlayerState2) builder4.build();
        viewBounds3.point3 = build3;
        viewBounds3.bitField |= 4;
        return (ViewBounds) builder.build();
    }

    /**
     * touchPoint must be a TouchPoint, or the cast throws. Its x and y are divided by density and
     * 0.5 is added, for example (90, 30) at density 3 gives (30.5, 10.5). The point becomes the
     * root TreeNode position of an ElementsTree, which is stored as an extension on a new
     * SenderState, with geometry added as a second extension when it is non-null.
     */
    static SenderStateOuterClass$SenderState buildSenderState(Dimensions2 touchPoint, DisplayMetrics metrics, ViewGeometry2 geometry) {
        ElementsTreeBuilder builder = (ElementsTreeBuilder) ElementsTree.DEFAULT_INSTANCE.createBuilder();
        TreeNodeBuilder builder2 = (TreeNodeBuilder) TreeNode.DEFAULT_INSTANCE.createBuilder();
        PlayerState2Builder builder3 = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
        TouchPoint point = (TouchPoint) touchPoint;
        float pointX = point.x / metrics.density;
        builder3.copyOnWrite();
        PlayerState2 pointApi = (PlayerState2) builder3.instance;
        pointApi.bitField |= 1;
        pointApi.x = pointX + 0.5f;
        float pointY = point.y / metrics.density;
        builder3.copyOnWrite();
        PlayerState2 pointApi2 = (PlayerState2) builder3.instance;
        pointApi2.bitField |= 2;
        pointApi2.y = pointY + 0.5f;
        builder2.copyOnWrite();
        TreeNode treeNode = (TreeNode) builder2.instance;
        PlayerState2 build = (PlayerState2) builder3.build();
        treeNode.position = build;
        treeNode.bitField |= 1;
        builder.copyOnWrite();
        ElementsTree elementsTree = (ElementsTree) builder.instance;
        TreeNode build2 = (TreeNode) builder2.build();
        elementsTree.root = build2;
        elementsTree.bitField |= 1;
        ElementsTree build3 = (ElementsTree) builder.build();
        SenderStateBuilder builder4 = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
        // checkIsLite returns the extension's descriptor. If the extension does not extend
        // SenderState, the mismatch is caught here with IllegalArgumentException before any field
        // is written.
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(ElementsTree.EXTENSION);
        if (checkIsLite.defaultInstance != builder4.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder4.copyOnWrite();
        // Extensions are written into the builder's field set instead of a named field, so
        // copyOnWrite comes first here as well.
        builder4.fields().set(checkIsLite.field, checkIsLite.getValue(build3));
        // When geometry is null, the returned SenderState carries only the tree extension.
        if (geometry != null) {
            ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(ViewGeometry2.EXTENSION);
            if (checkIsLite2.defaultInstance != builder4.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder4.copyOnWrite();
            builder4.fields().set(checkIsLite2.field, checkIsLite2.getValue(geometry));
        }
        return (SenderStateOuterClass$SenderState) builder4.build();
    }

    /**
     * Returns three sizes, each divided by density with 0.5 added: the view itself, its parent,
     * and the window's visible display frame. For example, a 300 by 150 view at density 3 gives
     * 100.5 by 50.5. Each size is wrapped as a BoundsRect inside its own ViewSize.
     */
    public static ViewGeometry2 buildViewGeometry(View view) {
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        Rect visibleRect = new Rect();
        // getWindowVisibleDisplayFrame fills visibleRect with the part of the window currently
        // visible, so only its width and height are used, not its position.
        view.getWindowVisibleDisplayFrame(visibleRect);
        int screenWidth = visibleRect.width();
        int screenHeight = visibleRect.height();
        ViewParent parent = view.getParent();
        float parentWidth;
        float parentHeight;
        // A null parent or a non-View parent fails instanceof, so the parent size falls back to 0
        // and is stored as 0.5 by 0.5.
        if (parent instanceof View) {
            View parentView = (View) parent;
            parentWidth = (float) parentView.getWidth();
            parentHeight = (float) parentView.getHeight();
        } else {
            parentWidth = 0.0f;
            parentHeight = 0.0f;
        }
        // The density comes from the view's own resources, so all three sizes use the same scale.
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        ViewSizeBuilder builder = (ViewSizeBuilder) ViewSize.DEFAULT_INSTANCE.createBuilder();
        BoundsRectBuilder builder2 = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
        float boundsWidth = width / metrics.density;
        builder2.copyOnWrite();
        BoundsRect boundsRect = (BoundsRect) builder2.instance;
        boundsRect.bitField0_ |= 1;
        boundsRect.width_ = boundsWidth + 0.5f;
        float boundsHeight = height / metrics.density;
        builder2.copyOnWrite();
        BoundsRect boundsRect2 = (BoundsRect) builder2.instance;
        boundsRect2.bitField0_ |= 2;
        boundsRect2.height_ = boundsHeight + 0.5f;
        builder.copyOnWrite();
        ViewSize viewSize = (ViewSize) builder.instance;
        BoundsRect build = (BoundsRect) builder2.build();
        viewSize.bounds = build;
        // Each ViewSize records its presence in bitField1_ bit 1, while BoundsRect uses bitField0_
        // bits 1 and 2 for width and height.
        viewSize.bitField1_ |= 1;
        ViewSize build2 = (ViewSize) builder.build();
        ViewSizeBuilder builder3 = (ViewSizeBuilder) ViewSize.DEFAULT_INSTANCE.createBuilder();
        BoundsRectBuilder builder4 = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
        float parentBoundsWidth = parentWidth / metrics.density;
        builder4.copyOnWrite();
        BoundsRect boundsRect3 = (BoundsRect) builder4.instance;
        boundsRect3.bitField0_ |= 1;
        boundsRect3.width_ = parentBoundsWidth + 0.5f;
        float parentBoundsHeight = parentHeight / metrics.density;
        builder4.copyOnWrite();
        BoundsRect boundsRect4 = (BoundsRect) builder4.instance;
        boundsRect4.bitField0_ |= 2;
        boundsRect4.height_ = parentBoundsHeight + 0.5f;
        builder3.copyOnWrite();
        ViewSize viewSize2 = (ViewSize) builder3.instance;
        BoundsRect build3 = (BoundsRect) builder4.build();
        viewSize2.bounds = build3;
        viewSize2.bitField1_ |= 1;
        ViewSize build4 = (ViewSize) builder3.build();
        ViewSizeBuilder builder5 = (ViewSizeBuilder) ViewSize.DEFAULT_INSTANCE.createBuilder();
        BoundsRectBuilder builder6 = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
        float screenBoundsWidth = ((float) screenWidth) / metrics.density;
        builder6.copyOnWrite();
        BoundsRect boundsRect5 = (BoundsRect) builder6.instance;
        boundsRect5.bitField0_ |= 1;
        boundsRect5.width_ = screenBoundsWidth + 0.5f;
        float screenBoundsHeight = ((float) screenHeight) / metrics.density;
        builder6.copyOnWrite();
        BoundsRect boundsRect6 = (BoundsRect) builder6.instance;
        boundsRect6.bitField0_ |= 2;
        boundsRect6.height_ = screenBoundsHeight + 0.5f;
        builder5.copyOnWrite();
        ViewSize viewSize3 = (ViewSize) builder5.instance;
        BoundsRect build5 = (BoundsRect) builder6.build();
        viewSize3.bounds = build5;
        viewSize3.bitField1_ |= 1;
        ViewSize build6 = (ViewSize) builder5.build();
        // The geometry is assembled in the order view size (bit 1), parent size (bit 2), visible
        // size (bit 4), with copyOnWrite before each write.
        ViewGeometry2Builder builder7 = (ViewGeometry2Builder) ViewGeometry2.DEFAULT_INSTANCE.createBuilder();
        builder7.copyOnWrite();
        ViewGeometry2 viewGeometry2 = (ViewGeometry2) builder7.instance;
        viewGeometry2.viewSize = build2;
        viewGeometry2.bitField |= 1;
        builder7.copyOnWrite();
        ViewGeometry2 viewGeometry22 = (ViewGeometry2) builder7.instance;
        viewGeometry22.parentSize = build4;
        viewGeometry22.bitField |= 2;
        builder7.copyOnWrite();
        ViewGeometry2 viewGeometry23 = (ViewGeometry2) builder7.instance;
        viewGeometry23.visibleSize = build6;
        viewGeometry23.bitField |= 4;
        return (ViewGeometry2) builder7.build();
    }
}

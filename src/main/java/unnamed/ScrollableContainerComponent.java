/*
 * Builds a scrolling Litho container whose inner ContainerComponent holds the children and flex
 * props. createLayout hands that container to a LinearBuilder or a GridBuilder and configures
 * orientation, marquee, padding, minimum size and scroll listeners from the path message and the
 * conversion context. initState fills FadeTaskState once, and transferState carries it across
 * layouts by reference, so one scroll position AtomicInteger, starting at -1, is shared with the
 * scroll state listeners. With vertical or horizontal set, releaseState writes that position into
 * the ComponentStateCache and restoreScroll reads it back as an async state update. handleEvent
 * resolves the onScroll command for the content event registered when hasListener is set.
 */
package unnamed;

import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A container that scrolls its children, laid out either as a linear list or as a grid depending
 * on path.layoutType(). The scroll position lives in state, is saved to the ComponentStateCache on release
 * under the conversion context key, and is read back by restoreScroll.
 */
public final class ScrollableContainerComponent extends AnimatedTypeBase {

  /**
   * Copied, with the other four flex props, onto the inner ContainerComponent, and onto the linear
   * settings only when the path has a marquee.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  public int flexShrink;

  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  public int alignItems;

  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  public int justifyContent;

  /**
   * When non-null and decorate is set, createLayout registers the state's scroll decorator in its
   * listeners, using the decorator as both key and value.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ChainedProcessor processor;

  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  public int flexDirection;

  /**
   * Placed in the inner ContainerComponent, which both layout branches install as
   * settings.content.
   */
  @Prop(type = 6)
  @PropKind(kind = ResType.NONE)
  List children;

  /**
   * Passed to every scroll listener createLayout builds, and used in handleEvent to resolve the
   * onScroll command.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ActionHandler2 actionHandler;

  /**
   * Always cast to ConversionContextImpl: its key names the cache entry for the saved position,
   * and its elements, configRef and clickTarget decide the scroll direction.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ConversionContext conversionContext;

  /**
   * When non-null, stored as the test key in the built component's render options.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  String testTag;

  /**
   * Either this or horizontal enables saving and restoring the scroll position; in the linear
   * branch it also consumes the pending initial position and forces a scroll state listener.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean vertical;

  /**
   * Registers the content event handler served by handleEvent, but only while decorate is false.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean hasListener;

  /**
   * Takes effect only when path.layoutType() is 3, because only then does initState create a
   * tracker and the grid branch wire it.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean trackContentHeight;

  /**
   * The grid branch's counterpart of vertical for consuming the initial position and forcing a
   * scroll state listener.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean horizontal;

  /**
   * Makes initState create a ScrollEdgeController, which in turn makes createLayout resolve the
   * edge size and attach a view state reporter.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean hasFadingEdge;

  /**
   * Makes initState create a ScrollPositionDecorator, and suppresses the hasListener event
   * handler.
   */
  @Prop(type = 3)
  @PropKind(kind = ResType.NONE)
  boolean decorate;

  /**
   * If this or onScrollIdle is non-null, createLayout attaches a scroll state listener even
   * without an orientation prop.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ActionSource2 onScrollStop;

  /**
   * Drives both the per-branch scroll logging listener and the command resolved in handleEvent;
   * when null, neither is set up.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ActionSource2 onScroll;

  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  ActionSource2 onScrollIdle;

  /**
   * Chooses linear versus grid layout and supplies orientation, minimum size, marquee, scroll
   * padding and edge style; initState and createLayout dereference it without a null check.
   */
  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  PathValue path;

  @Prop(type = 13)
  @PropKind(kind = ResType.NONE)
  public int flexGrow;

  public ScrollableContainerComponent() {
    super("ScrollableContainerComponent");
  }

  public static final int DEFAULT_FLAGS = 0;

  @Override
  protected final void restoreScroll(final ComponentContext c) {
        final ScrollableContainerComponent props = this;
        final ConversionContext conversionContext = props.conversionContext;
        boolean vertical = props.vertical;
        boolean horizontal = props.horizontal;
        if (vertical || horizontal) {
            String key = ((ConversionContextImpl) conversionContext).key;
            AttributeMap context = c.attributes;
            Integer scrollPosition = null;
            Object value = null;
            // The cache is looked up by class in the context's attribute map; a null attribute map
            // is treated the same as a missing cache.
            ComponentStateCache resultStore = (ComponentStateCache) (context == null ? null : context.values.get(ComponentStateCache.class));
            if (resultStore != null) {
                ExtensionRoot message;
                // The map read happens under the cache's lock, and a null map yields no entry.
                synchronized (resultStore.lock) {
                    Map entries = resultStore.extensionRoots;
                    if (entries == null) {
                        message = null;
                    } else {
                        message = (ExtensionRoot) entries.get(key);
                    }
                }
                if (message != null) {
                    ExtensionDescriptor messageDescriptor = NodeSpec.EXTENSION;
                    // checkIsLite returns the lite descriptor, whose containing default must be
                    // the same object as the root's default instance; otherwise an
                    // IllegalArgumentException is thrown.
                    ExtensionDescriptor internalExtension = GeneratedMessageLite.checkIsLite(messageDescriptor);
                    if (internalExtension.containingDefault != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Without the field set, value stays null and no state update is posted.
                    if (message.extensions.hasField(internalExtension.descriptor)) {
                        ExtensionDescriptor internalExtension2 = GeneratedMessageLite.checkIsLite(messageDescriptor);
                        if (internalExtension2.containingDefault != message.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet allFields = message.extensions;
                        ExtensionFieldInfo fieldInfo = internalExtension2.descriptor;
                        FieldArrayMap fields = allFields.fields;
                        // The field array is sorted first unless it is already sorted or frozen; a
                        // negative index from indexOf leaves value null.
                        if (!fields.sorted && !fields.frozen) {
                            fields.sort();
                        }
                        int index = fields.indexOf(fieldInfo);
                        if (index >= 0) {
                            value = ((FieldEntry) fields.entries[index]).value;
                        }
                        // lazily parsed values fall back to their unparsed form on failure
                        if (value instanceof LazyFieldValue) {
                            LazyFieldValue lazyValue = (LazyFieldValue) value;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyValue.parsedValue;
                            } catch (InvalidProtocolBufferException parseException) {
                                byte marker = lazyValue.source.marker;
                                value = lazyValue.fallbackValue;
                            }
                        }
                        // A null stored value falls back to the descriptor's default NodeSpec;
                        // otherwise fromStorage converts the stored form. Either way the boxed
                        // scrollPosition becomes value, so value is non-null from here on.
                        scrollPosition = ((NodeSpec) (value == null ? internalExtension2.defaultValue : internalExtension2.fromStorage(value))).scrollPosition;
                        value = scrollPosition;
                    }
                }
            }
            if (value != null) {
                scrollPosition.intValue();
                // The update is queued only when the context has a state updater; the TaskMessage
                // carries the restored position as its payload.
                if (c.stateUpdater != null) {
                    c.updateStateAsync(new TaskMessage(0, value), "updateState:ScrollableContainerComponent.updateRestoreScrollPosition");
                }
            }
        }
    }

  @Override
  protected final void releaseState(final ComponentContext c) {
        StateContainer stateContext = c.stateContainer;
        final ScrollableContainerComponent props = this;
        FadeTaskState state = (FadeTaskState) stateContext.state;
        final ConversionContext conversionContext = props.conversionContext;
        boolean vertical = props.vertical;
        boolean horizontal = props.horizontal;

        AtomicInteger scrollPosition = state.scrollPosition;
        ContentHeightTracker tracker = state.contentHeightTracker;
        ScrollEdgeController edgeController = state.edgeController;

        // Clearing the listener drops the tracker's reference to the ComponentContext that the
        // grid branch of createLayout gave it.
        if (tracker != null) {
            tracker.listener = null;
        }
        if (edgeController != null) {
            edgeController.detachCurrentView();
        }

        if (vertical || horizontal) {
            // -1 is the initState value meaning no recorded position, so a counter still at -1
            // writes nothing; a null counter is skipped too.
            if (scrollPosition != null && scrollPosition.get() != -1) {
                AttributeMap context = c.attributes;
                ComponentStateCache resultStore = (ComponentStateCache) (context != null ? context.values.get(ComponentStateCache.class) : null);
                if (resultStore != null) {
                    String key = ((ConversionContextImpl) conversionContext).key;
                    int position = scrollPosition.get();
                    // A fresh root is built from the default instance and holds only this NodeSpec
                    // extension, with presence bit 1 and the position.
                    ExtensionRootBuilder builder = (ExtensionRootBuilder) ExtensionRoot.DEFAULT_INSTANCE.createBuilder();
                    ExtensionDescriptor descriptor = NodeSpec.EXTENSION;
                    SecondaryExtensionBuilder extensionBuilder = (SecondaryExtensionBuilder) NodeSpec.DEFAULT_INSTANCE.createBuilder();
                    extensionBuilder.copyOnWrite();
                    NodeSpec message = (NodeSpec) extensionBuilder.instance;
                    message.bitField |= 1;
                    message.scrollPosition = position;
                    NodeSpec detach = (NodeSpec) extensionBuilder.build();
                    ExtensionDescriptor internalExtension = GeneratedMessageLite.checkIsLite(descriptor);
                    if (internalExtension.containingDefault != builder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    builder.copyOnWrite();
                    // toStorage converts the NodeSpec into the stored form, which restoreScroll
                    // turns back with fromStorage.
                    builder.mutableExtensions().setField(internalExtension.descriptor, internalExtension.toStorage(detach));
                    resultStore.putExtensionRoot(key, (ExtensionRoot) builder.build());
                }
            }
        }
    }

    @Override
    protected final boolean hasState() {
        return true;
    }

    @Override
    protected final void transferState(final StateContainer sourceState, final StateContainer targetState) {
        FadeTaskState source = (FadeTaskState) sourceState;
        FadeTaskState target = (FadeTaskState) targetState;
        target.scrollDecorator = source.scrollDecorator;
        target.contentHeightTracker = source.contentHeightTracker;
        target.paddingStart = source.paddingStart;
        target.edgeController = source.edgeController;
        target.scrollPosition = source.scrollPosition;
        target.initialScrollPosition = source.initialScrollPosition;
    }

  @Override
  protected final boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected final void initState(final ComponentContext c) {
        StateContainer stateContext = c.stateContainer;
        final ScrollableContainerComponent props = this;
        FadeTaskState state = (FadeTaskState) stateContext.state;
        final PathValue path = props.path;
        final boolean decorate = props.decorate;
        final boolean vertical = props.vertical;
        final boolean horizontal = props.horizontal;
        final boolean trackContentHeight = props.trackContentHeight;
        final boolean hasFadingEdge = props.hasFadingEdge;

        AtomicInteger position;
        AtomicInteger initialPosition;
        // Both counters start at -1, the value releaseState skips and the value createLayout's
        // getAndSet(-1) leaves behind; they exist only when an orientation prop is set.
        if (vertical || horizontal) {
            position = new AtomicInteger(-1);
            initialPosition = new AtomicInteger(-1);
        } else {
            position = null;
            initialPosition = null;
        }

        ContentHeightTracker tracker;
        // layoutType 3 selects the grid branch in createLayout, the only place the tracker is
        // wired.
        if (trackContentHeight && path.layoutType() == 3) {
            tracker = new ContentHeightTracker(c);
        } else tracker = null;

        ScrollPositionDecorator listener;
        if (decorate) {
            Context context = c.getAndroidContext();
            listener = new ScrollPositionDecorator(context, path);
        } else listener = null;

        ScrollEdgeController edgeController = null;
        if (hasFadingEdge) {
            // The controller is reversed for every layout type except 3, that is, for the linear
            // branch.
            boolean reverse = path.layoutType() != 3;
            edgeController = new ScrollEdgeController(reverse, false, new FadeEffectApplier());
        }

        state.scrollDecorator = listener;
        state.scrollPosition = position;
        state.initialScrollPosition = initialPosition;
        state.contentHeightTracker = tracker;
        state.edgeController = edgeController;
  }

    @Override
    public final Component getShallowCopy() {
        return (ScrollableContainerComponent) super.getShallowCopy();
    }

    @Override
    protected final StateContainer createStateContainer() {
        return new FadeTaskState(0);
    }

  @Override
  protected final Component createLayout(final ComponentContext c) {
        StateContainer stateContext = c.stateContainer;
        final ScrollableContainerComponent props = this;
        FadeTaskState state = (FadeTaskState) stateContext.state;
        final PathValue p = props.path;
        final ActionSource2 onScroll = props.onScroll;
        final ActionSource2 onScrollStop = props.onScrollStop;
        final ActionSource2 onScrollIdle = props.onScrollIdle;
        final ActionHandler2 actionHandler = props.actionHandler;
        final ConversionContext conversionContext = props.conversionContext;
        final int flexDirection = props.flexDirection;
        final int flexShrink = props.flexShrink;
        final int justifyContent = props.justifyContent;
        final int alignItems = props.alignItems;
        final int flexGrow = props.flexGrow;
        final String testTag = props.testTag;
        final boolean hasListener = props.hasListener;
        final boolean vertical = props.vertical;
        final boolean horizontal = props.horizontal;
        final boolean trackContentHeight = props.trackContentHeight;
        final AtomicInteger scrollPosition = state.scrollPosition;
        final AtomicInteger initialScrollPosition = state.initialScrollPosition;
        final int paddingStart = state.paddingStart;
        final ContentHeightTracker contentHeightTracker = state.contentHeightTracker;
        final ChainedProcessor processor = props.processor;
        final boolean decorate = props.decorate;
        final RootState scrollPositionDecorator = state.scrollDecorator;
        final ScrollEdgeController scrollEdgeController = state.edgeController;

        final List children = props.children;

        // With decorate set, initState has created the decorator, so the registered object is
        // non-null whenever state was initialised.
        if (processor != null && decorate) {
            processor.listeners.put(scrollPositionDecorator, scrollPositionDecorator);
        }

        Size2 size2;
        // The edge size is resolved only when a fading edge controller exists; a missing edge
        // style is passed to DimensionUtils.resolve as null.
        if (scrollEdgeController != null) {
            size2 = DimensionUtils.resolve(c.getAndroidContext().getResources().getDisplayMetrics(),
                    p.hasEdgeStyle() ? p.edgeStyle() : null);
        } else {
            size2 = null;
        }

        int direction;

        ConversionContextImpl ct = (ConversionContextImpl) conversionContext;
        TemplateNode template = ct.elements;
        WeakReference ref = ct.configRef;
        // The config is held weakly, so if it has been collected scrollConfig is null and
        // direction falls back to 1.
        ScrollConfigProto scrollConfig = ref == null ? null : (ScrollConfigProto) ref.get();
        // Commands come from the template node when there is one, otherwise from the conversion
        // context itself.
        ClickTarget2 commands = template != null ? ((TemplateNodeImpl) template).clickTarget : ct.clickTarget;
        if (commands != null && scrollConfig != null) {
            ScrollProto scroll = scrollConfig.scroll;
            // Absent sub-messages are replaced by default instances, so a config without a scroll
            // spec reads its orientation from ScrollSpecProto's default.
            ScrollSpecProto configProto = (scroll == null ? ScrollProto.DEFAULT_INSTANCE : scroll).spec;
            int orientation = (configProto == null ? ScrollSpecProto.DEFAULT_INSTANCE : configProto).orientation;
            int scrollDirection;
            // Orientation 0 maps to 1 and 1 maps to 2; any other value gives 0, which the block
            // below turns into 1. So direction is always 1 or 2, and only orientation 1 yields 2.
            switch (orientation) {
                case 0:
                    scrollDirection = 1;
                    break;
                case 1:
                    scrollDirection = 2;
                    break;
                default:
                    scrollDirection = 0;
            }

            {
                if (scrollDirection != 0) {
                    direction = scrollDirection;
                }
                else {
                    direction = 1;
                }
            }
        } else {
            direction = 1;
        }

        // Holds the children and flex props; both branches install it as settings.content.
        ContainerComponent content = new ContainerComponent();

        ContainerLayoutBuilder containerLayout = new ContainerLayoutBuilder(c, content);
        ContainerComponent source = containerLayout.source;
        source.flexShrink = flexShrink;
        source.justifyContent = justifyContent;
        source.alignItems = alignItems;
        source.flexGrow = flexGrow;
        source.flexDirection = flexDirection;
        // setProps records which props were assigned, bit 1 after the flex values and bit 0 after
        // children, and is later passed to applyFlags.
        BitSet setProps = containerLayout.setProps;
        setProps.set(1);
        source.children = children;
        setProps.set(0);

        // minimum size, read straight from the native message: presence bits at +8, floats at +12 and +16
        if (p.hasMinSize()) {
            long flagsAddress = p.minSize().pointer + 8L;
            // Either presence bit is enough, but both floats must exceed 0.5 before any size is
            // applied; a minimum size of 0.4 by 100 sets neither width nor height.
            if ((Memory.peekByte(flagsAddress) & 1) != 0 || (Memory.peekByte(flagsAddress) & 2) != 0) {
                SizeSpec minSize = p.minSize();
                if (Float.intBitsToFloat(Memory.peekInt(minSize.pointer + 12L, false)) > 0.5
                        && Float.intBitsToFloat(Memory.peekInt(minSize.pointer + 16L, false)) > 0.5) {
                    float width = Float.intBitsToFloat(Memory.peekInt(minSize.pointer + 12L, false));
                    Resources resources = containerLayout.resourceResolver.resources;
                    // The dp value is scaled by density, then rounded half away from zero: 10.3 dp
                    // at density 2 gives 20.6 px, then 21.1, then 21 after the cast, while -1.6 px
                    // gives -2.1 and then -2.
                    float widthPx = width * resources.getDisplayMetrics().density;
                    double widthValue = widthPx;
                    int roundedWidth = (int) (widthPx > 0.0F ? widthValue + 0.5 : widthValue + -0.5);
                    Component component = containerLayout.component;
                    // Options and size options are created on first use and reused for the height
                    // below.
                    if (component.options == null) {
                        component.options = new ElementsOptions(0);
                    }
                    ElementsOptions options = component.options;
                    if (options.sizeOptions == null) {
                        options.sizeOptions = new SizeOptions();
                    }
                    SizeOptions sizeOptions = options.sizeOptions;
                    // Bit 1 marks the width as set, and 0x40 below marks the height.
                    sizeOptions.setBits |= 1;
                    sizeOptions.width = roundedWidth;
                    float heightPx = Float.intBitsToFloat(Memory.peekInt(minSize.pointer + 16L, false))
                            * resources.getDisplayMetrics().density;
                    double heightValue = heightPx;
                    int roundedHeight = (int) (heightPx > 0.0F ? heightValue + 0.5 : heightValue + -0.5);
                    if (component.options == null) {
                        component.options = new ElementsOptions(0);
                    }
                    ElementsOptions options1 = component.options;
                    if (options1.sizeOptions == null) {
                        options1.sizeOptions = new SizeOptions();
                    }
                    SizeOptions sizeOptions1 = options1.sizeOptions;
                    sizeOptions1.setBits |= 0x40;
                    sizeOptions1.height = roundedHeight;
                }
            }
        }

        final Context foregroundNotificationProvider = c.getAndroidContext();
        // This density is passed to each logging and state listener built below.
        float density = foregroundNotificationProvider.getResources().getDisplayMetrics().density;

        Component.Builder builder;

        // layoutType 3 selects the grid branch; every other value takes the linear branch.
        if (p.layoutType() - 1 != 2) {
            LinearSettings linearSettings = new LinearSettings();
            LinearBuilder linearBuilder = new LinearBuilder(c, linearSettings);
            boolean reverseLayout = p.reverseLayout();
            LinearSettings settings = linearBuilder.settings;
            settings.reverseLayout = reverseLayout;
            settings.enabled = true;

            // Orientation is shifted down by one and mapped: a path orientation of 2 gives 2, 4
            // gives 0, and every other value gives 1; the grid branch uses the same mapping.
            int orientation = p.orientation() - 1;
            settings.orientation = orientation != 1 ? orientation != 3 ? 1 : 0 : 2;

            if (p.hasMarquee()) {
                MenuRecord marquee = p.marquee();
                settings.marqueeEnabled = true;
                {
                    long pointer = marquee.pointer;
                    // Marquee fields are read from native memory at fixed offsets; the speed
                    // offset is 24 when useAlternateLayout is set and 28 otherwise.
                    settings.marqueeActive = Memory.peekByte(pointer + 9L) != 0;
                    settings.marqueeGap = Float.intBitsToFloat(Memory.peekInt(pointer + 12L, false));
                    long speedPointer = marquee.pointer;
                    boolean alternateLayout = MenuRecord.useAlternateLayout;
                    settings.marqueeSpeed = Float.intBitsToFloat(Memory.peekInt(speedPointer + (alternateLayout ? 24L : 28L), false));
                    long countPointer = marquee.pointer;
                    settings.marqueeRepeatCount = Memory.peekInt(countPointer + 16L, false);
                    int direction1;
                    // Raw values 0 to 3 map to 1 to 4, and anything else maps to 0. The string
                    // chain then gives UNKNOWN for raw 0 or out-of-range values, DEFAULT for 1,
                    // RIGHT_TO_LEFT for 2 and LEFT_TO_RIGHT for 3.
                    switch (Memory.peekInt(countPointer + 20L, false)) {
                        case 0:
                            direction1 = 1;
                            break;
                        case 1:
                            direction1 = 2;
                            break;
                        case 2:
                            direction1 = 3;
                            break;
                        case 3:
                            direction1 = 4;
                            break;
                        default:
                            direction1 = 0;
                            break;
                    }
                    settings.marqueeDirection = direction1 != 0 && direction1 != 1
                            ? direction1 != 2
                            ? direction1 != 3 ? "MARQUEE_SCROLL_DIRECTION_LEFT_TO_RIGHT" : "MARQUEE_SCROLL_DIRECTION_RIGHT_TO_LEFT"
                            : "MARQUEE_SCROLL_DIRECTION_DEFAULT" : "MARQUEE_SCROLL_DIRECTION_UNKNOWN";

                    // The flex props and children reach the linear settings only inside this
                    // marquee block; without a marquee, only the inner container carries them.
                    settings.flexShrink = flexShrink;
                    settings.justifyContent = justifyContent;
                    settings.alignItems = alignItems;
                    settings.flexGrow = flexGrow;
                    settings.flexDirection = flexDirection;
                    settings.children = children;

                    // the speed curve sub-message is created lazily from its native pointer
                    if (marquee.speedCurve != null || (Memory.peekByte(marquee.pointer + 8L) & 8) != 0) {
                        MenuItemRecord speedProto;
                        // The curve wrapper is built at most once and cached on the marquee. The
                        // outer condition ensures the presence bit is set whenever nothing is
                        // cached, so speedProto is never null below.
                        if (marquee.speedCurve == null) {
                            if ((Memory.peekByte(marquee.pointer + 8L) & 8) != 0) {
                                // The sub-message pointer sits at offset 32 or 24 depending on
                                // useAlternateLayout, and is wrapped with the arena of the
                                // marquee's owner.
                                int offset = alternateLayout ? 32 : 24;
                                UpbMiniTable miniTable = SpeedCurveSchema.MINI_TABLE;
                                long address = marquee.pointer + offset;
                                long messagePointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                                UpbArena arena = marquee.owner.arena;
                                UpbMessage upbMessage = new UpbMessage(messagePointer, miniTable, arena);
                                speedProto = new MenuItemRecord(upbMessage);
                                marquee.speedCurve = speedProto;
                            } else {
                                speedProto = null;
                            }
                        } else {
                            speedProto = marquee.speedCurve;
                        }
                        long curvePointer = speedProto.pointer;
                        int speedCurveType;
                        // Raw curve 0 gives UNKNOWN, 1 gives LINEAR, 2 gives
                        // ACCELERATE_DECELERATE, and any other value gives UNKNOWN by way of 0.
                        switch (Memory.peekInt(curvePointer + 12L, false)) {
                            case 0:
                                speedCurveType = 1;
                                break;
                            case 1:
                                speedCurveType = 2;
                                break;
                            case 2:
                                speedCurveType = 3;
                                break;
                            default:
                                speedCurveType = 0;
                                break;
                        }
                        settings.marqueeSpeedCurve = speedCurveType != 0 && speedCurveType != 1
                                ? speedCurveType != 2 ? "MARQUEE_SPEED_CURVE_TYPE_ACCELERATE_DECELERATE"
                                : "MARQUEE_SPEED_CURVE_TYPE_LINEAR" : "MARQUEE_SPEED_CURVE_UNKNOWN";
                        settings.marqueeCurveDuration = Memory.peekLong(curvePointer + 16L, false);
                    }
                }
            }
            if (vertical) {
                // getAndSet(-1) hands the pending initial position to the builder once and resets
                // it, so the next layout passes -1; vertical guarantees initState created the
                // counter.
                settings.initialScrollPosition = initialScrollPosition.getAndSet(-1);
            }
            if (p.hasScrollPadding()) {
                long paddingFlags = p.scrollPadding().pointer + 8L;
                if ((Memory.peekByte(paddingFlags) & 1) != 0 || (Memory.peekByte(paddingFlags) & 2) != 0) {
                    // The linear branch reads the padding float at offset 12 and the grid branch
                    // at 16; applyDimension unit 1 is dp, so 8 dp at density 2.5 becomes 20 px,
                    // then 20.5, then 20.
                    float scrollPadding = TypedValue.applyDimension(1,
                            Float.intBitsToFloat(Memory.peekInt(p.scrollPadding().pointer + 12L, false)),
                            foregroundNotificationProvider.getResources().getDisplayMetrics());
                    double paddingValue = scrollPadding;
                    settings.spacing = (int) (scrollPadding > 0.0F ? paddingValue + 0.5 : paddingValue + -0.5);
                }
            }
            if (onScroll != null) {
                settings.onScrollListener = new ScrollLoggingHelper(actionHandler, onScroll, conversionContext, density);
            }

            // a state listener is only needed when something observes or restores the scroll
            if (onScrollStop != null || onScrollIdle != null || direction != 1 || vertical) {
                // The listener receives the state's scroll position counter, the same object
                // transferState shares across containers and releaseState reads.
                settings.scrollStateListener = new HorizontalScrollStateListener(onScrollStop, actionHandler, conversionContext, density, onScrollIdle, direction, vertical, scrollPosition);
            }

            // size2 is computed only when the controller exists, so the reporter is attached only
            // when hasFadingEdge built a controller.
            if (scrollEdgeController != null && size2 != null) {
                settings.viewStateReporter = new ViewStateReporter(scrollEdgeController, size2);
            }


            ContainerLayoutBuilder.applyFlags(2, setProps, containerLayout.childrenAndFlexProps);
            settings.content = source;
            linearBuilder.requiredProps.set(0);
            builder = linearBuilder;

        } else {
            GridSettings gridSettings = new GridSettings();
            GridBuilder gridBuilder = new GridBuilder(c, gridSettings);
            boolean wrap = p.wrap();
            GridSettings settings = gridBuilder.settings;
            settings.wrap = wrap;
            // Snapping defaults to true when there is no template, and scrollable falls back to
            // the conversion context's own flag.
            settings.snapping = template == null || ((TemplateNodeImpl) template).snapping;
            settings.scrollable = template != null ? ((TemplateNodeImpl) template).scrollable : ct.scrollable;
            settings.nestedScrollingEnabled = true;
            settings.enabled = true;

            int orientation = p.orientation() - 1;
            settings.orientation = orientation != 1 ? orientation != 3 ? 1 : 0 : 2;

            if (horizontal) {
                // Here horizontal, rather than vertical, consumes the pending initial position;
                // horizontal guarantees the counter exists.
                settings.initialScrollPosition = initialScrollPosition.getAndSet(-1);
            }

            if (trackContentHeight && contentHeightTracker != null) {
                // The tracker gets the ComponentContext as its listener and becomes the inner
                // container's tree listener; releaseState clears that listener again.
                contentHeightTracker.listener = c;
                source.treeListener = contentHeightTracker;
            }

            if (p.hasScrollPadding()) {
                long paddingFlags = p.scrollPadding().pointer + 8L;
                if ((Memory.peekByte(paddingFlags) & 1) != 0 || (Memory.peekByte(paddingFlags) & 2) != 0) {
                    float scrollPadding = TypedValue.applyDimension(1,
                            Float.intBitsToFloat(Memory.peekInt(p.scrollPadding().pointer + 16L, false)),
                            foregroundNotificationProvider.getResources().getDisplayMetrics());
                    double paddingValue = scrollPadding;
                    settings.spacing = (int) (scrollPadding > 0.0F ? paddingValue + 0.5 : paddingValue + -0.5);
                }
            }

            if (onScroll != null) {
                settings.onScrollListener = new NestedScrollLogger(actionHandler, onScroll, conversionContext, density);
            }

            // a state listener is only needed when something observes or restores the scroll
            if (onScrollStop != null || onScrollIdle != null || direction != 1 || horizontal) {
                // Mirrors the linear branch but uses NestedScrollStateListener, with horizontal as
                // the restoring flag.
                settings.scrollStateListener = new NestedScrollStateListener(onScrollStop, actionHandler, conversionContext, density, onScrollIdle, direction, horizontal, scrollPosition);
            }

            if (scrollEdgeController != null && size2 != null) {
                settings.viewStateReporter = new NestedViewStateReporter(scrollEdgeController, size2);
            }

            ContainerLayoutBuilder.applyFlags(2, setProps, containerLayout.childrenAndFlexProps);

            settings.content = source;
            gridBuilder.requiredProps.set(0);
            builder = gridBuilder;
        }

        // Options and render options are created on demand; bit 2 marks the test key as set.
        if (testTag != null) {
            Component action = builder.component;
            if (action.options == null) {
                action.options = new ElementsOptions(0);
            }
            ElementsOptions options = action.options;
            if (options.renderOptions == null) {
                options.renderOptions = new ElementsRenderOptions();
            }
            ElementsRenderOptions renderSettings = options.renderOptions;
            renderSettings.setBits |= 2L;
            renderSettings.testKey = testTag;

        }
        if (hasListener && !decorate) {
            // The handler is skipped when decorate is set, even if hasListener is true. Its id
            // matches the first case in handleEvent, and c is its only parameter.
            EventMessage body3 = newEventHandler(ScrollableContainerComponent.class, "ScrollableContainerComponent", c, 1803022739, new Object[]{c});
            Component properties = builder.component;
            if (properties.options == null) {
                properties.options = new ElementsOptions(0);
            }
            ElementsOptions options = properties.options;
            if (options.eventFlags == null) {
                options.eventFlags = new ElementsFlags(0);
            }
            ElementsFlags flags = options.eventFlags;
            // Bit 8 marks the handler as set in the event flags.
            flags.setBits |= 8;
            flags.handler = body3;
        }

        return builder.build();
    }

    @Override
    protected final Object handleEvent(EventMessage eventMessage, Object obj) {
        // Dispatches on the event id; both known ids return null, and any other id is ignored.
        switch (eventMessage.id) {
            case 1803022739: {
                ContentEvent event = (ContentEvent) obj;
                EventDispatcher dispatcher = eventMessage.dispatcher;
                ComponentContext c = (ComponentContext) eventMessage.params[0];
                View body = event.view;
                // Props are read from the dispatcher cast to this class, not from this.
                final ScrollableContainerComponent props = (ScrollableContainerComponent) dispatcher;

                ActionSource2 onScroll = props.onScroll;
                ActionHandler2 actionHandler = props.actionHandler;
                ConversionContext conversionContext = props.conversionContext;

                Context context = c.getAndroidContext();
                Resources resources = context.getResources();
                float density = resources.getDisplayMetrics().density;

                // Without an onScroll command, the event is handled with no effect.
                if (onScroll != null) {
                    TemplateNode template = ((ConversionContextImpl) conversionContext).elements;
                    SessionBase session = ((ConversionContextImpl) conversionContext).session;

                    CommandOuterClass$Command command = onScroll.getCommand();

                    PointBuilder pointBuilder = (PointBuilder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
                    Resources resources1 = context.getResources();
                    float density1 = resources1.getDisplayMetrics().density;
                    float x = body.getX();
                    // View coordinates in pixels are converted to dp: a getX of 300 at density 3
                    // gives an x of 100.
                    float leftPx = x / density1;
                    pointBuilder.copyOnWrite();
                    PlayerState2 state2 = (PlayerState2) pointBuilder.instance;
                    state2.bitField |= 1;
                    state2.x = leftPx;
                    Resources resources2 = context.getResources();
                    float density2 = resources2.getDisplayMetrics().density;
                    float y = body.getY();
                    float topPx = y / density2;
                    pointBuilder.copyOnWrite();
                    PlayerState2 state3 = (PlayerState2) pointBuilder.instance;
                    state3.bitField |= 2;
                    state3.y = topPx;

                    PlayerState2 point = (PlayerState2) pointBuilder.build();

                    BoundsRectBuilder boundsRectBuilder = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
                    Resources r = context.getResources();
                    // Measured height and width are likewise divided by density; bits 2 and 1 mark
                    // height and width as set.
                    float height = body.getMeasuredHeight() / r.getDisplayMetrics().density;
                    boundsRectBuilder.copyOnWrite();
                    BoundsRect bounds = (BoundsRect) boundsRectBuilder.instance;
                    bounds.bitField |= 2;
                    bounds.height = height;

                    Resources widthResources = context.getResources();
                    float width = body.getMeasuredWidth() / widthResources.getDisplayMetrics().density;
                    boundsRectBuilder.copyOnWrite();
                    bounds = (BoundsRect) boundsRectBuilder.instance;
                    bounds.bitField |= 1;
                    bounds.width = width;
                    BoundsRect rect = (BoundsRect) boundsRectBuilder.build();

                    ConfigurableTarget configTarget = new ConfigurableTarget();
                    ConversionContext defaultContext = ConversionContext.DEFAULT;
                    // A null default context throws NullPointerException before any target field
                    // is set.
                    if (defaultContext == null) {
                        throw new NullPointerException("Null conversionContext");
                    } else {
                        configTarget.conversionContext = defaultContext;
                        // Position and child position both start at -1.
                        int unset = -1;
                        configTarget.position = unset;
                        configTarget.childPosition = unset;
                        configTarget.origin = 0x3;
                        configTarget.payload = null;

                        // The view is held through a WeakReference so the target alone does not
                        // keep it reachable; a null view stores no reference.
                        WeakReference ref = body == null ? null : new WeakReference<>(body);
                        configTarget.viewRef = ref;

                        configTarget.elements = template;
                        configTarget.session = session;
                        ViewBoundsAttacher.attach(configTarget, body, point, rect, density);
                        PropertyMapBuilder resolvedPointers = configTarget.properties;
                        // The property map is created after attach runs, from the property
                        // builder's size and key-value array.
                        configTarget.propertyMap = CompactPropertyMap.create(resolvedPointers.size, resolvedPointers.keysAndValues, resolvedPointers);

                        // The resolved task is subscribed with an observer that ignores its
                        // outcome.
                        bvjr task = actionHandler.resolveCommand(command, configTarget.build());
                        EmptyTaskObserver observer = new EmptyTaskObserver();
                        // A NullPointerException is rethrown as is. Any other throwable is checked
                        // by throwIfFatal, reported to ErrorReporter6.onError, and rethrown as a
                        // NullPointerException with the original as its cause.
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            task.b(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    }
                }
                break;
            }
            case -1048037474: {
                // This id forwards the callback to the context's error event handler, and drops it
                // when there is none.
                ComponentContext c = (ComponentContext) eventMessage.params[0];
                ContentCallback callback = (ContentCallback) obj;
                EventMessage errorHandler = c.getErrorEventHandler();
                if (errorHandler != null) {
                    errorHandler.dispatchEvent(callback);
                }
                break;
            }
        }

        return null;
    }
}

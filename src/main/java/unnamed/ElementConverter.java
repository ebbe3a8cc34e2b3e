/*
 * Turns a parsed element tree into Litho Components. The constructor fills two lookup tables: type
 * converters keyed by type id, and component factories keyed by extension number, with any number
 * bound more than once dropped. convertBytes parses bytes into a ComponentNode and hands it to
 * toComponent, which builds the root context, converts the root and wraps it in a root component.
 * convertElement dispatches each node on its first extension number and recurses through
 * convertChildren, which gets each child's context from buildConversionContext. The list passed
 * down the recursion gathers logging properties, which toComponent hands to the click target at
 * the end.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Map$_EL;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

/**
 * All fields are final and set once in the constructor. The two SparseArray tables are filled
 * there and are then only read, by convertElement.
 */
public final class ElementConverter implements ContextConfig {
    /**
     * Kept as the provider itself, not its unwrapped value, so the Initializer4 it holds is read
     * only when a conversion runs the hook.
     */
    private final ConfigProvider lazyHook;
    private final ErrorLogger7 elementsLogger;
    /**
     * Decides which entry point runs the lazy hook: 1 runs it at the start of convertBytes, 2 at
     * the start of toComponent, and any other value never runs it.
     */
    private final int hookMode;
    /**
     * Keyed by TypeConverter.getTypeInfo().id. Because SparseArray.put overwrites, a later
     * converter with the same id replaces an earlier one without any report.
     */
    private final SparseArray typeConverters = new SparseArray();
    /**
     * Passed as the z flag to convertElement for the root and for every eagerly converted child.
     */
    public final boolean useIncrementalMount;
    private final boolean loggingEnabled;
    /**
     * Handed to every NameTracker created here, both the root's and each sibling group's.
     */
    private final boolean incrementalMount;
    /**
     * When set, a missing type is logged at LOG_LEVEL_WARN; otherwise it is logged as
     * LOG_TYPE_MISSING_FIELD.
     */
    private final boolean warnOnMissingType;
    /**
     * Turns on the debugger-scoped session factories, element ids, debugger-id lookup and the
     * debug overlay. toComponent also requires an element id whenever this is on.
     */
    private final boolean debugMode;
    /**
     * When set, toComponent attaches the ComponentStateCache found in the render context's
     * attributes to the root component, if there is one.
     */
    private final boolean useInteractionLogger;
    /**
     * Readable names used in typePath segments. Ids not listed here are appended as plain numbers.
     */
    static final Map typeNames;
    /**
     * Extension numbers claimed by more than one factory. They never reach extensionConverters,
     * and convertElement checks them only to choose the more specific "not found" message.
     */
    private final FrozenSet duplicateTypeIds;
    /**
     * Turns the raw bytes into a ComponentNode in convertBytes, and is also passed to DebugUtils
     * when the debug tree is built.
     */
    private final ScrollState parser;
    /**
     * True when the configured parser object is also a DefaultsProvider. It selects
     * getFirstExtensionNumber over taking element 0 of getExtensionNumbers, which gives 0 for an
     * empty array.
     */
    private final boolean useFlatTypeIds;
    /**
     * ComponentFactory per extension descriptor number. Only numbers that occurred exactly once in
     * the merged factories are present.
     */
    private final SparseArray extensionConverters = new SparseArray();

    static {
        // The map is filled first and then copied into an ImmutableMap, so typeNames cannot be
        // changed after class initialization.
        HashMap newHashMap = new HashMap();
        newHashMap.put(192475008, "AnimatedVectorType");
        newHashMap.put(160982084, "CellType");
        newHashMap.put(158796298, "CollectionType");
        newHashMap.put(158796327, "ContainerType");
        newHashMap.put(191923252, "EditableTextType");
        newHashMap.put(158796345, "ImageType");
        newHashMap.put(158796380, "TextType");
        newHashMap.put(193805739, "ExpandableTextType");
        newHashMap.put(197633010, "ScrollableContainerType");
        typeNames = ImmutableMap.copyOf(newHashMap);
    }

    /**
     * Each boolean or integer setting is unwrapped from ConfigHolder.value, so a provider that is
     * not a ConfigHolder, or that holds a value of another type, fails here with a
     * ClassCastException. Keys of map and map2 are ignored and only their values are used.
     */
    public ElementConverter(Map map, Map map2, Set set, ErrorLogger7 errorLogger7, ConfigProvider configProvider, ConfigProvider configProvider2, ConfigProvider configProvider3, ConfigProvider configProvider4, ConfigProvider configProvider5, ConfigProvider configProvider6, ConfigProvider configProvider7, ConfigProvider configProvider8, ConfigProvider configProvider9) {
        this.debugMode = ((Boolean) ((ConfigHolder) configProvider2).value).booleanValue();
        this.loggingEnabled = ((Boolean) ((ConfigHolder) configProvider7).value).booleanValue();
        this.useInteractionLogger = ((Boolean) ((ConfigHolder) configProvider8).value).booleanValue();
        this.warnOnMissingType = ((Boolean) ((ConfigHolder) configProvider9).value).booleanValue();
        // Each converter is stored under the id from its own type info; see typeConverters for how
        // duplicate ids are handled.
        for (TypeConverter typeConverter : (Collection<TypeConverter>) map.values()) {
            this.typeConverters.put(typeConverter.getTypeInfo().id, typeConverter);
        }
        // The factories in map2 are combined with set by ValueMerger.merge, and the merged values
        // are then walked twice: once to find duplicates, and once to register the rest.
        ValueMerger merged = ValueMerger.merge(map2.values(), set);
        // hashSet holds the first sighting of each number, so a failing add marks a repeat. For
        // numbers 5, 7, 5 the result is hashSet {5, 7} and removed {5}, with one event logged for
        // the second 5. A third 5 would log again.
        Set hashSet = new HashSet();
        FrozenSetBuilder removedIds = new FrozenSetBuilder();
        MergeResult mergeResult = (MergeResult) merged;
        ValueIterator it = new ValueIterator(new ValueCollection(mergeResult.values));
        // Extensions bound by more than one converter are dropped and reported.
        while (it.hasNext()) {
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Iterator current = it.current;
            it.removeFrom = current;
            int number = ((ExtensionDescriptor2) ((ComponentFactory) current.next()).getExtensionDescriptor()).descriptor.number;
            Integer valueOf = Integer.valueOf(number);
            if (!hashSet.add(valueOf)) {
                removedIds.add(valueOf);
                // Every mutation of the lite builder is preceded by copyOnWrite. Setting
                // presenceBits bit 2 marks logType as present. The ids list is replaced by a
                // mutable copy before addInt when it is still unmodifiable. The same
                // event-building pattern recurs in convertElement.
                LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                LogType logType = LogType.LOG_TYPE_CONFIGURATION_ERROR;
                eventBuilder.copyOnWrite();
                LogEvent event = (LogEvent) eventBuilder.instance;
                event.logType = logType.value;
                event.presenceBits |= 2;
                eventBuilder.copyOnWrite();
                LogEvent eventWithIds = (LogEvent) eventBuilder.instance;
                Internal.IntList ids = eventWithIds.ids;
                if (!ids.isModifiable()) {
                    eventWithIds.ids = LiteMessageBase.mutableCopy(ids);
                }
                eventWithIds.ids.addInt(number);
                errorLogger7.logEvent((LogEvent) eventBuilder.build(), "Multiple type converters found and removed for extension.");
            }
        }
        // The set is frozen before the second pass because that pass must also drop the first
        // occurrence of a repeated number, which the first pass had accepted before it saw the
        // repeat.
        this.duplicateTypeIds = removedIds.build();
        // The second walk runs over the same merged values and registers each factory whose number
        // is not in duplicateTypeIds.
        ValueIterator it2 = new ValueIterator(new ValueCollection(mergeResult.values));
        while (it2.hasNext()) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            Iterator current2 = it2.current;
            it2.removeFrom = current2;
            ComponentFactory componentFactory = (ComponentFactory) current2.next();
            int i2 = ((ExtensionDescriptor2) componentFactory.getExtensionDescriptor()).descriptor.number;
            if (!this.duplicateTypeIds.contains(Integer.valueOf(i2))) {
                this.extensionConverters.put(i2, componentFactory);
            }
        }
        this.useIncrementalMount = ((Boolean) ((ConfigHolder) configProvider3).value).booleanValue();
        this.elementsLogger = errorLogger7;
        // The single configured value serves both as the parser and, through its runtime type, as
        // the switch for flat type ids.
        Object parserValue = ((ConfigHolder) configProvider).value;
        this.parser = (ScrollState) parserValue;
        this.useFlatTypeIds = parserValue instanceof DefaultsProvider;
        this.incrementalMount = ((Boolean) ((ConfigHolder) configProvider4).value).booleanValue();
        // The ready future is completed only after the load call for the "elements" library
        // returns, so anything waiting on readyFuture resumes after that load.
        LibraryLoader.load(LibraryLoader.DEFAULT_LOADER, "elements");
        ControllerReadyState.readyFuture.set(null);
        this.lazyHook = configProvider6;
        this.hookMode = ((Integer) ((ConfigHolder) configProvider5).value).intValue();
    }

    /**
     * Converts every child of a node and returns the results in their original child order, with
     * null entries removed. Returns ImmutableList.of() for zero children. When z is true, each
     * child is wrapped in a LazyElement and is converted only when that element asks for it.
     */
    private final List convertChildren(ComponentContext renderContext, ConversionContext conversionContext, ComponentNode componentNode, SessionFactory4 sessionFactory4, List list, boolean z) {
        int count = componentNode.getCount();
        if (count == 0) {
            return ImmutableList.of();
        }
        // Pre-filled with count nulls so that results can be placed by original index with set,
        // whatever order the conversion runs in.
        List arrayList = new ArrayList(Collections.nCopies(count, null));
        // Holds the indices 0 to count-1. The loop below reads indices from this list rather than
        // using its own counter, so a shuffle changes only the visit order.
        ArrayList arrayList2 = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            arrayList2.add(Integer.valueOf(i));
        }
        // Eagerly converted children are converted in random order.
        if (!z) {
            Collections.shuffle(arrayList2);
        }
        // One tracker is shared by all siblings of this node, so equal derived names among them
        // get numbered suffixes.
        NameTracker nameTracker = new NameTracker(this.incrementalMount);
        // Eager child contexts are built in original child order, so derived-name suffixes do not
        // depend on the conversion order.
        ConversionContext[] childContexts = new ConversionContext[count];
        // Lazy children get no context here; the LazyChildConverter receives the child index and
        // the shared tracker and builds its context when it runs.
        if (!z) {
            for (int i3 = 0; i3 < count; i3++) {
                childContexts[i3] = buildConversionContext(renderContext, conversionContext, componentNode.getItemAt(i3), list, false, i3, nameTracker);
            }
        }
        for (int i2 = 0; i2 < count; i2++) {
            int intValue = ((Integer) arrayList2.get(i2)).intValue();
            ComponentNode child = componentNode.getItemAt(intValue);
            Component childResult;
            if (z) {
                // The builder must receive both the converter (bit 0) and the context (bit 1)
                // before checkRequired(2, ...) accepts it. The context given is the parent's, not
                // a per-child one.
                LazyElement lazyElement = new LazyElement();
                LazyElementBuilder lazyBuilder = new LazyElementBuilder(renderContext, lazyElement);
                LazyChildConverter childConverter = new LazyChildConverter(this, child, sessionFactory4, intValue, nameTracker);
                LazyElement component = lazyBuilder.component;
                childResult = component;
                component.converter = childConverter;
                BitSet presenceBits = lazyBuilder.presenceBits;
                presenceBits.set(0);
                component.context = conversionContext;
                presenceBits.set(1);
                // With an ElementsConfig present, incremental mount is forced off on the lazy
                // element; otherwise that property is left unset.
                if (((ConversionContextImpl) conversionContext).elementsConfig != null) {
                    component.incrementalMount = Boolean.FALSE;
                }
                LazyElementBuilder.checkRequired(2, presenceBits, lazyBuilder.requiredProps);
            } else {
                // Uses the context built for the child's original index, so the pairing stays
                // right after the shuffle.
                childResult = convertElement(renderContext, childContexts[intValue], child, list, sessionFactory4, this.useIncrementalMount);
            }
            // Writes back at the original index, so the returned list keeps the children's
            // original order.
            arrayList.set(((Integer) arrayList2.get(i2)).intValue(), childResult);
        }
        // Entries still null are dropped, so the result can be shorter than count. With three
        // children where child 1 gave null, the result holds the results of children 0 and 2, in
        // that order.
        ArrayList arrayList3 = new ArrayList(arrayList.size());
        for (Object obj2 : arrayList) {
            if (obj2 != null) {
                arrayList3.add(obj2);
            }
        }
        return arrayList3;
    }

    /**
     * Returns the fallback component from ResourceRenderer when the node is unchecked, has no
     * type, has no registered converter, or when conversion throws InvalidProtocolBufferException
     * or CacheIntegrityException; otherwise it returns the converter's result. z and list are
     * passed through to converters and children unchanged.
     */
    public final Component convertElement(ComponentContext renderContext, ConversionContext conversionContext, ComponentNode componentNode, List list, SessionFactory4 sessionFactory4, boolean z) {
        ConversionContext conversionContext2 = conversionContext;
        SessionFactory4 sessionFactory42 = sessionFactory4;
        // An unchecked node is rejected before its layout is read, and gets the same log message
        // as a layout with no type extension.
        if (!componentNode.isChecked()) {
            this.elementsLogger.log(this.warnOnMissingType ? LogType.LOG_LEVEL_WARN : LogType.LOG_TYPE_MISSING_FIELD, conversionContext, "Element missing type extension");
            RenderState renderState = new RenderState();
            return new ResourceRenderer(renderContext, renderState).result;
        }
        FlaggedBase layout = componentNode.getLayout();
        // In debug mode, a node whose context carries a debugger id gets a scope factory for that
        // id. The scope is nested inside the caller's factory when there is one, and the new
        // factory is what converters and children receive.
        if (this.debugMode) {
            String debuggerId = ((ConversionContextImpl) conversionContext).debuggerId;
            if (debuggerId != null) {
                if (sessionFactory4 == null) {
                    sessionFactory42 = new ScopeFactory(debuggerId);
                } else {
                    sessionFactory42 = new NestedScopeFactory(sessionFactory4, debuggerId);
                }
            }
        }
        // Both branches yield the first extension number. In non-flat mode an empty array gives 0.
        int firstExtensionNumber;
        if (this.useFlatTypeIds) {
            firstExtensionNumber = ExtensionUtils.getFirstExtensionNumber(layout);
        } else {
            int[] numbers = ExtensionUtils.getExtensionNumbers(layout);
            firstExtensionNumber = numbers.length == 0 ? 0 : numbers[0];
        }
        // 0 is treated as "no type extension", so the node falls back without any lookup.
        if (firstExtensionNumber == 0) {
            this.elementsLogger.log(this.warnOnMissingType ? LogType.LOG_LEVEL_WARN : LogType.LOG_TYPE_MISSING_FIELD, conversionContext, "Element missing type extension");
            RenderState renderState2 = new RenderState();
            return new ResourceRenderer(renderContext, renderState2).result;
        }
        Component actionResult;
        try {
            // Ids in KNOWN_IDS go to a TypeConverter, which also receives converted children.
            // Every other number goes to a ComponentFactory, which receives a parsed proto
            // instead.
            if (ExtensionIds2.KNOWN_IDS.contains(Integer.valueOf(firstExtensionNumber))) {
                // Read from the same layout by the same rule, so typeId equals
                // firstExtensionNumber.
                int typeId;
                if (this.useFlatTypeIds) {
                    typeId = ExtensionUtils.getFirstExtensionNumber(layout);
                } else {
                    int[] numbers = ExtensionUtils.getExtensionNumbers(layout);
                    typeId = numbers.length == 0 ? 0 : numbers[0];
                }
                TypeConverter typeConverter2 = (TypeConverter) this.typeConverters.get(typeId);
                // A null actionResult skips to the "not found" logging after the try block.
                if (typeConverter2 == null) {
                    actionResult = null;
                } else {
                    // 158796298 is the id that typeNames maps to "CollectionType". Each collection
                    // gets a context with its own fresh AtomicReference in lazyResult, which is
                    // shared by the collection and, through childContext, its children.
                    if (componentNode.isChecked() && typeId == 158796298) {
                        ConversionContextBuilderImpl toBuilder2 = new ConversionContextBuilderImpl(conversionContext);
                        toBuilder2.lazyResult = new AtomicReference();
                        conversionContext2 = toBuilder2.build();
                        ConversionContextImpl builtContext = (ConversionContextImpl) conversionContext2;
                        // Every context built in this file goes through this same check: a context
                        // that has both an ElementsConfig and directly set overrides is rejected.
                        if (builtContext.elementsConfig != null && builtContext.hasDirectOverrides) {
                            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                        }
                        typeId = 158796298;
                    }
                    boolean incrementalMountOnChildren = ((ConversionContextImpl) conversionContext2).incrementalMountOnChildren;
                    ConversionContext childContext;
                    // For a collection with incrementalMountOnChildren set, the children get a
                    // context where that setting is cleared and flag 512 is set, while the
                    // collection itself keeps the original. Grandchildren therefore inherit the
                    // cleared value.
                    if (incrementalMountOnChildren && componentNode.isChecked() && typeId == 158796298) {
                        ConversionContextBuilderImpl toBuilder3 = new ConversionContextBuilderImpl(conversionContext2);
                        toBuilder3.incrementalMountOnChildren = false;
                        toBuilder3.flags |= 512;
                        childContext = toBuilder3.build();
                        ConversionContextImpl builtChildContext = (ConversionContextImpl) childContext;
                        if (builtChildContext.elementsConfig != null && builtChildContext.hasDirectOverrides) {
                            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                        }
                    } else {
                        childContext = conversionContext2;
                    }
                    // Children are converted before the parent converter runs, lazily when the
                    // converter reports isLazy, so the converter receives finished, or deferred,
                    // child components.
                    List convertChildren = convertChildren(renderContext, childContext, componentNode, sessionFactory42, list, typeConverter2.isLazy());
                    // The parent is converted with conversionContext2, not childContext, so a
                    // collection still sees incrementalMountOnChildren on its own context.
                    actionResult = typeConverter2.convert(renderContext, conversionContext2, componentNode, convertChildren, sessionFactory42, z);
                }
            } else {
                int i;
                if (this.useFlatTypeIds) {
                    i = ExtensionUtils.getFirstExtensionNumber(layout);
                } else {
                    int[] numbers = ExtensionUtils.getExtensionNumbers(layout);
                    i = numbers.length == 0 ? 0 : numbers[0];
                }
                ComponentFactory componentFactory = (ComponentFactory) this.extensionConverters.get(i);
                if (componentFactory == null) {
                    actionResult = null;
                } else {
                    // The first stored value of the extension is decoded with the parser of the
                    // factory's default instance. The empty registry means no nested extensions
                    // are resolved during this parse.
                    Parser parserForType = ((ExtensionDescriptor2) componentFactory.getExtensionDescriptor()).defaultInstance.getParserForType();
                    ByteBuffer byteBuffer = (ByteBuffer) ExtensionUtils.getExtensionValues(layout, i).get(0);
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    CodedInputReader codedInput = CodedInputReader.newInstance(byteBuffer);
                    Object parsed = parserForType.parseFrom(codedInput, generatedRegistry);
                    // A non-zero last tag means the input ended inside a group. It is raised as a
                    // InvalidProtocolBufferException and handled by the wire-format catch below.
                    if (((BufferCodedInputReader) codedInput).lastTag != 0) {
                        throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                    }
                    // Unlike the TypeConverter path, here the cleared-and-flagged context goes to
                    // the factory itself for the collection number, not to the children.
                    if (((ConversionContextImpl) conversionContext).incrementalMountOnChildren && componentNode.isChecked() && i == 158796298) {
                        ConversionContextBuilderImpl toBuilder = new ConversionContextBuilderImpl(conversionContext);
                        toBuilder.incrementalMountOnChildren = false;
                        toBuilder.flags |= 512;
                        conversionContext2 = toBuilder.build();
                        ConversionContextImpl builtContext = (ConversionContextImpl) conversionContext2;
                        if (builtContext.elementsConfig != null && builtContext.hasDirectOverrides) {
                            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
                        }
                    }
                    convertChildren(renderContext, conversionContext, componentNode, sessionFactory42, list, false);
                    // The style is passed only for a visible node; an invisible node gets
                    // DefaultImageProperties.DEFAULT instead.
                    actionResult = componentFactory.create(renderContext, conversionContext2, (MessageLite) parsed, componentNode.getName(), componentNode.isVisible() ? componentNode.getStyle() : DefaultImageProperties.DEFAULT, sessionFactory42, z);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_WIRE_FORMAT_ERROR;
            eventBuilder.copyOnWrite();
            LogEvent event = (LogEvent) eventBuilder.instance;
            event.logType = logType.value;
            event.presenceBits |= 2;
            eventBuilder.copyOnWrite();
            LogEvent eventWithIds = (LogEvent) eventBuilder.instance;
            Internal.IntList ids = eventWithIds.ids;
            if (!ids.isModifiable()) {
                eventWithIds.ids = LiteMessageBase.mutableCopy(ids);
            }
            eventWithIds.ids.addInt(firstExtensionNumber);
            this.elementsLogger.logEventWithException((LogEvent) eventBuilder.build(), conversionContext, e, "Error while converting.");
            RenderState renderState3 = new RenderState();
            return new ResourceRenderer(renderContext, renderState3).result;
        } catch (CacheIntegrityException e2) {
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            eventBuilder.copyOnWrite();
            LogEvent event = (LogEvent) eventBuilder.instance;
            event.logType = logType.value;
            event.presenceBits |= 2;
            eventBuilder.copyOnWrite();
            LogEvent eventWithIds = (LogEvent) eventBuilder.instance;
            Internal.IntList ids = eventWithIds.ids;
            if (!ids.isModifiable()) {
                eventWithIds.ids = LiteMessageBase.mutableCopy(ids);
            }
            eventWithIds.ids.addInt(firstExtensionNumber);
            this.elementsLogger.logEventWithException((LogEvent) eventBuilder.build(), conversionContext, e2, "ElementsException was thrown in flat while converting.");
            RenderState renderState4 = new RenderState();
            return new ResourceRenderer(renderContext, renderState4).result;
        }
        if (actionResult != null) {
            return actionResult;
        }
        // A number that was dropped as a duplicate binding gets its own message, so configuration
        // errors can be told apart from numbers that were never registered.
        if (this.duplicateTypeIds.contains(Integer.valueOf(firstExtensionNumber))) {
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_UNKNOWN_EXTENSION;
            eventBuilder.copyOnWrite();
            LogEvent event = (LogEvent) eventBuilder.instance;
            event.logType = logType.value;
            event.presenceBits |= 2;
            eventBuilder.copyOnWrite();
            LogEvent eventWithIds = (LogEvent) eventBuilder.instance;
            Internal.IntList ids = eventWithIds.ids;
            if (!ids.isModifiable()) {
                eventWithIds.ids = LiteMessageBase.mutableCopy(ids);
            }
            eventWithIds.ids.addInt(firstExtensionNumber);
            this.elementsLogger.logEventInContext((LogEvent) eventBuilder.build(), conversionContext, "Component was not found because it was removed due to duplicate converter bindings.");
        } else {
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_UNKNOWN_EXTENSION;
            eventBuilder.copyOnWrite();
            LogEvent event = (LogEvent) eventBuilder.instance;
            event.logType = logType.value;
            event.presenceBits |= 2;
            eventBuilder.copyOnWrite();
            LogEvent eventWithIds = (LogEvent) eventBuilder.instance;
            Internal.IntList ids = eventWithIds.ids;
            if (!ids.isModifiable()) {
                eventWithIds.ids = LiteMessageBase.mutableCopy(ids);
            }
            eventWithIds.ids.addInt(firstExtensionNumber);
            this.elementsLogger.logEventInContext((LogEvent) eventBuilder.build(), conversionContext, "Component was not found");
        }
        RenderState renderState5 = new RenderState();
        return new ResourceRenderer(renderContext, renderState5).result;
    }

    @Override // unnamed.ContextConfig
    public final Component toComponent(ComponentContext renderContext, ConversionContext conversionContext, ComponentNode componentNode, SessionFactory4 sessionFactory4, DisposableBag disposableBag) {
        // The eml and root eml of the incoming context are read here; the root eml is then stored
        // on the render context.
        String str = conversionContext.getEmlOrDefault("null");
        String str2 = ((ConversionContextImpl) conversionContext).rootEml;
        String str3 = "Elements.toComponent:eml=" + str + ":rooteml=" + str2;
        if (str3.length() > 127) {
            str3.substring(0, 127);
        }
        // The render context records the root eml before any element is converted.
        renderContext.rootEmlRef.set(str2);
        // Mode 2 runs the hook here. Because convertBytes calls this method, mode 2 also runs it
        // on the byte path, after parsing.
        if (this.hookMode == 2) {
            ((Initializer4) ((ConfigHolder) this.lazyHook).value).initialize();
        }
        // convertBytes sets an element id in debug mode, so this check matters mainly for callers
        // that pass a ComponentNode directly.
        if (this.debugMode && ((ConversionContextImpl) conversionContext).elementId == null) {
            throw new IllegalStateException("Element tree missing id in debug mode.");
        }
        // The context's state provider is used when it has one; otherwise StateProvider2.DEFAULT
        // is used.
        StateProvider2 stateProvider2 = StateProvider2.DEFAULT;
        StateProvider2 stateProvider22 = ((ConversionContextImpl) conversionContext).stateProvider;
        if (stateProvider22 != null) {
            stateProvider2 = stateProvider22;
        }
        // Collects the logging properties that buildConversionContext creates while the contexts
        // in this tree are built.
        ArrayList arrayList = new ArrayList();
        // The root's context is built with z true, which enables debug tracking in debug mode,
        // with index 0 and a fresh NameTracker. The converted root itself is passed through
        // convertElement with the configured incremental-mount flag.
        Component convertElement = convertElement(renderContext, buildConversionContext(renderContext, conversionContext, componentNode, arrayList, true, 0, new NameTracker(this.incrementalMount)), componentNode, arrayList, sessionFactory4, this.useIncrementalMount);
        RootFlatContext rootFlatContext = new RootFlatContext();
        RootElementBuilder rootElementBuilder = new RootElementBuilder(renderContext, rootFlatContext);
        RootFlatContext component = rootElementBuilder.component;
        // The root component is wrapped as a shallow copy. Bits 1, 2, 3 and 0 mark the child,
        // registry, flatRecord and rootTree as set, and checkRequired(4, ...) at the end verifies
        // all four.
        component.child = convertElement.makeShallowCopy();
        BitSet presenceBits = rootElementBuilder.presenceBits;
        presenceBits.set(1);
        component.registry = this;
        presenceBits.set(2);
        component.flatRecord = stateProvider2;
        presenceBits.set(3);
        component.rootTree = disposableBag;
        presenceBits.set(0);
        if (this.useInteractionLogger) {
            AttributeStore attributes = renderContext.attributes;
            ComponentStateCache resultStore = (ComponentStateCache) (attributes == null ? null : attributes.values.get(ComponentStateCache.class));
            if (resultStore != null) {
                component.tracker = resultStore;
            }
        }
        if (sessionFactory4 != null) {
            component.bindings = sessionFactory4;
        }
        // The root is named only when the node is enabled and its name is not the
        // "deprecated_option_force_clip_bounds" option string.
        if (componentNode.isEnabled() && !componentNode.getName().equals("deprecated_option_force_clip_bounds")) {
            rootElementBuilder.setName(componentNode.getName());
        }
        // The ElementsConfig's click target takes precedence over the one set on the context, and
        // it is called only when at least one logging-properties entry was collected.
        ResultList copyOf = ResultList.copyOf(arrayList);
        ElementsConfig elementsConfig = ((ConversionContextImpl) conversionContext).elementsConfig;
        ClickTarget2 clickTarget2;
        if (elementsConfig != null) {
            clickTarget2 = ((ElementsConfigImpl) elementsConfig).clickTarget;
        } else {
            clickTarget2 = ((ConversionContextImpl) conversionContext).clickTarget;
        }
        if (clickTarget2 != null && !copyOf.isEmpty()) {
            clickTarget2.handle(copyOf);
        }
        RootElementBuilder.checkRequired(4, presenceBits, rootElementBuilder.requiredProps);
        return component;
    }

    @Override // unnamed.ContextConfig
    public final Component convertBytes(ComponentContext renderContext, ConversionContext conversionContext, byte[] bArr, SessionFactory4 sessionFactory4, DisposableBag disposableBag) {
        // Mode 1 runs the hook before parsing, so it runs even when parsing later fails.
        if (this.hookMode == 1) {
            ((Initializer4) ((ConfigHolder) this.lazyHook).value).initialize();
        }
        // A null context is replaced by ConversionContext.EMPTY before the disposables are
        // attached.
        if (conversionContext == null) {
            conversionContext = ConversionContext.EMPTY;
        }
        ConversionContextBuilderImpl toBuilder = new ConversionContextBuilderImpl(conversionContext);
        toBuilder.disposables = disposableBag;
        boolean debug = this.debugMode;
        // In debug mode the element id is the identity hash of the byte array. Two different
        // arrays can share a hash, so the id is not guaranteed unique.
        if (debug) {
            toBuilder.elementId = Integer.toString(System.identityHashCode(bArr));
        }
        ConversionContext build = toBuilder.build();
        ConversionContextImpl builtContext = (ConversionContextImpl) build;
        if (builtContext.elementsConfig != null && builtContext.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        ComponentNode componentNode;
        try {
            // A parse failure is logged as an internal error and returns the fallback without
            // calling toComponent, so a hook in mode 2 does not run in that case.
            componentNode = this.parser.parse(bArr, debug);
        } catch (IOException e) {
            this.elementsLogger.logWithException(LogType.LOG_TYPE_INTERNAL_ERROR, build, e, "Failed to parse Element.");
            RenderState renderState = new RenderState();
            return new ResourceRenderer(renderContext, renderState).result;
        }
        Component result = toComponent(renderContext, build, componentNode, sessionFactory4, disposableBag);
        // In debug mode the result is wrapped in a DebugOverlay that carries the tree built from
        // the parsed node. When buildDebugTree returns null, the unwrapped result is returned.
        if (this.debugMode) {
            DebugTree debugTree = DebugUtils.buildDebugTree(componentNode, null, null, null, this.parser);
            if (debugTree != null) {
                DebugInfo debugInfo = new DebugInfo(null, null);
                // The tree is assigned under the DebugInfo lock.
                synchronized (debugInfo.lock) {
                    debugInfo.tree = debugTree;
                }
                DebugOverlayBuilder overlayBuilder = new DebugOverlayBuilder(renderContext, new DebugOverlay());
                BitSet presenceBits = overlayBuilder.presenceBits;
                presenceBits.set(0);
                DebugOverlay overlay = overlayBuilder.component;
                overlay.child = result;
                Component baseComponent = overlayBuilder.baseComponent;
                // Common props are created on demand before debugInfo is attached to them.
                if (baseComponent.commonProps == null) {
                    baseComponent.commonProps = new CommonProps(0);
                }
                baseComponent.commonProps.debugInfo = debugInfo;
                DebugOverlayBuilder.checkRequired(1, presenceBits, DebugOverlayBuilder.REQUIRED_PROPS);
                result = overlay;
            }
        }
        return result;
    }

    /**
     * Derives a child's context from its parent's: registered strings, root eml, typePath, idPath,
     * display name, theme key, logging properties, debugger id and depth. z marks the root call,
     * which enables debug tracking, and i is the child index used when no name can be found.
     */
    public final ConversionContext buildConversionContext(ComponentContext renderContext, ConversionContext conversionContext, ComponentNode componentNode, List list, boolean z, int i, NameTracker nameTracker) {
        DefaultMessageBase style = componentNode.isVisible() ? componentNode.getStyle() : DefaultImageProperties.DEFAULT;
        ExtensionField labelField = HasLabel.messageFactory;
        int labelFieldNumber = labelField.fieldNumber;
        UpbMessage styleMessage = style.message;
        boolean hasLabel;
        // A NullPointerException from the native lookup is rethrown as IllegalStateException. The
        // same wrapping follows every jniHasExtension call below.
        try {
            hasLabel = UpbMessage.jniHasExtension(styleMessage.a, labelFieldNumber);
        } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
        }
        String label;
        // A label that is present but empty is treated as absent.
        if (hasLabel) {
            HasLabel labelMessage = (HasLabel) style.getExtension(labelField);
            String labelText = labelMessage.getLabel();
            if (labelText != null && !labelText.isEmpty()) {
                label = labelMessage.getLabel();
            } else {
                label = null;
            }
        } else {
            label = null;
        }
        // Starts from a copy of the parent's context but clears the debugger id and
        // logging-properties reference, so those are never inherited and are set again below only
        // when this element supplies them. Flag 64 is always set.
        ConversionContextBuilderImpl toBuilder = new ConversionContextBuilderImpl(conversionContext);
        toBuilder.debuggerId = null;
        toBuilder.debugTracking = this.debugMode && z;
        toBuilder.flags |= 64;
        toBuilder.loggingPropertiesRef = null;
        // Only a checked node's layout is read. An unchecked node gets typeId 0 below, which is
        // appended to typePath as a number.
        FlaggedBase layout = componentNode.isChecked() ? componentNode.getLayout() : null;
        // A label replaces the root eml and is registered with the render context. Without one,
        // the parent's eml is registered only if it is non-empty, and the root eml is inherited
        // unchanged.
        if (label != null) {
            StringRegistry.register(renderContext, label);
            toBuilder.rootEml = label;
        } else {
            String eml = conversionContext.getEmlOrDefault("");
            if (eml != null && !eml.isEmpty()) {
                StringRegistry.register(renderContext, eml);
            }
        }
        StringBuilder sb = new StringBuilder(conversionContext.getPathPrefixOrDefault(""));
        int typeId;
        if (layout != null) {
            if (this.useFlatTypeIds) {
                typeId = ExtensionUtils.getFirstExtensionNumber(layout);
            } else {
                int[] numbers = ExtensionUtils.getExtensionNumbers(layout);
                if (numbers.length != 0) {
                    typeId = numbers[0];
                } else {
                    typeId = 0;
                }
            }
        } else {
            typeId = 0;
        }
        ExtensionField extensionField = ViewSix.factory;
        // The ViewSix and ViewSeven type numbers add no segment. For a parent prefix
        // "CollectionType|" and a child id 158796380, typePath becomes "CollectionType|TextType|";
        // for an id missing from typeNames, the number itself is appended, followed by '|'.
        if (typeId != extensionField.fieldNumber && typeId != ViewSeven.factory.fieldNumber) {
            if (typeNames.containsKey(Integer.valueOf(typeId))) {
                sb.append((String) typeNames.get(Integer.valueOf(typeId)));
            } else {
                sb.append(typeId);
            }
            sb.append('|');
        }
        toBuilder.typePath = sb;
        ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
        // idPath is a comma-separated chain of element names. A parent "root" with child name "3"
        // gives "root,3", and an empty parent path gives just "3".
        StringBuilder sb2 = new StringBuilder(contextImpl.idPath);
        if (sb2.length() > 0) {
            sb2.append(',');
        }
        FlaggedBase layout2 = componentNode.getLayout();
        String name = componentNode.getName();
        // A name is derived only when the node has none. It comes from the ViewSeven text when
        // flagL is set, or else from the enabled TransitionValue under ViewSix's childH. Any other
        // case falls back to the child index.
        if (name == null || name.isEmpty()) {
            Map map2 = nameTracker.counts;
            if (map2 != null) {
                if (layout2 == null) {
                    name = null;
                } else {
                    ExtensionField viewSevenField = ViewSeven.factory;
                    boolean hasViewSeven;
                    try {
                        hasViewSeven = UpbMessage.jniHasExtension(layout2.message.a, viewSevenField.fieldNumber);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                    }
                    boolean hasNamedType = hasViewSeven;
                    if (!hasViewSeven) {
                        try {
                            hasNamedType = UpbMessage.jniHasExtension(layout2.message.a, extensionField.fieldNumber);
                        } catch (NullPointerException e) {
                            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                        }
                    }
                    if (!hasNamedType) {
                        name = null;
                    } else {
                        boolean hasViewSevenAgain;
                        try {
                            hasViewSevenAgain = UpbMessage.jniHasExtension(layout2.message.a, viewSevenField.fieldNumber);
                        } catch (NullPointerException e) {
                            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                        }
                        String rawName;
                        if (hasViewSevenAgain) {
                            ViewSeven viewSeven = (ViewSeven) layout2.getExtension(viewSevenField);
                            if (viewSeven.isFlagL()) {
                                rawName = viewSeven.getText();
                            } else {
                                rawName = null;
                            }
                        } else {
                            TransitionValue transitionValue = (TransitionValue) ((ViewSix) layout2.getExtension(extensionField)).getChildH().getExtension(TransitionValue.factory);
                            if (transitionValue.getEnabled()) {
                                rawName = transitionValue.getValue();
                            } else {
                                rawName = null;
                            }
                        }
                        if (rawName != null) {
                            // The part after the last '|' is dropped.
                            int lastIndexOf = rawName.lastIndexOf('|');
                            // For example, "header|x" becomes "header" and "a|b|c" becomes "a|b".
                            name = lastIndexOf != -1 ? rawName.substring(0, lastIndexOf) : rawName;
                        } else {
                            name = null;
                        }
                    }
                }
                if (name != null) {
                    // The tracker's map is updated through compute for this name. When the
                    // resulting count is not 1, it is appended: if it yields 1 and then 2 for two
                    // siblings both derived as "header", their names are "header" and "header-2".
                    int intValue = ((Integer) Map$_EL.compute(map2, name, new CountIncrementer())).intValue();
                    if (intValue != 1) {
                        name = name + "-" + intValue;
                    }
                } else {
                    // With no derivable name, the child index is used, so the third child gets
                    // "2".
                    name = Integer.toString(i);
                }
            } else {
                name = Integer.toString(i);
            }
        }
        toBuilder.idPath = sb2.append(name).toString();
        // The display name and theme key are read only with logging enabled and for a checked
        // node. ViewSeven takes precedence; ViewSix is read only when ViewSeven is absent.
        if (this.loggingEnabled && componentNode.isChecked()) {
            FlaggedBase layout3 = componentNode.getLayout();
            ExtensionField extensionField3 = ViewSeven.factory;
            boolean hasViewSeven;
            try {
                hasViewSeven = UpbMessage.jniHasExtension(layout3.message.a, extensionField3.fieldNumber);
            } catch (NullPointerException e) {
                throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
            }
            boolean hasViewSix;
            try {
                hasViewSix = UpbMessage.jniHasExtension(layout3.message.a, extensionField.fieldNumber);
            } catch (NullPointerException e) {
                throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
            }
            if (hasViewSeven) {
                ViewSeven viewSeven = (ViewSeven) layout3.getExtension(extensionField3);
                try {
                    // The theme key is looked up only when flagK is set, by decoding the ViewSeven
                    // bytes as a ParsableMessage and reading its element.
                    if (viewSeven.isFlagK()) {
                        ByteBuffer bytes = viewSeven.getBytes();
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        ElementMessage element = ((ParsableMessage) LiteMessageBase.parseFrom(ParsableMessage.DEFAULT_INSTANCE, bytes, generatedRegistry)).element;
                        if (element == null) {
                            element = ElementMessage.DEFAULT_INSTANCE;
                        }
                        // Manual lite-extension lookup: check that the extension belongs to this
                        // message type, prepare the field map if it is neither frozen nor compact,
                        // find the entry, unwrap a LazyField to its parsed value, and use the
                        // extension's default when the entry is absent. The ThemeInfo and
                        // SettingsList lookups below repeat these steps.
                        ExtensionDescriptor2 propertiesExtension = LiteMessageBase.checkIsLite(ElementProperties.EXTENSION);
                        if (propertiesExtension.containingTypeDefaultInstance != element.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldSet elementExtensions = element.extensions;
                        ExtensionFieldDescriptor propertiesDescriptor = propertiesExtension.descriptor;
                        SortedFieldMap elementFields = elementExtensions.fields;
                        if (!elementFields.frozen && !elementFields.compact) {
                            elementFields.prepare();
                        }
                        int propertiesIndex = elementFields.indexOf(propertiesDescriptor);
                        Object propertiesValue;
                        if (propertiesIndex >= 0) {
                            propertiesValue = ((SortedFieldEntry) elementFields.entries[propertiesIndex]).value;
                        } else {
                            propertiesValue = null;
                        }
                        if (propertiesValue instanceof LazyField) {
                            propertiesValue = ((LazyField) propertiesValue).parsedValue;
                        }
                        ElementProperties properties = (ElementProperties) (propertiesValue == null ? propertiesExtension.defaultValue : propertiesExtension.fromStoredValue(propertiesValue));
                        String themeKey;
                        themeLookup: {
                            // Theme data is read only when bit 0x10 of presenceBits is set. The
                            // first ThemeInfo item wins, and otherwise the SettingsList is
                            // searched.
                            if ((properties.presenceBits & 0x10) != 0) {
                                DetailsMessage details = properties.details;
                                if (details == null) {
                                    details = DetailsMessage.DEFAULT_INSTANCE;
                                }
                                ExtensionDescriptor2 themeExtension = ThemeInfo.EXTENSION;
                                ExtensionDescriptor2 themeChecked = LiteMessageBase.checkIsLite(themeExtension);
                                if (themeChecked.containingTypeDefaultInstance != details.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (details.extensions.hasField(themeChecked.descriptor)) {
                                    DetailsMessage themeDetails = properties.details;
                                    if (themeDetails == null) {
                                        themeDetails = DetailsMessage.DEFAULT_INSTANCE;
                                    }
                                    ExtensionDescriptor2 themeDescriptor = LiteMessageBase.checkIsLite(themeExtension);
                                    if (themeDescriptor.containingTypeDefaultInstance != themeDetails.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    SortedFieldMap themeFields = themeDetails.extensions.fields;
                                    if (!themeFields.frozen && !themeFields.compact) {
                                        themeFields.prepare();
                                    }
                                    int themeIndex = themeFields.indexOf(themeDescriptor.descriptor);
                                    Object themeValue;
                                    if (themeIndex >= 0) {
                                        themeValue = ((SortedFieldEntry) themeFields.entries[themeIndex]).value;
                                    } else {
                                        themeValue = null;
                                    }
                                    if (themeValue instanceof LazyField) {
                                        themeValue = ((LazyField) themeValue).parsedValue;
                                    }
                                    ThemeInfo themeInfo = (ThemeInfo) (themeValue == null ? themeDescriptor.defaultValue : themeDescriptor.fromStoredValue(themeValue));
                                    // An empty ThemeInfo does not end the lookup; control moves on
                                    // to the SettingsList search.
                                    if (themeInfo.items.size() > 0) {
                                        themeKey = ((ThemeItem) themeInfo.items.get(0)).value;
                                        break themeLookup;
                                    }
                                }
                                DetailsMessage settingsDetails = properties.details;
                                if (settingsDetails == null) {
                                    settingsDetails = DetailsMessage.DEFAULT_INSTANCE;
                                }
                                ExtensionDescriptor2 settingsExtension = SettingsList.EXTENSION;
                                ExtensionDescriptor2 settingsChecked = LiteMessageBase.checkIsLite(settingsExtension);
                                if (settingsChecked.containingTypeDefaultInstance != settingsDetails.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                if (settingsDetails.extensions.hasField(settingsChecked.descriptor)) {
                                    DetailsMessage settingsDetails2 = properties.details;
                                    if (settingsDetails2 == null) {
                                        settingsDetails2 = DetailsMessage.DEFAULT_INSTANCE;
                                    }
                                    ExtensionDescriptor2 settingsDescriptor = LiteMessageBase.checkIsLite(settingsExtension);
                                    if (settingsDescriptor.containingTypeDefaultInstance != settingsDetails2.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    SortedFieldMap settingsFields = settingsDetails2.extensions.fields;
                                    if (!settingsFields.frozen && !settingsFields.compact) {
                                        settingsFields.prepare();
                                    }
                                    int settingsIndex = settingsFields.indexOf(settingsDescriptor.descriptor);
                                    Object settingsValue;
                                    if (settingsIndex >= 0) {
                                        settingsValue = ((SortedFieldEntry) settingsFields.entries[settingsIndex]).value;
                                    } else {
                                        settingsValue = null;
                                    }
                                    if (settingsValue instanceof LazyField) {
                                        settingsValue = ((LazyField) settingsValue).parsedValue;
                                    }
                                    SettingsList settingsList = (SettingsList) (settingsValue == null ? settingsDescriptor.defaultValue : settingsDescriptor.fromStoredValue(settingsValue));
                                    // Raw kinds map 0→1, 1→2 and 2→3, and anything else to 0; only
                                    // mapped kind 2 matches. So for entries with raw kinds 2, 1,
                                    // 1, the text of the second entry is taken.
                                    for (int i2 = 0; i2 < settingsList.entries.size(); i2++) {
                                        SettingEntry settingEntry = (SettingEntry) settingsList.entries.get(i2);
                                        int kindNumber = settingEntry.kind;
                                        int kind;
                                        if (kindNumber != 0) {
                                            if (kindNumber != 1) {
                                                if (kindNumber != 2) {
                                                    kind = 0;
                                                } else {
                                                    kind = 3;
                                                }
                                            } else {
                                                kind = 2;
                                            }
                                        } else {
                                            kind = 1;
                                        }
                                        if (kind != 0 && kind == 2) {
                                            themeKey = settingEntry.text;
                                            break themeLookup;
                                        }
                                    }
                                }
                            }
                            // Reached when no source yields a key, in which case the builder keeps
                            // whatever theme key it started with.
                            themeKey = null;
                        }
                        if (themeKey != null) {
                            toBuilder.themeKey = themeKey;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new CacheIntegrityException("Failed to parse Element proto.", e);
                }
                // Set whether or not flagK was set, so a ViewSeven element always gets its text as
                // its display name.
                toBuilder.displayName = viewSeven.getText();
            } else if (hasViewSix) {
                ViewSix viewSix = (ViewSix) layout3.getExtension(ViewSix.factory);
                // Display name and theme key are read only when flagC is set and childH carries a
                // TransitionValue. The display name is set only when the TransitionValue is
                // enabled.
                if (viewSix.isFlagC()) {
                    UpbMessageWrapper childH = viewSix.getChildH();
                    ExtensionField transitionField = TransitionValue.factory;
                    boolean hasTransition;
                    try {
                        hasTransition = UpbMessage.jniHasExtension(childH.message.a, transitionField.fieldNumber);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                    }
                    if (hasTransition) {
                        TransitionValue transitionValue = (TransitionValue) viewSix.getChildH().getExtension(transitionField);
                        if (transitionValue.getEnabled()) {
                            toBuilder.displayName = transitionValue.getValue();
                        }
                        try {
                            String themeKey;
                            themeLookup: {
                                // A theme key comes only from childG, and only when flagB is set.
                                // A ViewTwelve with at least one name takes precedence; otherwise
                                // the first ThemeEntryList entry with raw kind 1 supplies it.
                                if (viewSix.isFlagB()) {
                                    UpbMessageWrapper childG = viewSix.getChildG();
                                    ExtensionField themeNameField = ViewTwelve.factory;
                                    boolean hasThemeName;
                                    try {
                                        hasThemeName = UpbMessage.jniHasExtension(childG.message.a, themeNameField.fieldNumber);
                                    } catch (NullPointerException e1) {
                                        throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e1.getMessage())), e1);
                                    }
                                    ViewTwelve themeNames;
                                    if (hasThemeName && (themeNames = (ViewTwelve) viewSix.getChildG().getExtension(themeNameField)).getNameCount() > 0) {
                                        ThemeNameValue nameValue = themeNames.getNameValue();
                                        // The string is decoded from native memory once and cached
                                        // on the value. It is decoded only when the low bit of the
                                        // byte 8 past the native pointer is set; otherwise the
                                        // cache stays null and so does themeKey. The short-string
                                        // conversion is tried before the long one.
                                        if (((ThemeNameValueImpl) nameValue).cachedValue == null) {
                                            long pointer = ((UpbMessageWrapper) nameValue).nativePointer;
                                            if ((Memory.peekByte(8L + pointer) & 1) != 0) {
                                                long address = pointer + ThemeNameValueImpl.VALUE_FIELD.offset;
                                                String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                                                String value = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
                                                ((ThemeNameValueImpl) nameValue).cachedValue = value;
                                            }
                                        }
                                        themeKey = ((ThemeNameValueImpl) nameValue).cachedValue;
                                    } else {
                                        UpbMessageWrapper childG2 = viewSix.getChildG();
                                        boolean hasThemeName2;
                                        try {
                                            hasThemeName2 = UpbMessage.jniHasExtension(childG2.message.a, ThemeEntryList.factory.fieldNumber);
                                        } catch (NullPointerException e1) {
                                            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e1.getMessage())), e1);
                                        }
                                        if (hasThemeName2) {
                                            ThemeEntryList themeEntries = (ThemeEntryList) viewSix.getChildG().getExtension(ThemeEntryList.factory);
                                            for (int i2 = 0; i2 < themeEntries.size(); i2++) {
                                                ThemeEntry themeEntry = themeEntries.get(i2);
                                                // The entry's kind is read straight from native
                                                // memory, at an offset that depends on
                                                // compactLayout, and then mapped just like the
                                                // settings kinds above.
                                                int kindNumber = Memory.peekInt(((ThemeEntryImpl) themeEntry).nativePointer + (!ThemeEntryImpl.compactLayout ? 24L : 20L), false);
                                                int kind;
                                                if (kindNumber != 0) {
                                                    if (kindNumber != 1) {
                                                        if (kindNumber != 2) {
                                                            kind = 0;
                                                        } else {
                                                            kind = 3;
                                                        }
                                                    } else {
                                                        kind = 2;
                                                    }
                                                } else {
                                                    kind = 1;
                                                }
                                                if (kind != 0 && kind == 2) {
                                                    // Entry values use the same decode-once cache as the
                                                    // ViewTwelve name value.
                                                    if (((ThemeEntryImpl) themeEntry).cachedValue == null) {
                                                        long pointer = ((UpbMessageWrapper) themeEntry).nativePointer;
                                                        if ((Memory.peekByte(pointer + 8L) & 1) != 0) {
                                                            long address = pointer + ThemeEntryImpl.VALUE_FIELD.offset;
                                                            String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                                                            String value = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
                                                            ((ThemeEntryImpl) themeEntry).cachedValue = value;
                                                        }
                                                    }
                                                    themeKey = ((ThemeEntryImpl) themeEntry).cachedValue;
                                                    break themeLookup;
                                                }
                                            }
                                            themeKey = null;
                                        } else {
                                            themeKey = null;
                                        }
                                    }
                                } else {
                                    themeKey = null;
                                }
                            }
                            if (themeKey != null) {
                                toBuilder.themeKey = themeKey;
                            }
                        } catch (RuntimeException e) {
                            throw new CacheIntegrityException("Cannot read theme key from model.", e);
                        }
                    }
                }
            }
        }
        // Depth grows by one per level from the parent's depth, and flag 256 is always set.
        toBuilder.depth = contextImpl.depth + 1;
        toBuilder.flags |= 256;
        ElementsConfig elementsConfig = contextImpl.elementsConfig;
        // Logging properties are built only when a click target exists, from either the
        // ElementsConfig or the context, and the layout has neither a ViewSeven nor a ViewSix
        // extension.
        if ((elementsConfig != null ? ((ElementsConfigImpl) elementsConfig).clickTarget : contextImpl.clickTarget) != null && layout != null) {
            boolean hasViewSeven;
            try {
                hasViewSeven = UpbMessage.jniHasExtension(layout.message.a, ViewSeven.factory.fieldNumber);
            } catch (NullPointerException e) {
                throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
            }
            if (!hasViewSeven) {
                boolean hasViewSix;
                try {
                    hasViewSix = UpbMessage.jniHasExtension(layout.message.a, ViewSix.factory.fieldNumber);
                } catch (NullPointerException e) {
                    throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
                }
                if (!hasViewSix) {
                    DefaultMessageBase defaultMessageBase2 = componentNode.isVisible() ? componentNode.getStyle() : DefaultImageProperties.DEFAULT;
                    WeakReference weakReference = contextImpl.propertiesRef;
                    // The parent's properties are held only weakly, so this can be null once they
                    // have been collected.
                    ScrollConfigProto scrollConfigProto = weakReference == null ? null : (ScrollConfigProto) weakReference.get();
                    ErrorLogger7 errorLogger7 = this.elementsLogger;
                    ResultList extensionValues = ExtensionUtils.getExtensionValues(defaultMessageBase2, 255496645);
                    ScrollConfigProto loggingProperties;
                    // Built from the style's values for extension number 255496645 together with
                    // the parent's properties, the incoming context and the label. With no such
                    // values, no properties are built.
                    if (!extensionValues.isEmpty()) {
                        try {
                            loggingProperties = MessageBuilder2.buildMessage((LoggingPropertiesMessage) ProtoParser3.parseFrom(extensionValues, LiteMessageBase.getParserForClass(LoggingPropertiesMessage.class), ExtensionRegistryLite.getEmptyRegistry()), scrollConfigProto, conversionContext, label);
                        } catch (InvalidProtocolBufferException e2) {
                            LogType logType = LogType.LOG_TYPE_WIRE_FORMAT_ERROR;
                            ErrorAttributionBuilder attributionBuilder = (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
                            int fieldNumber = LoggingPropertiesMessage.EXTENSION.descriptor.number;
                            attributionBuilder.setPropertyExtensionId(fieldNumber);
                            errorLogger7.logWithAttribution(logType, conversionContext, e2, (ErrorAttribution) attributionBuilder.build(), "Failed to parse LoggingProperties");
                            loggingProperties = null;
                        }
                    } else {
                        loggingProperties = null;
                    }
                    // The list holds the only strong reference added here, keeping the properties
                    // reachable for the click target. The two weak references let children reach
                    // them as their parent properties.
                    if (loggingProperties != null) {
                        list.add(loggingProperties);
                        toBuilder.loggingPropertiesRef = new WeakReference(loggingProperties);
                        toBuilder.propertiesRef = new WeakReference(loggingProperties);
                    }
                }
            }
        }
        // In debug mode the whole style message is re-encoded and parsed as a DebuggerIdMessage
        // with the debugger registry to get this element's debugger id.
        if (this.debugMode) {
            DefaultMessageBase debugStyle = componentNode.isVisible() ? componentNode.getStyle() : DefaultImageProperties.DEFAULT;
            String debuggerId = null;
            try {
                UpbMessage debugMessage = debugStyle.message;
                byte[] encoded = debugMessage.jniEncode(debugMessage.a, debugMessage.b.b);
                debuggerId = DebugUtils.getExtensionId((DebuggerIdMessage) LiteMessageBase.parseFrom(DebuggerIdMessage.DEFAULT_INSTANCE, encoded, DebugUtils.debuggerRegistry));
            } catch (InvalidProtocolBufferException e3) {
                // An unreadable id is reported below as missing.
            }
            // A missing or unreadable id is only logged as a warning, leaving the debugger id
            // cleared, so debug scoping in convertElement is skipped for this element.
            if (debuggerId == null) {
                Log.w("Elements", "Found an Element with missing debugger id.");
            } else {
                toBuilder.debuggerId = debuggerId;
            }
        }
        ConversionContext built = toBuilder.build();
        ConversionContextImpl builtContext = (ConversionContextImpl) built;
        if (builtContext.elementsConfig != null && builtContext.hasDirectOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        return built;
    }

}

/*
 * Converts an Options3 value into a read-only list made of three parts, in order: the items of a
 * request header, one item wrapping the converted nested headers, and the items of every section
 * entry. It first builds an AiringConverter from the stored instant, the options' deadline and a
 * pixel size. That converter is registered for Command2 in the registry used by every later
 * conversion. The request is read from the header's requestExtension, unwrapping a lazily parsed
 * value and falling back to the extension default when absent. The result list is checked to be
 * writable before each append and is made read-only just before it is returned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.common.collect.ImmutableList;

public final class TimestampedItemConverter implements ListStore {

    /**
     * Reference time passed to every AiringConverter this converter builds.
     */
    private final Instant instant;
    private final Context context;
    private final ProviderHolder23 actionHandlers;
    /**
     * Wraps a provider that must be an ElementsViewBinderFactoryFactory; its three providers build
     * the action factory.
     */
    private final ProviderWrapper3 layoutHelper;

    public TimestampedItemConverter(Instant instant, Context context, ProviderHolder23 actionHandlers, ProviderWrapper3 layoutHelper) {
        this.instant = instant;
        this.context = context;
        this.actionHandlers = actionHandlers;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object options) {
        throw null;
    }

    @Override
    public final List buildFor(Object options, ValueListMapper listBuilder) {
        Options3 options3 = (Options3) options;

        ImmutableArrayList result = new ImmutableArrayList(10);

        // Create instant from deadline millis
        Instant deadline = Instant.ofEpochMilli(options3.deadlineMillis);

        // Get display metrics
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        int sizeDp = options3.sizeDp;
        int unset = ScreenUtils.UNSET;
        // The dp size is scaled by the screen density and rounded half up by adding 0.5 before the
        // int cast. For example, 48 dp at density 2.625 gives 126 px, and 11 dp at density 1.5
        // gives 16.5 + 0.5 = 17 px.
        float sizePx = sizeDp * metrics.density;
        Class<Command2> commandClass = Command2.class;

        // Create ElementsViewBinderFactory with three providers
        ElementsViewBinderFactoryFactory factories = (ElementsViewBinderFactoryFactory) this.layoutHelper.provider;
        // ElementsViewBinderFactory takes the source, factory and event logger providers in that
        // order. The cast throws ClassCastException for any other provider type.
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(factories.sourceProvider, factories.factoryProvider, factories.eventLoggerProvider);

        // Create AiringConverter
        AiringConverter converter = new AiringConverter(
                this.instant,
                deadline,
                (int) (sizePx + 0.5),
                actionFactory
        );

        // Create InstanceProvider
        InstanceProvider2 instanceProvider = new InstanceProvider2(converter);

        // Create ObjectPair 
        ObjectPair pair = new ObjectPair(commandClass, instanceProvider);

        // Create single-entry map and get registry
        Map registryMap = Collections.singletonMap(pair.first, pair.second);
        // Command2.class is mapped to an InstanceProvider2 holding the AiringConverter, and this
        // extended registry is used for all conversions below.
        ConverterRegistry3 registry = ((ConverterRegistry3) listBuilder).withConverters(registryMap);

        Header header = options3.header;
        if (header == null) {
            header = Header.DEFAULT;
        }
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(OptionExtensions.requestExtension);
        // The extension must belong to the header's message type. A mismatch between the default
        // instances throws IllegalArgumentException.
        if (extension.containingTypeDefault != header.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        ExtensionSet extensions = header.extensions;
        ExtensionDescriptor fieldDescriptor = extension.descriptor;
        SortedFieldMap fields = extensions.fields;
        // The field map is prepared only while it is neither locked nor finished, before indexOf
        // searches it. A negative index means the extension is not set.
        if (!fields.locked && !fields.finished) {
            fields.prepare();
        }

        int index = fields.indexOf(fieldDescriptor);
        Object extensionValue;
        if (index >= 0) {
            extensionValue = ((SortedFieldEntry) fields.entries[index]).value;
        } else {
            extensionValue = null;
        }

        // A LazyField's value is used; if reading it fails with a parse error, the fallback is
        // used instead.
        if (extensionValue instanceof LazyField) {
            LazyField lazyValue = (LazyField) extensionValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                extensionValue = lazyValue.value;
            } catch (InvalidProtocolBufferException e) {
                byte flag = lazyValue.source.flag;
                extensionValue = lazyValue.fallback;
            }
        }

        Object command;
        if (extensionValue == null) {
            // An absent extension yields the extension's default value; a present one is converted
            // from its stored form by fromFieldValue.
            command = extension.defaultValue;
        } else {
            command = extension.fromFieldValue(extensionValue);
        }

        // The command must be a Request3. Its header, or Header.DEFAULT when that is null, is
        // converted first, and empty output becomes one empty item.
        Request3 request = (Request3) command;
        Header requestHeader = request.header;
        if (requestHeader == null) {
            requestHeader = Header.DEFAULT;
        }
        ConverterSource source = registry.source;
        Collection headerItems;
        if (requestHeader != null) {
            headerItems = ConverterRegistry3.convertWith(requestHeader, registry.withConverters(source.converterMap()));
        } else {
            headerItems = ImmutableList.of();
        }
        if (headerItems.isEmpty()) {
            headerItems = Collections.singletonList(ListItem.builder().build());
        }
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int headerCount = headerItems.size();
        result.insertAllAt(result.length, headerItems, headerCount);

        Iterable nestedHeaders = request.nestedHeaders;
        ListItem nestedItem;
        // When nestedHeaders is non-null, each header is converted, null results are skipped, and
        // the rest are flattened into one item. That item gets a fixed layout id, setBits gaining
        // 0x41000 (0x40000 plus 0x1000), and a toggle action created with true. When nestedHeaders
        // is null, a plain empty item takes its place.
        if (nestedHeaders != null) {
            Collection nestedLists = new ArrayList<>();
            for (Header nestedHeader : (Iterable<Header>) nestedHeaders) {
                List converted = registry.convert(nestedHeader);
                if (converted != null) {
                    nestedLists.add(converted);
                }
            }
            List nestedItems = CollectionsKt.flatten(nestedLists);
            ListItemBuilder builder = ListItem.builder();
            ListItemBuilderImpl builderImpl = (ListItemBuilderImpl) builder;
            builderImpl.hasNestedItems = true;
            int setBits = builderImpl.setBits;
            builderImpl.nestedItems = nestedItems;
            builderImpl.layoutId = 2131624325;
            builderImpl.setBits = setBits | 0x41000;
            NestedItemsDisplayInfo displayInfo = NestedItemsDisplayInfo.DEFAULT;
            if (displayInfo == null) {
                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
            }
            builderImpl.nestedItemsDisplayInfoInternal = displayInfo;
            ViewBinder[] actions = new ViewBinder[1];
            // requireNonNull throws if the action handler provider returns null. viewActions must
            // already be set, or an IllegalStateException is thrown.
            ActionController controller = Objects.requireNonNull((ActionController) this.actionHandlers.provider.get());
            actions[0] = new ToggleViewAction(true, controller);
            List viewActions = builderImpl.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
            nestedItem = builder.build();
        } else {
            nestedItem = ListItem.builder().build();
        }

        // Append the nested item at the end of the list
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        // The nested item is appended after the header items; inserting at length shifts nothing.
        int insertAt = result.length;
        result.recordModification();
        result.ensureCapacity(result.length + 1);
        Object[] backing = result.backing;
        int length = result.length;
        System.arraycopy(backing, insertAt, backing, insertAt + 1, length - insertAt);
        result.length++;
        result.backing[insertAt] = nestedItem;

        // Keep only the entries that hold a section
        Iterable entries = options3.items;
        ArrayList sectionEntries = new ArrayList<>();
        // Entries are first filtered to the Section value case, so the ternary in the next loop
        // always takes its cast branch.
        for (Object entry : entries) {
            if (((ItemEntry) entry).valueCase == 84080259) {
                sectionEntries.add(entry);
            }
        }
        Collection sectionItems = new ArrayList<>();
        for (ItemEntry entry : (ArrayList<ItemEntry>) sectionEntries) {
            List converted = registry.convert(entry.valueCase == 84080259 ? (Section) entry.value : Section.DEFAULT);
            // Each section's items are appended in entry order. For example, one header item, the
            // nested item and two sections of 2 items each give a final list of 6 items.
            CollectionsKt.addAll(sectionItems, converted);
        }
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int sectionCount = sectionItems.size();
        result.insertAllAt(result.length, sectionItems, sectionCount);

        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        // After this point the list rejects changes; EMPTY is returned only for a zero-length
        // list.
        result.readOnly = true;
        return result.length <= 0 ? ImmutableArrayList.EMPTY : result;
    }
}

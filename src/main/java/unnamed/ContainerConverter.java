/*
 * Converts a section renderer into one display item whose nested items are the section's child
 * entries, converted through a registry derived from the incoming mapper plus per-call providers.
 * The constructor splits the SessionStateMessage provider out of the injected map, and
 * convertContainer puts it back only when the section's visibility state maps to 4 or 5. It always
 * adds a GridItemProvider for Command2. The built item carries extras naming the converter class,
 * optional buttons and title, copied tracking bytes, and a resolver for the first NEXT
 * continuation. Layout and list style come from getLayoutId and getDisplayInfo, which subclasses
 * can override.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public class ContainerConverter extends BaseShelfConverter {
    /**
     * Provider removed from the injected map for SessionStateMessage, or null when the map had
     * none; it is re-added per call only for visibility 4 or 5.
     */
    private final Provider optionalProvider;
    private final Map providers;
    /**
     * Read by GridItemProvider when it builds the Command2 converter.
     */
    public final GridItemConverterFactory context;

    /**
     * The copy lets the removal below leave the caller's map unchanged, while optionalProvider is
     * read from the original argument and so still sees the removed entry.
     */
    public ContainerConverter(Map providers, GridItemConverterFactory context) {
        this.providers = new HashMap(providers);
        this.context = context;
        this.providers.remove(SessionStateMessage.class);
        this.optionalProvider = (Provider) providers.get(SessionStateMessage.class);
    }

    @Override
    public List buildFor(Object source, ValueListMapper contextFactory) {
        return convertContainer((SectionRenderer) source, contextFactory);
    }

    public List convertContainer(SectionRenderer source, ValueListMapper baseConverter) {
        // A fresh copy per call keeps the conditional SessionStateMessage entry and the Command2
        // entry from leaking into later calls.
        Map providers = new HashMap(this.providers);
        if (this.optionalProvider != null) {
            EnumValueMessage state = source.renderer.visibilityState;
            EnumValueMessage state2 = state == null ? EnumValueMessage.defaultInstance : state;
            int visibility = EnumValueMapper2.mapToEnumValue(state2.state);
            // A mapped value of 0 is handled as 1, so it never matches 4 or 5.
            if (visibility == 0) {
                visibility = 1;
            }
            if (visibility == 4 || visibility == 5) {
                providers.put(SessionStateMessage.class, this.optionalProvider);
            }
        }
        providers.put(Command2.class, new GridItemProvider(this));
        // baseConverter must be a ConverterRegistry, or this cast throws ClassCastException.
        ConverterRegistry converter = ((ConverterRegistry) baseConverter).withArguments(providers);
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        // Extras hold the single pair converter_name to the runtime class's simple name, so a
        // subclass reports its own name.
        Object[] logEntries = {"converter_name", simpleName};
        ((ItemModelBuilder) builder).extras = ImmutableMap.of(logEntries[0], logEntries[1]);
        ByteString2 renderer = source.renderer;
        // Bit 512 sets the leading button, and the trailing button is set only when bit 1024 is
        // also set; null protos fall back to their default instances.
        if ((renderer.bitField & 512) != 0) {
            if ((renderer.bitField & 1024) != 0) {
                ((ItemModelBuilder) builder).leadingButton = renderer.leadingButton == null ? ButtonProto.defaultInstance : renderer.leadingButton;
                ((ItemModelBuilder) builder).trailingButton = renderer.trailingButton == null ? ButtonProto.defaultInstance : renderer.trailingButton;

            } else {
                ((ItemModelBuilder) builder).leadingButton = renderer.leadingButton == null ? ButtonProto.defaultInstance : renderer.leadingButton;
            }
        }
        // This title can be replaced below when the section has visible title text.
        if ((renderer.bitField & 4) != 0) {
            ((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(renderer.titleText == null ? TextContent.DEFAULT_INSTANCE : renderer.titleText, null, null, null);
        }
        // Bit 4 of bitField2 stores the visibility state, with 0 mapped to 1 as above, as the
        // screen visibility condition.
        if ((renderer.bitField2 & 4) != 0) {
            EnumValueMessage state3 = renderer.visibilityState == null ? EnumValueMessage.defaultInstance : renderer.visibilityState;
            int visibility2 = EnumValueMapper2.mapToEnumValue(state3.state);
            if (visibility2 == 0) {
                visibility2 = 1;
            }
            ((ItemModelBuilder) builder).screenVisibilityCondition = visibility2;
        }
        List nestedItems = convertNestedItems(source.getLites(), converter);
        // An empty child list gets layout id 0 and flag 0x1000 only, with no nested list or
        // display info.
        if (nestedItems.isEmpty()) {
            ((ItemModelBuilder) builder).layoutId = 0;
            ((ItemModelBuilder) builder).buildFlags |= 0x1000;
        } else {
            ListStyle displayInfo = getDisplayInfo();
            if (displayInfo == null) {
                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
            }
            ((ItemModelBuilder) builder).nestedItemsDisplayInfoInternal = displayInfo;
            ((ItemModelBuilder) builder).hidden = true;
            // flags holds the value from before the OR with 262144; the last write, flags |
            // 266240, sets both 0x40000 and 0x1000 (262144 + 4096) and so supersedes the
            // intermediate write.
            int flags = ((ItemModelBuilder) builder).buildFlags;
            ((ItemModelBuilder) builder).buildFlags = 262144 | flags;
            if (nestedItems == null) {
                throw new NullPointerException("Null nestedItemsInternal");
            }
            ((ItemModelBuilder) builder).nestedItemsInternal = nestedItems;
            ((ItemModelBuilder) builder).layoutId = getLayoutId();
            ((ItemModelBuilder) builder).buildFlags = flags | 266240;
        }
        // Tracking bytes are copied into a new array, and an empty ByteString uses the shared
        // empty array.
        ByteString renderCommand = renderer.trackingParams;
        int size = renderCommand.size();
        byte[] bArr;
        if (size == 0) {
            bArr = EmptyByteArrays.EMPTY;
        } else {
            bArr = new byte[size];
            renderCommand.copyTo(bArr, 0, 0, size);
        }
        ((ItemModelBuilder) builder).trackingParams = bArr;
        // When the section's title has visible text, it replaces any title set from titleText and
        // also sets labelText from the navigation command.
        if (ViewUtils.hasVisibleText(source.getTitle())) {
            ((ItemModelBuilder) builder).title = source.getTitle();
            ((ItemModelBuilder) builder).labelText = renderer.navigationCommand == null ? Command.defaultInstance : renderer.navigationCommand;
        }
        // Only the first NEXT continuation is used; its resolver receives the source and the
        // derived registry, so later pages are converted with the same providers.
        if (source.getContentItems() != null) {
            for (Continuation item : (Iterable<Continuation>) source.getContentItems()) {
                if (item.getType().equals(ContinuationType.NEXT)) {
                    ((ItemModelBuilder) builder).continuation = item;
                    ((ItemModelBuilder) builder).continuationResolver = new ExtensionItemsResolver(source, converter);
                    break;
                }
            }
        }
        // The result always holds exactly one display item.
        List<DisplayItem> result = new ArrayList<>();
        result.add(builder.build());
        return result;
    }

    /**
     * Overridable layout used when there are nested items.
     */
    protected int getLayoutId() {
        return R.layout.ux_element_card_grid;
    }

    /**
     * Overridable list style for the nested items; it must not return null or convertContainer
     * throws.
     */
    protected ListStyle getDisplayInfo() {
        return ListStyle.HORIZONTAL_LIST_STYLE;
    }

}

/*
 * Turns one Command2 into a single grid display item through buildFor. The constructor fixes a
 * layout ID, the grid type and the factory that makes the item's view binder. buildFor fills an
 * ItemModelBuilder with the layout, tracking bytes copied from idBytes, that binder and optional
 * accessibility info. It then reads the AiringExtension from programInfo to set span, margin and
 * target width (skipped for GRID_TYPE_UNKNOWN) and the forced interface theme.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class GridItemConverter2 implements ListStore {
    /**
     * One of two layout IDs, picked by alternateLayout in the constructor.
     */
    private final int layoutResId;
    private final ElementsViewBinderFactory actionFactory;
    private final GridType gridType;

    /**
     * alternateLayout true gives 2131624302 and false gives 2131624300; GridItemConverterFactory
     * always passes false.
     */
    public GridItemConverter2(boolean alternateLayout, GridType gridType, ElementsViewBinderFactory actionFactory) {
        super();

        int usePortraitLayout;
        if (alternateLayout) {
            usePortraitLayout = 2131624302;
        } else {
            usePortraitLayout = 2131624300;
        }

        this.layoutResId = usePortraitLayout;
        this.actionFactory = actionFactory;
        this.gridType = gridType;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    /**
     * item must be a Command2, and listBuilder is not read. Returns an immutable list of one built
     * item.
     */
    @Override
    public final List buildFor(Object item, ValueListMapper listBuilder) {
        Command2 main = (Command2) item;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String name = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", name);
        Object[] os = new Object[2];
        int index = 0;
        os[0] = "converter_name";
        os[1] = name;
        os[0].getClass();
        name.getClass();
        ThemeRequest theme = null;
        ImmutableMap attributes = ImmutableMap.of(os[0], os[1]);
        ItemModelBuilder componentBuilder2 = (ItemModelBuilder) componentBuilder;
        componentBuilder2.extras = attributes;
        componentBuilder2.layoutId = this.layoutResId;
        componentBuilder2.buildFlags |= 0x1000;
        ByteString idBytes = main.idBytes;
        int size = idBytes.size();
        byte[] bytes;
        // An empty idBytes gives the shared empty array rather than a new zero-length one.
        // Otherwise the bytes are copied into a new array the builder keeps.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bytes = new byte[size];
            idBytes.copyTo(bytes, 0, 0, size);
        }
        componentBuilder2.trackingParams = bytes;
        // The factory makes a binder from the whole Command2, and it is the only view action
        // added.
        ViewBinder[] binders = {this.actionFactory.create(main)};
        List viewActions = componentBuilder2.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        ProgramInfo info = main.programInfo;
        // Presence bit 0x800 on programInfo decides whether accessibilityInfo is copied. Without
        // that bit, the builder keeps its default.
        if (((info == null ? ProgramInfo.defaultInstance : info).presenceBits & 0x800) != 0) {
            ProgramInfo accessibilitySource = main.programInfo;
            componentBuilder2.accessibilityInfo = (accessibilitySource == null ? ProgramInfo.defaultInstance : accessibilitySource).accessibilityInfo;
        }
        GridType gridType = this.gridType;
        // GRID_TYPE_UNKNOWN skips sizing, so span, margin, the 0x6000 flags and targetWidth stay
        // as the default builder set them.
        if (gridType != GridType.GRID_TYPE_UNKNOWN) {
            ProgramInfo programInfo = main.programInfo;
            if (programInfo == null) {
                programInfo = ProgramInfo.defaultInstance;
            }
            // Reads the extension in these steps: check its type, prepare the entry array if
            // needed, look up the descriptor, then resolve a lazy value or use its fallback on a
            // parse failure. When nothing is stored, the extension default is used.
            ExtensionHandle extension = LiteMessage.checkIsLite(AiringExtension.extension);
            if (extension.containingDefault != programInfo.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFields extensions = programInfo.extensions;
            ExtensionKey descriptor = extension.descriptor;
            SortedEntryArray entryArray = extensions.entryArray;
            if (!entryArray.ready && !entryArray.building) {
                entryArray.prepare();
            }
            int entryIndex = entryArray.indexOf(descriptor);
            Object stored;
            if (entryIndex >= 0) {
                stored = ((ArrayEntry) entryArray.entries[entryIndex]).value;
            } else {
                stored = null;
            }
            if (stored instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) stored;
                stored = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    stored = lazyValue.value;
                } catch (InvalidProtocolBufferException parseError) {
                    byte kind = lazyValue.source.kind;
                    stored = lazyValue.fallback;
                }
            }
            AiringExtension airing = (AiringExtension) (stored == null ? extension.defaultValue : extension.fromStored(stored));
            // orientation 0, 1 and 2 map to 1, 2 and 3, and any other value to 0, which is then
            // treated as 1. Only state 2 (orientation 1) picks the portrait span and margin. For
            // example, GRID_TYPE_ON_TABLET_FOR_NETWORK_PAGE gives span 6 and margin 8 for
            // orientation 1, and span 3 and margin 4 otherwise.
            int orientation = airing.orientation;
            int orientationState;
            if (orientation != 0) {
                if (orientation != 1) {
                    if (orientation != 2) {
                        orientationState = 0;
                    } else {
                        orientationState = 3;
                    }
                } else {
                    orientationState = 2;
                }
            } else {
                orientationState = 1;
            }
            if (orientationState == 0) {
                orientationState = 1;
            }
            componentBuilder2.spanSize = orientationState == 2 ? gridType.portraitSpan : gridType.landscapeSpan;
            int flags = componentBuilder2.buildFlags;
            componentBuilder2.margin = orientationState == 2 ? gridType.portraitMargin : gridType.landscapeMargin;
            // 0x6000 is added to the existing flags once span and margin are set.
            componentBuilder2.buildFlags = flags | 0x6000;
            // Presence bit 4 on the airing gates targetWidth. A missing widthSpec uses the default
            // instance's preferred, minimum and maximum.
            if ((airing.presenceBits & 4) != 0) {
                WidthSpec widthSpec = airing.targetWidth;
                if (widthSpec == null) {
                    widthSpec = WidthSpec.defaultInstance;
                }
                float preferred = widthSpec.preferred;
                float minimum = widthSpec.minimum;
                float maximum = widthSpec.maximum;
                componentBuilder2.targetWidth = new TargetWidth(preferred, minimum, maximum);
            }
        }
        // The extension is read a second time, whatever the grid type, to pick the theme.
        ProgramInfo programInfo = main.programInfo;
        if (programInfo == null) {
            programInfo = ProgramInfo.defaultInstance;
        }
        ExtensionHandle extension = LiteMessage.checkIsLite(AiringExtension.extension);
        if (extension.containingDefault != programInfo.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFields extensions = programInfo.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SortedEntryArray entryArray = extensions.entryArray;
        if (!entryArray.ready && !entryArray.building) {
            entryArray.prepare();
        }
        int entryIndex = entryArray.indexOf(descriptor);
        Object stored;
        if (entryIndex >= 0) {
            stored = ((ArrayEntry) entryArray.entries[entryIndex]).value;
        } else {
            stored = null;
        }
        if (stored instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) stored;
            stored = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                stored = lazyValue.value;
            } catch (InvalidProtocolBufferException parseError) {
                byte kind = lazyValue.source.kind;
                stored = lazyValue.fallback;
            }
        }
        int themeValue = ((AiringExtension) (stored == null ? extension.defaultValue : extension.fromStored(stored))).theme;
        // theme 0 gives UNKNOWN, 1 gives LIGHT and 2 gives DARK. Any other value leaves theme
        // null, which the assignment below turns into UNKNOWN.
        if (themeValue != 0) {
            if (themeValue != 1) {
                if (themeValue == 2) {
                    theme = ThemeRequest.USER_INTERFACE_THEME_DARK;
                }
            } else {
                theme = ThemeRequest.USER_INTERFACE_THEME_LIGHT;
            }
        } else {
            theme = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        }
        componentBuilder2.forcedUserInterfaceTheme = theme == null ? ThemeRequest.USER_INTERFACE_THEME_UNKNOWN : theme;
        // Checks the single built item for null before copying it into an ImmutableList.
        Object[] built = {componentBuilder.build()};
        for (; index <= 0; index++) {
            if (built[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        return ImmutableList.copyOf(built);
    }
}

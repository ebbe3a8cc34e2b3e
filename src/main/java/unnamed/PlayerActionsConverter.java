/*
 * Converts a Panel into a single DisplayItem returned in a mutable ArrayList. buildFor chooses a
 * command, fills the impression log, layout, tracking bytes, title and subtitle, then appends four
 * view actions: a command binder, the description text, an open-in-new icon, and that icon's
 * visibility. The visibility comes from the command's type extension. When the panel carries an
 * overflow menu, its entries are converted through the registry and wrapped in a MenuSpec, which
 * is stored on the model and also bound through a menu button action.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.InvalidProtocolBufferException;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class PlayerActionsConverter implements ListStore {

    /**
     * Supplies the icon for ActionKind.OPEN_IN_NEW.
     */
    private final PlaybackIconMap resourceLookup;
    /**
     * Its provider gives the CommandHandler, fetched again on every build.
     */
    private final BindingFactory actionFactory;

    public PlayerActionsConverter(final PlaybackIconMap pim, final BindingFactory bf) {
        this.resourceLookup = pim;
        this.actionFactory = bf;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object key) {
        throw null;
    }

    @Override
    public final List buildFor(final Object source, final ValueListMapper lb) {
        final Panel p1 = (Panel) source;
        final ItemBuilder3 cb1 = DisplayItem.createDefaultBuilder();
        final int bits = p1.bitField0;
        Command c1;
        // The primary command wins when both bits are set, for example bits 0x18; a set bit with a
        // null field, or neither bit, gives Command.DEFAULT, so c1 is never null afterwards.
        if ((bits & 8) != 0) {
            c1 = p1.primaryCommand;
            if (c1 == null) {
                c1 = Command.DEFAULT;
            }
        } else if ((bits & 0x10) != 0) {
            c1 = p1.secondaryCommand;
            if (c1 == null) {
                c1 = Command.DEFAULT;
            }
        } else {
            c1 = Command.DEFAULT;
        }
        final String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        final Object[] entries = {"converter_name", simpleName};
        final ImmutableMap impressionLog = ImmutableMap.of(entries[0], entries[1]);
        final ItemModelBuilder model = (ItemModelBuilder) cb1;
        model.impressionLog = impressionLog;
        model.layoutType = 2131624163;
        model.setFields |= 0x1000;
        final ByteString trackingParams = p1.trackingParams;
        // Copies the ByteString into a new array; zero-length params reuse the shared
        // ProtoInternal.EMPTY_BYTES instead of allocating.
        final int size = trackingParams.size();
        byte[] trackingBytes;
        if (size == 0) {
            trackingBytes = ProtoInternal.EMPTY_BYTES;
        } else {
            trackingBytes = new byte[size];
            trackingParams.copyTo(trackingBytes, 0, 0, size);
        }
        model.trackingParams = trackingBytes;
        final TextContent title = p1.title;
        model.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        final TextContent subtitle = p1.subtitle;
        model.subtitle = FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null);
        model.restrictPlenoTracking = true;
        model.setFields |= 0x40;
        final BindingFactory factory = this.actionFactory;
        final ViewBinder[] actions = new ViewBinder[4];
        final CommandHandler handler = (CommandHandler) factory.provider.get();
        actions[0] = new CommandBinder(0, c1, handler);
        final TextContent description = p1.description;
        final Spanned spanned = FormattedStringUtils.buildSpanned(description == null ? TextContent.DEFAULT_INSTANCE : description, null, null, null);
        // Starts at 8 and becomes 0 only when the command type resolves to 2; the description
        // action always gets 8.
        int visibility = 8;
        actions[1] = new TextViewAction(2131427470, spanned, 8);
        final Integer icon = this.resourceLookup.getControlIcon(ActionKind.OPEN_IN_NEW);
        // This action and the visibility action added after it target the same view value, so the
        // icon is set first and its visibility applied second.
        actions[2] = new ImageResourceBinder(2131429144, icon);
        if (c1 != null) {
            // Reads the command type extension straight from the message's field set.
            final ProtoExtension extension = GeneratedMessageLite.checkIsLite(CommandTypeExtensions.commandTypeExtension);
            // An extension whose containing type is not the command's type throws
            // IllegalArgumentException.
            if (extension.containingTypeDefaultInstance != c1.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final ProtoFieldSet extensions = c1.extensions;
            final ProtoExtensionDescriptor descriptor = extension.descriptor;
            final ProtoSortedMap fields = extensions.fields;
            // A mutable map whose entries are not yet sorted is sorted before the lookup; an
            // immutable map is searched as it is.
            if (!fields.immutable && !fields.sorted) {
                fields.sortEntries();
            }
            final int index = fields.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((ProtoSortedMapEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily parsed entry is replaced by its parsed value, or by fallbackValue if an
            // InvalidProtocolBufferException is caught.
            if (value instanceof ProtoLazyField) {
                final ProtoLazyField lazyField = (ProtoLazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    final byte flag = lazyField.delayedBytes.flag;
                    value = lazyField.fallbackValue;
                }
            }
            // An absent extension falls back to defaultValue; for example, a type of 2 sets
            // visibility to 0, and any other type leaves it at 8.
            final int type = CommandTypes.fromNumber(((CommandTypeData) (value == null ? extension.defaultValue : extension.convertValue(value))).type);
            if (type != 0 && type == 2) {
                visibility = 0;
            }
        }
        final Integer visibilityValue = visibility;
        actions[3] = new SpacedViewAction(2131429144, visibilityValue);
        final List viewActions = model.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(actions));
        final OverflowMenuHolder overflow = p1.overflow;
        Config2 uo1;
        // Bit 1 of the overflow holder gates the menu; a set bit with a null menu uses
        // Config2.DEFAULT, and a clear bit skips the menu.
        if (((overflow == null ? OverflowMenuHolder.DEFAULT : overflow).bitField0 & 1) != 0) {
            final OverflowMenuHolder overflow1 = p1.overflow;
            uo1 = (overflow1 == null ? OverflowMenuHolder.DEFAULT : overflow1).menu;
            if (uo1 == null) {
                uo1 = Config2.DEFAULT;
            }
        } else {
            uo1 = null;
        }
        if (uo1 != null) {
            // lb must be a ConverterRegistry3 only on this path; panels without a menu never cast
            // it.
            final ConverterRegistry3 cr1 = (ConverterRegistry3) lb;
            final BindingSource bindingSource = cr1.bindingSource;
            final List list1 = ConverterRegistry3.convertObject(uo1, cr1.contextFor(bindingSource.createBinding()));
            final MenuSpecBuilder menuBuilder = new MenuSpecBuilder();
            menuBuilder.setBits |= 4;
            menuBuilder.tag = null;
            menuBuilder.headerView = null;
            menuBuilder.footerView = null;
            menuBuilder.sourceClass = null;
            menuBuilder.callback = null;
            menuBuilder.icon = MenuIcon.SETTINGS;
            final TextContent menuTitle = uo1.title;
            menuBuilder.title = FormattedStringUtils.buildSpanned(menuTitle == null ? TextContent.DEFAULT_INSTANCE : menuTitle, null, null, null);
            // The converted menu entries become the menu's items, and the panel's class replaces
            // the earlier null sourceClass.
            menuBuilder.items = list1;
            menuBuilder.sourceClass = p1.getClass();
            menuBuilder.enabled = true;
            final byte menuBits = menuBuilder.setBits;
            menuBuilder.dismissible = false;
            menuBuilder.styleAttr = 2130970899;
            // ORs 0xb into the bits read before dismissible and styleAttr were set, keeping bit 4
            // from earlier; starting from 0 the result is 0xf.
            menuBuilder.setBits = (byte) (menuBits | 0xb);
            // The same MenuSpec is stored on the model and inside the button spec bound below.
            final MenuSpec menuSpec = model.menuSpec = menuBuilder.build();
            final ViewBinder[] menuActions = new ViewBinder[1];
            final MenuButtonSpec defaultSpec = MenuButtonSpec.DEFAULT;
            final MenuButtonSpecBuilder buttonBuilder = new MenuButtonSpecBuilder();
            buttonBuilder.buttonStyle = 1;
            buttonBuilder.buttonSize = 1;
            buttonBuilder.menuSpec = menuSpec;
            final MenuButtonSpec buttonSpec = buttonBuilder.build();
            menuActions[0] = new ActionGroup(2131429460, buttonSpec);
            final List menuTarget = model.viewActions;
            if (menuTarget == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            menuTarget.addAll(Arrays.asList(menuActions));
        }
        final DisplayItem[] items = {cb1.build()};
        // A mutable list sized for 6 elements that holds only the one built item.
        final ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }
}

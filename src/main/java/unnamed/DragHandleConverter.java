/*
 * Builds a single drag-handle row from an EntryMessage. A default item builder receives the class
 * name as converter_name, the entry's source text as its title, optional left and right icons, and
 * three view binders: the checkbox, its parent group and the drag-handle image. The image resource
 * comes from the PlaybackIconMap supplied at construction. Each buildFor call returns a
 * one-element immutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Converts a {@link EntryMessage} instance into a
 * {@link DisplayItem}.
 */
public final class DragHandleConverter implements ListStore {

    private final PlaybackIconMap mPlaybackIconMap;

    public DragHandleConverter(PlaybackIconMap playbackIconMap) {
        mPlaybackIconMap = playbackIconMap;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object data) {
        throw null;
    }

    @Override
    public final List buildFor(Object data, ValueListMapper appender) {
        // A data argument that is not an EntryMessage fails here with ClassCastException. The
        // appender is never used.
        EntryMessage toConvert = (EntryMessage) data;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] keysAndValues = {"converter_name", simpleName};
        // These getClass() calls throw NullPointerException if the key or the class name is null,
        // before the map is built.
        keysAndValues[0].getClass();
        simpleName.getClass();
        ActionCommand primaryCommand = null;
        ImmutableMap extraParams = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
        ItemModelBuilder itemModel = (ItemModelBuilder) componentBuilder;
        itemModel.extraParams = extraParams;
        itemModel.extra = toConvert.toBuilder();
        itemModel.layoutId = R.layout.wm_setting_menu_drag_handle;
        itemModel.buildFlags |= 0x1000;

        TextContent source = toConvert.source;
        itemModel.title = FormattedStringUtils.buildSpanned(
                source == null ? TextContent.DEFAULT_INSTANCE : source,
                null,
                null,
                null);

        IconMessage firstIcon;
        // Bit 0x40 of bitField0_ selects the left icon and bit 0x80 the right one. A set bit with
        // a null field falls back to IconMessage.DEFAULT_INSTANCE, and a clear bit leaves that
        // side null.
        if ((toConvert.bitField0_ & 0x40) != 0) {
            firstIcon = toConvert.first;
            if (firstIcon == null) {
                firstIcon = IconMessage.DEFAULT_INSTANCE;
            }
        } else {
            firstIcon = null;
        }
        itemModel.leftIcon = firstIcon;
        IconMessage secondIcon;
        if ((toConvert.bitField0_ & 0x80) != 0) {
            secondIcon = toConvert.second;
            if (secondIcon == null) {
                secondIcon = IconMessage.DEFAULT_INSTANCE;
            }
        } else {
            secondIcon = null;
        }
        itemModel.rightIcon = secondIcon;

        ViewBinder[] viewActions = new ViewBinder[3];
        Boolean optional = toConvert.optional;
        viewActions[0] = new ToggleViewAction(R.id.wm_drag_handle_checkbox, optional);
        BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
        configBuilder.weight = 1;
        configBuilder.presenceMask = 1;
        boolean checked = toConvert.optional;
        ActionCommand secondaryCommand;
        // The secondary command needs bit 0x10 and the primary command needs bit 4. A missing
        // command stays null, and a set bit with a null field yields
        // ActionCommand.DEFAULT_INSTANCE.
        if ((toConvert.bitField0_ & 0x10) != 0) {
            ActionCommand secondary = toConvert.secondary;
            secondaryCommand = secondary == null ? ActionCommand.DEFAULT_INSTANCE : secondary;
        } else {
            secondaryCommand = null;
        }
        if ((toConvert.bitField0_ & 4) != 0) {
            primaryCommand = toConvert.primary;
            if (primaryCommand == null) {
                primaryCommand = ActionCommand.DEFAULT_INSTANCE;
            }
        }
        // The toggle control starts checked exactly when the entry's optional flag is true, the
        // same value bound to the checkbox in slot 0.
        configBuilder.selectionState = new ToggleControl(checked, null, null, secondaryCommand, primaryCommand, null, null);
        BaseDisplayItem toggleHandle = configBuilder.buildItem();
        viewActions[1] = new ActionGroup(R.id.wm_drag_handle_checkbox_parent, toggleHandle);
        Integer dragHandleIcon = mPlaybackIconMap.getControlIcon(ActionKind.DRAG_HANDLE);
        viewActions[2] = new ImageResourceBinder(R.id.wm_drag_handle_image, dragHandleIcon);
        // The builder must already hold a viewActions list; a null list raises
        // IllegalStateException and none of the three binders is added.
        List actions = itemModel.viewActions;
        if (actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(viewActions));

        return Collections.singletonList(componentBuilder.build());
    }
}

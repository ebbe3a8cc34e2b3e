/*
 * Converts a place card message into one display item whose view binders depend on the card's
 * state. buildFor tags the item and sets its title, layout and payload, then adds binders in a
 * fixed order. First comes an optional icon, then tints and a description when the action is
 * hidden or the kind is 6. Next is a footer whose visibility depends on an impression log read
 * from a page extension, then an optional footer action and label. Last is a chevron action when
 * the kind is 5. The label formatter is the only state, used to resolve the icon resource.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableMap;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlaceCardConverter implements ListStore {
    /**
     * Maps the card's icon message to a control icon resource; it is set once in the constructor.
     */
    private final PlaybackIconMap labelFormatter;

    public PlaceCardConverter(PlaybackIconMap labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    @Override
    public final List buildFor(Object item, ValueListMapper builder) {
        PlaceCardMessage placeCard = (PlaceCardMessage) item;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        Diagnostics.log("converter_name", simpleName);
        Object[] extrasEntries = {"converter_name", simpleName};
        extrasEntries[0].getClass();
        simpleName.getClass();
        ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
        itemBuilder.extras = extras;
        itemBuilder.title = placeCard.title;
        itemBuilder.layoutId = R.layout.item_place_card;
        itemBuilder.presentFlags |= 0x1000;
        itemBuilder.payload = placeCard;
        // Tint and icon binders are added only when the action is hidden or the kind is 6; other
        // cards go straight to the footer.
        if (placeCard.hideAction || placeCard.kind == 6) {
            // Bit 0x20 of bitField0 gates the icon binder. A missing icon message resolves through
            // the default instance.
            if ((placeCard.bitField0 & 0x20) != 0) {
                ViewBinder[] iconBinders = new ViewBinder[1];
                PlaybackIconMap formatter = this.labelFormatter;
                IconMessage icon = placeCard.icon;
                Integer iconResource = formatter.getControlIconForMessage(icon == null ? IconMessage.DEFAULT_INSTANCE : icon);
                iconBinders[0] = new ImageResourceBinder(R.id.location_button, iconResource);
                List viewActions = itemBuilder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(iconBinders));
            }
            int cardKind = placeCard.kind;
            int drawableId;
            // Kind 6 gets the strong accent tint and sets loading. Any other kind reaching here
            // has hideAction true and gets the medium tint.
            if (cardKind == 6) {
                drawableId = R.attr.themeAccentTintStrong;
            } else {
                drawableId = R.attr.themeAccentTintMedium;
            }
            itemBuilder.loading = cardKind == 6;
            itemBuilder.presentFlags |= 0x10000;
            ViewBinder[] tintBinders = new ViewBinder[2];
            Integer tint = drawableId;
            // The same tint attribute drives both the button's color filter at full alpha 255 and
            // the icon's color value.
            tintBinders[0] = new ColorFilterAlphaBinder(R.id.location_button, tint, 255);
            ColorValue colorValue = new ColorValue(drawableId);
            tintBinders[1] = new ColorViewBinder(R.id.location_icon, colorValue);
            // Each binder group reads viewActions afresh and throws IllegalStateException if the
            // builder has none. Binders are only appended after earlier ones.
            List viewActions = itemBuilder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(tintBinders));
            // Only hidden-action cards get the description, formatted from a string resource with
            // the title as its one argument.
            if (placeCard.hideAction) {
                ViewBinder[] descriptionBinders = new ViewBinder[1];
                Object[] formatArgs = {placeCard.title};
                StringResource description = new StringResource(R.string.location_not_in_dyna, formatArgs);
                descriptionBinders[0] = new ResourceAction(R.id.location_icon, description);
                List descriptionActions = itemBuilder.viewActions;
                if (descriptionActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                descriptionActions.addAll(Arrays.asList(descriptionBinders));
            }
            int commandKind = placeCard.kind;
            // For kind 6 the card's value is cast to a Command and used as the item command. The
            // inner check repeats the outer one, so the default command is never chosen here.
            if (commandKind == 6) {
                itemBuilder.command = commandKind == 6 ? (Command) placeCard.value : Command.defaultInstance;
            }
        }
        ImpressionLog impressionLog;
        // The impression log is read only when the action is not hidden. Hidden cards always have
        // a null log and so a hidden footer.
        if (!placeCard.hideAction) {
            ExtendedItem extendedItem = placeCard.extendedItem;
            if (extendedItem == null) {
                extendedItem = ExtendedItem.DEFAULT_INSTANCE;
            }
            LiteExtension extension = LiteMessage.checkIsLite(PageExtension.extension);
            // The extension must belong to the ExtendedItem message type; a mismatch throws before
            // any lookup.
            if (extension.containingDefaultInstance != extendedItem.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // hasField is checked first, so a missing extension gives a null log rather than the
            // extension's default value.
            if (extendedItem.extensions.hasField(extension.descriptor)) {
                ExtendedItem extendedItem2 = placeCard.extendedItem;
                if (extendedItem2 == null) {
                    extendedItem2 = ExtendedItem.DEFAULT_INSTANCE;
                }
                LiteExtension extension2 = LiteMessage.checkIsLite(PageExtension.extension);
                if (extension2.containingDefaultInstance != extendedItem2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = extendedItem2.extensions;
                ExtensionKey descriptor = extension2.descriptor;
                SortedFieldMap fields = extensions.fields;
                // A mutable field map is put in order before indexOf is called; a negative index
                // leaves the value null.
                if (!fields.immutable && !fields.ordered) {
                    fields.ensureOrdered();
                }
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // A lazily parsed field is replaced by its value, or by its fallback if reading it
                // raises InvalidProtocolBufferException.
                if (value instanceof LazyExtensionField) {
                    LazyExtensionField lazyField = (LazyExtensionField) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte marker = lazyField.encoded.marker;
                        value = lazyField.fallback;
                    }
                }
                // A null value yields the extension's default value; otherwise fromFieldValue
                // converts the stored value to the ImpressionLog.
                impressionLog = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.fromFieldValue(value));
            } else {
                impressionLog = null;
            }
        } else {
            impressionLog = null;
        }
        ViewBinder[] footerBinders = new ViewBinder[1];
        // These are Android view visibility codes: 8 (gone) when there is no log, 0 (visible) when
        // there is one.
        Integer visibility = impressionLog == null ? 8 : 0;
        footerBinders[0] = new SpacedViewAction(R.id.location_footer, visibility);
        List footerActions = itemBuilder.viewActions;
        if (footerActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        footerActions.addAll(Arrays.asList(footerBinders));
        if (impressionLog != null) {
            ViewBinder[] actionBinders = new ViewBinder[1];
            Command footerCommand = impressionLog.command;
            Command command = footerCommand == null ? Command.defaultInstance : footerCommand;
            BaseDisplayItem empty = BaseDisplayItem.EMPTY;
            // The footer action carries the log's command, or the default command if it has none,
            // with flags 1 and rank 2.
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
            displayConfigBuilder.flags = 1;
            displayConfigBuilder.label = null;
            displayConfigBuilder.command = command;
            displayConfigBuilder.rank = 2;
            BaseDisplayItem footerAction = displayConfigBuilder.build();
            actionBinders[0] = new ActionGroup(R.id.location_footer, footerAction);
            List actionViewActions = itemBuilder.viewActions;
            if (actionViewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actionViewActions.addAll(Arrays.asList(actionBinders));
            ViewBinder[] labelBinders = new ViewBinder[1];
            TextContent textContent = impressionLog.label;
            Spanned buildSpanned = FormattedStringUtils.buildSpanned(textContent == null ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null);
            // The label is bound to the same footer view as the action. It is built from the log's
            // text, or from the default text when the log has none.
            labelBinders[0] = new TextViewAction(R.id.location_footer, buildSpanned, 8);
            List labelActions = itemBuilder.viewActions;
            if (labelActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            labelActions.addAll(Arrays.asList(labelBinders));
        }
        int kind = placeCard.kind;
        // Kind 5 cards get a chevron action whose alternate command is the card's value cast to
        // Command; the inner check repeats the outer one.
        if (kind == 5) {
            ViewBinder[] chevronBinders = new ViewBinder[1];
            Command chevronCommand = kind == 5 ? (Command) placeCard.value : Command.defaultInstance;
            BaseDisplayItem empty = BaseDisplayItem.EMPTY;
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
            displayConfigBuilder.label = null;
            displayConfigBuilder.alternateCommand = chevronCommand;
            displayConfigBuilder.rank = 3;
            displayConfigBuilder.flags = 3;
            BaseDisplayItem chevronAction = displayConfigBuilder.build();
            chevronBinders[0] = new ActionGroup(R.id.place_card_chevron, chevronAction);
            List chevronActions = itemBuilder.viewActions;
            if (chevronActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            chevronActions.addAll(Arrays.asList(chevronBinders));
        }
        DisplayItem[] items = {componentBuilder.build()};
        // Returns a mutable ArrayList of capacity 6 holding the one built item.
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }
}

/*
 * Extracts the renderer carried by a Command and turns it into the lists and sets a menu sheet
 * uses. getMenuRenderer checks the OfflineSettingsCommand extension first and the MenuCommand
 * extension second, returning an OfflineSettingsProto, a MenuRenderer, or null. getItems and
 * getHiddenItemKeys branch on that result's runtime type and stream its items through the mapper
 * and predicate classes, with getHiddenItemKeys flattening nested menus through the recursive
 * collectRenderers. Every extension read repeats the same steps: message type check, sorted-array
 * search, LazyField unwrap, and default fallback.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;

public final class RendererUtils {

    /**
     * Returns an OfflineSettingsProto when the settings extension's wrapper holds the settings
     * case, otherwise a MenuRenderer when the menu extension's wrapper holds the menu case,
     * otherwise null.
     */
    public static MessageLite getMenuRenderer(Command command) {
        GeneratedExtension settingsExtension = GeneratedMessageLite.checkIsLite(OfflineSettingsCommand.extension);
        // Rejects an extension declared for another message type; a mismatch throws
        // IllegalArgumentException before any lookup.
        if (settingsExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        FieldSet extensions = command.extensions;
        ExtensionDescriptor descriptor = settingsExtension.descriptor;
        SmallSortedMap fields = extensions.fields;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // A negative index means not found, so the value stays null and the extension's default is
        // used below.
        int index = fields.binarySearchInArray(descriptor);
        MenuRenderer menuRenderer = null;
        Object fieldValue;
        if (index >= 0) {
            fieldValue = ((SmallSortedMapEntry) fields.a[index]).value;
        } else {
            fieldValue = null;
        }
        // Lazily parsed extensions keep their message inside the lazy field.
        if (fieldValue instanceof LazyField) {
            fieldValue = ((LazyField) fieldValue).d;
        }
        SettingsRendererWrapper innerRenderer = ((OfflineSettingsCommand) (fieldValue == null
                ? settingsExtension.defaultValue : settingsExtension.fromFieldSetType(fieldValue))).rendererWrapper;
        // A null wrapper is replaced by the default instance before its case is compared.
        if ((innerRenderer == null ? SettingsRendererWrapper.DEFAULT_INSTANCE : innerRenderer).rendererCase == 162683875) {
            // Repeats the lookup above with the same extension and command to reach the renderer
            // itself.
            GeneratedExtension settingsExtension2 = GeneratedMessageLite.checkIsLite(OfflineSettingsCommand.extension);
            if (settingsExtension2.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensions2 = command.extensions;
            ExtensionDescriptor descriptor2 = settingsExtension2.descriptor;
            SmallSortedMap fields2 = extensions2.fields;
            if (!fields2.c && !fields2.e) {
                fields2.a();
            }
            int index2 = fields2.binarySearchInArray(descriptor2);
            Object settingsValue = null;
            if (index2 >= 0) {
                settingsValue = ((SmallSortedMapEntry) fields2.a[index2]).value;
            }
            if (settingsValue instanceof LazyField) {
                settingsValue = ((LazyField) settingsValue).d;
            }
            SettingsRendererWrapper val = ((OfflineSettingsCommand) (settingsValue == null
                    ? settingsExtension2.defaultValue : settingsExtension2.fromFieldSetType(settingsValue))).rendererWrapper;
            if (val == null) {
                val = SettingsRendererWrapper.DEFAULT_INSTANCE;
            }
            if (val.rendererCase == 162683875) {
                return (OfflineSettingsProto) val.renderer;
            }
            // Reached only if the second read disagrees with the first; the settings branch never
            // falls through to the menu lookup.
            return OfflineSettingsProto.DEFAULT_INSTANCE;
        }

        // Only commands whose settings wrapper did not hold the settings case get here.
        GeneratedExtension menuExtension = GeneratedMessageLite.checkIsLite(MenuCommand.extension);
        if (menuExtension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        FieldSet menuExtensions = command.extensions;
        ExtensionDescriptor menuDescriptor = menuExtension.descriptor;
        SmallSortedMap menuFields = menuExtensions.fields;
        if (!menuFields.c && !menuFields.e) {
            menuFields.a();
        }
        int menuIndex = menuFields.binarySearchInArray(menuDescriptor);
        Object menuValue;
        if (menuIndex >= 0) {
            menuValue = ((SmallSortedMapEntry) menuFields.a[menuIndex]).value;
        } else {
            menuValue = null;
        }
        if (menuValue instanceof LazyField) {
            menuValue = ((LazyField) menuValue).d;
        }
        MenuRendererWrapper menuWrapper = ((MenuCommand) (menuValue == null
                ? menuExtension.defaultValue : menuExtension.fromFieldSetType(menuValue))).menuRendererWrapper;
        // menuRenderer stays null unless this case matches, so a command carrying neither renderer
        // returns null.
        if ((menuWrapper == null ? MenuRendererWrapper.DEFAULT_INSTANCE : menuWrapper).rendererCase == 66439850) {
            GeneratedExtension menuExtension2 = GeneratedMessageLite.checkIsLite(MenuCommand.extension);
            if (menuExtension2.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet menuExtensions2 = command.extensions;
            ExtensionDescriptor menuDescriptor2 = menuExtension2.descriptor;
            SmallSortedMap menuFields2 = menuExtensions2.fields;
            if (!menuFields2.c && !menuFields2.e) {
                menuFields2.a();
            }
            int menuIndex2 = menuFields2.binarySearchInArray(menuDescriptor2);
            Object rendererValue = null;
            if (menuIndex2 >= 0) {
                rendererValue = ((SmallSortedMapEntry) menuFields2.a[menuIndex2]).value;
            }
            if (rendererValue instanceof LazyField) {
                rendererValue = ((LazyField) rendererValue).d;
            }
            MenuRendererWrapper val = ((MenuCommand) (rendererValue == null
                    ? menuExtension2.defaultValue : menuExtension2.fromFieldSetType(rendererValue))).menuRendererWrapper;
            if (val == null) {
                val = MenuRendererWrapper.DEFAULT_INSTANCE;
            }
            if (val.rendererCase == 66439850) {
                menuRenderer = (MenuRenderer) val.renderer;
            } else {
                menuRenderer = MenuRenderer.DEFAULT_INSTANCE;
            }
        }
        return menuRenderer;
    }

    /**
     * Returns the caller's list unchanged for a MenuRenderer, a newly mapped list for an
     * OfflineSettingsProto, and a new empty list for anything else, including null, because
     * instanceof is false for null.
     */
    public static List getItems(Object menuRenderer, List items) {
        if (menuRenderer instanceof MenuRenderer) {
            return items;
        } else if (menuRenderer instanceof OfflineSettingsProto) {
            // Order: unwrap each payload, map it to an Optional description, drop empty ones, then
            // apply OptionalValueMapper; the list keeps source order.
            return (List) Collection$_EL.stream(((OfflineSettingsProto)
                    menuRenderer).items)
                    .map(new RendererUnwrapper())
                    .map(new OptionalTitleMapper())
                    .filter(new IsPresentPredicate3())
                    .map(new OptionalValueMapper())
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * Only a MenuRenderer yields keys; any other renderer, or null, gives an empty HashSet.
     */
    public static Set getHiddenItemKeys(Object menuRenderer) {
        if (menuRenderer instanceof MenuRenderer) {
            // Nested menus are flattened first, entries of type 1 are dropped, and the rest become
            // ItemModels; equal models collapse into one set entry.
            return (Set) Collection$_EL.stream(collectRenderers(((MenuRenderer) menuRenderer).items))
                    .filter(new IsNotSeparatorPredicate())
                    .map(new ItemModelMapper())
                    .collect(Collectors.toSet());
        }
        return new HashSet<>();
    }

    /**
     * Depth-first flattening: entity items are appended in list order, and each sections item is
     * replaced by the flattened items of the menu renderer found on its command. Items of any
     * other case are dropped.
     */
    private static List collectRenderers(List items) {
        List res = new ArrayList<>();
        for (MenuItem2 mi : (List<MenuItem2>) items) {
            if (mi.itemCase
                    == 223875977) {
                res.add((SpoilerModeEntityProto) (mi.itemCase == 223875977
                        ? (SpoilerModeEntityProto) mi.item : SpoilerModeEntityProto
                        .DEFAULT_INSTANCE));
            }
            if (mi.itemCase
                    == 230637129) {
                SpoilerModeSectionsProto sectionsProto =
                        (SpoilerModeSectionsProto) (mi.itemCase == 230637129
                                ? (SpoilerModeSectionsProto) mi.item
                                : SpoilerModeSectionsProto.DEFAULT_INSTANCE);
                Command cmd = sectionsProto.entityRef;
                if (cmd == null) {
                    cmd = Command.defaultInstance;
                }
                // Same extension lookup as in getMenuRenderer; a command of the wrong message type
                // throws IllegalArgumentException here.
                GeneratedExtension menuExtension = GeneratedMessageLite.checkIsLite(MenuCommand.extension);
                if (menuExtension.containingTypeDefaultInstance != cmd.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FieldSet extensions = cmd.extensions;
                ExtensionDescriptor descriptor = menuExtension.descriptor;
                SmallSortedMap fields = extensions.fields;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.binarySearchInArray(descriptor);
                Object fieldValue;
                if (index >= 0) {
                    fieldValue = ((SmallSortedMapEntry) fields.a[index]).value;
                } else {
                    fieldValue = null;
                }
                if (fieldValue instanceof LazyField) {
                    fieldValue = ((LazyField) fieldValue).d;
                }
                MenuRendererWrapper val = ((MenuCommand) (fieldValue == null
                        ? menuExtension.defaultValue : menuExtension.fromFieldSetType(fieldValue))).menuRendererWrapper;
                if (val == null) {
                    val = MenuRendererWrapper.DEFAULT_INSTANCE;
                }
                // Falls back to the default MenuRenderer when the wrapper holds another case, so
                // the recursive call always receives a renderer.
                MenuRenderer collapsedPanelRenderer =
                        (MenuRenderer) (val.rendererCase == 66439850
                                ? (MenuRenderer) val.renderer : MenuRenderer
                                .DEFAULT_INSTANCE);
                // Nested results are appended after the entries already collected from earlier
                // siblings.
                res.addAll(collectRenderers(collapsedPanelRenderer.items));
            }
        }
        return res;
    }
}

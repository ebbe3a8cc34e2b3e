/*
 * Turns an UnpluggedSelectionMessage into one view model whose single view action comes from the
 * injected ElementsViewBinderFactory. buildFor tags the builder with this class's simple name,
 * sets a layout id and flag bit 4096, then reads the CommandExtension value stored on the
 * selection's items renderer. A lazily stored value is unwrapped, and the extension default is
 * used when nothing is stored. The resulting ElementsModel goes to actionFactory.create, and the
 * built model is returned as a one-element ImmutableList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.LazyField;

public final class ExtensionActionConverter implements ListStore {

    /**
     * Makes the single view action from the ElementsModel read out of the extension.
     */
    private final ElementsViewBinderFactory actionFactory;

    public ExtensionActionConverter(ElementsViewBinderFactory actionFactory) {
        this.actionFactory = actionFactory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object unpluggedSelection) {
        throw null;
    }

    @Override
    public final List buildFor(Object unpluggedSelection, ValueListMapper context) {
        UnpluggedSelectionMessage selection = (UnpluggedSelectionMessage) unpluggedSelection;
        ViewModelBuilder builder = ConverterResult.createDefaultBuilder();

        String converterName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] converterTags = {"converter_name", converterName};
        ((ViewModelBuilderImpl) builder).converterTags = ImmutableMap.of(converterTags[0], converterTags[1]);

        ((ViewModelBuilderImpl) builder).layoutId = 2131624216;
        ((ViewModelBuilderImpl) builder).buildFlags |= 4096;

        ViewBinder[] viewActions = new ViewBinder[1];
        ExtensibleRenderer itemData = selection.items;
        if (itemData == null) {
            itemData = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        // Reads the CommandExtension value from the renderer's extension fields.
        LiteExtension extension = LiteMessage.checkIsLite(CommandExtension.EXTENSION);
        // Rejects an extension declared for another message type, so the value read below always
        // belongs to this renderer type.
        if (extension.containingDefaultInstance != itemData.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = itemData.extensions.fields;
        // Sets up the sorted field map on first use unless it is frozen or already initialized;
        // indexOf depends on that setup.
        if (!fields.frozen && !fields.initialized) {
            fields.initialize();
        }
        int index = fields.indexOf(extension.descriptor);
        Object storedValue = null;
        // A negative index means the extension is absent: storedValue stays null and the
        // extension's default value is used.
        if (index >= 0) {
            storedValue = ((SortedFieldEntry) fields.entries[index]).value;
        }
        // A lazily stored entry is replaced by its parsed value, or by its fallback value when
        // parsing throws LiteParseException.
        if (storedValue instanceof LazyField) {
            LazyField lazyField = (LazyField) storedValue;
            try {
                // Never runs; declares the checked exception for the catch below.
                if (false) {
                    throw (LiteParseException) null;
                }
                storedValue = lazyField.parsedValue;
            } catch (LiteParseException e) {
                byte firstByte = lazyField.byteSource.firstByte;
                storedValue = lazyField.fallbackValue;
            }
        }
        ElementsModel data = (ElementsModel) (storedValue == null ? extension.defaultValue : extension.fromStoredValue(storedValue));

        viewActions[0] = this.actionFactory.create(data);
        List<ViewBinder> actions = ((ViewModelBuilderImpl) builder).viewActions;
        // Throws IllegalStateException when the builder has no viewActions list, rather than
        // dropping the action.
        if (actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            actions.addAll(Arrays.asList(viewActions));
            Object[] displayItems = {builder.build()};
            // Runs once, for i = 0, and throws NullPointerException naming index 0 if build()
            // returned null.
            for (int i = 0; i <= 0; i++) {
                if (displayItems[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            return ImmutableList.of(displayItems[0]);
        }

    }
}

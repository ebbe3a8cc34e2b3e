/*
 * Turns a Command into an Optional AccountInfo built from the persona extension. The result is
 * empty when the command does not carry that extension. The extension must belong to the command's
 * message type, which is checked before the presence test and again before the read. A present
 * value is found in the command's extension field map, unwrapped if lazy, converted and wrapped in
 * a new AccountInfo.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.function.Supplier;

public final class PersonaOptionalSupplier implements Supplier {
    public final Command command;

    public PersonaOptionalSupplier(Command command) {
        super();
        this.command = command;
    }

    @Override
    public final Object get() {
        LiteExtension extension = GeneratedLiteMessage.checkIsLite(PersonaInfo.PERSONA_EXTENSION);
        MessageLite containingDefault = extension.containingTypeDefault;
        Command command = this.command;
        if(containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        Optional result;
        if(command.extensions.hasField(extension.descriptor)) {
            LiteExtension personaExtension = GeneratedLiteMessage.checkIsLite(PersonaInfo.PERSONA_EXTENSION);
            if(personaExtension.containingTypeDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // Look the extension up in the sorted field map and unwrap a lazily parsed value.
            SortedFieldMap fields = command.extensions.fields;
            // The map is sorted before lookup unless it is already sorted or frozen. A frozen map
            // is read as it is.
            if(!fields.isSorted && !fields.isFrozen) {
                fields.sort();
            }

            int index = fields.indexOf(personaExtension.descriptor);
            // A negative index means no entry, so the value stays null.
            Object value = index >= 0 ? ((SortedFieldEntry)fields.entries[index]).value : null;
            if(value instanceof LazyExtensionValue) {
                value = ((LazyExtensionValue)value).value;
            }

            // A null value gives the extension's default. Otherwise the stored form goes through
            // fromStoredValue to yield the PersonaInfo.
            PersonaInfo persona = (PersonaInfo)(value == null ? personaExtension.defaultValue : personaExtension.fromStoredValue(value));
            result = Optional.of(new AccountInfo(persona));
        }
        else {
            result = Optional.empty();
        }

        return result;
    }
}

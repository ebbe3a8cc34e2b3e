/*
 * Finds which command field a Command carries and returns that field's value. An outer and inner
 * extension pair is checked first; if both are set, the inner value is returned directly.
 * Otherwise two listed extensions are removed from a copy of the command, and the copy's field
 * number is looked up. The value of the extension registered under that number is then read from
 * the original command. The result is null when the stripped copy equals the default command or no
 * field number is found.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;

/** Helpers for reading the command field of a {@link Command}.  */
public final class CommandUtil {

    public static final int NONE = 0;
    /**
     * Immutable list of the extensions removed before the field-number lookup, built once in the
     * static block.
     */
    static final List extensionFields;

    static {
        // Extensions that are stripped before the command field number is looked up
        Object[] extensions = {
            ElementsLoggingExtensions.extension,
            AdditionalCommandExtensions.extension
        };
        // Rejects a null entry at class load and names its position. For example, a null second
        // entry throws NullPointerException with the message at index 1, so the class fails to
        // initialize.
        for (int i = 0; i < 2; i++) {
            if (extensions[i] != null) {
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("at index ");
                sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
        extensionFields = ImmutableList.copyOf(extensions);
    }

    /** Returns the command oneof field value, or null if no command field is set.  */
    public static Object getCommandFieldValue(Command command) {
        // Each checkIsLite result is compared with the command's default instance, and an
        // extension for another message type throws IllegalArgumentException. The same check
        // repeats before every extension access below.
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(OuterCommandExtension.extension);
        if (checkIsLite.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasOuterCommand = command.extensions.hasField(checkIsLite.descriptor);
        Object obj = null;
        // With the outer extension set but the inner one absent, control falls through to the
        // stripping path with obj still null.
        if (hasOuterCommand) {
            ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(InnerCommandExtension.extension);
            if (checkIsLite2.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(checkIsLite2.descriptor)) {
                ExtensionDescriptor2 checkIsLite3 = GeneratedMessageLite.checkIsLite(InnerCommandExtension.extension);
                if (checkIsLite3.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet = command.extensions;
                ExtensionFieldDescriptor extensionDescriptor = checkIsLite3.descriptor;
                SortedFieldMap fieldMap = extensionSet.fields;
                // The field map is sorted before indexOf unless it is already sorted or frozen. A
                // negative index means the extension is absent, and obj stays null.
                if (!fieldMap.sorted && !fieldMap.frozen) {
                    fieldMap.sort();
                }
                int index = fieldMap.indexOf(extensionDescriptor);
                if (index >= 0) {
                    obj = ((FieldEntry) fieldMap.entries[index]).value;
                }
                // A lazily held value is replaced by its parsed form, and the raw value is used if
                // parsing fails.
                if (obj instanceof LazyFieldValue) {
                    LazyFieldValue lazyField = (LazyFieldValue) obj;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        obj = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException e) {
                        // Falls back to the raw value when the lazy value cannot be parsed
                        byte firstByte = lazyField.delayedBytes.firstByte;
                        obj = lazyField.rawValue;
                    }
                }
                // A missing value yields the extension's default value; otherwise convertValue
                // turns the stored value into the returned form.
                if (obj == null) {
                    return checkIsLite3.defaultValue;
                }
                return checkIsLite3.convertValue(obj);
            }
        }
        // Strip the ignored extensions from a copy before looking up the command field number
        FrozenListIterator iterator = ((ImmutableList) extensionFields).listIterator(0);
        CommandBuilder builder = null;
        while (true) {
            IndexedListIterator indexedIterator = (IndexedListIterator) iterator;
            int size = indexedIterator.size;
            int position = indexedIterator.position;
            if (position >= size) {
                break;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            indexedIterator.position = position + 1;
            BaseExtension extension = (BaseExtension) ((FrozenListItr) iterator).list.get(position);
            ExtensionDescriptor2 extensionCheck = GeneratedMessageLite.checkIsLite(extension);
            if (extensionCheck.containingDefault != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.extensions.hasField(extensionCheck.descriptor)) {
                if (builder == null) {
                    builder = (CommandBuilder) command.toBuilder();
                }
                ExtensionDescriptor2 builderCheck = GeneratedMessageLite.checkIsLite(extension);
                if (builderCheck.containingDefault != builder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                builder.copyOnWrite();
                ExtensionSet mutableExtensions = builder.mutableExtensions();
                ExtensionFieldDescriptor descriptor = builderCheck.descriptor;
                SortedFieldMap fields = mutableExtensions.fields;
                fields.remove(descriptor);
                // Once the map is empty, hasExtensions is cleared to match.
                if (fields.size == 0) {
                    mutableExtensions.hasExtensions = false;
                }
            }
        }
        Command strippedCommand;
        if (builder != null) {
            strippedCommand = (Command) builder.build();
        } else {
            strippedCommand = command;
        }
        // A copy equal to the default command carries no field beyond the ignored ones, so obj is
        // returned as null.
        if (!strippedCommand.equals(Command.defaultInstance)) {
            int fieldNumber;
            try {
                // Any exception from the lookup is logged and turned into -1, so a failed lookup
                // returns null instead of propagating.
                fieldNumber = CommandFields.getFieldNumber(strippedCommand);
            } catch (Exception e3) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d()).withCause(e3)).withInjectedLogSite("com/google/android/libraries/youtube/innertube/commands/CommandUtil", "getCommandFieldNumber", 68, "CommandUtil.java")).log("%s", e3);
                fieldNumber = -1;
            }
            if (fieldNumber != -1) {
                // The extension is found in the generated registry by field number, but its value
                // is read from the original command, which still holds it.
                ExtensionDescriptor2 checkIsLite4 = GeneratedMessageLite.checkIsLite(ExtensionRegistryLite.getGeneratedRegistry().findLiteExtensionByNumber(Command.defaultInstance, fieldNumber));
                if (checkIsLite4.containingDefault != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet2 = command.extensions;
                ExtensionFieldDescriptor extensionDescriptor2 = checkIsLite4.descriptor;
                SortedFieldMap fieldMap2 = extensionSet2.fields;
                if (!fieldMap2.sorted && !fieldMap2.frozen) {
                    fieldMap2.sort();
                }
                int index2 = fieldMap2.indexOf(extensionDescriptor2);
                if (index2 >= 0) {
                    obj = ((FieldEntry) fieldMap2.entries[index2]).value;
                }
                if (obj instanceof LazyFieldValue) {
                    LazyFieldValue lazyField2 = (LazyFieldValue) obj;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        obj = lazyField2.parsedValue;
                    } catch (InvalidProtocolBufferException e2) {
                        byte firstByte2 = lazyField2.delayedBytes.firstByte;
                        obj = lazyField2.rawValue;
                    }
                }
                // Follows the same default-or-convert rule as the inner-extension path, except
                // that the result is returned at the end rather than at once.
                if (obj == null) {
                    obj = checkIsLite4.defaultValue;
                } else {
                    obj = checkIsLite4.convertValue(obj);
                }
            }
        }
        return obj;
    }
}

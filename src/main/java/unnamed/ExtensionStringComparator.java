package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Two command messages match when their identifiers are equal and their document extensions carry
 * the same documentId and revision.
 */
public final class ExtensionStringComparator {
    /**
     * Returns false if either argument is null or the identifiers differ; the extensions are read
     * only after the identifiers match.
     */
    public static boolean compare(CommandMessage request, CommandMessage slintDoc) {
        boolean same = false;
        if (request != null && slintDoc != null && request.identifier.equals(slintDoc.identifier)) {
            LiteExtension extension1 = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
            // The extension must belong to the request's message type. A mismatch throws
            // IllegalArgumentException instead of reading an unrelated field set.
            if (extension1.containingTypeDefault != request.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions1 = request.extensions;
            ExtensionFieldDescriptor descriptor1 = extension1.descriptor;
            SortedFieldMap fields1 = extensions1.fields;
            // The field map is prepared before lookup unless it is frozen or already prepared, so
            // indexOf works on a ready map.
            if (!fields1.frozen && !fields1.prepared) {
                fields1.prepare();
            }
            // A negative index means the extension is not set. The value then stays null, and the
            // extension's default document is used below.
            int index1 = fields1.indexOf(descriptor1);
            Object value4 = null;
            Object value1;
            if (index1 >= 0) {
                value1 = ((FieldEntry) fields1.entries[index1]).value;
            } else {
                value1 = null;
            }
            // A lazily stored value is replaced by its parsed form. If parsing fails, the lazy
            // value's default instance is used, so a broken payload compares as the default.
            if (value1 instanceof LazyField) {
                LazyField lazy = (LazyField) value1;
                value1 = lazy;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value1 = lazy.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazy.source.state;
                    value1 = lazy.defaultInstance;
                }
            }
            // A null value means the extension is absent, so the default document is read.
            // Otherwise the stored value goes back through fromStoredValue.
            String requestDocumentId = ((DocumentData) (value1 == null ? extension1.defaultValue : extension1.fromStoredValue(value1))).documentId;

            // Same lookup as above, this time on slintDoc.
            LiteExtension extension2 = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
            if (extension2.containingTypeDefault != slintDoc.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions2 = slintDoc.extensions;
            ExtensionFieldDescriptor descriptor2 = extension2.descriptor;
            SortedFieldMap fields2 = extensions2.fields;
            if (!fields2.frozen && !fields2.prepared) {
                fields2.prepare();
            }
            int index2 = fields2.indexOf(descriptor2);
            Object value2;
            if (index2 >= 0) {
                value2 = ((FieldEntry) fields2.entries[index2]).value;
            } else {
                value2 = null;
            }
            if (value2 instanceof LazyField) {
                LazyField lazy = (LazyField) value2;
                value2 = lazy;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value2 = lazy.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazy.source.state;
                    value2 = lazy.defaultInstance;
                }
            }
            String docDocumentId = ((DocumentData) (value2 == null ? extension2.defaultValue : extension2.fromStoredValue(value2))).documentId;

            // The third and fourth lookups read revision from the same extension, on request and
            // then on slintDoc.
            LiteExtension extension3 = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
            if (extension3.containingTypeDefault != request.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions3 = request.extensions;
            ExtensionFieldDescriptor descriptor3 = extension3.descriptor;
            SortedFieldMap fields3 = extensions3.fields;
            if (!fields3.frozen && !fields3.prepared) {
                fields3.prepare();
            }
            int index3 = fields3.indexOf(descriptor3);
            Object value3;
            if (index3 >= 0) {
                value3 = ((FieldEntry) fields3.entries[index3]).value;
            } else {
                value3 = null;
            }
            if (value3 instanceof LazyField) {
                LazyField lazy = (LazyField) value3;
                value3 = lazy;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value3 = lazy.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazy.source.state;
                    value3 = lazy.defaultInstance;
                }
            }
            String requestRevision = ((DocumentData) (value3 == null ? extension3.defaultValue : extension3.fromStoredValue(value3))).revision;

            LiteExtension extension4 = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
            if (extension4.containingTypeDefault != slintDoc.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions4 = slintDoc.extensions;
            ExtensionFieldDescriptor descriptor4 = extension4.descriptor;
            SortedFieldMap fields4 = extensions4.fields;
            if (!fields4.frozen && !fields4.prepared) {
                fields4.prepare();
            }
            int index4 = fields4.indexOf(descriptor4);
            if (index4 >= 0) {
                value4 = ((FieldEntry) fields4.entries[index4]).value;
            }
            if (value4 instanceof LazyField) {
                LazyField lazy = (LazyField) value4;
                value4 = lazy;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value4 = lazy.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    byte state = lazy.source.state;
                    value4 = lazy.defaultInstance;
                }
            }
            String docRevision = ((DocumentData) (value4 == null ? extension4.defaultValue : extension4.fromStoredValue(value4))).revision;
            // Both ids and both revisions must be equal. A match on only one gives false.
            if (requestDocumentId.equals(docDocumentId) && requestRevision.equals(docRevision)) {
                same = true;
            }
        }
        return same;
    }
}

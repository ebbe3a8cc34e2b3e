package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Two command messages match when their identifiers are equal and their document extensions carry
 * the same documentId and revision.
 */
public final class ExtensionStringComparator {
    /**
     * Returns false if either argument is null or the identifiers differ; the extensions are read
     * only after the identifiers match.
     */
    public static boolean compare(Command request, Command slintDoc) {
        boolean same = false;
        if (request != null && slintDoc != null && request.identifier.equals(slintDoc.identifier)) {
            // The extension must belong to the request's message type. A mismatch throws
            // IllegalArgumentException instead of reading an unrelated field set.
            // An absent extension reads as the extension's default document.
            String requestDocumentId = ((DocumentData) request.getExtension(DocumentExtensions.documentExtension)).documentId;

            // Same lookup as above, this time on slintDoc.
            String docDocumentId = ((DocumentData) slintDoc.getExtension(DocumentExtensions.documentExtension)).documentId;

            // The third and fourth lookups read revision from the same extension, on request and
            // then on slintDoc.
            String requestRevision = ((DocumentData) request.getExtension(DocumentExtensions.documentExtension)).revision;

            String docRevision = ((DocumentData) slintDoc.getExtension(DocumentExtensions.documentExtension)).revision;
            // Both ids and both revisions must be equal. A match on only one gives false.
            if (requestDocumentId.equals(docDocumentId) && requestRevision.equals(docRevision)) {
                same = true;
            }
        }
        return same;
    }
}

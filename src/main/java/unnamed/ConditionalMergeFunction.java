/*
 * TriFunction that packs a status envelope, action flags and entries into a MergeOutcome, setting
 * its retained flag from the owner's parse of the result message.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.List;

public final class ConditionalMergeFunction implements TriFunction {
    public final InnerTubeResponseHandler owner;

    public ConditionalMergeFunction(InnerTubeResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public final Object invoke(Object statusObject, Object flagsObject, Object entriesObject) {
        boolean retained = false;
        StatusEnvelope statusEnvelope = (StatusEnvelope) statusObject;
        List itemActionFlags = (List) flagsObject;
        List entryList = (List) entriesObject;
        // The getClass calls throw NullPointerException on any null argument before any work is
        // done.
        statusEnvelope.getClass();
        itemActionFlags.getClass();
        entryList.getClass();
        // Only status code 1 is parsed; any other code, a null result value or a null parse leaves
        // retained false.
        if (statusEnvelope.getStatusCode() == 1) {
            MessageLite result = (MessageLite) ((ResultHolder) statusEnvelope.getResult()).value;
            if (result != null) {
                ResponseContext parsedResult = (ResponseContext) this.owner.parser.parse(result);
                if (parsedResult != null) {
                    // Boolean.TRUE.equals treats a null retained field as false.
                    retained = Boolean.TRUE.equals(parsedResult.retained);
                }
            }
        }
        return new MergeOutcome(statusEnvelope, itemActionFlags, entryList, retained);
    }
}

/*
 * Collects feature status values for a HandoffSession. Once statuses for three distinct feature
 * types are stored, it either sends the handoff request or, when none is available, passes false
 * to the session's event listener.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import j$.util.Collection$_EL;

import java.util.Map;

public final class HandoffStatusConsumer implements ValueConsumer {
    public final HandoffSession manager;

    public HandoffStatusConsumer(HandoffSession manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object entry) {
        FeatureStatus status = (FeatureStatus) entry;
        final baso logger = bate.a;
        final AutoconnectFeatureType feature = status.getFeatureType();
        final HandoffSession handoffSession = this.manager;
        final Map responses = handoffSession.responses;
        // put replaces an earlier status for the same type, so repeats do not raise the count.
        // After three types are stored, every later value re-runs the decision and can send
        // another request.
        responses.put(feature, status);
        final ImmutableMap result = ImmutableMap.copyOf(responses);
        // Make sure we have the results from all 3 calls
        if(result.size() == 3) {
            // Make sure at least one feature is available
            if (Collection$_EL.stream(result.entrySet()).anyMatch(new ResponseEntryPredicate()) == false){
                handoffSession.session.eventListener.b(false);
                return;
            }
            handoffSession.sendHandoffRequest();
        }
    }
}

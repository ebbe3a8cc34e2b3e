/*
 * Receives each opportunity from OpportunityDispatcher: first without slots, then with the
 * supplied slot list.
 */
package unnamed;

import java.util.List;

public interface OpportunityCallbacks {
    void dispatchWithSlots(OpportunityType opportunityType, AdStateFactory context, List slotList);

    void dispatchOpportunity(OpportunityType opportunityType, AdStateFactory context);
}

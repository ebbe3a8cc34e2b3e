/*
 * Contract for a source of sheet items, an enabled flag and four observable flows.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface SheetSource {

   ImmutableList getItems();

   Observable2 getStartFlow();

   Observable2 getEndFlow();

   Observable2 getCountFlow();

   Observable2 getSelectionFlow();

   boolean isEnabled();
}

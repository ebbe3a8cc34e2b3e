package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A sheet's items, its state flows and an enabled flag.
 */
public interface SheetSource {

   ImmutableList getItems();

   Flowable getStartFlow();

   Flowable getEndFlow();

   Flowable getCountFlow();

   Flowable getSelectionFlow();

   boolean isEnabled();
}

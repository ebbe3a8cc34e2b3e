/*
 * Receives the diff callbacks that turn oldItems into newItems and mirrors each edit on two
 * parallel lists, changes and itemRefs. Both lists start with one entry per old item and keep the
 * same length as the list while it is edited. Each callback also appends a ChangeBatch with its
 * kind code (0 from onInserted, 1 onChanged, 2 onRemoved, 3 onMoved), its positions and the
 * entries it touched, so batches holds the edits in the order they arrived.
 */
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class ListDiffTracker implements ListUpdateCallback {
  public final List oldItems;
  public final int oldSize;
  public final List newItems;
  public final DiffCallback callback;
  public final ItemUpdateCallback updateCallback;
  public final List batches;
  public final List changes;
  public final List itemRefs;

  public ListDiffTracker(
    List oldItems,
    List newItems,
    DiffCallback callback,
    ItemUpdateCallback updateCallback
  ) {
    this.oldItems = oldItems;
    // A null old list counts as empty, so the loop below adds nothing.
    oldSize = oldItems != null ? oldItems.size() : 0;
    this.newItems = newItems;
    this.callback = callback;
    this.updateCallback = updateCallback;
    this.batches = new ArrayList<ChangeBatch>();
    this.changes = new ArrayList<ItemChange>();
    this.itemRefs = new ArrayList<>();
    for (int i = 0; i < this.oldSize; i++) {
      // Each old item starts unchanged with a null render info, paired with a null second value.
      this.changes.add(new ItemChange(null, false));
      this.itemRefs.add(new Pair(this.oldItems.get(i), null));
    }
  }

  /**
   * Calls release() on a Releasable object. A null returns at once, and any other object is not
   * released.
   */
  public static void release(Object o) {
    if (o == null) {
      return;
    }
    if (o instanceof Releasable) {
        ((Releasable) o).release();
    } else {
      o.getClass().getSimpleName();
    }
  }

  @Override
  public final void onInserted(int position, int count) {
    List insertedChanges = new ArrayList(count);
    List insertedRefs = new ArrayList(count);
    // Inserted slots are flagged changed from the start and get a pair of nulls. For example,
    // onInserted(2, 3) adds entries at 2, 3 and 4 and shifts old index 2 to 5.
    for (int i = 0; i < count; i++) {
      int itemPos = position + i;
      ItemChange itemChange = new ItemChange(null, true);
      this.changes.add(itemPos, itemChange);
      insertedChanges.add(itemChange);
      Pair valuePair = new Pair(null, null);
      this.itemRefs.add(itemPos, valuePair);
      insertedRefs.add(valuePair);
    }
    // The third argument is -1 for inserts and changes, the target position for moves and the
    // count for removes.
    ChangeBatch changeBatch = new ChangeBatch(0, position, -1, insertedChanges, insertedRefs);
    this.batches.add(changeBatch);
  }

  @Override
  public final void onMoved(int fromPosition, int toPosition) {
    List removedRefs = new ArrayList(1);
    List changeBuffer = this.changes;
    // The entry is removed before it is re-added, so toPosition indexes the list after removal.
    // Moving 1 to 3 in [a,b,c,d] gives [a,c,d,b].
    changeBuffer.add(toPosition, (ItemChange) changeBuffer.remove(fromPosition));
    List refBuffer = this.itemRefs;
    Pair valuePair = (Pair) refBuffer.remove(fromPosition);
    removedRefs.add(valuePair);
    refBuffer.add(toPosition, valuePair);

    ChangeBatch batch = new ChangeBatch(3, fromPosition, toPosition, null, removedRefs);
    this.batches.add(batch);
  }

  @Override
  public final void onRemoved(int position, int count) {
    List movedRefs = new ArrayList(count);
    // Every pass removes at the same position because later entries shift down. Removing 2 at 1
    // from [a,b,c,d] takes b, then c.
    for (int i = 0; i < count; i++) {
      this.changes.remove(position);
      Pair valuePair = (Pair) this.itemRefs.remove(position);
      movedRefs.add(valuePair);
    }
    ChangeBatch batch = new ChangeBatch(2, position, count, null, movedRefs);
    this.batches.add(batch);
  }

  @Override
  public final void onChanged(int position, int count) {
    List batchChanges = new ArrayList();
    List<Pair> refs = new ArrayList(count);
    for (int i = 0; i < count; i++) {
      int itemPosition = position + i;
      ItemChange itemChange = (ItemChange) this.changes.get(itemPosition);
      // Entries are flagged in place, and the same objects go into the batch, so the batch sees
      // the flag.
      itemChange.changed = true;
      batchChanges.add(itemChange);
      Pair valuePair = (Pair) this.itemRefs.get(itemPosition);
      refs.add(valuePair);
    }
    ChangeBatch batch = new ChangeBatch(1, position, -1, batchChanges, refs);
    this.batches.add(batch);
  }
}

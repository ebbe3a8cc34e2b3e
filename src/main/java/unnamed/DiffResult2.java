/*
 * The constructor pads the given snakes with zero-size sentinels and flags every matched pair as
 * changed or unchanged by asking the DiffCallback2. When detectMoves is set, it also pairs
 * leftover removed and added items that the callback reports as the same item. dispatchUpdatesTo
 * walks the snakes from last to first and emits removals, insertions, moves and changes.
 * getPendingRecord holds the first-seen half of a move until its partner turns up. The snakes list
 * and both flag arrays passed in are modified in place.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Result of a list diff: per-position flags for the old and new lists that can be
 * dispatched to a {@link ListUpdateCallback} as insert, remove, move and change events.
 */
public final class DiffResult2 {
    // Low bits of a position flag; the matching position in the other list is stored above FLAG_OFFSET.
    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = FLAG_NOT_CHANGED << 1;
    private static final int FLAG_MOVED_CHANGED = FLAG_CHANGED << 1;
    private static final int FLAG_MOVED_NOT_CHANGED = FLAG_MOVED_CHANGED << 1;
    private static final int FLAG_MOVED = FLAG_MOVED_CHANGED | FLAG_MOVED_NOT_CHANGED;
    private static final int FLAG_MASK = 0xf;

    /**
     * Packing new position 5 with FLAG_CHANGED gives 5 << 4 | 2 = 82. Shifting 82 right by 4
     * recovers 5, and 82 & 0xf recovers 2.
     */
    private static final int FLAG_OFFSET = 4;

    private final List snakes;
    /**
     * Indexed by old and new position. 0 means no partner, and anything else is partner << 4 |
     * flag. That value is never 0 because every flag is nonzero.
     */
    public final int[] oldFlags;
    public final int[] newFlags;
    private final DiffCallback2 mCallback;
    public final int oldSize;
    public final int newSize;
    private final boolean detectMoves;

    public DiffResult2(DiffCallback2 callback, List snakes, int[] oldFlags, int[] newFlags,
                boolean detectMoves) {
        this.snakes = snakes;
        this.oldFlags = oldFlags;
        this.newFlags = newFlags;
        Arrays.fill(oldFlags, 0);
        Arrays.fill(newFlags, 0);
        this.mCallback = callback;
        // The callbacks' getNewListSize gives the old list's size and getOldListSize the new one's (as MyersDiff reads them).
        this.oldSize = callback.getNewListSize();
        this.newSize = callback.getOldListSize();
        this.detectMoves = detectMoves;

        // Make sure there is a snake at 0/0 and one at the end of both lists.
        final Snake firstSnake = snakes.isEmpty() ? null : (Snake) snakes.get(0);
        // An empty list, or a first snake that does not start at 0/0, gets a leading zero-size
        // sentinel, so the gap before the first real snake is visited like any other gap.
        if (firstSnake == null || firstSnake.startOld != 0 || firstSnake.startNew != 0) {
            snakes.add(0, new Snake(0, 0, 0));
        }
        // The trailing sentinel at (oldSize, newSize) closes the last gap, so items after the
        // final real snake are still visited. With size 0 it flags nothing.
        snakes.add(new Snake(oldSize, newSize, 0));

        // Items inside snakes are either unchanged or changed in place.
        for (Object item : snakes) {
            Snake snake = (Snake) item;
            for (int i = 0; i < snake.size; i++) {
                int posOld = snake.startOld + i;
                int posNew = snake.startNew + i;
                int flag;
                if (!mCallback.areContentsTheSame(posOld, posNew)) {
                    flag = FLAG_CHANGED;
                } else {
                    flag = FLAG_NOT_CHANGED;
                }
                this.oldFlags[posOld] = posNew << FLAG_OFFSET | flag;
                this.newFlags[posNew] = posOld << FLAG_OFFSET | flag;
            }
        }

        if (this.detectMoves) {
            // Match each removed old item against a not yet matched added new item.
            int posOld = 0;
            for (Object item : this.snakes) {
                Snake snake = (Snake) item;
                // Only old positions in the gap before this snake, which no snake matched, are
                // tried as moves.
                while (posOld < snake.startOld) {
                    if (this.oldFlags[posOld] == 0) {
                        int size = this.snakes.size();
                        int posNew = 0;
                        search:
                        for (int snakeIndex = 0; snakeIndex < size; snakeIndex++) {
                            Snake other = (Snake) this.snakes.get(snakeIndex);
                            while (posNew < other.startNew) {
                                // A new item already flagged, by a snake or an earlier move, is
                                // skipped, so each new item pairs with at most one old item.
                                if (this.newFlags[posNew] == 0 && mCallback.areItemsTheSame(posOld, posNew)) {
                                    int flag;
                                    if (!mCallback.areContentsTheSame(posOld, posNew)) {
                                        flag = FLAG_MOVED_CHANGED;
                                    } else {
                                        flag = FLAG_MOVED_NOT_CHANGED;
                                    }
                                    this.oldFlags[posOld] = posNew << FLAG_OFFSET | flag;
                                    this.newFlags[posNew] = posOld << FLAG_OFFSET | flag;
                                    // Leaving both loops at the first hit keeps the pairing one to
                                    // one. An old item with no hit stays 0 and is later dispatched
                                    // as a removal.
                                    break search;
                                }
                                posNew++;
                            }
                            posNew = other.startNew + other.size;
                        }
                    }
                    posOld++;
                }
                posOld = snake.startOld + snake.size;
            }
        }
    }

    /**
     * Removes and returns the pending record for the given owner position, shifting the
     * current position of every record after it.
     */
    private static PendingRecord2 getPendingRecord(Collection records,
                                                   int ownerPosition, boolean removal) {
        Iterator it = records.iterator();
        PendingRecord2 found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = (PendingRecord2) it.next();
            // A match needs both the same owner position and the same kind, so an insertion record
            // never answers a removal lookup.
            if (found.ownerPosition == ownerPosition && found.removal == removal) {
                it.remove();
                break;
            }
        }
        // Only records after the removed one are shifted: down for a removal, up for an insertion.
        // When nothing matched, the first loop has used up the iterator and nothing is shifted.
        while (it.hasNext()) {
            PendingRecord2 record = (PendingRecord2) it.next();
            if (removal) {
                record.currentPosition--;
                continue;
            }
            record.currentPosition++;
        }
        return found;
    }

    /**
     * Dispatches the update events to the given callback, walking the snakes from the end
     * of the lists to the beginning.
     */
    public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
        final BatchingPositionListener batchingCallback;
        if (updateCallback instanceof BatchingPositionListener) {
            batchingCallback = (BatchingPositionListener) updateCallback;
        } else {
            batchingCallback = new BatchingPositionListener(updateCallback);
        }
        // Starts at the old size and follows each plain removal and insertion, so parked positions
        // can be counted from the end of the current list.
        int currentListSize = oldSize;
        // Additions and removals that are waiting for their matching move.
        final Collection postponedUpdates = new ArrayDeque<>();
        int posNew = newSize;
        List snakes = this.snakes;
        int posOld = currentListSize;
        // Going from the last snake to the first emits events at higher positions first, so lower
        // positions not yet handled keep their original indexes.
        for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
            final Snake snake = (Snake) snakes.get(snakeIndex);
            final int startOld = snake.startOld;
            final int snakeSize = snake.size;
            final int endOld = startOld + snakeSize;
            final int startNew = snake.startNew;
            final int endNew = startNew + snakeSize;
            while (posOld > endOld) {
                posOld--;
                int flags = oldFlags[posOld];
                if ((flags & FLAG_MOVED) != 0) {
                    int newPosition = flags >> FLAG_OFFSET;
                    PendingRecord2 record = getPendingRecord(postponedUpdates, newPosition, false);
                    if (record != null) {
                        // The partner insertion is already parked, so the move is sent now. With
                        // currentListSize 5 and record.currentPosition 1, the target is 5 - 1 - 1
                        // = 3.
                        int updatedNewPosition = currentListSize - record.currentPosition - 1;
                        // Pending batched events are sent first, because onMoved goes straight to
                        // the wrapped callback and would otherwise arrive ahead of them.
                        batchingCallback.dispatchLastEvent();
                        batchingCallback.wrapped.onMoved(posOld, updatedNewPosition);
                        if ((flags & FLAG_MOVED_CHANGED) != 0) {
                            mCallback.onItemRangeChanged(posOld, newPosition);
                            batchingCallback.onChanged(updatedNewPosition, 1);
                        }
                    } else {
                        // No partner yet, so the removal is parked with its distance from the end
                        // of the current list. The size is not reduced, since the item only moves.
                        postponedUpdates.add(new PendingRecord2(posOld, currentListSize - posOld - 1, true));
                    }
                    continue;
                }
                batchingCallback.onRemoved(posOld, 1);
                currentListSize--;
            }
            while (posNew > endNew) {
                posNew--;
                int flags = newFlags[posNew];
                if ((flags & FLAG_MOVED) != 0) {
                    int oldPosition = flags >> FLAG_OFFSET;
                    PendingRecord2 record = getPendingRecord(postponedUpdates, oldPosition, true);
                    if (record == null) {
                        // The parked insertion stores currentListSize - posOld; with size 6 and
                        // posOld 2 that is 4.
                        postponedUpdates.add(new PendingRecord2(posNew, currentListSize - posOld, false));
                        continue;
                    }
                    int updatedOldPosition = currentListSize - record.currentPosition - 1;
                    batchingCallback.dispatchLastEvent();
                    batchingCallback.wrapped.onMoved(updatedOldPosition, posOld);
                    if ((flags & FLAG_MOVED_CHANGED) != 0) {
                        mCallback.onItemRangeChanged(oldPosition, posNew);
                        batchingCallback.onChanged(posOld, 1);
                    }
                    continue;
                }
                batchingCallback.onInserted(posOld, 1);
                currentListSize++;
            }
            // now dispatch changes inside the snake
            int snakePosNew = startNew;
            int snakePosOld = startOld;
            for (int i = 0; i < snakeSize; i++) {
                // Inside a snake only FLAG_CHANGED items produce an event; unchanged items emit
                // nothing.
                if ((oldFlags[snakePosOld] & FLAG_MASK) == FLAG_CHANGED) {
                    mCallback.onItemRangeChanged(snakePosOld, snakePosNew);
                    batchingCallback.onChanged(snakePosOld, 1);
                }
                snakePosOld++;
                snakePosNew++;
            }
            posNew = startNew;
            posOld = startOld;
        }
        batchingCallback.dispatchLastEvent();
    }
}

/*
 * Tracks running transfers by id, each with its runnable and type. Types 1, 3, 4, 6 and 7 share
 * the standard slot counter and type 2 uses the exclusive counter. addTransfer refuses a transfer
 * when its slot is busy, and removeTransfer frees the slot again. All access locks the instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TransferRegistry {
  private final Map<String, RetryableRunnable> activeTransfers;
  private final Map<String, Integer> transferTypes;
  private int standardSlotCount;
  private int exclusiveSlotCount;

  public TransferRegistry() {
    this.activeTransfers = new HashMap<>();
    this.transferTypes = new HashMap<>();
    this.standardSlotCount = 0;
    this.exclusiveSlotCount = 0;
  }

  final synchronized boolean containsTransfer(String transferId) {
    return activeTransfers.containsKey(transferId);
  }

  /**
   * The room check and the insert run under one lock, so two callers cannot both take a free slot.
   * For example, while a type-3 transfer runs, a type-1 add returns false but a type-2 add
   * succeeds. An unknown type throws IllegalArgumentException before anything is stored.
   */
  final synchronized boolean addTransfer(String transferId, RetryableRunnable runnable, int type) {
    if (!hasRoomFor(type)) {
      return false;
    }
    activeTransfers.put(transferId, runnable);
    transferTypes.put(transferId, type);
    if (type == 1
        || type == 3
        || type == 4
        || type == 7
        || type == 6) {
      standardSlotCount++;
    } else if (type == 2) {
      exclusiveSlotCount++;
    }
    return true;
  }

  final synchronized RetryableRunnable getTransfer(String transferId) {
    return activeTransfers.get(transferId);
  }

  /**
   * A counter is decremented only when a runnable was stored and its type was recorded; removing
   * an unknown id returns null and changes nothing.
   */
  public final synchronized RetryableRunnable removeTransfer(String transferId) {
    RetryableRunnable runnable = activeTransfers.remove(transferId);
    if (runnable != null) {
      Integer type = transferTypes.remove(transferId);
      if (type != null) {
        if (type == 1
            || type == 3
            || type == 4
            || type == 7
            || type == 6) {
          standardSlotCount--;
        } else if (type == 2) {
          exclusiveSlotCount--;
        }
      }
    }
    return runnable;
  }

  // Each slot kind holds at most one running transfer at a time.
  final boolean hasRoomFor(int type) {
    synchronized (this) {
      if (type == 1 
          || type == 3 
          || type == 4 
          || type == 7 
          || type == 6) {
        // A slot counts as free only while its counter is zero.
        return standardSlotCount <= 0;
      }
      if (type == 2) {
        return exclusiveSlotCount <= 0;
      }
      throw new IllegalArgumentException("Invalid transfer type: " + type);
    }
  }
}

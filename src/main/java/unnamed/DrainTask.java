/*
 * Performs one drain of a DrainQueue. It swaps a marked sentinel in for the current head to take
 * the chain, prunes it, and passes it as a NodeIterator to the queue's consumer. It then keeps
 * taking and delivering chains that became due within the slack. Finally it either marks the queue
 * done and wakes waiters, or installs an unmarked sentinel and schedules the next drain. version
 * ties the task to DrainQueue.pendingDrain, so clearPendingDrain resets only this task's own
 * record.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Scheduled task that takes the current chain, prunes it and hands it to the queue's consumer,
 * then resets the head and schedules the next drain if needed.
 */
final class DrainTask implements Runnable {
  final DrainQueue owner;
  final long version;

  public DrainTask(DrainQueue owner, long version) {
    this.owner = owner;
    this.version = version;
  }

  @Override
  public final void run() {
    DrainQueue queue = this.owner;
    // The pending record is cleared only while it still holds this task's version, so a newer
    // drain scheduled meanwhile is left in place.
    queue.clearPendingDrain(this.version);
    long now = queue.clock.now();
    QueueNode head;
    while (true) {
      AtomicReference<QueueNode> ref = queue.head;
      QueueNode header = ref.get();
      // An unmarked head is an untaken chain: the marked sentinel replacing it makes later
      // enqueues copy the mark and skip scheduling. A marked head was already taken, so nothing is
      // delivered.
      if (!header.marked) {
        QueueNode sentinel = DrainQueue.makeSentinel(header, now);
        if (ref.compareAndSet(header, sentinel)) {
          head = header;
          DrainQueue.describeChain(head);
          break;
        }
      } else {
        head = null;
        break;
      }
    }
    if (head != null) {
      queue.dispatchCount += 1;
      QueueNode items = queue.pruneNodes(head);
      do {
        Consumer consumer = queue.consumer;
        deliver:
        {
          Consumer target;
          // With no cached consumer, the first ConsumerNode in the pruned chain supplies one and
          // it is cached on the queue; with none found, delivery is skipped.
          if (consumer != null) {
            target = consumer;
          } else {
            QueueNode node = items;
            consumer = null;
            while (true) {
              if (node == null) break;
              if (node instanceof ConsumerNode) {
                consumer = ((ConsumerNode) node).listener;
                break;
              }
              node = node.next;
            }
            target = consumer;
            if (target == null) {
              break deliver;
            }
            queue.consumer = target;
          }
          queue.deliveryCount += 1;
          // A consumer exception does not end the drain; it is rethrown from a task run on the
          // queue's executor.
          try {
            NodeIterator iterator = new NodeIterator(items);
            target.accept(iterator);
          } catch (RuntimeException ex) {
            Executor executor = queue.executor;
            Runnable r = TaskWrapper.wrap(new ThrowingRunnable(ex));
            executor.execute(r);
          }
        }
        long now2 = queue.clock.now();
        retry:
        while (true) {
          AtomicReference<QueueNode> ref = queue.head;
          QueueNode header = ref.get();
          boolean endOfStream = header instanceof TailNode;
          boolean wake = header.time == -3;
          update:
          {
            if (!endOfStream) {
              // A non-tail head is taken now if its time is -3 or falls before now2 plus slack;
              // e.g. slack 50, now2 1000, time 1030 is taken.
              if (wake || header.time < queue.slack + now2) {
                // Take the chain that piled up meanwhile and deliver it in the next round.
                QueueNode sentinel = DrainQueue.makeSentinel(header, now2);
                do {
                  if (ref.compareAndSet(header, sentinel)) {
                    items = queue.pruneNodes(header);
                    // An empty pruned chain re-reads the head, which is now the marked tail just
                    // installed.
                    if (items != null) {
                      DrainQueue.describeChain(items);
                      break retry;
                    }
                    break;
                  }
                } while (ref.get() == header);
                continue;
              }
            } else if (wake) {
              synchronized (queue) {
                queue.done = true;
                queue.notifyAll();
              }
              break update;
            }
            // linkNode sets the sentinel's time and next from the head; the copied mark is then
            // cleared so the next enqueue can schedule again.
            QueueNode sentinel = new SentinelNode(1073741825, 0);
            queue.linkNode(sentinel, header, now2);
            sentinel.marked = false;
            // The CAS spins while the head is unchanged; a changed head restarts the check with
            // the new chain.
            while (!ref.compareAndSet(header, sentinel)) {
              if (ref.get() != header) {
                continue retry;
              }
            }
            // Only a non-tail head has nodes still due later, so only then is a drain scheduled
            // for the sentinel's time.
            if (!endOfStream) {
              queue.scheduleDrain(sentinel, now2);
            }
            DrainQueue.describeChain(sentinel);
          }
          items = null;
          break;
        }
      } while (items != null);
    }
  }
}

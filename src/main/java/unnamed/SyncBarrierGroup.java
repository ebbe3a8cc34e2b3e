/*
 * Makes registered members wait for each other at a barrier and then agree on the latest seek
 * position any of them offered. Members are registered with addMember and then marked with
 * addPending. Only pending members block in awaitSync, and the barrier is sized to the pending
 * count when the first of them arrives. Any change to either set resets a barrier in progress,
 * which releases its waiters early.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class SyncBarrierGroup {
    private CyclicBarrier barrier;
    private final Set<BarrierMember> members = new HashSet<>();
    private final Set<BarrierMember> pendingMembers = new HashSet<>();
    private long latestSeekUs = -1L;
    private final long timeoutMs;

    public SyncBarrierGroup(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Example: two pending members call with 3000 and 5000. The first creates a barrier of size 2,
     * both raise latestSeekUs to 5000, and both return 5000. A caller that is not pending returns
     * its own seekUs at once.
     */
    final long awaitSync(BarrierMember member, long seekUs) throws InterruptedIOException {
        CyclicBarrier localBarrier;
        
        synchronized (this) {
            if (!this.pendingMembers.contains(member)) {
                return seekUs;
            }
            if (this.barrier == null) {
                this.barrier = new CyclicBarrier(this.pendingMembers.size());
                this.latestSeekUs = -1L;
            }
            localBarrier = this.barrier;
            if (this.latestSeekUs == -1L || this.latestSeekUs < seekUs) {
                this.latestSeekUs = seekUs;
            }
        }

        // The wait runs outside the lock so other members can enter. A timeout or a broken
        // barrier, such as one caused by a reset, is not an error: the caller continues with the
        // maximum gathered so far.
        try {
            if (this.timeoutMs > 0) {
                localBarrier.await(this.timeoutMs, TimeUnit.MILLISECONDS);
            } else {
                localBarrier.await();
            }
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        } catch (BrokenBarrierException | TimeoutException ignored) {
            // Ignored
        }

        // The first thread past the barrier clears it and the pending set, so members must be
        // marked pending again before the next sync.
        synchronized (this) {
            this.barrier = null;
            this.pendingMembers.clear();
            return this.latestSeekUs;
        }
    }

    /**
     * Returns the first answer other than -1, taken in the set's unspecified order, or -1 if no
     * member answers.
     */
    final long queryMembers(long incomingSeekUs) {
        long seekUs = -1L;
        synchronized (this) {
            for (BarrierMember member : this.members) {
                long currentSeek = member.querySeekPosition(incomingSeekUs);
                if (currentSeek != -1L) {
                    seekUs = currentSeek;
                    break;
                }
            }
        }
        return seekUs;
    }

    final synchronized void addMember(BarrierMember member) {
        if (this.barrier != null) {
            this.barrier.reset();
            this.barrier = null;
        }
        this.members.add(member);
    }

    final synchronized void clearPending() {
        if (this.barrier != null) {
            this.barrier.reset();
            this.barrier = null;
        }
        this.pendingMembers.clear();
    }

    final synchronized void removeMember(BarrierMember member) {
        if (this.barrier != null) {
            this.barrier.reset();
            this.barrier = null;
        }
        this.members.remove(member);
    }

    final synchronized void addPending(BarrierMember member) {
        if (!this.members.contains(member)) {
            throw new IllegalArgumentException();
        }
        if (this.barrier != null) {
            this.barrier.reset();
            this.barrier = null;
        }
        this.pendingMembers.add(member);
    }
}

/*
 * Suspend lambda that yields the keys of the owner's open-addressing table, one at a time, into a
 * lazily consumed sequence. It scans the control array one long at a time, which covers eight
 * slots per group, and a slot whose control byte has its high bit clear counts as occupied. Before
 * each yield, the scan position is copied into fields, so a resumed call continues right after the
 * element it last yielded. invoke and create each build a fresh instance bound to the given scope,
 * so each sequence iteration gets its own scan state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequenceScope;

final class SlotFlowCollector extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Snapshot of the table's key array, taken when the scan starts.
   */
  Object slots;
  Object controlBytes;
  /**
   * Index of the last control long that is scanned; the final long of the array is excluded.
   */
  int lastIndex;
  int groupIndex;
  long bitsCache;
  /**
   * Occupied-slot mask of the current group; its lowest set bit is the slot that was yielded last.
   */
  long bits;
  /**
   * 0 before the first run; 1 once an element has been yielded and the scan can resume.
   */
  int state;
  private Object collector;
  final ElementSequence owner;

  public SlotFlowCollector(ElementSequence owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    SequenceScope flowScopeImpl = (SequenceScope) value;
    Continuation continuation = (Continuation) completion;
    // A fresh instance keeps this scan's state apart from any other run over the same owner.
    SlotFlowCollector slotFlowCollector = new SlotFlowCollector(owner, continuation);
    slotFlowCollector.collector = flowScopeImpl;
    return slotFlowCollector.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object suspending) {
    try {
      SequenceScope collector = (SequenceScope) this.collector;
      Object coroutineSuspending = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object controlBytes;
      int lastIndex;
      Object slots;
      int groupIndex;
      // When resuming, the saved mask and indices are restored instead of starting again at group
      // 0.
      if (state != 0) {
        long bits = this.bits;
        long bitsCache = this.bitsCache;
        int resumedGroup = this.groupIndex;
        lastIndex = this.lastIndex;
        controlBytes = this.controlBytes;
        slots = this.slots;
        if (suspending instanceof Result.Failure) {
          throw ((Result.Failure) suspending).exception;
        }
        // Continue with the remaining occupied slots of the group that was suspended in.
        while (true) {
          // Clearing the lowest set bit drops the slot that was already yielded; for example,
          // 0x8080 becomes 0x8000.
          bits &= -1L + bits;
          if (bits == 0L) {
            break;
          }
          // Each slot is one byte of the long, so the trailing-zero count divided by 8 gives the
          // slot number; bit 15 gives slot 1.
          int slotOffset = Long.numberOfTrailingZeros(bits) >>> 3;
          Object element = ((Object[]) slots)[(resumedGroup << 3) + slotOffset];
          this.collector = collector;
          this.slots = slots;
          this.controlBytes = controlBytes;
          this.lastIndex = lastIndex;
          this.groupIndex = resumedGroup;
          this.bitsCache = bitsCache;
          this.bits = bits;
          state = 1;
          if (collector.yield(element, this) == coroutineSuspending) {
            return coroutineSuspending;
          }
        }
        // Once the resumed group is used up, the scan continues with the next group.
        groupIndex = resumedGroup + 1;
      } else {
        if (suspending instanceof Result.Failure) {
          throw ((Result.Failure) suspending).exception;
        }
        SwissTableMap swissTableMap = owner.table;
        slots = swissTableMap.keys;
        long[] ctrl = swissTableMap.controlBytes;
        controlBytes = ctrl;
        // With a control array of length 3, groups 0 and 1 are scanned.
        lastIndex = ctrl.length - 2;
        groupIndex = 0;
      }
      for (; groupIndex <= lastIndex; groupIndex++) {
        long group = ((long[]) controlBytes)[groupIndex];
        // A control byte whose high bit is clear marks an occupied slot.
        for (long occupied = ~group & 0x8080808080808080L; occupied != 0L; occupied &= -1L + occupied) {
          // For example, a group value of 0x8080808080800080 leaves bit 15 set in the mask, so
          // slot 1 is read, and in group 2 that is key index 17.
          int slotOffset = Long.numberOfTrailingZeros(occupied) >>> 3;
          Object element = ((Object[]) slots)[(groupIndex << 3) + slotOffset];
          this.collector = collector;
          this.slots = slots;
          this.controlBytes = controlBytes;
          this.lastIndex = lastIndex;
          this.groupIndex = groupIndex;
          this.bitsCache = group;
          this.bits = occupied;
          // All the state is written before yield, because a suspended yield returns here and
          // execution later resumes at the state-1 branch.
          state = 1;
          if (collector.yield(element, this) == coroutineSuspending) {
            return coroutineSuspending;
          }
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final Continuation create(Object obj, Continuation c) {
    SlotFlowCollector slotFlowCollector = new SlotFlowCollector(this.owner, c);
    slotFlowCollector.collector = obj;
    return slotFlowCollector;
  }

  /**
   * The generic cast is erased, so the original throwable, even a checked one, propagates
   * unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

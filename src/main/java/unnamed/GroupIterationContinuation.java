/*
 * Coroutine body for a sequence that yields each value of the owner's table, reading the control
 * bytes eight slots per long word. On first entry it scans groups starting from index 0 and yields
 * the element of each full slot. Before each yield it saves the loop state to fields and sets
 * label to 1. On resume it restores that state, finishes the rest of the interrupted group, and
 * then continues with the next group. invoke and create each build a fresh continuation bound to
 * the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

final class GroupIterationContinuation extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {

	Object elements;
	Object metadata;
	int lastIndex;
	int groupIndex;
	long groupWord;
	/**
	 * Mask of full slots still pending in the current group; its lowest set bit is the slot that
	 * was yielded last.
	 */
	long remainingBits;
	/**
	 * 0 before the first run, and 1 once any element has been yielded.
	 */
	int label;
	private Object scope;

	final ElementSequence owner;

	public GroupIterationContinuation(final ElementSequence owner, final Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object paramObject1, final Object paramObject2) {
		SequenceScope scope = (SequenceScope) paramObject1;
		Continuation continuation = (Continuation) paramObject2;
		// invoke starts a fresh continuation for the given scope instead of reusing this one, and
		// passes Unit as the initial result.
		GroupIterationContinuation continuation2 = new GroupIterationContinuation(this.owner, continuation);
		continuation2.scope = scope;

		return continuation2.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		try {
			SequenceScope scope = (SequenceScope) this.scope;
			Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			Object metadata;
			int lastIndex;
			Object elements;
			int index;

			// A nonzero label means this call resumes after a yield, so the saved state is
			// restored instead of starting over.
			if (this.label != 0) {
				long bits = this.remainingBits;
				long word = this.groupWord;
				int groupIndex = this.groupIndex;
				lastIndex = this.lastIndex;
				metadata = this.metadata;
				elements = this.elements;
				// A failed resume result rethrows its exception before any further element is
				// yielded.
				if (result instanceof Result.Failure) {
					throw ((Result.Failure) result).exception;
				}

				// Continue with the remaining full slots of the group that suspended.
				while (true) {
					// Clearing the lowest set bit drops the slot yielded before the suspension;
					// for example, 0x8000000000000080 becomes 0x8000000000000000, which leaves
					// only slot 7.
					bits &= -1L + bits;
					if (bits == 0L) {
						break;
					}
					// Each full slot contributes bit 7 of its byte, so the number of trailing
					// zeros divided by 8 gives the slot within the group: 7 gives 0, 15 gives 1,
					// and 63 gives 7.
					int slot = Long.numberOfTrailingZeros(bits) >>> 3;
					// Group g covers value indices 8g through 8g+7; for example, group 2, slot 3
					// reads values[19].
					Object element = ((Object[]) elements)[(groupIndex << 3) + slot];
					this.scope = scope;
					this.elements = elements;
					this.metadata = metadata;
					this.lastIndex = lastIndex;
					this.groupIndex = groupIndex;
					this.groupWord = word;
					this.remainingBits = bits;
					this.label = 1;
					if (scope.yield(element, this) == suspended) {
						return suspended;
					}
				}
				// Once the resumed group has no bits left, scanning restarts at the next group.
				index = groupIndex + 1;
			} else {
				if (result instanceof Result.Failure) {
					throw ((Result.Failure) result).exception;
				}

				SwissTableMap map = this.owner.table;
				elements = map.values;
				long[] controlBytes = map.controlBytes;
				metadata = controlBytes;
				// lastIndex is two less than the word count, so the final control word is never
				// scanned as a group.
				lastIndex = controlBytes.length - 2;
				index = 0;
			}

			for (; index <= lastIndex; index++) {
				// Slot 0 sits in the lowest byte; for example, word 0x8080808080808005 masks to
				// 0x80, so only slot 0 is full.
				long word = ((long[]) metadata)[index];
				// A control byte with its high bit clear marks a full slot.
				for (long bits = ~word & 0x8080808080808080L; bits != 0L; bits &= -1L + bits) {
					int slot = Long.numberOfTrailingZeros(bits) >>> 3;
					Object element = ((Object[]) elements)[(index << 3) + slot];
					// State is saved before each yield because yield may suspend, and on resume
					// these fields are the only record of where the scan stopped.
					this.scope = scope;
					this.elements = elements;
					this.metadata = metadata;
					this.lastIndex = lastIndex;
					this.groupIndex = index;
					this.groupWord = word;
					this.remainingBits = bits;
					this.label = 1;
					// If yield does not suspend, the loop goes straight on to the next bit.
					if (scope.yield(element, this) == suspended) {
						return suspended;
					}
				}
			}

			// Returning Unit ends the sequence after the last group.
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// The original throwable is rethrown unchanged, including a failure delivered on
			// resume.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(final Object obj, final Continuation continuation2) {
		GroupIterationContinuation continuation = new GroupIterationContinuation(this.owner, continuation2);
		continuation.scope = obj;

		return continuation;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

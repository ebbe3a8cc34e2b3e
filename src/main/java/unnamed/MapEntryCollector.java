/*
 * A Kotlin sequence coroutine that yields a ReadOnlyEntry for each occupied slot of the owner's
 * SwissTableMap. It scans the control array one long at a time, eight control bytes per group, and
 * a slot's index is group * 8 plus the byte position of its matching bit. Each yield saves the
 * scan position into fields and sets label to 1, so the next invokeSuspend resumes at the group
 * and bit where it stopped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequenceScope;

public final class MapEntryCollector extends RestrictedSuspendLambda implements Function2<Object, Object, Object>
{
	Object mapHolder;
	final ReadOnlyMapEntrySet owner;
	int label;
	private Object flowScope;
	/**
	 * bits holds the match bits left at the last yield, and its lowest set bit is the slot just
	 * yielded.
	 */
	long bits;
	long controlWord;
	int group;
	Object controlBytes;
	int lastIndex;

	public MapEntryCollector(ReadOnlyMapEntrySet owner, Continuation continuation)
	{
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object flowScope, Object continuation)
	{
		SequenceScope flow = (SequenceScope)flowScope;
		Continuation c = (Continuation)continuation;
		// Each invoke starts a fresh instance, so each iteration keeps its own scan state.
		MapEntryCollector worker = new MapEntryCollector(owner, c);
		worker.flowScope = flow;
		return worker.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		try 
		{
			SequenceScope flow = (SequenceScope)this.flowScope;
			Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
			int groupIndex;
			Object controls;
			int lastGroup;
			long word;
			Object carry;

			if(this.label == 0)
			{
				if (result instanceof Result.Failure)
					throw((Result.Failure)result).exception;
				ReadOnlyMapEntrySet collector = this.owner;
				carry = collector;
				long[] allControls = collector.map.controlBytes;
				controls = allControls;
				// Because lastGroup is length - 2, the scan covers every control word except the
				// final one.
				lastGroup = allControls.length - 2;
				groupIndex = 0;
			}
			else
			{
				word = this.bits;
				long wordState = this.controlWord;
				groupIndex = this.group;
				lastGroup = this.lastIndex;
				controls = this.controlBytes;
				carry = this.mapHolder;
				if (result instanceof Result.Failure)
					throw((Result.Failure)result).exception;
				// Resume with the remaining occupied slots of the group that was suspended in.
				while ((word & (word - 1L)) != 0L)
				{
					word &= word - 1L;
					int val1 = Long.numberOfTrailingZeros(word);
					int offset = groupIndex << 3;
					int index = offset + (val1 >>> 3);
					SwissTableMap table = ((ReadOnlyMapEntrySet)carry).map;
					Object k = table.keys[index];
					Object v = table.values[index];
					ReadOnlyEntry entry = new ReadOnlyEntry(k, v);
					this.flowScope = flow;
					this.mapHolder = carry;
					this.controlBytes = controls;
					this.lastIndex = lastGroup;
					this.group = groupIndex;
					this.controlWord = wordState;
					this.bits = word;
					this.label = 1;
					Object status = flow.yield(entry, this);
					if (status == marker)
						return marker;
				}
				groupIndex++;
			}

			while (groupIndex <= lastGroup)
			{
				word = ((long[])controls)[groupIndex];
				// A clear high bit in a control byte marks an occupied slot.
				for (long bitWalker = ~word & -9187201950435737472L;
					bitWalker != 0L;
					bitWalker &= bitWalker - 1L)
				{
					// Example: if bit 31 is the lowest match in group 2, the slot is 2 * 8 + (31
					// >>> 3) = 19.
					int val1 = Long.numberOfTrailingZeros(bitWalker);
					int offset = groupIndex << 3;
					int index = offset + (val1 >>> 3);
					SwissTableMap table = ((ReadOnlyMapEntrySet)carry).map;
					Object k = table.keys[index];
					Object v = table.values[index];
					ReadOnlyEntry entry = new ReadOnlyEntry(k, v);
					this.flowScope = flow;
					this.mapHolder = carry;
					this.controlBytes = controls;
					this.lastIndex = lastGroup;
					this.group = groupIndex;
					this.controlWord = word;
					this.bits = bitWalker;
					this.label = 1;
					// When yield returns the suspension marker, the method returns it too and
					// leaves the saved fields for the next resume.
					Object status = flow.yield(entry, this);
					if (status == marker)
						return marker;
				}
				groupIndex++;
			}
			return Unit.INSTANCE;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		MapEntryCollector copy = new MapEntryCollector(owner, continuation);
		copy.flowScope = value;
		return copy;
	}

	/**
	 * Throws any Throwable unchanged; the unchecked generic cast lets checked exceptions pass
	 * without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
	}
}

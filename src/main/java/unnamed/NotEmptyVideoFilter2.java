/*
 * Same test as NotEmptyVideoFilter: rejects only events equal to SingleVideoChangedEvent.EMPTY.
 */
package unnamed;

public final class NotEmptyVideoFilter2 implements Predicate2 {

	@Override
	public final boolean test(Object obj) {
		return !((SingleVideoChangedEvent) obj).equals(SingleVideoChangedEvent.EMPTY);
	}
}

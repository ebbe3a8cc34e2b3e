/*
 * Predicate that passes any SingleVideoChangedEvent not equal to SingleVideoChangedEvent.EMPTY.
 */
package unnamed;

public final class NotEmptyVideoFilter implements Predicate2 {

	@Override
	public final boolean test(Object obj) {
		return !((SingleVideoChangedEvent) obj).equals(SingleVideoChangedEvent.EMPTY);
	}
}

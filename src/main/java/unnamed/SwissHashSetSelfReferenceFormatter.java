package unnamed;

/**
 * Used by SwissHashSet.toString: it holds the set being printed, so an element
 * that is the set itself can be told apart and printed as "(this)".
 */
public final class SwissHashSetSelfReferenceFormatter {
	public final SwissHashSet a;

	public SwissHashSetSelfReferenceFormatter(SwissHashSet set) {
		this.a = set;
	}
}

package unnamed;

public final class TaggedIdGenerator {
	private int counter;

	// Appends a rolling counter so repeated tags stay distinct.
	public final synchronized String nextTag(String baseTag) {
		String counterStr = String.valueOf(counter);
		// Wraps at 100,000, so suffixes run from 0 to 99999 and 99999 is followed by 0.
		counter = (counter + 1) % 100_000;
		return baseTag + ":" + counterStr;
	}

	public TaggedIdGenerator() {
		counter = 0;
	}

	public TaggedIdGenerator(int i) {
	}
}

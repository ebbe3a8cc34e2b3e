/*
 * Mapping function that returns a rebuilt ProfileList with one key-value entry added to its
 * profiles; both strings are fixed at construction.
 */
package unnamed;

public final class PutEntryTransform implements MappingFunction {
	public PutEntryTransform(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public final String key;
	public final String value;

	@Override
	public Object apply(Object originalMessage) {
		ProfileList message = (ProfileList)originalMessage;
		ProfileListBuilder builder = (ProfileListBuilder)message.toBuilder();
		String str = this.key;
		// This throws NullPointerException for a null key or value before the builder is changed.
		str.getClass();
		String str2 = this.value;
		str2.getClass();
		builder.putProfiles(str, str2);
		return (ProfileList) builder.build();
	}
}

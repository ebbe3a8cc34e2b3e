/*
 * Mapping function that returns a rebuilt ProfileList with every profile entry cleared.
 */
package unnamed;

public final class ClearBucketsTransform implements MappingFunction {
	@Override
	public Object apply(Object originalMessage) {
		ProfileList message = (ProfileList)originalMessage;
		ProfileListBuilder builder = (ProfileListBuilder)message.toBuilder();
		builder.clearProfiles();
		return (ProfileList) builder.build();
	}
}

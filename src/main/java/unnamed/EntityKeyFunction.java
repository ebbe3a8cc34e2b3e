/*
 * Turns an EntityRecord into an Integer key: its entityType when bit 1 of bitField0 is set and the
 * value is positive, else Integer.MIN_VALUE.
 */
package unnamed;

import java.util.function.Function;

public final class EntityKeyFunction implements Function {

	@Override
	public final Object apply(Object record) {
		EntityRecord unwrapped = (EntityRecord) record;
		int defaultValue = StartupConstants.VALUE;
		int key = Integer.MIN_VALUE;

		if ((unwrapped.bitField0 & 1) != 0) {
			long id = unwrapped.entityType;
			if (id > 0) {
				key = (int) id;
			}
		}
		return key;
	}
}

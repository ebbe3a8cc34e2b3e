package unnamed;

import java.util.Objects;

public final class EntityKeyExtractor implements Scheduler3 {

	@Override
	public final Object apply(final Object obj) {
		// A present holder becomes its bytes; an absent or null holder yields AbsentValue.
		EntityKeyHolder holder = (EntityKeyHolder) ((OptionalValue) obj).orNull();

		if (holder != null) {
			byte[] bytes = holder.toBytes();

			return new PresentValue(Objects.requireNonNull(bytes));
		}

		return AbsentValue.INSTANCE;
	}
}

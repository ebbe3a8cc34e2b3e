package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class EntityKeyExtractor implements Scheduler3 {

	@Override
	public final Object apply(final Object obj) {
		// A present holder becomes its bytes; an absent or null holder yields Optional.absent().
		EntityKeyHolder holder = (EntityKeyHolder) ((Optional) obj).orNull();

		if (holder != null) {
			byte[] bytes = holder.toBytes();

			return Optional.of(Objects.requireNonNull(bytes));
		}

		return Optional.absent();
	}
}

/*
 * Wraps the value of holderSource's inner provider in a present Optional for a new ParserHolder,
 * and throws NullPointerException when that value is null.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

public final class ParserHolderProvider implements Provider2 {

	private final InjectProvider holderSource;

	public ParserHolderProvider(InjectProvider holderSource) {
		this.holderSource = holderSource;
	}

	@Override
	public final Object get() {
		Optional presentOptional = Optional.of(Objects.requireNonNull(((WrappedProvider) holderSource).provider.get()));
		return new ParserHolder(presentOptional);
	}
}

package unnamed;

import kotlin.Unit;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Suspending transform that returns a copy of the current AccountConfig with config and accountKey
 * set.
 */
final class AccountConfigBuilderCoroutine extends bwpb implements bwql {
	final ConfigValue config;
	Object current;
	final String accountKey;

	public AccountConfigBuilderCoroutine(ConfigValue configValue, String accountKey, bwoc continuation) {
		super(2, continuation);
		this.config = configValue;
		this.accountKey = accountKey;
	}

	@Override
	public final Object a(Object obj, Object continuation) {
		AccountConfigBuilderCoroutine accountConfigBuilderCoroutine = new AccountConfigBuilderCoroutine(this.config, this.accountKey, (bwoc) continuation);
		// The incoming value is the AccountConfig to copy. It is kept in current for b.
		accountConfigBuilderCoroutine.current = (AccountConfig) obj;
		return accountConfigBuilderCoroutine.b(Unit.INSTANCE);
	}

	@Override
	public final Object b(Object obj) {
		try {
			if (obj instanceof bwkt) {
				throw ((bwkt) obj).a;
			}
			GeneratedMessageLite message = (AccountConfig) this.current;
			ConfigValue configValue = this.config;
			String accountKey = this.accountKey;
			AccountConfigBuilder accountConfigBuilder = (AccountConfigBuilder) message.toBuilder();
			// Null checks: a null config or accountKey throws NullPointerException before build,
			// so nothing is returned.
			configValue.getClass();
			// copyOnWrite before each direct field write keeps the message taken from current
			// unchanged.
			accountConfigBuilder.copyOnWrite();
			AccountConfig configInstance = (AccountConfig) accountConfigBuilder.instance;
			configInstance.config = configValue;
			// Bit 1 marks config as set and bit 2 marks accountKey; each must be set together with
			// its field.
			configInstance.bitField0 |= 1;
			accountKey.getClass();
			accountConfigBuilder.copyOnWrite();
			AccountConfig keyInstance = (AccountConfig) accountConfigBuilder.instance;
			keyInstance.bitField0 |= 2;
			keyInstance.accountKey = accountKey;
			GeneratedMessageLite build = accountConfigBuilder.build();
			return (AccountConfig) build;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final bwoc c(Object obj, bwoc continuation) {
		AccountConfigBuilderCoroutine accountConfigBuilderCoroutine = new AccountConfigBuilderCoroutine(this.config, this.accountKey, continuation);
		accountConfigBuilderCoroutine.current = obj;
		return accountConfigBuilderCoroutine;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

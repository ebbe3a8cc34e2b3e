/*
 * Produces an updated copy of an AccountConfig message with its config and account key replaced.
 * It works as a Kotlin suspend lambda that takes the current message and a continuation. invoke or
 * create makes a fresh instance and stores the input message in current. invokeSuspend then builds
 * the result through the protobuf lite builder in one pass without suspending, so the class keeps
 * no label.
 */
package unnamed;

import kotlin.Unit;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class AccountConfigBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	final ConfigValue config;
	/**
	 * The message to update. invoke or create sets it before invokeSuspend reads it.
	 */
	Object current;
	final String accountKey;

	public AccountConfigBuilderCoroutine(ConfigValue configValue, String accountKey, Continuation continuation) {
		super(2, continuation);
		this.config = configValue;
		this.accountKey = accountKey;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		AccountConfigBuilderCoroutine accountConfigBuilderCoroutine = new AccountConfigBuilderCoroutine(this.config, this.accountKey, (Continuation) continuation);
		accountConfigBuilderCoroutine.current = (AccountConfig) obj;
		return accountConfigBuilderCoroutine.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			if (obj instanceof Result.Failure) {
				throw ((Result.Failure) obj).exception;
			}
			GeneratedMessageLite message = (AccountConfig) this.current;
			ConfigValue configValue = this.config;
			String accountKey = this.accountKey;
			AccountConfigBuilder accountConfigBuilder = (AccountConfigBuilder) message.toBuilder();
			// getClass() throws NullPointerException for a null config before the builder's
			// instance is written.
			configValue.getClass();
			// copyOnWrite runs before each field write, so the builder edits its own instance and
			// the input message is left as it was.
			accountConfigBuilder.copyOnWrite();
			AccountConfig configInstance = (AccountConfig) accountConfigBuilder.instance;
			configInstance.config = configValue;
			// Bit 1 records that config is present, and bit 2 (below) records the same for
			// accountKey.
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
	public final Continuation create(Object obj, Continuation continuation) {
		AccountConfigBuilderCoroutine accountConfigBuilderCoroutine = new AccountConfigBuilderCoroutine(this.config, this.accountKey, continuation);
		accountConfigBuilderCoroutine.current = obj;
		return accountConfigBuilderCoroutine;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

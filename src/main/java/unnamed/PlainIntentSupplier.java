/*
 * Supplies a SendResult that holds the constructor's intent as the only entry of an immutable list
 * and no extras bundle; get throws NullPointerException with "at index 0" when that intent is
 * null.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.content.Intent;

import java.util.function.Supplier;

public final class PlainIntentSupplier implements Supplier {
	public final Intent intent;

	public PlainIntentSupplier(Intent intent) {
		this.intent = intent;
	}

	@Override
	public Object get() {
		Intent intent = this.intent;
		Object[] intents = new Object[1];
		intents[0] = intent;
		for (int i = 0; i <= 0; i++) {
			if (intents[i] == null) {
				throw new NullPointerException("at index " + i);
			}
		}
		ImmutableList intentBuilder = ImmutableList.copyOf(Arrays.copyOf(intents, 1));
		if (intentBuilder.isEmpty()) {
			throw new IllegalStateException("Must provide at least one activity intent.");
		}
		// The third argument is null because this supplier carries no extras, unlike
		// ActivityIntentSupplier.
		return new SendResult(1, intentBuilder, null);
	}
}

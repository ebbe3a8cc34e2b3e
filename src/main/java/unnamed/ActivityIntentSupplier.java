/*
 * Builds a new SendResult on each get call from the intent and extras bundle captured at
 * construction, with the intent as the only entry of an immutable list. A null intent makes get
 * throw NullPointerException with the message "at index 0" instead of building a result.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Supplier;

public final class ActivityIntentSupplier implements Supplier {
	public final Intent intent;
	public final Bundle extras;

	public ActivityIntentSupplier(Intent intent, Bundle extras) {
		this.intent = intent;
		this.extras = extras;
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
		Bundle bundle = this.extras;
		return new SendResult(1, intentBuilder, bundle);
	}
}

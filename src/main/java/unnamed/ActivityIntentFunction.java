/*
 * Adapts an Intent into a SendResult as a Function: apply puts the given intent into a one-element
 * immutable list and pairs it with the extras bundle fixed at construction. andThen and compose
 * forward to the desugaring library's default implementations.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.content.Intent;
import android.os.Bundle;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ActivityIntentFunction implements Function {
	public final Bundle extras;

	public ActivityIntentFunction(Bundle extras) {
		this.extras = extras;
	}

	public Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}

	@Override
	public Object apply(Object param) {
		// The cast throws ClassCastException for a non-Intent argument; a null argument passes the
		// cast and is rejected by the loop below.
		Intent intent = (Intent) param;
		Object[] intents = new Object[1];
		intents[0] = intent;
		for (int i = 0; i <= 0; i++) {
			if (intents[i] == null) {
				throw new NullPointerException("at index " + i);
			}
		}
		// Copying the checked array gives a list of exactly one intent.
		ImmutableList intentBuilder = ImmutableList.copyOf(Arrays.copyOf(intents, 1));
		if (intentBuilder.isEmpty()) {
			throw new IllegalStateException("Must provide at least one activity intent.");
		}
		Bundle bundle = this.extras;
		return new SendResult(1, intentBuilder, bundle);
	}

	public Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}
}

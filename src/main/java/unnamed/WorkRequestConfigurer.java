/*
 * Applies constraints, extras and an optional backoff policy to a work request builder before it
 * is built. The extras Bundle is copied, marshalled through a Parcel into bytes, and stored as
 * boxed bytes under the key task_extras_key in the request input.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class WorkRequestConfigurer {
	static void configure(WorkRequestBuilder builder, int networkType, boolean requiresCharging,
	                      Bundle extras, BackoffPolicy backoffPolicy) {
		ConstraintsBuilder constraints = new ConstraintsBuilder();
		// networkType 1 maps to 2, 2 maps to 3, and any other value, including 0, maps to 1.
		constraints.requiredNetworkType = (networkType == 1) ? 2 : ((networkType == 2) ? 3 : 1);
		constraints.networkRequest = new NetworkConfig(null);
		constraints.requiresCharging = requiresCharging;
		NetworkConfig network = constraints.networkRequest;
		int networkTypeResult = constraints.requiredNetworkType;
		Set contentUriTriggers = CollectionsKt.toSet(constraints.contentUriTriggers);
		Constraints constraintsResult = new Constraints(network, networkTypeResult, requiresCharging, false,
			false, false, -1L, -1L, contentUriTriggers);
		builder.workSpec.constraints = constraintsResult;
		Bundle bundleCopy = new Bundle();
		bundleCopy.putAll(extras);
		byte[] bundleBytes;
		// An empty Bundle produces no bytes, so the builder's input is left untouched.
		if (bundleCopy.isEmpty()) {
			bundleBytes = null;
		} else {
			Parcel parcel = Parcel.obtain();
			bundleCopy.writeToParcel(parcel, 0);
			bundleBytes = parcel.marshall();
			parcel.recycle();
		}
		ResultCodes sourceParams = null;
		if (bundleBytes != null) {
			Map entries = new ExtrasBuilder().values;
			String taskExtrasKey = ExtrasKeys.logTag;
			// The bytes are boxed one by one into a Byte[] before going into the map; a 300-byte
			// parcel gives a 300-element array.
			Byte[] byteWrapped = new Byte[bundleBytes.length];
			for (int idx = 0; idx < bundleBytes.length; idx++) {
				byteWrapped[idx] = bundleBytes[idx];
			}
			entries.put("task_extras_key", byteWrapped);
			sourceParams = new ResultCodes(entries);
			ExtrasUtil.toByteArray(sourceParams);
		}
		if (sourceParams != null) {
			builder.workSpec.input = sourceParams;
		}
		if (backoffPolicy != null) {
			// A policy type of 0 selects exponential backoff and any other value selects linear.
			// The delay is given in seconds and stored in milliseconds, so 30 becomes 30000.
			BackoffType backoffType = backoffPolicy.type != 0 ? BackoffType.LINEAR : BackoffType.EXPONENTIAL;
			long durationValue = backoffPolicy.delaySeconds;
			TimeUnit timeUnit = TimeUnit.SECONDS;
			timeUnit.getClass();
			builder.backoffCriteriaSet = true;
			WorkSpec2 workSpec = builder.workSpec;
			workSpec.backoffPolicy = backoffType;
			workSpec.setBackoffDelay(timeUnit.toMillis(durationValue));
		}
	}
}

/*
 * Fetches an attestation result for a query string and returns it as a HeaderInfo. call() takes
 * the client key from the query's c5b parameter, picks the v2 client pool or the default helper
 * based on an experiment flag, passes the extras and timeout, then writes the result into the
 * shared responseBuilder.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.droidguard.DroidGuardResultsRequest;

import j$.time.Duration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DroidGuardCallable implements Callable {
	public final AttestationPayloadProvider client;
	public final String query;
	public final int timeoutMs;
	public final Map extras;
	public final HeaderInfoBuilder responseBuilder;

	public DroidGuardCallable(AttestationPayloadProvider client, String query, int timeoutMs, Map extras, HeaderInfoBuilder responseBuilder) {
		this.client = client;
		this.query = query;
		this.timeoutMs = timeoutMs;
		this.extras = extras;
		this.responseBuilder = responseBuilder;
	}

	@Override
	public final Object call() {
		// The query is prefixed with "?" so Uri parses it as a query string; "a=1&c5b=k7" gives
		// key "k7", and a missing c5b gives "".
		Uri uri = Uri.parse("?".concat(String.valueOf(this.query)));
		HashMap params = new QueryParamEditor(uri).params;
		QueryParam param = (QueryParam) params.get("c5b");
		String clientKey;
		if ((param != null ? param.value : null) != null) {
			QueryParam repeated = (QueryParam) params.get("c5b");
			if (repeated != null) {
				clientKey = repeated.value;
			} else {
				clientKey = null;
			}
			clientKey.getClass();
		} else {
			clientKey = "";
		}

		int timeout = timeoutMs;
		AttestationPayloadProvider client = this.client;
		DroidGuardResultsRequest request = new DroidGuardResultsRequest();
		request.b.putInt("timeoutMs", timeout);
		AttestationManager state = client.state;
		
		FlagValues flagValues = ((FlagValuesProvider) state.flagsProvider).get();
		if (flagValues.startOffset + 139 >= 0) {
			boolean ready = Flags.state.ready;
		}

		Map map = this.extras;
		boolean ready = Flags.state.ready;

		String result;
		if (flagValues.snapshot != null) {
			ExperimentConfig config = flagValues.snapshot.getConfig().experimentConfig;
			if (config == null)
			{
				config = ExperimentConfig.DEFAULT_INSTANCE;
			}

			// The pool path is taken only when a snapshot exists, flag 45800999 holds a boolean
			// true and clientInstance is set; otherwise attestationHelper is used without a
			// Duration.
			ExperimentFlag flag = (ExperimentFlag) config.flags.get(45800999L);
			if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
					&& state.clientInstance != null) {
				ClientCache pool = state.retryHelper;
				Duration duration = Duration.ofMillis(timeout);
				// With the flag on but no pool, the call fails with IllegalStateException instead
				// of using attestationHelper.
				if (pool == null)
				{
					throw new IllegalStateException("DroidGuard v2 pool is not available");
				}
				result = pool.getClient(clientKey).getResults(map, request, duration);
			} else {
				result = state.attestationHelper.getClient(clientKey).getResults(map, request);
			}

		} else {
			result = state.attestationHelper.getClient(clientKey).getResults(map, request);
		}

		HeaderInfoBuilder responseBuilder = this.responseBuilder;
		// The same builder is mutated on every call, so it holds the latest result; a null result
		// makes getClass() throw NullPointerException.
		responseBuilder.copyOnWrite();
		HeaderInfo info = (HeaderInfo) responseBuilder.instance;
		HeaderInfo defaultInfo = HeaderInfo.defaultInstance;
		result.getClass();
		info.kind = 3;
		info.payload = result;
		return (HeaderInfo) responseBuilder.build();
	}
}

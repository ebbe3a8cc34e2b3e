/*
 * Sends ad pings. Both entry points normalise their input and pass it to sendAdPing. sendAdPing
 * checks the URI and works out a bypass flag from server config. It may rewrite the URI, depending
 * on priority. For adview pings in player-bytes slots it first logs an impression event with the
 * cid values masked, then queues the request on the executor. Server config is read again through
 * playerSettingsProvider at every check, and reliability probes may be scheduled after the ping is
 * queued.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdPingHandler implements AdPingSender
{

	private final IdentityProvider identityProvider;

	private final Executor executor;

	private final UriRewriter uriRewriter;

	private final AdsClientEventReporter eventLogger;

	/**
	 * Resolved through ReliabilityProberProvider.get() each time a probe is scheduled, not at
	 * construction.
	 */
	private final Provider taskProviderLazy;

	/**
	 * Read through getServerConfig at every flag check, so a single ping can read the config
	 * several times.
	 */
	private final Provider playerSettingsProvider;

	public AdPingHandler(IdentityProvider identityProvider, Executor executor, UriRewriter uriRewriter, AdsClientEventReporter eventLogger, Provider taskProviderLazy, Provider playerSettingsProvider)
	{
		this.identityProvider = identityProvider;
		this.executor = executor;
		this.uriRewriter = uriRewriter;
		this.eventLogger = eventLogger;
		this.taskProviderLazy = taskProviderLazy;
		this.playerSettingsProvider = playerSettingsProvider;
	}

	@Override
	public final void onPlaybackResult(PingRequestFactory requestBuilder, AdRequestSpec spec)
	{
		// The spec must be a RequestParams; any other AdRequestSpec fails here with
		// ClassCastException.
		RequestParams params = (RequestParams) spec;
		int ordinal = params.type.ordinal();
		// Only a request type at ordinal 67 sets sampleMode to 1, and that is the only way the
		// sampled probe at the end of sendAdPing can run.
		int sampleMode = 1;
		if (ordinal != 67) {
			sampleMode = 0;
		}
		sendAdPing(requestBuilder, params.uri, params.headerRestrictor, params.bypassCache, params.delayMillis, params.priority, params.slot, params.layout, sampleMode);
	}

	@Override
	public final void onPlaybackUri(PingRequestFactory requestBuilder, PingEndpoint info, Uri uri)
	{
		AllowedHeaderRestrictor headerRestrictor = new AllowedHeaderRestrictor(info.allowedHeaders);
		boolean skipChecks = info.bypassCache;
		// A converted priority of 0 becomes 1, which is mode 0 in sendAdPing, so the URI is sent
		// unchanged.
		int priority = PingPriorities.convertPriority(info.priority);
		if (priority == 0) {
			priority = 1;
		}

		// Endpoint pings pass no slot or layout, so they never log the impression event, and their
		// delay is Long.MAX_VALUE.
		sendAdPing(requestBuilder, uri, headerRestrictor, skipChecks, Long.MAX_VALUE, priority, null, null, 0);
	}

	private final void sendAdPing(PingRequestFactory requestBuilder, Uri uri, HeaderRestrictor headerRestrictor, boolean skipChecks, long delayMillis, int priority, AbstractAdSlot adSlot, AdLayout adLayout, int sampleMode)
	{
		try {
			Uri pingUri = uri;
			// Uri.EMPTY is rejected just like null, and the exception leaves through the catch
			// below unchanged.
			if (uri == null || uri.equals(Uri.EMPTY)) {
				throw new AdPingException("Null or empty uri when trying to log", 81);
			}

			boolean bypass;
			// bypass is true when the caller or the server bypassAll flag asks for it; otherwise
			// it needs both bypassAdView and an adview URI.
			if (skipChecks || getServerConfig(playerSettingsProvider).bypassAll) {
				bypass = true;
			} else {
				bypass = getServerConfig(playerSettingsProvider).bypassAdView && isAdViewUri(uri);
			}

			// Priority counts from 1. Priority 4 or 6 (mode 3 or 5) sends the rewritten URI.
			// Priority 7 (mode 6) calls appendAdParams and returns before any request is built.
			// Any other priority sends the URI as given. For example, priority 4 gives mode 3, so
			// pingUri becomes the rewritten URI.
			int mode = priority - 1;
			if (mode != 3 && mode != 5) {
				if (mode == 6) {
					uriRewriter.appendAdParams(uri);
					return;
				}
			} else {
				pingUri = uriRewriter.appendAdParams(uri);
			}

			PingRequestBuilder request = requestBuilder.createRequest(pingUri, identityProvider.getIdentity());
			pingUri.toString();
			// The event needs all of these: the reportImpression flag, a slot, a layout, a
			// player-bytes slot type and an adview URI. It is reported before the ping is queued.
			if (getServerConfig(playerSettingsProvider).reportImpression && adSlot != null && adLayout != null
					&& ((SlotLocation) adSlot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES
					&& isAdViewUri(pingUri)) {
				AdsClientEventReporter reporter = eventLogger;
				EventBuilder2 eventBuilder = (EventBuilder2) Event.DEFAULT_INSTANCE.createBuilder();
				RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_AD_IMPRESSION_PING_SENT;
				// copyOnWrite comes before each direct write to the builder's instance, and
				// setting the low bit of bitField0 marks the field as present.
				eventBuilder.copyOnWrite();
				Event event = (Event) eventBuilder.instance;
				event.renderingEventType = eventType.number;
				event.bitField0 |= 1;
				PingInfoBuilder pingInfoBuilder = (PingInfoBuilder) PingInfo.DEFAULT_INSTANCE.createBuilder();
				String maskedUrl;
				if (pingUri == null) {
					maskedUrl = "";
				} else {
					String query = pingUri.getEncodedQuery();
					if (query != null && !query.isEmpty()) {
						// Replace the values of all "cid" query parameters with asterisks.
						StringBuilder queryBuilder = new StringBuilder(query);
						// Example: "a=1&cid=42&xcid=7" becomes "a=1&cid=**&xcid=7". The match at
						// index 4 follows '&', so indices 8 and 9 are masked up to the '&' at 10.
						// The match at 12 follows 'x' and is skipped.
						int index = queryBuilder.indexOf("cid=");
						while (index != -1) {
							int next;
							// A match that is neither at the start nor after '&' belongs to a
							// longer name such as xcid=, so the search simply moves past it.
							if (index != 0 && queryBuilder.charAt(index - 1) != '&') {
								next = index + 4;
							} else {
								int valueStart = index + 4;
								int valueEnd = queryBuilder.indexOf("&", valueStart);
								if (valueEnd == -1) {
									valueEnd = queryBuilder.length();
								}
								// Each character is replaced by one asterisk, so the length does
								// not change and the indices used by later searches stay valid.
								for (next = valueStart; next < valueEnd; ++next) {
									queryBuilder.setCharAt(next, '*');
								}
							}
							index = queryBuilder.indexOf("cid=", next);
						}
						// The URL is rebuilt with the masked query. A URI with no query or an
						// empty one is logged as it is.
						maskedUrl = pingUri.buildUpon().encodedQuery(queryBuilder.toString()).build().toString();
					} else {
						maskedUrl = pingUri.toString();
					}
				}
				pingInfoBuilder.copyOnWrite();
				PingInfo pingInfo = (PingInfo) pingInfoBuilder.instance;
				maskedUrl.getClass();
				pingInfo.bitField0 |= 1;
				pingInfo.url = maskedUrl;
				PingInfo builtPingInfo = (PingInfo) pingInfoBuilder.build();
				eventBuilder.copyOnWrite();
				Event eventWithPayload = (Event) eventBuilder.instance;
				builtPingInfo.getClass();
				eventWithPayload.payload = builtPingInfo;
				eventWithPayload.payloadCase = 13;
				reporter.reportRenderingEvent((Event) eventBuilder.build(), null, adSlot, adLayout);
			}

			// The send runs on the executor, so this method returns without waiting for it.
			executor.execute(TaskWrapper.wrap(new SendPingTask(request, headerRestrictor, bypass, delayMillis, requestBuilder)));
			// Only non-adview pings schedule this probe, and it is scheduled after the ping has
			// been queued.
			if (getServerConfig(playerSettingsProvider).retryNonAdView && !isAdViewUri(pingUri)) {
				ReliabilityProber prober = ((ReliabilityProberProvider) this.taskProviderLazy).get();
				prober.executor.execute(TaskWrapper.wrap(new ProbeTask(prober, 22)));
			}

			if (sampleMode == 1) {
				if (getServerConfig(playerSettingsProvider).sampleProbe) {
					float ratio = getServerConfig(playerSettingsProvider).ratio;
					// A ratio of 0 or below never samples and a ratio of 1 or above always does.
					// Anything in between samples at random, so 0.25 schedules the probe on about
					// a quarter of calls.
					if (!(ratio <= 0.0F) && (ratio >= 1.0F || ThreadLocalRandom.current().nextFloat() < ratio)) {
						ReliabilityProber prober = ((ReliabilityProberProvider) this.taskProviderLazy).get();
						prober.executor.execute(TaskWrapper.wrap(new ProbeTask(prober, 26)));
					}
				}
			}

		} catch (Throwable throwable) {
			// The same Throwable is thrown again, checked or not, with no wrapping.
			throw rethrowUnchecked(throwable);
		}
	}

	// Returns the server config of the current client config, or the default instance if none is available.
	private static ServerConfig getServerConfig(Provider configProvider)
	{
		// A null store, a null client config or an unset serverConfig each falls back to
		// ServerConfig.DEFAULT_INSTANCE. getClientConfig is called twice, so both calls can block
		// when nothing is cached.
		ClientConfigStore store = (ClientConfigStore) configProvider.get();
		if (store == null) {
			return ServerConfig.DEFAULT_INSTANCE;
		}
		if (getClientConfig(store) == null) {
			return ServerConfig.DEFAULT_INSTANCE;
		}
		ServerConfig serverConfig = getClientConfig(store).serverConfig;
		if (serverConfig == null) {
			serverConfig = ServerConfig.DEFAULT_INSTANCE;
		}
		return serverConfig;
	}

	// Uses the cached client config, or blocks on the config stream when nothing is cached.
	private static ClientConfig getClientConfig(ClientConfigStore store)
	{
		if (store.cachedConfig != null) {
			return store.cachedConfig;
		}
		EventStream stream = store.configStream;
		Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
		BlockingSubscriber subscriber = new BlockingValueSubscriber();
		try {
			SubscribeHook hook = ErrorReporter6.onSubscribeHook;
			stream.subscribe(subscriber);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			// Failures other than NullPointerException go through Exceptions.throwIfFatal, are
			// reported to ErrorReporter6.onError, and are then thrown as a NullPointerException
			// with the original as its cause.
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		// A null value falls back to ClientConfig.DEFAULT_INSTANCE, and the value fetched here is
		// not written back to cachedConfig.
		Object value = subscriber.blockingGet();
		return (ClientConfig) (value != null ? value : defaultConfig);
	}

	private static boolean isAdViewUri(Uri uri)
	{
		// Matches only one fixed host with path /pagead/adview or /pagead/paralleladview. Scheme
		// and query are ignored, and a missing host or path gives false.
		if (uri == null) {
			return false;
		} else {
			String host = uri.getHost();
			String path = uri.getPath();
			if (path != null && host != null) {
				return host.equals("www.youtube.com") && (path.equals("/pagead/adview") || path.equals("/pagead/paralleladview"));
			} else {
				return false;
			}
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so checked exceptions escape without a
	 * throws clause. The RuntimeException return type exists only so callers can write "throw".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}

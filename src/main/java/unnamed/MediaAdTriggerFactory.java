/*
 * Builds, for one MediaAd, an immutable map from playback and layout triggers to the tracking
 * pings attached to them. createTriggers walks the ping lists of the ad's VideoAdTrackingModel,
 * and each non-empty list gets a trigger whose id comes from TriggerNamer and which carries the
 * ad's proto string. Some trigger kinds also carry the layout id. Start offsets at a quarter, half
 * and three quarters of the ad's duration feed the time-range triggers, and a ServerConfig read
 * through ConfigHolder sets a flag on the layout-exited triggers. Timed entries from
 * exitFullscreenPings are grouped by offset into a map of their own, which is merged into the main
 * builder last, before the result is built.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.VideoAdTrackingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;

/**
 * Holds only its two final collaborators, so each call to createTriggers builds a fresh map from
 * its arguments.
 */
public final class MediaAdTriggerFactory {
	/**
	 * Source of the server config; the code allows it to be null, and then every config lookup in
	 * createTriggers falls back to ServerConfig.DEFAULT.
	 */
	private final ConfigHolder configHolder;
	/**
	 * Supplies the id string for each trigger, one createTriggerId call per trigger built, passing
	 * that trigger's type.
	 */
	private final TriggerNamer triggerNamer;

	public MediaAdTriggerFactory(ConfigHolder configHolder, TriggerNamer triggerNamer) {
		this.configHolder = configHolder;
		this.triggerNamer = triggerNamer;
	}

	/**
	 * Returns the trigger-to-pings map for ad, with layoutId copied into the trigger kinds that
	 * take a layout. Every ping list is guarded by an isEmpty check, so an ad whose tracking lists
	 * are all empty yields an empty map. When the holder's config field is null, a lookup
	 * subscribes to the config stream and waits on it, so this call can block the calling thread.
	 */
	public final ImmutableMap createTriggers(MediaAd ad, String layoutId) {
		// Collects all the untimed entries; the timed map built from exitFullscreenPings is
		// appended to it at the end.
		ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
		VideoAdTrackingModel trackingModel = ad.tracking;

		List mutePings = trackingModel.mutePings;
		// A trigger is made when either list is non-empty, and both lists are joined into one
		// value, mute pings first.
		if (!(mutePings.isEmpty() && trackingModel.adBreakStartPings.isEmpty())) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED);
			String mediaCpn = ad.proto;
			// The false flag separates this trigger from the MEDIA_PLAYBACK_STARTED trigger built
			// next, which passes true. This false/true pairing for the same trigger type repeats
			// for most trigger kinds below.
			MediaPlaybackStartedPing ping = new MediaPlaybackStartedPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED,
				false,
				mediaCpn
			);

			// A fresh list builder copies the two source lists into one immutable list instead of
			// putting either list by reference.
			ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
			listBuilder.addAll(mutePings);
			listBuilder.addAll(trackingModel.adBreakStartPings);
			// An empty builder maps to the shared empty list instead of a new list.
			builder.put(ping, listBuilder.build());
		}

		List collapsePings = trackingModel.collapsePings;
		// Same shape as the block above, but it joins collapsePings and otherPings and sets the
		// boolean to true.
		if (!(collapsePings.isEmpty() && trackingModel.otherPings.isEmpty())) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED);
			String mediaCpn = ad.proto;
			MediaPlaybackStartedPing ping = new MediaPlaybackStartedPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED,
				true,
				mediaCpn
			);

			ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
			listBuilder.addAll(collapsePings);
			listBuilder.addAll(trackingModel.otherPings);
			builder.put(ping, listBuilder.build());
		}

		List errorPings = trackingModel.errorPings;
		// Unlike the two joined lists above, error pings are passed straight to put with no
		// copying list builder.
		if (!errorPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR);
			String mediaCpn = ad.proto;
			MediaPlaybackErrorPing ping = new MediaPlaybackErrorPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR,
				false,
				mediaCpn
			);

			builder.put(ping, errorPings);
		}

		List measurablePings = trackingModel.measurablePings;
		if (!measurablePings.isEmpty()) {
			// Second MEDIA_PLAYBACK_ERROR trigger, differing from the first only in its true flag.
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR);
			String mediaCpn = ad.proto;
			MediaPlaybackErrorPing ping = new MediaPlaybackErrorPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR,
				true,
				mediaCpn
			);

			builder.put(ping, measurablePings);
		}

		List fullscreenPings = trackingModel.fullscreenPings;
		if (!fullscreenPings.isEmpty()) {
			// MEDIA_PAUSED pair: fullscreenPings get the false flag here and rewindPings get true
			// below.
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_PAUSED);
			String mediaCpn = ad.proto;
			MediaPausedTrigger ping = new MediaPausedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_PAUSED,
				false,
				mediaCpn
			);

			builder.put(ping, fullscreenPings);
		}

		List rewindPings = trackingModel.rewindPings;
		if (!rewindPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_PAUSED);
			String mediaCpn = ad.proto;
			MediaPausedTrigger ping = new MediaPausedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_PAUSED,
				true,
				mediaCpn
			);

			builder.put(ping, rewindPings);
		}

		List closePings = trackingModel.closePings;
		if (!closePings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_RESUMED);
			String mediaCpn = ad.proto;
			// MediaResumedTrigger takes two booleans; close pings set both to false, and replay
			// pings below set only the second to true.
			MediaResumedTrigger ping = new MediaResumedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_RESUMED,
				false,
				false,
				mediaCpn
			);

			builder.put(ping, closePings);
		}

		List replayPings = trackingModel.replayPings;
		if (!replayPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_RESUMED);
			String mediaCpn = ad.proto;
			MediaResumedTrigger ping = new MediaResumedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_RESUMED,
				false,
				true,
				mediaCpn
			);

			builder.put(ping, replayPings);
		}

		List acceptInvitationPings = trackingModel.acceptInvitationPings;
		if (!acceptInvitationPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING);
			// Unlike the playback triggers, SkipRequestedTrigger also takes layoutId, passed
			// before the proto string.
			SkipRequestedTrigger ping = new SkipRequestedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING,
				false,
				layoutId,
				ad.proto
			);

			builder.put(ping, acceptInvitationPings);
		}

		List finalPings = trackingModel.finalPings;
		if (!finalPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING);
			String mediaCpn = ad.proto;
			SkipRequestedTrigger ping = new SkipRequestedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING,
				true,
				layoutId,
				mediaCpn
			);

			builder.put(ping, finalPings);
		}

		List midpointPings = trackingModel.midpointPings;
		if (!midpointPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED);
			String mediaCpn = ad.proto;
			// The empty string and the three 1 values are passed unchanged to both
			// CloseRequestedPing triggers; only the second boolean separates midpoint pings from
			// watch pings.
			CloseRequestedPing ping = new CloseRequestedPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED,
				false,
				false,
				mediaCpn,
				"",
				1, 1, 1
			);

			builder.put(ping, midpointPings);
		}

		List watchPings = trackingModel.watchPings;
		if (!watchPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED);
			String mediaCpn = ad.proto;
			CloseRequestedPing ping = new CloseRequestedPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED,
				false,
				true,
				mediaCpn,
				"",
				1, 1, 1
			);

			builder.put(ping, watchPings);
		}

		List firstQuartilePings = trackingModel.firstQuartilePings;
		if (!firstQuartilePings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED);
			String mediaCpn = ad.proto;
			// Advertiser-link triggers carry layoutId like the skip triggers; the true flag goes
			// to the one built from progressPings.
			VisitAdvertiserLinkClickedTrigger ping = new VisitAdvertiserLinkClickedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED,
				false,
				layoutId,
				mediaCpn
			);

			builder.put(ping, firstQuartilePings);
		}

		List progressPings = trackingModel.progressPings;
		if (!progressPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED);
			String mediaCpn = ad.proto;
			VisitAdvertiserLinkClickedTrigger ping = new VisitAdvertiserLinkClickedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED,
				true,
				layoutId,
				mediaCpn
			);

			builder.put(ping, progressPings);
		}

		List resumePings = trackingModel.resumePings;
		if (!resumePings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED);
			String mediaCpn = ad.proto;
			// MEDIA_FULLSCREEN_ENTERED pair: resumePings take false and expandPings take true.
			FullscreenEnteredPing ping = new FullscreenEnteredPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED,
				false,
				mediaCpn
			);

			builder.put(ping, resumePings);
		}

		List expandPings = trackingModel.expandPings;
		if (!expandPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED);
			String mediaCpn = ad.proto;
			FullscreenEnteredPing ping = new FullscreenEnteredPing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED,
				true,
				mediaCpn
			);

			builder.put(ping, expandPings);
		}

		List completePings = trackingModel.completePings;
		if (!completePings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED);
			String mediaCpn = ad.proto;
			// MEDIA_FULLSCREEN_EXITED pair: completePings take false and collapsePings2 take true.
			FullscreenExitedTrigger ping = new FullscreenExitedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED,
				false,
				mediaCpn
			);

			builder.put(ping, completePings);
		}

		List collapsePings2 = trackingModel.collapsePings2;
		if (!collapsePings2.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED);
			String mediaCpn = ad.proto;
			FullscreenExitedTrigger ping = new FullscreenExitedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED,
				true,
				mediaCpn
			);

			builder.put(ping, collapsePings2);
		}

		List impressionPings = trackingModel.impressionPings;
		if (!impressionPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED);
			String mediaCpn = ad.proto;
			// Impression pings yield two entries: this abandoned trigger, and below a
			// layout-exited trigger mapped to the same list.
			NonTerminalAbandonedTrigger ping = new NonTerminalAbandonedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED,
				false,
				mediaCpn
			);

			builder.put(ping, impressionPings);
			// A separate id is requested for the second key; its int array holds the single value
			// 4, and both booleans are false.
			triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
			builder.put(new LayoutExitedForReasonPingTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
				false, false,
				layoutId,
				mediaCpn,
				ImmutableIntArray.of(4)
			), impressionPings);
		}

		List abandonPings = trackingModel.abandonPings;
		if (!abandonPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED);
			String mediaCpn = ad.proto;
			NonTerminalAbandonedTrigger ping = new NonTerminalAbandonedTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED,
				true,
				mediaCpn
			);

			builder.put(ping, abandonPings);
			// Same second entry as for impressionPings, with an identical layout-exited trigger
			// built from the abandon list.
			triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
			builder.put(new LayoutExitedForReasonPingTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
				false, false,
				layoutId,
				mediaCpn,
				ImmutableIntArray.of(4)
			), abandonPings);
		}

		List startPings = trackingModel.startPings;
		if (!startPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED);
			// The active-view triggers take only id, type and layoutId, with no proto string or
			// boolean.
			ViewableCriteriaTrigger ping = new ViewableCriteriaTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED,
				layoutId
			);

			builder.put(ping, startPings);
		}

		List skipPings = trackingModel.skipPings;
		if (!skipPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED);
			MeasurableCriteriaTrigger ping = new MeasurableCriteriaTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED,
				layoutId
			);

			builder.put(ping, skipPings);
		}

		List clickPings = trackingModel.clickPings;
		if (!clickPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED);
			GroupmViewableTrigger ping = new GroupmViewableTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED,
				layoutId
			);

			builder.put(ping, clickPings);
		}

		List engagementPings = trackingModel.engagementPings;
		if (!engagementPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED);
			ActiveViewAudioAudibleTrigger ping = new ActiveViewAudioAudibleTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED,
				layoutId
			);

			builder.put(ping, engagementPings);
		}

		List engagementEndPings = trackingModel.engagementEndPings;
		if (!engagementEndPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED);
			ActiveViewAudioMeasurableTrigger ping = new ActiveViewAudioMeasurableTrigger(
				triggerId,
				TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED,
				layoutId
			);

			builder.put(ping, engagementEndPings);
		}

		List pausePings = trackingModel.pausePings;
		if (!pausePings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			// Start offset in milliseconds at one quarter of the duration: for a 60 s ad, 60 *
			// 1000 / 4 = 15000. Long division truncates, so a 3 s ad gives 750. The upper bound is
			// one below Long.MAX_VALUE, and every range in this method uses it.
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 1000L / 4L, 9223372036854775806L);
			// The last two booleans, false then true, are the same for all six quarter-point
			// triggers; the grouped timed triggers further down pass true then false.
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				false,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, pausePings);
		}

		List skipPings2 = trackingModel.skipPings2;
		if (!skipPings2.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			// Halfway offset: 60 s * 2000 / 4 = 30000 ms; a 7 s ad gives 14000 / 4 = 3500.
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 2000L / 4L, 9223372036854775806L);
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				false,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, skipPings2);
		}

		List adBreakEndPings = trackingModel.adBreakEndPings;
		if (!adBreakEndPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			// Three-quarter offset: 60 s * 3000 / 4 = 45000 ms; a 5 s ad gives 15000 / 4 = 3750
			// after truncation.
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 3000L / 4L, 9223372036854775806L);
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				false,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, adBreakEndPings);
		}

		List thirdQuartilePings = trackingModel.thirdQuartilePings;
		// Before building the trigger, this block resolves which ServerConfig applies, because one
		// of its fields picks the trigger's first boolean.
		if (!thirdQuartilePings.isEmpty()) {

			ServerConfig serverConfig;
			// ServerConfig.DEFAULT is used when configHolder is null, when the resolved wrapper is
			// null, or when that wrapper's serverConfig is null; otherwise the wrapper's own
			// serverConfig applies.
			if (configHolder != null) {
				ConfigWrapper currentConfig;
				// A non-null config field is used directly; only a null field leads to the stream
				// subscription.
				if (configHolder.config == null) {
					// Block until the config stream delivers a value, falling back to the default.
					ConfigStream configStream = configHolder.configFuture;
					Object fallback = ConfigWrapper.DEFAULT;
					BlockingValueSubscriber subscriber = new LastValueSubscriber();
					try {
						SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
						// Subscribing hands stream values to the subscriber, and awaitValue below
						// then waits for the value it ends up holding.
						configStream.deliverTo(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.awaitValue();
					// A null result from the stream falls back to ConfigWrapper.DEFAULT.
					currentConfig = (ConfigWrapper) (value != null ? value : fallback);
				} else {
					currentConfig = configHolder.config;
				}
				// currentConfig only gates this branch; the ServerConfig itself is read from a
				// second resolution done the same way.
				if (currentConfig != null) {
					ConfigWrapper latestConfig;
					// The config field is checked again, and while it is still null the stream is
					// subscribed to and awaited a second time.
					if (configHolder.config == null) {
						ConfigStream configStream = configHolder.configFuture;
						Object fallback = ConfigWrapper.DEFAULT;
						BlockingValueSubscriber subscriber = new LastValueSubscriber();
						try {
							SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
							configStream.deliverTo(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							Exceptions.throwIfFatal(e);
							ErrorReporter6.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.awaitValue();
						latestConfig = (ConfigWrapper) (value != null ? value : fallback);
					} else {
						latestConfig = configHolder.config;
					}
					// A wrapper whose serverConfig is null falls back to the default instead of
					// passing null on.
					serverConfig = latestConfig.serverConfig;
					if (serverConfig == null) {
						serverConfig = ServerConfig.DEFAULT;
					}
				} else {
					serverConfig = ServerConfig.DEFAULT;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT;
			}
			// This flag becomes the first boolean of the layout-exited trigger; the two branches
			// below differ only in that argument.
			boolean shouldReportExit = serverConfig.reportLayoutExit;

			if (shouldReportExit) {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					true, false,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, thirdQuartilePings);
			} else {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					false, false,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, thirdQuartilePings);
			}
		}

		// Same quarter offset as pausePings, but with the boolean after the type set to true;
		// customPings and extraPings mirror skipPings2 and adBreakEndPings the same way.
		List hoverPings = trackingModel.hoverPings;
		if (!hoverPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 1000L / 4L, 9223372036854775806L);
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				true,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, hoverPings);
		}

		List customPings = trackingModel.customPings;
		if (!customPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 2000L / 4L, 9223372036854775806L);
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				true,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, customPings);
		}

		List extraPings = trackingModel.extraPings;
		if (!extraPings.isEmpty()) {
			String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
			String mediaCpn = ad.proto;
			ImmutableTimeRange range = new ImmutableTimeRange(ad.getDurationSeconds() * 3000L / 4L, 9223372036854775806L);
			MediaTimeRangePing ping = new MediaTimeRangePing(
				triggerId,
				TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
				true,
				mediaCpn,
				range, false, true
			);

			builder.put(ping, extraPings);
		}

		List viewablePings = trackingModel.viewablePings;
		// Same config-driven choice as for thirdQuartilePings, except that the second boolean of
		// the layout-exited trigger is true here.
		if (!viewablePings.isEmpty()) {

			ServerConfig serverConfig;
			// Same ServerConfig resolution as above, with the same blocking and exception
			// handling.
			if (configHolder != null) {
				ConfigWrapper currentConfig;
				if (configHolder.config == null) {
					// Block until the config stream delivers a value, falling back to the default.
					ConfigStream configStream = configHolder.configFuture;
					Object fallback = ConfigWrapper.DEFAULT;
					BlockingValueSubscriber subscriber = new LastValueSubscriber();
					try {
						SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
						configStream.deliverTo(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.awaitValue();
					currentConfig = (ConfigWrapper) (value != null ? value : fallback);
				} else {
					currentConfig = configHolder.config;
				}
				if (currentConfig != null) {
					ConfigWrapper latestConfig;
					if (configHolder.config == null) {
						ConfigStream configStream = configHolder.configFuture;
						Object fallback = ConfigWrapper.DEFAULT;
						BlockingValueSubscriber subscriber = new LastValueSubscriber();
						try {
							SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
							configStream.deliverTo(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							Exceptions.throwIfFatal(e);
							ErrorReporter6.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.awaitValue();
						latestConfig = (ConfigWrapper) (value != null ? value : fallback);
					} else {
						latestConfig = configHolder.config;
					}
					serverConfig = latestConfig.serverConfig;
					if (serverConfig == null) {
						serverConfig = ServerConfig.DEFAULT;
					}
				} else {
					serverConfig = ServerConfig.DEFAULT;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT;
			}
			boolean shouldReportExit = serverConfig.reportLayoutExit;

			if (shouldReportExit) {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					true, true,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, viewablePings);
			} else {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					false, true,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, viewablePings);
			}
		}

		List unmutePings = trackingModel.unmutePings;
		// Unmute pings get a trigger only when isSkippable() is false, so a skippable ad drops
		// them even when the list is non-empty.
		if (!unmutePings.isEmpty() && !ad.isSkippable()) {

			ServerConfig serverConfig;
			// Same ServerConfig resolution again; the trigger built afterwards matches the
			// viewablePings one, with the second boolean set to true.
			if (configHolder != null) {
				ConfigWrapper currentConfig;
				if (configHolder.config == null) {
					// Block until the config stream delivers a value, falling back to the default.
					ConfigStream configStream = configHolder.configFuture;
					Object fallback = ConfigWrapper.DEFAULT;
					BlockingValueSubscriber subscriber = new LastValueSubscriber();
					try {
						SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
						configStream.deliverTo(subscriber);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object value = subscriber.awaitValue();
					currentConfig = (ConfigWrapper) (value != null ? value : fallback);
				} else {
					currentConfig = configHolder.config;
				}
				if (currentConfig != null) {
					ConfigWrapper latestConfig;
					if (configHolder.config == null) {
						ConfigStream configStream = configHolder.configFuture;
						Object fallback = ConfigWrapper.DEFAULT;
						BlockingValueSubscriber subscriber = new LastValueSubscriber();
						try {
							SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
							configStream.deliverTo(subscriber);
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							Exceptions.throwIfFatal(e);
							ErrorReporter6.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
							npe.initCause(e);
							throw npe;
						}
						Object value = subscriber.awaitValue();
						latestConfig = (ConfigWrapper) (value != null ? value : fallback);
					} else {
						latestConfig = configHolder.config;
					}
					serverConfig = latestConfig.serverConfig;
					if (serverConfig == null) {
						serverConfig = ServerConfig.DEFAULT;
					}
				} else {
					serverConfig = ServerConfig.DEFAULT;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT;
			}
			boolean shouldReportExit = serverConfig.reportLayoutExit;

			if (shouldReportExit) {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					true, true,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, unmutePings);
			} else {
				String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
				String mediaCpn = ad.proto;
				LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
					triggerId,
					TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
					false, true,
					layoutId,
					mediaCpn,
					ImmutableIntArray.of(0)
				);

				builder.put(ping, unmutePings);
			}
		}

		List exitFullscreenPings = trackingModel.exitFullscreenPings;
		// Ad duration in milliseconds, so 90 s becomes 90000; TimeUnit.toMillis saturates at
		// Long.MAX_VALUE instead of overflowing.
		long videoDurationMillis = TimeUnit.SECONDS.toMillis(ad.getDurationSeconds());
		// Declared at method level so the grouped timed triggers and their layout-exited trigger
		// all share it.
		String mediaCpn = ad.proto;
		ImmutableMap videoTimeMap;

		{
			if (!exitFullscreenPings.isEmpty()) {
				int size = exitFullscreenPings.size();
				// The grouping loop below relies on TimingComparator putting entries with equal
				// timestamps next to each other at the head of the queue. The list's size is only
				// the starting capacity.
				PriorityQueue timeQueue = new PriorityQueue(size, new TimingComparator());
				List excludedEntries = new ArrayList();

				// Entries inside the ad's duration are grouped by offset; the rest go to the layout-exited trigger.
				for (TimedEntry entry : (List<TimedEntry>) exitFullscreenPings) {
					// The test is strictly less than: in a 30 s ad, an entry at 29999 ms is queued
					// and one at 30000 ms is excluded.
					if (entry.timestamp < videoDurationMillis) {
						timeQueue.add(entry);
					} else {
						excludedEntries.add(entry);
					}
				}

				// Separate builder for the timed map; it becomes videoTimeMap and is appended to
				// the main builder after all the other triggers.
				ImmutableMapBuilder sortedMapBuilder = new ImmutableMapBuilder(4);
				if (!timeQueue.isEmpty()) {
					// The first group starts at the head entry's timestamp, and the loop closes a
					// group each time the head's timestamp changes.
					int startTime = ((TimedEntry) timeQueue.peek()).timestamp;
					ImmutableList.Builder groupBuilder = ImmutableList.builderWithExpectedSize(4);

					while (!timeQueue.isEmpty()) {
						// An entry with the same timestamp joins the current group. On a different
						// timestamp the group is emitted and a new one started without polling, so
						// the entry that ended the group is taken on the next pass.
						if (((TimedEntry) timeQueue.peek()).timestamp == startTime) {
							groupBuilder.add((TimedEntry) timeQueue.poll());
						} else {
							String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
							// Each group's range starts at the offset its entries share and ends
							// at the same upper bound as the quarter-point ranges.
							ImmutableTimeRange range = new ImmutableTimeRange(startTime, 9223372036854775806L);
							MediaTimeRangePing ping = new MediaTimeRangePing(
								triggerId,
								TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
								false,
								mediaCpn,
								range, true, false
							);
							sortedMapBuilder.put(ping, groupBuilder.build());
							startTime = ((TimedEntry) timeQueue.peek()).timestamp;
							groupBuilder = ImmutableList.builderWithExpectedSize(4);
						}
					}

					// The loop exits with the last group still open, so it is emitted here; the
					// isEmpty check above ensures it holds at least one entry. Example: timestamps
					// 1000, 3000 and 3000 in a 60 s ad give a trigger starting at 1000 with one
					// entry and one starting at 3000 with two.
					String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING);
					ImmutableTimeRange range = new ImmutableTimeRange(startTime, 9223372036854775806L);
					MediaTimeRangePing ping = new MediaTimeRangePing(
						triggerId,
						TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING,
						false,
						mediaCpn,
						range, true, false
					);
					sortedMapBuilder.put(ping, groupBuilder.build());
				}

				// Entries at or past the ad's end are mapped as one list to a single layout-exited
				// trigger. Example: with an 8 s ad, an entry at 10000 ms lands here.
				if (!excludedEntries.isEmpty()) {

					ServerConfig serverConfig;
					// Same ServerConfig resolution as in the earlier layout-exited blocks.
					if (configHolder != null) {
						ConfigWrapper currentConfig;
						if (configHolder.config == null) {
							// Block until the config stream delivers a value, falling back to the default.
							ConfigStream configStream = configHolder.configFuture;
							Object fallback = ConfigWrapper.DEFAULT;
							BlockingValueSubscriber subscriber = new LastValueSubscriber();
							try {
								SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
								configStream.deliverTo(subscriber);
							} catch (NullPointerException e) {
								throw e;
							} catch (Throwable e) {
								Exceptions.throwIfFatal(e);
								ErrorReporter6.onError(e);
								NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
								npe.initCause(e);
								throw npe;
							}
							Object value = subscriber.awaitValue();
							currentConfig = (ConfigWrapper) (value != null ? value : fallback);
						} else {
							currentConfig = configHolder.config;
						}
						if (currentConfig != null) {
							ConfigWrapper latestConfig;
							if (configHolder.config == null) {
								ConfigStream configStream = configHolder.configFuture;
								Object fallback = ConfigWrapper.DEFAULT;
								BlockingValueSubscriber subscriber = new LastValueSubscriber();
								try {
									SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
									configStream.deliverTo(subscriber);
								} catch (NullPointerException e) {
									throw e;
								} catch (Throwable e) {
									Exceptions.throwIfFatal(e);
									ErrorReporter6.onError(e);
									NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
									npe.initCause(e);
									throw npe;
								}
								Object value = subscriber.awaitValue();
								latestConfig = (ConfigWrapper) (value != null ? value : fallback);
							} else {
								latestConfig = configHolder.config;
							}
							serverConfig = latestConfig.serverConfig;
							if (serverConfig == null) {
								serverConfig = ServerConfig.DEFAULT;
							}
						} else {
							serverConfig = ServerConfig.DEFAULT;
						}
					} else {
						serverConfig = ServerConfig.DEFAULT;
					}
					boolean shouldReportExit = serverConfig.reportLayoutExit;

					// As for thirdQuartilePings, only the first boolean follows the config flag,
					// and the second is false.
					if (shouldReportExit) {
						String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
						LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
							triggerId,
							TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
							true, false,
							layoutId,
							mediaCpn,
							ImmutableIntArray.of(0)
						);
						sortedMapBuilder.put(ping, excludedEntries);
					} else {
						String triggerId = triggerNamer.createTriggerId(TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING);
						LayoutExitedForReasonPingTrigger ping = new LayoutExitedForReasonPingTrigger(
							triggerId,
							TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING,
							false, false,
							layoutId,
							mediaCpn,
							ImmutableIntArray.of(0)
						);
						sortedMapBuilder.put(ping, excludedEntries);
					}
				}

				// Any error recorded on the timed builder is rethrown through get() before the map
				// is built, and checked again after create.
				DeferredThrowable error1 = sortedMapBuilder.error;
				if (error1 != null) throw error1.get();

				// Builds the timed map directly from the builder's key and value storage, passing
				// the builder as well.
				videoTimeMap = ArrayImmutableMap.create(
						sortedMapBuilder.keys, sortedMapBuilder.values, sortedMapBuilder
				);

				DeferredThrowable error2 = sortedMapBuilder.error;
				if (error2 != null) throw error2.get();
			} else {
				// An empty timed map still goes through ArrayImmutableMap.create, because the
				// merge step casts videoTimeMap to ArrayImmutableMap.
				ImmutableMapBuilder emptyMapBuilder = new ImmutableMapBuilder(4);
				videoTimeMap = ArrayImmutableMap.create(emptyMapBuilder.keys, emptyMapBuilder.values, emptyMapBuilder);
			}
		}

		ArrayImmutableMap timeMap = (ArrayImmutableMap) videoTimeMap;
		// Appends every timed entry, indices 0 up to the map's length, to the main builder, after
		// all the untimed triggers.
		builder.addAll(new MapSlice(videoTimeMap, timeMap.keys, 0, timeMap.length));

		// An error recorded on the main builder, including during the append above, is thrown
		// before the result is built.
		DeferredThrowable error = builder.error;
		if (error != null) {
			throw error.get();
		}

		ArrayImmutableMap result = ArrayImmutableMap.create(builder.keys, builder.values, builder);

		// Checked again after create, which receives the builder itself.
		DeferredThrowable lateError = builder.error;
		if (lateError != null) {
			throw lateError.get();
		}

		// Returns the combined map built from the main builder's contents.
		return result;
	}
}

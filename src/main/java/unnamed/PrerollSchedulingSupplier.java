/*
 * Builds an ad schedule with the captured scheduling completer, then, if a completer is present,
 * looks for a slot in the schedule that carries it. If none does, it logs an error and completes
 * the handle with null. If one does and the loaded server config enables deferral, it reports a
 * deferral-handle-attached phase event for that slot. The event carries a playback context built
 * from the video id and player response flags. The schedule is returned in every case; with no
 * completer only scheduling happens.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class PrerollSchedulingSupplier implements Supplier {
  public final AdSchedulingRequest request;
  public final AtomicReference handleRef;
  public final AdConfigLoader adContext;
  public final AdsClientEventReporter eventLogger;
  public final String videoId;
  public final PlayerResponseModel playerResponse;

  public PrerollSchedulingSupplier(
      AdSchedulingRequest request,
      AtomicReference handleRef,
      AdConfigLoader adContext,
      AdsClientEventReporter eventLogger,
      String videoId,
      PlayerResponseModel playerResponse) {
    this.request = request;
    this.handleRef = handleRef;
    this.adContext = adContext;
    this.eventLogger = eventLogger;
    this.videoId = videoId;
    this.playerResponse = playerResponse;
  }

  @Override
  public final Object get() {
    AtomicReference completerRef = handleRef;
    FutureCompleter completer = (FutureCompleter) completerRef.get();
    AdSchedulingRequest request = this.request;

    List schedule =
        request.factory.createSchedule(
            request.videoId,
            request.timeline,
            request.layout,
            completer);

    // Re-read after createSchedule, so the branch follows the reference's current value rather
    // than the one passed to the factory.
    FutureCompleter finalCompleter = (FutureCompleter) completerRef.get();
    if (finalCompleter != null) {
      // findFirst takes the first slot in schedule order whose metadata holds a
      // FutureCompleterValue entry.
      AbstractAdSlot prerollSlot =
          (AbstractAdSlot)
              Collection$_EL.stream(schedule)
                  .filter(
                      new HasSchedulingHandlePredicate())
                  .findFirst()
                  .orElse(null);
      if (prerollSlot == null) {
        ECatcherLog$Level level = ECatcherLog$Level.ERROR;
        ECatcherLog$Category cat = ECatcherLog$Category.ad;
        String msg =
            "[Control flow] Failed to attach ad scheduling handle even though preroll opportunity was found initially.";
        ECatcherLog.log(level, cat, msg);
        // No slot carries the handle, so it is completed with null.
        finalCompleter.set(null);
      } else {
        // Stays EMPTY when adContext is null, and then EMPTY's deferralEnabled decides whether the
        // event is sent.
        ServerConfig adConfig = ServerConfig.EMPTY;
        AdConfigLoader adContext = this.adContext;
        if (adContext != null) {
          ConfigValue configValue = adContext.config;
          // With no cached config, a FirstValueObserver subscribes to configFuture and blockingGet
          // waits on the calling thread for the first value; a null result falls back to
          // ConfigValue.EMPTY.
          if (configValue == null) {
            Object emptyValue = ConfigValue.EMPTY;
            BlockingObserver loadResult = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.subscribeHook;
              bvkf loader = adContext.configFuture;
              loader.e(loadResult);
            } catch (NullPointerException npe) {
              throw npe;
            } catch (Throwable t) {
              Exceptions.throwIfFatal(t);
              ErrorReporter6.onError(t);
              NullPointerException npe =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(t);
              throw npe;
            }
            configValue = (ConfigValue) loadResult.blockingGet();
            if (configValue == null) {
              configValue = (ConfigValue) emptyValue;
            }
          }
          ServerConfig serverConfig;
          if (configValue != null) {
            // Reads adContext.config afresh; if it is still unset, configFuture is subscribed and
            // awaited again with the same EMPTY fallback.
            ConfigValue resultConfig = adContext.config;
            if (resultConfig == null) {
              Object emptyValue = ConfigValue.EMPTY;
              BlockingObserver loadResult = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                bvkf loader = adContext.configFuture;
                loader.e(loadResult);
              } catch (NullPointerException npe) {
                throw npe;
              } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
              }
              Object result = loadResult.blockingGet();
              if (result == null) {
                result = emptyValue;
              }
              resultConfig = (ConfigValue) result;
            }
            // A null serverConfig inside the loaded config maps to ServerConfig.EMPTY.
            serverConfig = resultConfig.serverConfig;
            if (serverConfig == null) {
              serverConfig = ServerConfig.EMPTY;
            }
            adConfig = serverConfig;
          }
        }

        if (adConfig.deferralEnabled) {
          PlayerResponseModel response = this.playerResponse;
          String cpn;
          String vid = this.videoId;
          AdsClientEventReporter reporter = this.eventLogger;
          AdStateFactory factory = AdStateFactory.EMPTY;

          // TextUtils.isEmpty treats null as empty, so a null or empty video id becomes "".
          if (true == TextUtils.isEmpty(vid)) {
            cpn = "";
          } else {
            cpn = vid;
          }

          // The W, Q and S flags of the player response go into the organic context, with false as
          // its last argument.
          boolean isLive = response.W();
          boolean isContinuous = response.Q();
          boolean allowedInCollections = response.S();
          String actualCpn = (true == TextUtils.isEmpty(cpn)) ? "" : cpn;

          OrganicPlaybackContextModel organicCtx =
              new OrganicPlaybackContextModel(
                  actualCpn,
                  isLive,
                  isContinuous,
                  allowedInCollections,
                  false);

          AdVideoPlaybackContextModel adVideoCtx =
              new AdVideoPlaybackContextModel("");
          AdContextWrapper playbackContext =
              new AdContextWrapper(organicCtx, adVideoCtx);

          RenderingEventGroup group =
              RenderingEventGroup.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS;
          PhaseEventType eventType =
              PhaseEventType.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_ATTACHED;
          // Throws NullPointerException when eventLogger is null, before any event is sent.
          reporter.getClass();
          AdPhaseUtil.sendPhaseEvent(
              reporter,
              prerollSlot,
              playbackContext,
              group,
              eventType,
              null,
              0);
        }
      }
    }

    // Returned whether the handle was released, the event was sent, or neither.
    return schedule;
  }
}

/*
 * Performs one poll step of a TV pairing session and returns a future for it. A step stops once
 * ten seconds have passed since the last poll or the session is cancelled. Otherwise it reads an
 * auth code and pairing number from a DIAL app endpoint, or from the session's fallback values for
 * cast screens. When a code is found, it posts an AuthCodeUpdateTask to the controller's handler
 * and resets the session. When no code is found, it asks the session to retry after 100 ms.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class PollingTask implements bbfl {
  public final PairingSession controller;
  public final PollingState pollingState;

  public PollingTask(PairingSession pollingSession, PollingState pollingState) {
    this.controller = pollingSession;
    this.pollingState = pollingState;
  }

  @Override
  public final ListenableFuture a() {
    PairingSession tvPairingSession = controller;
    long nowMillis = tvPairingSession.clock.now().toEpochMilli();
    AtomicLong lastPollMillis = tvPairingSession.lastPollMillis;
    long lastPoll = lastPollMillis.get();
    PollingState tvPairingTask = this.pollingState;

    // Stops once now reaches the last poll plus 10000 ms: with lastPoll 1000, a now of 11000
    // stops. After a reset, lastPoll is 0, so any current epoch time stops at once.
    if (nowMillis >= lastPoll + TimeUnit.SECONDS.toMillis(10L)) {
      LogSite sourceInfo = Logs.site;
      tvPairingSession.complete(tvPairingTask);
      return Futures.immediateFuture(Boolean.FALSE);
    }
    AtomicBoolean cancelled = tvPairingSession.cancelled;
    if (cancelled.get()) {
      LogSite sourceInfo = Logs.site;
      tvPairingSession.complete(tvPairingTask);
      return Futures.immediateFuture(Boolean.FALSE);
    }

    // The polling state must be a PollingStateImpl, or this cast throws.
    PollingStateImpl pollingStateImpl = (PollingStateImpl) tvPairingTask;
    ScreenDevice screenDevice = pollingStateImpl.screen;

    Optional jVOptAuthCode = Optional.empty();
    Optional pairingOpt = Optional.empty();

    // DIAL screens are queried directly; cast screens use values the session already holds.
    if (SchemaUtils.asDialScreen(screenDevice) != null) {
      DialScreen singleScreen = (DialScreen) screenDevice;

      AppClient serverResponse = tvPairingSession.appClient;
      Uri appUri = singleScreen.getDialAppUri();
      // getClass throws a NullPointerException here if the screen has no app URI.
      appUri.getClass();

      final String dialId = singleScreen.getDialId();
      // Marks the resolve call as Cobalt when the DIAL id contains that text.
      boolean isCobaltDevicePairingWindow = dialId != null && dialId.contains("Cobalt");
      AppLaunchResult authResponse = serverResponse.resolve(appUri, isCobaltDevicePairingWindow);

      Optional pollingResult;
      if (authResponse != null) {
        pollingResult = Optional.of(((CobaltLaunchResult) authResponse).authParams);
      } else {
        LogSite sourceInfo = Logs.site;
        pollingResult = Optional.empty();
      }
      // No response from the app endpoint yet, so poll again after 100 ms.
      if (pollingResult.isEmpty()) {
        return tvPairingSession.retry(tvPairingTask, 100L);
      }

      Object authParams = pollingResult.get();
      String passiveAuthCode = (String) ((Map) authParams).get("passiveAuthCode");
      String authCode = (String) ((Map) authParams).get("authCode");

      // A non-empty passiveAuthCode wins over authCode; if both are null or empty, no code is
      // found and the step retries at the end.
      if (passiveAuthCode != null && !TextUtils.isEmpty(passiveAuthCode)) {
        jVOptAuthCode = Optional.of(passiveAuthCode);
      } else if (authCode != null && !TextUtils.isEmpty(authCode)) {
        jVOptAuthCode = Optional.of(authCode);
      } else {
        LogSite sourceInfo = Logs.site;
        jVOptAuthCode = Optional.empty();
      }

      String pairingCode = (String) ((Map) pollingResult.get()).get("expectedPairingNumber");

      if (pairingCode != null && !TextUtils.isEmpty(pairingCode)) {
        pairingOpt = Optional.of(pairingCode);
      } else {
        pairingOpt = Optional.empty();
      }
    } else {
      // A screen that is neither DIAL nor cast leaves both values empty, so the step ends in a
      // retry.
      CastScreen castScreen = screenDevice instanceof CastScreen ? (CastScreen) screenDevice : null;
      if (castScreen != null) {
        jVOptAuthCode = tvPairingSession.fallbackAuthCode;
        pairingOpt = tvPairingSession.fallbackPairingNumber;
      }
    }

    // With a code found, the flag check below may still force a retry, but otherwise this poll
    // completes successfully.
    if (jVOptAuthCode.isPresent()) {
      FlagValues flagValues = tvPairingSession.flags;
      if (flagValues.startOffset + 140 >= 0) {
        boolean registryEnabled = FlagRegistry.instance.enabled;
      }
      boolean registryEnabled = FlagRegistry.instance.enabled;
      ConfigSource flagSnapshot = flagValues.snapshot;
      if (flagSnapshot != null) {
        ExperimentConfig experimentConfig = flagSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag fromMap = (ExperimentFlag) experimentConfig.flags.get(45644495L);
        if (fromMap == null) {
          fromMap = null;
        }
        // With this flag on, keep polling until the expected pairing number is known.
        if (fromMap != null && fromMap.valueCase == 1 && (Boolean) fromMap.value && !pairingOpt.isPresent()) {
          return tvPairingSession.retry(tvPairingTask, 100L);
        }
      }
      LogSite sourceInfo = Logs.site;
      SignInRequest2 pairingRequest = pollingStateImpl.request;
      String authCodeV2 = (String) jVOptAuthCode.get();
      // The pairing number handed to the update task is the request's own code string, not the
      // pairing number read above.
      String pairingCodeV2 = pairingRequest.authCode;
      PairingRequest state = pairingRequest.state;

      AuthCodeUpdateTask showPairingTask = new AuthCodeUpdateTask(pairingRequest, state, authCodeV2, pairingCodeV2);
      // Posted to the main-looper handler, so the request and UI updates happen on the main
      // thread.
      pairingRequest.controller.handler.post(showPairingTask);

      // After this reset, a late step that still runs sees cancelled set and a zero last-poll
      // time, and stops with false.
      cancelled.set(true);
      lastPollMillis.set(0L);
      tvPairingSession.pollingFuture = null;
      tvPairingSession.fallbackPairingNumber = Optional.empty();
      tvPairingSession.fallbackAuthCode = Optional.empty();
      tvPairingSession.pool.items.remove(tvPairingSession);

      return Futures.immediateFuture(Boolean.TRUE);
    }
    // Reached when no auth code is present; polling continues after 100 ms.
    return tvPairingSession.retry(tvPairingTask, 100L);
  }
}

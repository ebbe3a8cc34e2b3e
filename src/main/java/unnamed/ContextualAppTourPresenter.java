/*
 * Decides whether a contextual app tour hint may appear, and shows it by one of two routes. Most
 * hints go through the tour controller's show stream, and the subscription is kept in disposable.
 * The two follow-button hint ids are instead rendered directly as an AnchoredOverlayView stored in
 * the shared TourState. canShow sets a main-thread guard and clears it on refusal; showStep and
 * hide clear it afterwards. start, addAnimatorListener and stop tear down any showing overlay and
 * dispose the subscription, while isShowing and isReady read that same state.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

public final class ContextualAppTourPresenter implements TooltipStepController {
  private final TooltipStepPresenter tourController;
  private final TourState tourComponent;
  private final TooltipStepBuilder eligibility;
  /**
   * Guard set when canShow starts an attempt and cleared by refusal, showStep or hide, so a second
   * canShow during one attempt returns false.
   */
  private boolean inProgress;
  private final ClientSettingsStore impressionCounter;
  private final Rect visibleRect = new Rect();
  /**
   * Holds the stream-route subscription from showStep; canShow requires it to be disposed, and
   * isReady reports busy while it is not.
   */
  private Disposable disposable = EmptyDisposable.INSTANCE;

  public ContextualAppTourPresenter(
      TooltipStepPresenter tourController,
      TourState tourComponent,
      TooltipStepBuilder eligibility,
      ClientSettingsStore impressionCounter) {
    this.inProgress = false;
    this.impressionCounter = impressionCounter;
    this.tourController = tourController;
    this.tourComponent = tourComponent;
    this.eligibility = eligibility;
  }

  @Override
  public final boolean canShow(HintRenderer hint, View anchorView) {
    // Every read and write of inProgress happens behind a main-thread check like this one.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    }
    boolean eligible = false;
    if (!this.inProgress) {
      this.inProgress = true;
      TooltipStepBuilder eligibility = this.eligibility;
      if (!eligibility.isSuppressed() && eligibility.isEnabled()) {
        // Reads the shared TourState overlay, which the direct route in showStep writes.
        AnchoredOverlayView overlay = this.tourComponent.overlay;
        // Refuses while an overlay is showing or a stream subscription is still live.
        if ((overlay == null || !overlay.showing) && disposable.isDisposed()) {
          // Only show when the anchor is fully visible on screen.
          Rect visible = this.visibleRect;
          anchorView.getGlobalVisibleRect(visible);
          // Full-visibility check: a 200x80 anchor clipped to 200x50 on screen fails, and so does
          // a hint whose impression cap is reached.
          if (visible.width() == anchorView.getWidth()
              && visible.height() == anchorView.getHeight()
              && !TooltipHintUtil.isCapReached(hint, impressionCounter)) {
            // On success inProgress stays true until showStep or hide clears it.
            return true;
          }
        }
      }

      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
        throw new IllegalArgumentException();
      }
      // The refusal path releases the guard so the next canShow can try again.
      if (this.inProgress) {
        this.inProgress = false;
      }
    }
    // Reached only on refusal or while an attempt is already in progress, so the value returned
    // here is false.
    return eligible;
  }

  @Override
  public final void showStep(HintRenderer hint, int position, View anchorView, ViewGroup container) {
    // Ids other than the two follow-button hints go through the tour controller's stream.
    if (!hint.hintId.equals("FOLLOW_BUTTON_HINT_ID") && !hint.hintId.equals("BELL_FOLLOW_BUTTON_HINT_ID")) {
      bvkf showStream = this.tourController.createShowStream(hint, position, anchorView, true, false);
      ValueConsumer onSuccess = bvnb.d;
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      // The observer is built from bvnb's shared consumers and later becomes the stored
      // disposable.
      CallbackObserver observer = new CallbackObserver(onSuccess, onError, onComplete);
      try {
        bvlt subscribeHook = ErrorReporter6.t;
        showStream.e(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      // Stored only after a successful subscribe, so canShow's isDisposed check blocks new hints
      // while the stream runs.
      this.disposable = observer;
    } else {
      // Follow button hints are shown directly as an anchored overlay.
      TourState tourState = this.tourComponent;
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }

      // Proceeds only when bit 0x2 is set, the renderer case matches, the id is non-empty and an
      // anchor exists; otherwise nothing is shown, but the guard is still cleared below.
      if (hint != null && (hint.bitField0 & 2) != 0) {
        HintExtension extension = hint.extension;
        if ((extension == null ? HintExtension.DEFAULT_INSTANCE : extension).rendererCase == 106514900
            && !hint.hintId.isEmpty()
            && anchorView != null) {
          AnchoredOverlayView overlay = tourState.overlay;
          HintRenderer shownHint;
          // Skips re-showing the same hint id while its overlay is up, and skips an anchor with no
          // visible area; getGlobalVisibleRect also fills tourState.anchorRect as a side effect.
          if ((overlay == null
                  || !overlay.showing
                  || (shownHint = tourState.pendingShow) == null
                  || !shownHint.hintId.equals(hint.hintId))
              && anchorView.getGlobalVisibleRect(tourState.anchorRect)) {
            ClientSettingsStore settings = tourState.clock;
            long displayDelay = TooltipHintUtil.displayDelayMillis;
            String hintId = hint.hintId;
            // The impression is counted per hint id before rendering, so a stored 2 becomes 3.
            settings.setIntSetting(hintId, settings.getIntSetting(hintId) + 1);

            HintExtension rendererHolder = hint.extension;
            if (rendererHolder == null) {
              rendererHolder = HintExtension.DEFAULT_INSTANCE;
            }

            HintDetails details;
            if (rendererHolder.rendererCase == 106514900) {
              // The same renderer case was required above, so the cast branch is the one taken
              // here.
              details = (HintDetails) rendererHolder.renderer;
            } else {
              details = HintDetails.DEFAULT_INSTANCE;
            }

            Resources resources = anchorView.getResources();
            Context context = anchorView.getContext();
            AnchoredOverlayView tourOverlay;
            // A true boolean resource selects the circle reveal overlay; false selects the compact
            // side card.
            if (resources.getBoolean(2131034114)) {
              tourOverlay = new CircleTourOverlay(context);
            } else {
              tourOverlay = new ContextualAppTourCompactView(context);
            }

            // Stored before showing, so isShowing, start and stop see this overlay even when the
            // show below only logs an error.
            tourState.overlay = tourOverlay;
            // Style falls back to default instances at each level, so missing fields produce the
            // default button style.
            HintStyle style = details.style;
            if (style == null) {
              style = HintStyle.DEFAULT_INSTANCE;
            }

            HintButtonStyle buttonStyle;
            if (style.styleCase == 47244396) {
              buttonStyle = (HintButtonStyle) style.style;
            } else {
              buttonStyle = HintButtonStyle.DEFAULT_INSTANCE;
            }

            // The show branch below needs anchorView set here and a non-null rootView; without
            // either it only logs.
            tourOverlay.setAnchorView(anchorView);
            tourOverlay.setHolder(new OverlayHolder(tourState));
            tourOverlay.attachToRoot(container);
            TextContent titleContent;
            // Each optional text follows its presence bit: absent gives null content, while
            // present but null gives the default instance, and both go through buildSpanned.
            if ((details.bitField0 & 2) != 0) {
              titleContent = details.title;
              if (titleContent == null) {
                titleContent = TextContent.DEFAULT_INSTANCE;
              }
            } else {
              titleContent = null;
            }

            Spanned titleText = FormattedStringUtils.buildSpanned(titleContent, null, null, null);
            tourOverlay.setTitleText(titleText);
            TextContent bodyContent;
            if ((details.bitField0 & 4) != 0) {
              bodyContent = details.body;
              if (bodyContent == null) {
                bodyContent = TextContent.DEFAULT_INSTANCE;
              }
            } else {
              bodyContent = null;
            }

            Spanned bodyText = FormattedStringUtils.buildSpanned(bodyContent, null, null, null);
            tourOverlay.setBodyText(bodyText);
            TextContent actionContent;
            if ((buttonStyle.bitField0 & 8) != 0) {
              actionContent = buttonStyle.text;
              if (actionContent == null) {
                actionContent = TextContent.DEFAULT_INSTANCE;
              }
            } else {
              actionContent = null;
            }

            Spanned actionText = FormattedStringUtils.buildSpanned(actionContent, null, null, null);
            tourOverlay.setActionText(actionText);

            FlagValues flagValues = tourState.experimentClient.store.flagValues;
            if (flagValues.startOffset + 24 >= 0) {
              boolean flagsLoaded = Flags.state.loaded;
            }

            boolean flagsLoaded = Flags.state.loaded;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
              ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
              if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
              }

              // The custom button model is applied only when this experiment flag holds a boolean
              // true, meaning valueCase 1.
              ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45373121L);
              if (flag == null) {
                flag = null;
              }

              if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                ImpressionBuilder builder = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ImpressionLog instance = (ImpressionLog) builder.instance;
                // The model starts with size 13 and style 1, and copies the button text only when
                // bit 0x8 is set, marking bit 0x40 on the model.
                instance.size = 13;
                instance.style = 1;
                if ((buttonStyle.bitField0 & 8) != 0) {
                  TextContent buttonText = buttonStyle.text;
                  if (buttonText == null) {
                    buttonText = TextContent.DEFAULT_INSTANCE;
                  }

                  builder.copyOnWrite();
                  ImpressionLog updated = (ImpressionLog) builder.instance;
                  updated.text = buttonText;
                  updated.bitField0 |= 0x40;
                }

                tourOverlay.setActionButtonContent((ImpressionLog) builder.build());
              }
            }

            // If the overlay is already showing, this logs an error and skips the reveal, but the
            // Back callback and the state below are still set.
            if (tourOverlay.showing) {
              ((basz) ((basz) tourOverlay.logger.e())
                      .j("com/google/android/apps/youtube/unplugged/apptour/impl/ContextualAppTourView",
                          "show", 260, "ContextualAppTourView.java"))
                  .q("Trying to show a contextual app tour tooltip while one is already shown.");
            } else {
              View overlayAnchor = tourOverlay.anchorView;
              // Requires the anchor to be still attached and a root view to exist; if either
              // fails, it only logs, leaving tourState.overlay assigned but not showing.
              if (overlayAnchor != null && overlayAnchor.isAttachedToWindow()) {
                ViewGroup rootView = tourOverlay.rootView;
                if (rootView != null) {
                  rootView.addView(tourOverlay, new ViewGroup.LayoutParams(-1, -1));
                  Rect revealRect = tourOverlay.revealRect;
                  tourOverlay.fillAnchorRect(revealRect);
                  // The reveal grows from the anchor rect's center to radius hypot(cx, cy -
                  // height); a center of (300, 900) in a 1200 tall overlay gives hypot(300, -300),
                  // about 424.
                  Animator animator = ViewAnimationUtils.createCircularReveal(tourOverlay, revealRect.centerX(),
                      revealRect.centerY(), 0.0F,
                      (float) Math.hypot(revealRect.centerX(), revealRect.centerY() - tourOverlay.getHeight()));
                  tourOverlay.setVisibility(0);
                  // showing is set before the animation starts, so canShow and isShowing block
                  // other hints during the reveal.
                  tourOverlay.showing = true;
                  animator.addListener(new RevealAnimatorListener(tourOverlay));
                  animator.start();
                } else {
                  ((basz) ((basz) tourOverlay.logger.e())
                          .j("com/google/android/apps/youtube/unplugged/apptour/impl/ContextualAppTourView",
                              "show", 265, "ContextualAppTourView.java"))
                      .q("AnchorView is null, or no longer attached to window, or rootView is null.");
                }
              } else {
                ((basz) ((basz) tourOverlay.logger.e())
                        .j("com/google/android/apps/youtube/unplugged/apptour/impl/ContextualAppTourView",
                            "show", 265, "ContextualAppTourView.java"))
                    .q("AnchorView is null, or no longer attached to window, or rootView is null.");
              }
            }

            xg dispatcher = tourState.eventLogger.dispatcher;
            OverlayDismissRunnable dismissRunnable = new OverlayDismissRunnable(tourState);
            // Back runs OverlayDismissRunnable; the callback is added to the registry only when
            // registry.b.b accepts the registration.
            OnBackPressedCallback backCallback = new HintDismissBackCallback(dismissRunnable);
            xa cancellation = new xa(backCallback, null);
            wy registration = new wy(backCallback, cancellation);
            backCallback.addCancellable(registration);
            xe callbackStore = (xe) dispatcher.b.a();
            edq registry = callbackStore.a;
            if (registry.b.b(registration)) {
              registry.a.e(registry, registration);
            }

            // Kept on tourState as the handle for this back callback.
            tourState.cancelHandle = new BackCallbackHolder(backCallback);
            View hiddenView = tourState.analytics.activity.findViewById(2131430084);
            if (hiddenView != null) {
              // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides that view and
              // its children from screen readers; the teardown methods reset it to 0.
              hiddenView.setImportantForAccessibility(4);
            }

            // Recorded last, so the duplicate-id check above compares later calls against this
            // hint.
            tourState.pendingShow = hint;
          }
        }
      }
    }
    // Both routes end by releasing the canShow guard, on the main thread only.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    } else {
      if (this.inProgress) {
        this.inProgress = false;
      }

    }
  }

  @Override
  public final void hide() {
    // Only releases the canShow guard; any showing overlay or stream is left as it is.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalArgumentException();
    } else {
      if (this.inProgress) {
        this.inProgress = false;
      }

    }
  }

  /**
   * Teardown calls dismiss(null, true); addAnimatorListener differs only by passing its listener,
   * and stop by passing false as the second argument.
   */
  @Override
  public final void start() {
    TourState tourState = this.tourComponent;
    AnchoredOverlayView overlay = tourState.overlay;
    if (overlay != null && overlay.showing) {
      // Clearing overlay and pendingShow lets canShow and the duplicate check treat the tour as
      // idle again.
      overlay.dismiss(null, true);
      tourState.overlay = null;
      tourState.pendingShow = null;
      View hiddenView = tourState.analytics.activity.findViewById(2131430084);
      if (hiddenView != null) {
        hiddenView.setImportantForAccessibility(0);
      }
    }

    // Disposes the stream subscription whether or not an overlay was showing.
    disposable.dispose();
  }

  @Override
  public final void addAnimatorListener(Animator.AnimatorListener animatorListener) {
    TourState tourState = this.tourComponent;
    AnchoredOverlayView overlay = tourState.overlay;
    if (overlay != null && overlay.showing) {
      overlay.dismiss(animatorListener, true);
      tourState.overlay = null;
      tourState.pendingShow = null;
      View hiddenView = tourState.analytics.activity.findViewById(2131430084);
      if (hiddenView != null) {
        hiddenView.setImportantForAccessibility(0);
      }
    }

    disposable.dispose();
  }

  @Override
  public final void stop() {
    TourState tourState = this.tourComponent;
    AnchoredOverlayView overlay = tourState.overlay;
    if (overlay != null && overlay.showing) {
      overlay.dismiss(null, false);
      tourState.overlay = null;
      tourState.pendingShow = null;
      View hiddenView = tourState.analytics.activity.findViewById(2131430084);
      if (hiddenView != null) {
        hiddenView.setImportantForAccessibility(0);
      }
    }

    disposable.dispose();
  }

  @Override
  public final boolean isShowing() {
    AnchoredOverlayView overlay = this.tourComponent.overlay;
    boolean showing = false;
    if (overlay != null) {
      showing = overlay.showing;
    }
    return showing;
  }

  @Override
  public final boolean isReady() {
    AnchoredOverlayView overlay = this.tourComponent.overlay;
    // Busy when an overlay is visible or a stream subscription is live, the same pair that canShow
    // checks.
    return overlay != null && overlay.showing || !disposable.isDisposed();
  }
}

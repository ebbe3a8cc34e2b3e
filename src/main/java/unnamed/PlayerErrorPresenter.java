/*
 * Decides when the error overlay is visible. Error configs and playability extensions are mapped
 * through dataSource into display items: the first item is bound into the overlay and shown, and
 * an empty result hides it. suppressed is set while a playability extension carries an error
 * renderer, and it stops onReset and onConfigLoaded from touching the overlay. showVideo and a NEW
 * sequencer stage clear the flag and hide the overlay. createActions subscribes a mode chain and a
 * stage chain and returns both subscribers.
 */
package unnamed;

import java.util.Arrays;

import com.google.protobuf.MessageLite;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class PlayerErrorPresenter implements PlayerErrorStateListener, PlayabilityViewCallbacks, ActionSource {
   public final PlayerErrorOverlay overlay;
   private final ValueListMapper dataSource;
   public boolean suppressed;

   public PlayerErrorPresenter(PlayerErrorOverlay overlay, ValueListMapper dataSource) {
      this.overlay = overlay;
      this.dataSource = dataSource;
   }

   @Override
   public final void onReset() {
      if (!this.suppressed) {
         this.overlay.setVisibility(8);
      }

   }

   @Override
   public final void onConfigLoaded(PlayerErrorEvent event) {
      if (!this.suppressed) {
         this.renderMessage(event.getPlayerError());
      }

   }

   @Override
   public final int getPriority() {
      return 1000;
   }

   @Override
   public final ImmutableList createActions(PlayerStateStreams streams) {
      // Mode values are wrapped with PlayerModeMapper, NotNoneModePredicate, ExpandedModeMapper
      // and NegateBooleanMapper in that order before reaching ErrorOverlayVisibilityConsumer. For
      // example, FULLSCREEN gives expanded true, then collapsed false, and the views fade in.
      PlayerModeMapper modeMapper = new PlayerModeMapper();
      PlayerModeState playerState = streams.playerState;
      bwaq modes = new bwaq(playerState.modeSubject, modeMapper);
      Scheduler3 afterMapHook = ErrorReporter6.l;
      NotNoneModePredicate notNoneFilter = new NotNoneModePredicate();
      bvzp visibleModes = new bvzp(modes, notNoneFilter);
      Scheduler3 afterFilterHook = ErrorReporter6.l;
      ExpandedModeMapper expandedMapper = new ExpandedModeMapper();
      bwaq expandedStates = new bwaq(visibleModes, expandedMapper);
      Scheduler3 afterExpandedHook = ErrorReporter6.l;
      NegateBooleanMapper negateMapper = new NegateBooleanMapper();
      bwaq collapsedStates = new bwaq(expandedStates, negateMapper);
      Scheduler3 afterNegateHook = ErrorReporter6.l;
      PlayerErrorOverlay overlay = this.overlay;
      ErrorOverlayVisibilityConsumer visibilityConsumer = new ErrorOverlayVisibilityConsumer(overlay);
      ValueConsumer missingErrorConsumer = bvnb.e;
      Action5 emptyAction = bvnb.c;
      CallbackObserver visibilitySubscriber = new CallbackObserver(visibilityConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.t;
         Scheduler3 mapper = collapsedStates.b;
         bwap mapSubscriber = new bwap(visibilitySubscriber, mapper);
         // A non-fatal failure while subscribing is reported to ErrorReporter6 and rethrown as a
         // NullPointerException that carries it.
         collapsedStates.a.i(mapSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      // Each SequencerStageEvent is reduced to its stage, and only NEW stages reach
      // ResetAndHideConsumer.
      Observable2 stageEvents = streams.responseStore.observeStages();
      ExtractValueMapper stageMapper = new ExtractValueMapper();
      bvsn stages = new bvsn(stageEvents, stageMapper);
      Scheduler3 afterStageMapHook = ErrorReporter6.j;
      NewStatePredicate newStageFilter = new NewStatePredicate();
      Observable2 newStages = new bvrj(stages, newStageFilter);
      Scheduler3 afterStageFilterHook = ErrorReporter6.j;
      ResetAndHideConsumer resetConsumer = new ResetAndHideConsumer(this);
      bwhv resetObserver = new bwhv(resetConsumer, missingErrorConsumer, emptyAction);
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         newStages.subscribeActual(resetObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }

      // The loop rejects a null entry with a message naming its index; both entries were just
      // constructed, so it passes.
      Object[] disposables = new Object[2];
      int index = 0;
      disposables[0] = visibilitySubscriber;
      disposables[1] = resetObserver;
      for (; index < 2; index++) {
         if (disposables[index] == null) {
            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
         }
      }

      return ImmutableList.copyOf(Arrays.copyOf(disposables, 2));
   }

   @Override
   public final void showVideo() {
      this.suppressed = false;
      // Clearing suppressed lets later onConfigLoaded errors show again.
      this.overlay.setVisibility(8);
   }

   @Override
   public final void showPlayability(PlayabilityExtension extension) {
      int rendererCase = extension.rendererCase;
      // This case number marks an extension that carries an error message renderer.
      boolean suppressed;
      if (rendererCase == 58356580) {
         suppressed = true;
      } else {
         suppressed = false;
      }

      this.suppressed = suppressed;
      ErrorMessageRenderer renderer;
      // Any other extension renders ErrorMessageRenderer.DEFAULT_INSTANCE with suppressed false,
      // so whether anything shows depends on what dataSource maps it to.
      if (rendererCase == 58356580) {
         renderer = (ErrorMessageRenderer)extension.renderer;
      } else {
         renderer = ErrorMessageRenderer.DEFAULT_INSTANCE;
      }

      this.renderMessage(renderer);
   }

   public final void renderMessage(MessageLite message) {
      // Only the first mapped item is bound; any further items are ignored.
      List items = this.dataSource.mapOne(message);
      boolean empty = items.isEmpty();
      PlayerErrorOverlay overlay = this.overlay;
      if (!empty) {
         DisplayItem item = (DisplayItem)items.get(0);
         overlay.componentHolder.bindItem(item);
         overlay.setVisibility(0);
      } else {
         // An empty mapping hides the overlay rather than leaving an earlier message on screen.
         overlay.setVisibility(8);
      }

   }
}

/*
 * Chooses between two player controllers for each piece of streaming data and makes the chosen one
 * the delegate that forwarded calls reach. selectPlayer picks the first of players[0] and
 * players[1] whose canSelect accepts the data, config and default-quality flag, remembers that
 * choice, and falls back to players[0] when neither accepts. Within this class getPlayerType is
 * the only caller of switchPlayer; canPlay, loadStreams and getSelectedFormatIndex only select and
 * then query the chosen player directly. switchPlayer hands status, optional codec-init reasons
 * and any saved surface from the old player to the new one before repointing the delegate.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.concurrent.TimeUnit;

public final class PlayerSwitcher extends DelegatingPlayerController
{
   /**
    * The loops below consult only the first two entries, so the array needs at least two;
    * players[0] is both the starting delegate and the fallback.
    */
   private final SelectablePlayerController[] players;
   private final PlayerExperiments config;
   /**
    * Together with the next three fields this caches the last successful selection. The cache is
    * valid only for the same streamingData and config objects, compared by identity, and the same
    * allowDefaultQuality value; a fallback to players[0] leaves it untouched.
    */
   SelectablePlayerController currentPlayer;
   VideoStreamingData lastVideo;
   PlayerConfigModel lastConfig;
   boolean lastAllowed;
   /**
    * Last surface passed to setVideoQuality, kept so switchPlayer can move it to a newly chosen
    * player.
    */
   private VideoView pendingSurface;

   public PlayerSwitcher(PlayerExperiments playerConfig, SelectablePlayerController... players)
   {
      super(players[0]);
      this.config = playerConfig;
      this.players = players;
   }

   /**
    * The casts in reset, setVideoOutput and clearSurface hold because, within this class, the
    * constructor and switchPlayer only install SelectablePlayerController instances as the
    * delegate.
    */
   @Override
   public final void reset()
   {
      ((SelectablePlayerController) this.delegate).reset();
   }

   @Override
   public final void setVideoOutput(EventLogger view)
   {
      ((SelectablePlayerController) this.delegate).setVideoOutput(view);
   }

   @Override
   public final void clearSurface()
   {
      ((SelectablePlayerController) this.delegate).clearSurface();
   }

   @Override
   public final void setVideoQuality(VideoView surface)
   {
      this.pendingSurface = surface;
      this.delegate.setVideoQuality(surface);
   }

   @Override
   public final void setPictureInPicture(boolean paused)
   {
      // Sent to each available player of the two, not only the delegate, so a player switched to
      // later already carries the same setting.
      for (int i = 0; i < 2; i++)
      {
         SelectablePlayerController player = this.players[i];
         if (player.isAvailable())
         {
            player.setPictureInPicture(paused);
         }
      }
   }

   @Override
   public final boolean canPlay(VideoStreamingData streamingData, PlayerConfigModel config)
   {
      // An empty format list always allows default quality; otherwise the stream flags decide,
      // with StreamFlags.DEFAULT used when the config has none.
      boolean allowDefaultQuality = streamingData.formats.isEmpty()
            || (config.proto.streamFlags == null ? StreamFlags.DEFAULT
                  : config.proto.streamFlags).enabled;
      return selectPlayer(streamingData, config, allowDefaultQuality,
            EventLogger.DEFAULT).canPlay(streamingData, config);
   }

   @Override
   public final PlayerType getPlayerType(StreamPlaybackRequest previous)
   {
      Ticker ticker = TickerHolder.DEFAULT;
      Stopwatch stopwatch = new Stopwatch(ticker);
      if (stopwatch.isRunning)
      {
         throw new IllegalStateException("This stopwatch is already running.");
      }
      stopwatch.isRunning = true;
      stopwatch.startTick = stopwatch.ticker.read();
      // Bit value 8 of flagBits becomes allowDefaultQuality; for example flagBits 0b1010 sets it
      // and 0b0010 does not.
      SelectablePlayerController selectedPlayer = selectPlayer(
            previous.streamingData, previous.config,
            (previous.flagBits & 8) != 0, previous.errorSink);
      // The switch happens before the chosen player is asked for its type, so the delegate already
      // points at that player when getPlayerType runs.
      switchPlayer(selectedPlayer);
      LogCategory category = LogCategory.ABR;
      selectedPlayer.getClass().getSimpleName();
      PlayerType playerType = selectedPlayer.getPlayerType(previous);
      EventLogger errorSink = previous.errorSink;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      long elapsedNanos = stopwatch.elapsedNanos();
      TimeUnit sourceUnit = TimeUnit.NANOSECONDS;
      // Logs the time taken by selection, switch and type lookup under "llv" in whole
      // milliseconds; 2,750,000 ns gives "2" because integer division truncates.
      errorSink.logEvent("llv", Long.toString(elapsedNanos / 1000000L));
      return playerType;
   }

   @Override
   public final TrackSelection loadStreams(
         VideoStreamingData streamingData, PlayerConfigModel config,
         boolean recording, SelectionOptions options)
   {
      // Recording, or bit value 32 in the options flags, allows default quality, and null options
      // count as no flags; for example flags 0x21 allow it and 0x01 do not.
      boolean allowDefaultQuality = recording
            || (options != null && (options.flags & 32) > 0);
      SelectablePlayerController selectorForLoad = selectPlayer(streamingData, config,
            allowDefaultQuality, EventLogger.DEFAULT);
      return selectorForLoad.loadStreams(streamingData, config, recording,
            options);
   }

   @Override
   public final int getSelectedFormatIndex(
         VideoStreamingData streamingData, PlayerConfigModel config)
   {
      // Format-index lookups always select with allowDefaultQuality false, so they can pick a
      // different player than loadStreams would for the same data, and they overwrite the cache
      // with that choice.
      SelectablePlayerController selectorForFormatIndex = selectPlayer(streamingData,
            config, false, EventLogger.DEFAULT);
      return selectorForFormatIndex.getSelectedFormatIndex(streamingData,
            config);
   }

   @Override
   public final PlaybackSession getPrimarySession()
   {
      // Looks for a session directly in players[0] and then players[1], unwrapping delegating
      // players, and only then falls back to the delegate chain.
      for (int i = 0; i < 2; i++)
      {
         SelectablePlayerController player = this.players[i];
         if (player instanceof PlaybackSession)
         {
            return (PlaybackSession) player;
         }
         if (player instanceof DelegatingPlayerController)
         {
            PlaybackSession psg = ((DelegatingPlayerController) player)
                  .getPrimarySession();
            if (psg != null)
            {
               return psg;
            }
         }
      }
      return super.getPrimarySession();
   }

   @Override
   public final void setMuted(boolean muted)
   {
      for (int i = 0; i < 2; i++)
      {
         SelectablePlayerController player = this.players[i];
         if (player.isAvailable())
         {
            player.setMuted(muted);
         }
      }
   }

   final SelectablePlayerController selectPlayer(
         VideoStreamingData streamingData, PlayerConfigModel config,
         boolean allowDefaultQuality, EventLogger logger)
   {
      SelectablePlayerController cached = this.currentPlayer;
      // Identity comparison: an equal but distinct streamingData or config object misses the cache
      // and reruns selection.
      if (cached != null && this.lastVideo == streamingData
            && this.lastConfig == config
            && this.lastAllowed == allowDefaultQuality)
      {
         return cached;
      }
      for (int i = 0; i < 2; i++)
      {
         SelectablePlayerController player = this.players[i];
         // The first acceptor wins, so players[0] is preferred whenever both accept.
         if (player.canSelect(streamingData, config, allowDefaultQuality))
         {
            this.lastVideo = streamingData;
            this.lastConfig = config;
            this.lastAllowed = allowDefaultQuality;
            this.currentPlayer = player;
            return this.currentPlayer;
         }
      }
      // No player accepted the stream; report it when client flag 45754395 is on
      FlagGroup flags = this.config.selectFlags;
      boolean flagsEnabled = FlagState.instance.enabled;
      StreamConfig streamConfig = flags.streamConfig;
      // A null stream config skips the error report, but the adpf event below is still logged.
      if (streamConfig != null)
      {
         ClientConfig clientConfig;
         if (streamConfig.cached == null)
         {
            // With no cached config, blocks the calling thread for the first item and uses
            // ClientConfig.DEFAULT_INSTANCE if that item is null.
            Flowable source = streamConfig.source;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try
            {
               SubscribeHook hook = ErrorReporter6.onFlowableSubscribe;
               source.subscribeActual(subscriber);
            }
            catch (NullPointerException e)
            {
               // A NullPointerException passes through unchanged. Any other non-fatal throwable is
               // reported and becomes the cause of a new NullPointerException, since Reactive
               // Streams lets subscribe throw only that type.
               throw e;
            }
            catch (Throwable e)
            {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException(
                     "Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object first = subscriber.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
         }
         else
         {
            clientConfig = streamConfig.cached;
         }
         ExperimentConfig flagMap = clientConfig.flags;
         if (flagMap == null)
         {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45754395L);
         if (value != null && value.valueCase == 1 && (Boolean) value.value)
         {
            ErrorBuilder error = new ErrorBuilder("invalid.parameter");
            error.category = ErrorCategory.DEFAULT;
            error.retryable = false;
            // The error is non-retryable and carries the stream's itags and playback type, each as
            // a prefixed message.
            error.appendMessage(
                  "itags.".concat(VideoStreamingData.formatItags(streamingData.itags)));
            error.appendMessage("playbackType.".concat(streamingData.getPlaybackType()));
            logger.logError(error.build());
         }
      }
      // Logged on every fallback whatever the flags say; the fallback is not cached, so the next
      // call with the same inputs runs selection again.
      logger.logEvent("adpf", "");
      return this.players[0];
   }

   final void switchPlayer(SelectablePlayerController newPlayer)
   {
      // Serialises switches so two concurrent calls cannot both read the same old delegate and
      // hand over twice.
      synchronized (this)
      {
         PlayerController oldPlayer = this.delegate;
         if (newPlayer != oldPlayer)
         {
            // The old player is told first, with status false and value 20, before any codec or
            // surface handoff.
            oldPlayer.setStatus(false, 20);
            // Client flag 45352575 selects how codecs are re-initialized on a switch
            FlagGroup flags = this.config.switchFlags;
            boolean flagsEnabled = FlagState.instance.enabled;
            ConfigSource source = flags.configSource;
            long mode = 0L;
            if (source != null)
            {
               ExperimentConfig flagMap = source.snapshot().playerFlags;
               if (flagMap == null)
               {
                  flagMap = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45352575L);
               // Only an entry whose valueCase is 2, read as a Long, changes the mode; otherwise
               // the mode stays 0.
               if (value != null && value.valueCase == 2)
               {
                  mode = (Long) value.value;
               }
            }
            // intValue keeps only the low 32 bits of the flag value before mapping; a mapped
            // reason of 0 or 2 skips the codec handoff.
            int codecInitReason = CodecInitMapper.map(Long.valueOf(mode).intValue());
            if (codecInitReason != 0 && codecInitReason != 2)
            {
               HeaderInfo2 reason = HeaderInfo2.CODEC_INIT_REASON_PLAYER_SWITCH;
               oldPlayer.setAudioMode(false, reason);
               newPlayer.setAudioMode(true, reason);
            }
            if (this.pendingSurface != null)
            {
               oldPlayer.setVideoQuality(null);
               newPlayer.setVideoQuality(this.pendingSurface);
            }
            // Repointed last, so forwarded calls from other threads keep reaching the old player
            // until the handoff above is done.
            this.delegate = newPlayer;
         }
      }
   }
}

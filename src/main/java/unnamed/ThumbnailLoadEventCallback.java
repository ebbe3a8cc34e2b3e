/*
 * Turns the outcome of loading a bitmap for a Uri into a LoadEvent run on the loader's main
 * executor. onError sends a failed event with the exception; onResponse, for a non-null bitmap,
 * derives a full image and a 64 dp thumbnail, scaling each as three experiment flags in the config
 * snapshot say, and sends both as a successful pair. Both lazily create the shared dispatcher in
 * loader.currentTask and reuse pooled LoadEvent objects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import java.util.concurrent.Executor;

final class ThumbnailLoadEventCallback implements LoadCallback {
   final ThumbnailLoader owner;

   public ThumbnailLoadEventCallback(ThumbnailLoader owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(Object uri, Exception error) {
      ThumbnailLoader loader = this.owner;
      Uri key = (Uri) uri;
      // The dispatcher is created on first need and kept in loader.currentTask, so later events
      // from either callback reuse its id and executor.
      if (loader.currentTask == null) {
         Executor executor = loader.mainExecutor;
         ThumbnailClearCallback callback = new ThumbnailClearCallback(loader);
         loader.currentTask = new ExecutorDispatcher(executor, callback);
      }

      LoadCallback dispatcher = loader.currentTask;
      // An event comes from the shared LoadDispatcher.POOL when one is free, else a new one is
      // made; each field used here is overwritten below.
      LoadEvent event = (LoadEvent) LoadDispatcher.POOL.poll();
      if (event == null) {
         event = new LoadEvent(0);
      }

      event.id = ((LoadDispatcher) dispatcher).id;
      event.uri = key;
      event.error = error;
      event.result = null;
      event.success = false;
      ((ExecutorDispatcher) dispatcher).executor.execute(event);
   }

   @Override
   public final void onResponse(Object uri, Object data) {
      Uri key = (Uri) uri;
      Bitmap bitmap = (Bitmap) data;
      // A null bitmap sends no event at all.
      if (bitmap != null) {
         ThumbnailLoader loader = this.owner;
         // Thumbnail edge in pixels is 64 times display density, e.g. density 2.5 gives 160.0F,
         // cast to 160 below.
         float size = loader.context.getResources().getDisplayMetrics().density * 64.0F;
         FlagValues flagValues = loader.components.flagValues;
         int flagBase = flagValues.boolFlagBase;
         if (flagBase + 236 >= 0) {
            boolean loadedBeforeRead = Flags.state.loaded;
         }
         int prescaleBase = flagBase + 142;
         FlagLoadState state = Flags.state;
         boolean loaded = state.loaded;
         ConfigSource snapshot = flagValues.snapshot;
         Bitmap fullImage;
         // Picks fullImage: with the first flag on, the bitmap is scaled with size 1024 by the
         // scaler the second flag picks; otherwise the second flag chooses ThumbnailDefaults.SIZE
         // scaling or the bitmap unchanged.
         scaled: {
            if (snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if (experiments == null) {
                  // A missing experiment config is read as the default instance rather than
                  // dereferencing null.
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag limitFlag = (ExperimentFlag) experiments.flags.get(45851439L);
               // A flag counts as on only when present, holding a boolean (valueCase 1) that is
               // true.
               if (limitFlag != null && limitFlag.valueCase == 1 && (Boolean) limitFlag.value) {
                  if (prescaleBase >= 0) {
                     boolean loadedBeforeRead = state.loaded;
                  }
                  boolean limitLoaded = state.loaded;
                  ExperimentConfig scaleExperiments = snapshot.getConfig().experimentConfig;
                  if (scaleExperiments == null) {
                     scaleExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag scaleFlag = (ExperimentFlag) scaleExperiments.flags.get(45729396L);
                  fullImage = scaleFlag != null && scaleFlag.valueCase == 1 && ((Boolean) scaleFlag.value).booleanValue()
                        ? BitmapUtils.scale(bitmap, 1024) : ThumbnailLoader.scaleToFit(bitmap, 1024);
                  // Skips the fallback choice below, which would otherwise reassign fullImage.
                  break scaled;
               }
            }
            if (prescaleBase >= 0) {
               boolean loadedBeforeRead = state.loaded;
            }
            boolean scaleLoaded = state.loaded;
            if (snapshot != null) {
               ExperimentConfig experiments = snapshot.config().experiments;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag scaleFlag = (ExperimentFlag) experiments.flags.get(45729396L);
               if (scaleFlag != null && scaleFlag.valueCase == 1 && (Boolean) scaleFlag.value) {
                  fullImage = BitmapUtils.scale(bitmap, ThumbnailDefaults.SIZE);
               } else {
                  fullImage = bitmap;
               }
            } else {
               // No snapshot means no flag can be read, so the original bitmap is used.
               fullImage = bitmap;
            }
         }

         flagBase += 250;
         if (flagBase >= 0) {
            boolean loadedBeforeRead = state.loaded;
         }
         int thumbnailSize = (int) size;
         boolean cacheLoaded = state.loaded;
         Bitmap thumbnail;
         if (snapshot != null) {
            ExperimentConfig experiments = snapshot.config().experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag cacheFlag = (ExperimentFlag) experiments.flags.get(45866148L);
            // With the third flag on, thumbnails are cached per Uri; a missing or recycled entry
            // is rescaled and stored, so a recycled bitmap is never sent.
            if (cacheFlag != null && cacheFlag.valueCase == 1 && (Boolean) cacheFlag.value) {
               LruCache cache = loader.thumbnailCache;
               thumbnail = (Bitmap) cache.get(key);
               if (thumbnail == null || thumbnail.isRecycled()) {
                  thumbnail = ThumbnailLoader.scaleToFit(bitmap, thumbnailSize);
                  cache.put(key, thumbnail);
               }
            } else {
               thumbnail = ThumbnailLoader.scaleToFit(bitmap, thumbnailSize);
            }
         } else {
            thumbnail = ThumbnailLoader.scaleToFit(bitmap, thumbnailSize);
         }

         if (loader.currentTask == null) {
            Executor executor = loader.mainExecutor;
            ThumbnailClearCallback callback = new ThumbnailClearCallback(loader);
            loader.currentTask = new ExecutorDispatcher(executor, callback);
         }

         LoadCallback dispatcher = loader.currentTask;
         ObjectPair value = new ObjectPair(fullImage, thumbnail);
         LoadEvent event = (LoadEvent) LoadDispatcher.POOL.poll();
         if (event == null) {
            event = new LoadEvent(0);
         }

         // Filled like onError's event but successful, with no error and the image pair as result.
         event.id = ((LoadDispatcher) dispatcher).id;
         event.uri = key;
         event.result = value;
         event.error = null;
         event.success = true;
         ((ExecutorDispatcher) dispatcher).executor.execute(event);
      }
   }
}

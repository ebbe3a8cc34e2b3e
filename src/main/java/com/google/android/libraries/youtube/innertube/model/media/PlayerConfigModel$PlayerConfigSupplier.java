/*
 * Lazily turns an asynchronously loaded player config proto into a PlayerConfigModel. The
 * constructor starts the read through the provided source right away. The first get blocks on that
 * future and wraps the proto, falling back to DEFAULT when the read fails or the thread is
 * interrupted. It caches the result, so later calls return it directly. The static set only logs a
 * failed save.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Provider;

import unnamed.StringConcat;
import unnamed.AsyncPlayerConfigSource;
import unnamed.PlayerConfigProto;

@Deprecated
public class PlayerConfigModel$PlayerConfigSupplier implements Supplier {
  public final Provider dataStoreProvider;
  private final ListenableFuture futureProto;
  public PlayerConfigModel cachedModel;

  public PlayerConfigModel$PlayerConfigSupplier(Provider provider) {
    super();
    this.dataStoreProvider = provider;
    // Construction alone starts the fetch, so get only has to wait on it.
    this.futureProto = ((AsyncPlayerConfigSource)this.dataStoreProvider.get()).getPlayerConfig();
  }

  public static void set(Throwable throwable) {
    PlayerConfigModel defaultModel = PlayerConfigModel.DEFAULT;
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.errorLogApi(), "Failed to save player config proto.", "com/google/android/libraries/youtube/innertube/model/media/PlayerConfigModel$PlayerConfigSupplier", "set", '\u08a9', "PlayerConfigModel.java", throwable);
  }

  /**
   * Synchronized so concurrent first callers block on the same future once and all see one cached
   * model.
   */
  @Override
  @Deprecated
  public final synchronized PlayerConfigModel get() {
    PlayerConfigModel model = this.cachedModel;
    if(model == null) {
      model = null;
      try {
        model = new PlayerConfigModel(((PlayerConfigProto)this.futureProto.get()));
      }
      catch(ExecutionException executionException) {
        PlayerConfigModel defaultModel = PlayerConfigModel.DEFAULT;
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.errorLogApi(), "Failed to read PlayerConfig from ProtoDataStore.", "com/google/android/libraries/youtube/innertube/model/media/PlayerConfigModel$PlayerConfigSupplier", "getPlayerConfigModelFromProtoDataStore", '\u0898', "PlayerConfigModel.java", executionException);
      }
      catch(InterruptedException interruptedException) {
        // Sets the interrupt flag again so callers can still see the interruption; the model stays
        // null and becomes DEFAULT below.
        Thread.currentThread().interrupt();
      }
      if(model == null) {
        model = PlayerConfigModel.DEFAULT;
      }
      // DEFAULT is cached too, so this supplier does not retry a failed read.
      this.cachedModel = model;
    }
    return model;
  }
}

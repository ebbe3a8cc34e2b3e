/*
 * Returns the profile state of the current ClientConfig as a serialized ProfileCommandResult. When
 * the source has no cached config, it subscribes a FirstValueObserver to the config future and
 * waits on the calling thread for the first value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.youtube.android.libraries.elements.StatusOr;

public final class ProfileCommandHandler extends FunctionBindingBase {
  @Override
  public GeneratedExtension getFunctionBinding() {
    return ProfileCommand.extension;
  }

  private final LoadingConfigSource profileSource;

  @Override
  public StatusOr execute(byte[] request) {
    ProfileCommandResultBuilder builder = (ProfileCommandResultBuilder) ProfileCommandResult.DEFAULT_INSTANCE.createBuilder();
    LoadingConfigSource manager = profileSource;
    ClientConfig profileConfig;
    if (manager.config == null) {
      bvkf loader = manager.configFuture;
      Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver holder = new FirstValueObserver();
      // Block until the loader delivers a config, falling back to the default.
      try {
        loader.e(holder);
      } catch (NullPointerException e) {
        // A NullPointerException is rethrown unchanged. Any other non-fatal throwable is reported
        // and then wrapped as the cause of a new NullPointerException, so callers only ever see
        // that type.
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object result = holder.blockingGet();
      profileConfig = (ClientConfig) (result != null ? result : defaultConfig);
    } else {
      profileConfig = manager.config;
    }

    ProfileState state = profileConfig.state;
    // A config without state yields the default ProfileState, so the result field is always set.
    if (state == null) {
      state = ProfileState.DEFAULT_INSTANCE;
    }

    builder.copyOnWrite();
    ProfileCommandResult instance = (ProfileCommandResult) builder.instance;
    instance.result = state;
    instance.bitField |= 1;

    return StatusOr.fromValue(((ProfileCommandResult) builder.build()).toByteArray());
  }

  public ProfileCommandHandler(LoadingConfigSource profileSource) {
    this.profileSource = profileSource;
  }
}

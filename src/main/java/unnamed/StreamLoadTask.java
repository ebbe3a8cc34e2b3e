/*
 * Runnable that builds a GET DataSpec for the stream URI, with playback params from the ABR config
 * appended. If a boolean experiment flag is true, it attaches MEDIA_ONESIE_CONTROLLER request info
 * to the spec. It then opens and closes a data source from the player loader without reading
 * anything or returning a result.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import android.net.Uri;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

final class StreamLoadTask implements Runnable {
    private final PlayerLoader dataSourceFactory;
    private final Uri streamUri;
    private final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier;
    private final PlayerConfigFlags playerState;

    public StreamLoadTask(PlayerLoader playerLoader, Uri uri, PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier, PlayerConfigFlags playerConfigFlags) {
        this.dataSourceFactory = playerLoader;
        // The URI is null-checked here only when debug flags are on. Otherwise a null URI surfaces
        // later, in run.
        if (DebugFlags.debugEnabled) {
            uri.getClass();
        }
        this.streamUri = uri;
        this.playerConfigSupplier = playerConfigSupplier;
        this.playerState = playerConfigFlags;
    }

    @Override
    public final void run() {
        AbrConfig abrConfig;
        // A missing ABR config falls back to the default instance, so playbackParams can always be
        // read.
        AbrConfig configuredAbrConfig = this.playerConfigSupplier.get().playerConfig.abrConfig;
        if (configuredAbrConfig == null) {
            abrConfig = AbrConfig.DEFAULT_INSTANCE;
        } else {
            abrConfig = configuredAbrConfig;
        }
        Uri uri = OnesieController.appendPlaybackParams(this.streamUri, abrConfig.playbackParams);
        // Method 1 is DataSpec's GET. Position 0 with length -1 (unset) asks for the whole
        // resource, and custom data starts null.
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(uri).setUriPositionOffset(0L).setHttpMethod(1).setHttpBody(null)
                .setHttpRequestHeaders(Collections.EMPTY_MAP).setPosition(0L).setLength(-1L)
                .setKey(null).setFlags(0).setCustomData(null).build();
        FlagValues hotConfig = this.playerState.hotConfig;
        if (hotConfig.startOffset + 14 >= 0) {
            boolean loggingEnabled = Flags.state.enabled;
        }
        boolean loggingEnabled = Flags.state.enabled;
        LoadingConfigSource configSource = hotConfig.configSource;
        if (configSource != null) {
            ClientConfig config = configSource.config;
            // With no cached config, the task subscribes to the config stream and blocks until the
            // first value arrives. A null result falls back to the default ClientConfig.
            if (config == null) {
                bvkf configFuture = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    // A NullPointerException from subscribe is rethrown as is. Other throwables go
                    // through throwIfFatal, then to ErrorReporter6.onError, and are then rethrown
                    // as a NullPointerException carrying them as the cause.
                    configFuture.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object result = resultHolder.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45627566L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The tag is added only when the flag exists, has value case 1 and holds Boolean true.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                boolean booleanValue = ((Boolean) experimentFlag.value).booleanValue();
                if (booleanValue) {
                    // Rebuild the spec with request info tagging it as a Onesie controller request.
                    // Every field of the first spec is copied unchanged. Only the request info is
                    // new.
                    RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
                    requestInfoBuilder.forceRequestIdempotent = false;
                    requestInfoBuilder.initBits = 1;
                    requestInfoBuilder.qoeLogger = QoeLogger.DEFAULT;
                    requestInfoBuilder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_ONESIE_CONTROLLER);
                    RequestData requestInfo = requestInfoBuilder.getRequestData();
                    dataSpec = dataSpec.buildUpon().setCustomData(requestInfo).build();
                }
            }
        }
        PlayerLoader playerLoader = this.dataSourceFactory;
        LoadListener loadListener = LoadListener.DEFAULT;
        // The loader is cast to PlayerLoaderImpl, so any other PlayerLoader fails here with
        // ClassCastException.
        DataSource dataSource = ((PlayerLoaderImpl) playerLoader).createDataSource(loadListener);
        // I/O errors while opening or closing are ignored.
        try {
            // After a swallowed IOException from open, execution still reaches the close below.
            // Any other throwable closes the source first and is then rethrown.
            dataSource.open(dataSpec);
        } catch (IOException e) {
        } catch (Throwable th) {
            try {
                dataSource.close();
            } catch (IOException closeException) {
            }
            throw th;
        }
        try {
            dataSource.close();
        } catch (IOException e) {
        }
    }
}

/*
 * Runnable that delivers one data block to a listener on whatever executor runs it. It converts
 * the block to a watch-next response model and hands the model to the sink of the listener's
 * state. An ExecutionException from the conversion is logged as a player-category warning instead
 * of propagating.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.ExecutionException;

public final class ListenerTask implements Runnable {
    public final DataListener listener;
    public final DataBlock dataBlock;

    public ListenerTask(DataListener dataListener, DataBlock dataBlock) {
        this.listener = dataListener;
        this.dataBlock = dataBlock;
    }

    @Override
    public final void run() {
        DataListener dataListener = this.listener;
        DataBlock dataBlock = this.dataBlock;
        try {
            // The listener must be a WatchNextListener. Any other DataListener throws
            // ClassCastException, which is not caught here.
            WatchNextListener watchNextListener = (WatchNextListener) dataListener;
            WatchNextState watchNextState = watchNextListener.state;
            WatchNextResponseModel model = watchNextListener.responseConverter.convert(dataBlock);
            ResponseSink responseSink = watchNextState.sink;
            // With no sink attached, the converted model is dropped silently.
            if (responseSink != null) {
                responseSink.deliver(model);
            }
        } catch (ExecutionException e) {
            ClientErrorLogger clientErrorLogger = (ClientErrorLogger) ((WatchNextListener) dataListener).errorLoggerProvider.get();
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            // An empty or null message falls back to toString, so the logged text is never blank.
            builder.setMessage(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
            clientErrorLogger.captureClientErrorLoggable(builder.build());
        }
    }
}

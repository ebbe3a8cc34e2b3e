/*
 * Loads a transcript from a local file by parsing it with a SAX parser and element handlers keyed
 * by path. The built response, or the error, is reported to a callback. The constructor sets up
 * the handler map once, and request() must run off the main thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.model.ModelBuilder;
import com.google.android.libraries.youtube.net.request.Requester;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TranscriptRequester implements Requester {
    private final SaxParser parser;
    private final ElementHandlerMap handlers;

    /**
     * Registers handlers for the transcript root and its text elements, then lets
     * TranscriptRegistrar add more to the same builder before the map is wrapped in an
     * ElementHandlerMap.
     */
    public TranscriptRequester(SaxParser parser, AppComponents innertubeContext) {
        parser.getClass();
        this.parser = parser;
        ElementMapBuilder builder = new ElementMapBuilder();
        TranscriptHandler transcriptHandler = new TranscriptHandler(innertubeContext);
        builder.map.put("/transcript", transcriptHandler);
        TranscriptTextHandler textHandler = new TranscriptTextHandler();
        builder.map.put("/transcript/text", textHandler);
        TranscriptRegistrar.register(builder, innertubeContext);
        handlers = new ElementHandlerMap(builder.map);
    }

    @Override
    public final void request(Object request, LoadCallback callback) {
        TranscriptRequest fileRequest = (TranscriptRequest) request;
        // Fails fast on the main thread, because the file is read and parsed synchronously inside
        // this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        fileRequest.getClass();
        String path = fileRequest.fileRef.getPath();
        path.getClass();
        File file = new File(path);
        // A missing file is reported as an IOException through onError rather than thrown.
        if (!file.exists()) {
            callback.onError(fileRequest, new IOException());
            return;
        }
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file), 4096);
            // Any parse or build failure, including a failed cast, goes to onError, and so does an
            // exception thrown from onResponse itself.
            callback.onResponse(fileRequest, (TranscriptResponse) ((ModelBuilder) parser.parse(inputStream, handlers)).build());
        } catch (Exception e) {
            callback.onError(fileRequest, e);
        } finally {
            // The stream is closed whether parsing succeeded or failed, and errors from close()
            // are ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
        }
    }
}

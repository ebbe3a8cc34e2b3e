/*
 * Serves content-scheme URIs by opening them through the ContentResolver and reading the whole
 * stream into one byte array for callback.onResponse. Other schemes reach the target through the
 * base class. An IOException while opening or reading goes to callback.onError, and the stream is
 * closed in every case.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.LoadCallback;

public class ContentUriRequester extends AbstractLocalUriRequester {
    private final ContentResolver resolver;

    @Override
    public String getSupportedScheme() {
        return "content";
    }

    @Override
    public void performRequest(Uri uri, LoadCallback callback) {
        InputStream inputStream = null;
        try {
            inputStream = this.getInputStream(uri);
            byte[] body = this.readInput(inputStream);
            callback.onResponse(uri, body);
        }
        catch (IOException e) {
            // FileNotFoundException from getInputStream is an IOException, so a missing resource
            // also ends up here.
            callback.onError(uri, e);
        }
        finally {
            // inputStream stays null if opening failed, which is why closeIfOpen checks for null.
            this.closeIfOpen(inputStream);
        }
    }

    private void closeIfOpen(InputStream inputStream) {
        if (inputStream != null) {
            try {
                // Close failures are swallowed so they cannot change the outcome already sent to
                // the callback.
                inputStream.close();
            } catch (IOException ignore) {}
        }
    }

    private byte[] readInput(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        while (true) {
            int bytesRead = inputStream.read(buffer, 0, 4096);
            // read returns -1 at end of stream, so an empty source gives an empty array rather
            // than an error.
            if (bytesRead < 0) break;
            output.write(buffer, 0, bytesRead);
        }
        return output.toByteArray();
    }

    protected InputStream getInputStream(Uri uri) throws FileNotFoundException {
        return this.resolver.openInputStream(uri);
    }

    public ContentUriRequester(ContentResolver resolver, Requester target) {
        super(target);
        this.resolver = resolver;
    }
}

package com.google.android.libraries.youtube.media.interfaces;

import java.nio.ByteBuffer;

/**
 * What a network fetch reports back: the response head, each chunk of body bytes, redirects, and
 * the end of the fetch with its error (null on success) and whether it was cancelled.
 */
public abstract class NetFetchCallbacks {
    public abstract void onHttpResponse(HttpResponse httpResponse);

    public abstract void onBodyData(ByteBuffer data);

    public abstract void onRedirect(String url);

    public abstract void onDone(QoeError error, boolean cancelled);
}

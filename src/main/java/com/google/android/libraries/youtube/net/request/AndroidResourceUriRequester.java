/*
 * Reads URIs the same way as ContentUriRequester but claims the android.resource scheme instead of
 * content.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.ContentResolver;

public class AndroidResourceUriRequester extends ContentUriRequester {
    @Override
    public String getSupportedScheme() {
        return "android.resource";
    }

    public AndroidResourceUriRequester(ContentResolver resolver, Requester target) {
        super(resolver, target);
    }
}

package com.google.android.libraries.youtube.net.request;

import android.net.Uri;

import com.google.android.libraries.youtube.net.converter.ContentLengthGetConverter;

import unnamed.Request2;

/**
 * {@link ContentLengthGetConverter} which adds the pseudo_head=1 query parameter to the request
 * URI.
 */
class StreamLengthRequester$PseudoHeadConverter extends ContentLengthGetConverter {

  @Override
  public Request2 convertRequest(Uri uriIn) {
    // appendQueryParameter adds rather than replaces, so a URI already carrying pseudo_head gets a
    // second one.
    Uri newUri = uriIn.buildUpon().appendQueryParameter("pseudo_head", "1").build();
    return super.convertRequest(newUri);
  }

}

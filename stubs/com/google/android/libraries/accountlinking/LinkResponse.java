// Stand-in for the account-linking library's LinkResponse: the parsed result of the linking
// activity. Only whether the account ended up linked is read here.
package com.google.android.libraries.accountlinking;

import android.app.Activity;
import android.content.Intent;

import unnamed.LinkingClientException;

public final class LinkResponse {
    public final boolean linked;

    public LinkResponse(boolean linked) {
        this.linked = linked;
    }

    /** An OK result counts as linked; any other result code does not. Declares the library's parse failure. */
    public static LinkResponse fromResult(int resultCode, Intent intent) throws LinkingClientException {
        return new LinkResponse(resultCode == Activity.RESULT_OK);
    }
}

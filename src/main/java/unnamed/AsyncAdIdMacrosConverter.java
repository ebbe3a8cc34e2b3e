/*
 * Supplies the CLICK_MS macro from AdSignalsProvider, keyed by the "ai" query parameter of the URL
 * being expanded. The synchronous path, convertMacro, uses transformKey, while convertMacroAsync
 * uses fetchTokenFuture. isAsyncMacro flags CLICK_MS as the only asynchronous macro. Every other
 * macro gets null, either directly or as an already completed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncAdIdMacrosConverter implements UriMacrosSubstitutor.Converter {
    private final AdSignalsProvider adIdProvider;

    public AsyncAdIdMacrosConverter(AdSignalsProvider adIdProvider) {
        this.adIdProvider = adIdProvider;
    }

    @Override
    public String convertMacro(Uri url, String macro) {
        Integer macroId = (Integer) AdMacros.macroIds.get(macro);
        String replacement = null;

        if ((macroId != null) && (macroId.intValue() == AdMacros.MACRO_CLICK_MS)) {
            // A null url gives an empty key. A url without "ai" passes on the null that
            // Uri.getQueryParameter returns.
            String aid = (url != null) ? url.getQueryParameter("ai") : "";

            replacement = this.adIdProvider.transformKey(aid);
        }

        return replacement;
    }

    @Override
    public ListenableFuture convertMacroAsync(Uri url, String macro) {
        // Starting from a completed future of null means unhandled macros still receive a future,
        // never a bare null.
        ListenableFuture replacement = Futures.immediateFuture(null);

        Integer macroId = (Integer) AdMacros.macroIds.get(macro);
        if (macroId == null) {
            return replacement;
        }

        if (macroId.intValue() != AdMacros.MACRO_CLICK_MS) {
            return replacement;
        }
        String aid = (url != null) ? url.getQueryParameter("ai") : "";

        replacement = this.adIdProvider.fetchTokenFuture(aid);

        return replacement;
    }

    @Override
    public boolean isAsyncMacro(String macro) {
        Integer macroId = (Integer) AdMacros.macroIds.get(macro);

        return (macroId != null) && (macroId.intValue() == AdMacros.MACRO_CLICK_MS);
    }

    @Override
    public String getTag() {
        return "adzo";
    }
}

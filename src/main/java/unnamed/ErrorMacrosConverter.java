/*
 * Fills the error macros ERRORCODE, YT_ERROR_CODE, ERROR_MSG, INTERNAL_ID and BLOCKING_ERROR from
 * one AdErrorState. Its fields are read at each call, so later changes to the state appear in
 * later expansions. Unknown or other macros return null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

/**
 * A macro converter which handles ads error related macro, such as ERROR_MSG.
 */
public final class ErrorMacrosConverter implements UriMacrosSubstitutor.Converter {
    private final AdErrorState state;

    public ErrorMacrosConverter(AdErrorState state) {
        this.state = state;
    }

    @Override
    public String convertMacro(Uri url, String macro)
    {
        Integer macroId = (Integer) AdMacros.macroIds.get(macro);
        String macroValue = null;

        if (macroId != null) {
            switch (macroId) {
                case AdMacros.MACRO_ERRORCODE:
                    macroValue = Integer.toString(state.details.errorCode);
                    break;
                case AdMacros.MACRO_ERROR_MSG:
                    // A null message becomes "", so it still counts as handled, unlike the null
                    // returned for unhandled macros.
                    macroValue = state.errorMessage != null ? state.errorMessage : "";
                    break;
                case AdMacros.MACRO_YT_ERROR_CODE:
                    macroValue = Integer.toString(state.details.youtubeErrorCode);
                    break;
                case AdMacros.MACRO_INTERNAL_ID:
                    macroValue = Integer.toString(state.details.internalId);
                    break;
                case AdMacros.MACRO_BLOCKING_ERROR:
                    // BLOCKING_ERROR is derived from internalId rather than stored. An internalId
                    // of 0 gives "0", and any other value, such as 7, gives "1".
                    if (state.details.internalId != 0) {
                        macroValue = "1";
                    }
                    else {
                        macroValue = "0";
                    }
                    break;

            }
        }

        return macroValue;
    }

    @Override
    public boolean isAsyncMacro(String macro)
    {
        // Every value here is available at once, so no macro is reported as asynchronous.
        return false;
    }

    @Override
    public String getTag()
    {
        return "adzn";
    }


}

/*
 * Titles itself with the displayed_data_id argument, which is null without arguments. It parses
 * continuation responses into items only for NEXT continuations and returns null for any other
 * continuation or a missing one.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public class DataIdFragment extends BrowseFragment3 {

    private String dataId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            dataId = getArguments().getString("displayed_data_id");
        }
    }

    @Override
    public final String getTitle3() {
        return dataId;
    }

    @Override
    protected final List parseItems(ContinuationResponse response, ContinuationInfo continuation) {
        return continuation != null && ContinuationType.NEXT.equals(continuation.getType()) ? SectionListParser.parseContinuation(response) : null;
    }
}

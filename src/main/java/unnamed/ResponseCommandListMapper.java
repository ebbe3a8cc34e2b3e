/*
 * Turns one ResponseCommand into a list of zero to two items chosen by its type: a
 * DownloadSettingsData payload can yield a category from DownloadSettingsFactory and then a
 * PlaceholderItem2, PrimaryPayload and SecondaryPayload pass through unchanged, and any other type
 * gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponseCommandListMapper implements Transformer {
    @Override
    public final Object apply(Object payload) {
        ResponseCommand responseCommand = (ResponseCommand) payload;
        List list = new ArrayList();
        // the payload's case number tells which message it holds
        int type = responseCommand.type;
        if (type == 88478200) {
            DownloadSettingsData downloadSettings = (DownloadSettingsData) responseCommand.payload;
            if (downloadSettings.includeSettingCategory) {
                list.add(DownloadSettingsFactory.create(downloadSettings));
            }
            if (downloadSettings.includePlaceholder) {
                list.add(new PlaceholderItem2(0));
            }
        } else if (type == 66930374) {
            list.add((PrimaryPayload) responseCommand.payload);
        } else if (type == 61520386) {
            list.add((SecondaryPayload) responseCommand.payload);
        }
        return list;
    }
}

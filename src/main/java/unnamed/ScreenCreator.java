/*
 * Resolves a lookup item into a newly named CloudPairedScreen, given the list of screens already
 * paired. The item is converted to a request and executed against a CloudScreenLookup. No result
 * gives an empty Optional; otherwise the found info is copied and named so it does not clash with
 * existing names.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import com.google.common.base.Function;

public final class ScreenCreator implements Function {

    public ScreenCreator(MdxScreenDependencies dependencies, ScreenLookupParams item) {
        this.dependencies = dependencies;
        this.item = item;
    }

    public final MdxScreenDependencies dependencies;

    public final ScreenLookupParams item;

    @Override
    public final Object apply(Object value) {
        MdxScreenDependencies dependencies = this.dependencies;
        PlaylistContext ctx = dependencies.playlistContext;
        ScreenRequestConverter converter = ctx.converter;
        ScreenLookupParams item = this.item;
        List existingScreens = (List)value;
        ScreenRequest request = converter.toRequest(item);
        String playlistId = ((BaseRequest)request).requestId;

        CloudScreenLookup endpoint = new CloudScreenLookup(playlistId, 8);
        // endpoint.result is read right after this call, so execute must have filled it before
        // returning.
        SyncRequests.execute(ctx.dispatcher, request, endpoint);

        CloudScreenInfo next = endpoint.result;
        if (next == null) {
            return Optional.empty();
        }
        CloudScreenInfoBuilder builder = new CloudScreenInfoBuilder(next);

        // Look for an existing screen with the same id.
        Iterator iter = existingScreens.iterator();
        CloudPairedScreen match;
        CloudScreenId matchId;
        CloudScreenId nextId;
        // Linear search by id string; match stays null when no existing screen shares the found
        // screen's id.
        do {
            if (!iter.hasNext()) {
                match = null;
                break;
            }
            match = (CloudPairedScreen)iter.next();
            matchId = match.cloudScreenInfo.screenId;
            nextId = next.screenId;
        } while (!matchId.id.equals(nextId.id));

        String result;
        if (match != null) {
            // An already paired screen keeps its stored name instead of getting a newly generated
            // one.
            result = match.cloudScreenInfo.name;
        } else {
            String defaultTitle = next.name;
            if (TextUtils.isEmpty(defaultTitle)) {
                // Pick the first numbered placeholder name not yet taken.
                int radix = 1;
                while (true) {
                    // E.g. if the formatted names for 1 and 2 are taken, 1 and 2 are tried and 3
                    // is chosen.
                    result = dependencies.resources.getString(2132018563, Integer.valueOf(radix));
                    if (ScreenLists.findByName(existingScreens, result) == null) {
                        break;
                    }
                    radix++;
                }
            } else {
                // Append a number to the title until it is unique.
                int nextRadix = 2;
                result = defaultTitle;
                while (ScreenLists.findByName(existingScreens, result) != null) {
                    // E.g. if "Kitchen" and "Kitchen 2" are taken, the result is "Kitchen 3"; the
                    // bare title is used if it is free.
                    result = defaultTitle + " " + nextRadix;
                    nextRadix++;
                }
            }
        }
        builder.setName(result);
        CloudScreenInfo withName = builder.build();
        return Optional.of(new CloudPairedScreen(withName, false));
    }
}

/*
 * Turns an IntentCommand extension on a Command into an Android Intent and starts it through the
 * NavigationController. handleWith reads the extension by hand from the command's sorted field
 * map. When the package manager resolves an activity in the requested package, it pins the intent
 * to that activity. It then adds an optional data URI and the string extras before handing the
 * intent off.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The handler of {@link IntentCommand}.
 */
public final class IntentCommandHandler implements CommandHandler {
    private final Context context;
    private final Provider provider;

    public IntentCommandHandler(Context context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // The provider must be a DelegatingProvider with its delegate set before any command
        // arrives, or this throws.
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NavigationController navigationController = (NavigationController) delegate.get();
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(IntentCommandExtensions.intentCommand);
        // Guards against reading this extension from a message of another type.
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        // binarySearch needs sorted entries; an immutable map is searched without re-sorting.
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite.fieldDescriptor);
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        // A command without the extension gets the extension's default IntentCommand instead of an
        // exception.
        IntentCommand defaultValue = (IntentCommand) (value == null ? checkIsLite.defaultValue : checkIsLite.fromStoredValue(value));
        Intent intent = new Intent(defaultValue.action);
        List<ResolveInfo> queryIntentActivities = this.context.getPackageManager().queryIntentActivities(intent, 0);
        String str = defaultValue.packageName;
        // The loop has no break, so if several resolved activities share the package, the last one
        // listed sets the component; with no match the intent stays implicit.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            String str2 = resolveInfo.activityInfo.packageName;
            if (str.equals(str2)) {
                intent.setComponent(new ComponentName(str2, resolveInfo.activityInfo.name));
            }
        }
        // Only when bit 4 of bits is set is data parsed as a URI; otherwise the intent carries no
        // data.
        if ((defaultValue.bits & 4) != 0) {
            intent.setData(Uri.parse(defaultValue.data));
        }
        Iterator it = defaultValue.extras.iterator();
        while (it.hasNext()) {
            ItemType itemType = (ItemType) it.next();
            // Extras whose value is not a string (valueCase other than 2) are still added, with an
            // empty string.
            intent.putExtra(itemType.key, itemType.valueCase == 2 ? (String)itemType.value : "");
        }
        navigationController.startIntent(intent);
    }
}

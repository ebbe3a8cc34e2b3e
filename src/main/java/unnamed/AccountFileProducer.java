/*
 * Resolves the file that backs the account store on disk. It builds a URI from the module name
 * "account" and the relative path "account.pb", keeps every path segment after the first, and
 * joins them with "/" under the app's files directory. AccountStoreFactory passes an instance as
 * the file producer when it builds the store.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Joiner;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class AccountFileProducer implements Callable {
    public final Context context;
    public final String accountDirName;
    public final String accountFileName;

    public AccountFileProducer(Context context) {
        this.context = context;
        this.accountDirName = "account";
        this.accountFileName = "account.pb";
    }

    @Override
    public final Object call() {
        Set names = AccountScopes.NAMES;
        Context context = this.context;
        UriBuilder uriBuilder = new UriBuilder(context);
        String str = this.accountDirName;
        AccountScopes.checkName(str);
        uriBuilder.module = str;
        String str2 = this.accountFileName;
        // Strips one leading slash so the path stays relative, for example "/account.pb" becomes
        // "account.pb".
        uriBuilder.relativePath = str2.startsWith("/") ? str2.substring(1) : str2;
        // The URI's path segments are the source of the file path; for segments [s0, a, b] the
        // result below is filesDir/a/b.
        List<String> pathSegments = uriBuilder.build().getPathSegments();
        File filesDir = context.getFilesDir();
        Joiner joiner = Joiner.on("/");
        // Every segment after the first forms the path below the files directory.
        Iterator<String> it = pathSegments.subList(1, pathSegments.size()).iterator();
        StringBuilder sb = new StringBuilder();
        try {
            joiner.appendTo((Appendable) sb, it);
        } catch (IOException e) {
            // StringBuilder never throws IOException, but Joiner.appendTo declares it for any
            // Appendable, so this branch is unreachable.
            throw new AssertionError(e);
        }
        return new File(filesDir, sb.toString());
    }
}

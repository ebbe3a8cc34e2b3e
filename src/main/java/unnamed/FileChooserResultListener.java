/*
 * Turns an activity result from the file chooser into the URI array handed back through
 * FileChooserRequester.onFilesSelected. The pending callback is read from the requester, and when
 * none is pending nothing is done. Only an OK result that carries data is examined. URIs come from
 * the ClipData items when there are any, otherwise from the single data URI. Nulls and URIs that
 * fail the ownership filter are dropped. A cancelled result, missing data or an empty filtered
 * list all send null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileChooserResultListener implements ActivityResultCallback {
    public final FileChooserRequester owner;

    public FileChooserResultListener(FileChooserRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.getData();

        FileChooserRequester requester = this.owner;
        ValueCallback callback = requester.filePathCallback;
        if (callback != null) {
            Uri[] uriArr = null;
            // -1 is Activity.RESULT_OK; any other result code leaves uriArr null.
            if (result.getResultCode() == -1 && intent != null) {
                List list;
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData. A missing or empty ClipData falls back
                // to getData, which may be null and is filtered out next.
                if (clipData == null || clipData.getItemCount() <= 0) {
                    Uri data = intent.getData();
                    list = Collections.singletonList(data);
                    list.getClass();
                } else {
                    int itemCount = clipData.getItemCount();
                    ArrayList arrayList = new ArrayList(itemCount);
                    for (int i = 0; i < itemCount; i++) {
                        arrayList.add(clipData.getItemAt(i).getUri());
                    }
                    list = arrayList;
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object uri : list) {
                    if (uri != null) {
                        arrayList2.add(uri);
                    }
                }
                // Keep only content URIs whose provider belongs to another app.
                ArrayList arrayList3 = new ArrayList();
                for (Object item : arrayList2) {
                    Uri uri2 = (Uri) item;
                    if ("content".equals(uri2.getScheme())) {
                        String authority = uri2.getAuthority();
                        if (authority != null) {
                            int lastIndexOf = authority.lastIndexOf('@', authority.length() - 1);
                            if (lastIndexOf != -1) {
                                authority = authority.substring(lastIndexOf + 1, authority.length());
                                authority.getClass();
                            }
                        }
                        // Authorities that are missing, or empty after trimming, are rejected.
                        if (authority != null && authority.length() != 0) {
                            ComponentActivity componentHost3 = requester.activity;
                            String packageName = componentHost3.getPackageName();
                            // Rejects authorities named after this app's package or nested under
                            // it; for package "p", both "p" and "p.files" are dropped.
                            if (!authority.equals(packageName) && !authority.startsWith(String.valueOf(packageName).concat("."))) {
                                ProviderInfo resolveContentProvider = componentHost3.getPackageManager().resolveContentProvider(authority, 0);
                                String str = resolveContentProvider != null ? resolveContentProvider.packageName : null;
                                // The URI is kept when the resolved provider's package differs
                                // from this app's. When no provider resolves the authority, str is
                                // null, and with a non-null package name the URI is kept.
                                if (str != null ? !str.equals(packageName) : packageName != null) {
                                    arrayList3.add(uri2);
                                }
                            }
                        }
                    }
                }
                Uri[] uriArr2 = null;
                // An empty filtered list becomes null, not an empty array.
                if (!arrayList3.isEmpty()) {
                    uriArr2 = (Uri[]) arrayList3.toArray(new Uri[0]);
                }
                uriArr = uriArr2;
            }
            // Called even when uriArr is null, so every path through here unregisters the launcher
            // and answers the callback.
            requester.onFilesSelected(uriArr);
        }
    }
}

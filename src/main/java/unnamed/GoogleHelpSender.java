/*
 * Turns a bundle of feedback strings into a Google Help request and hands it to Google Play
 * services. send copies the bundle into an ordered map, then builds a GoogleHelp object carrying a
 * help context, the given Uri, a screenshot of the current window, the feedback extras, theme
 * settings and the signed-in account. It then takes one of two launch paths: with a content URL it
 * runs an in-product help task, otherwise it wraps the GoogleHelp in a help intent. Both paths
 * check Play services availability first and fall back to launcher.startHelp with the status code
 * when the check fails. The activity, the identity and account providers and the toast host all
 * come from the shared NavigationBinder.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher$$ExternalSyntheticLambda3;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Supplier;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Launches Google Help with the feedback data taken from a bundle.
 */
public final class GoogleHelpSender implements BundleSender {
    /**
     * Help context; send replaces a null or empty value with a default context.
     */
    public final String name;
    public final Uri uri;
    public final NavigationBinder navigationBinder;

    /**
     * A non-null value selects the in-product help path, and it must then be non-empty or send
     * throws IllegalArgumentException.
     */
    public final String contentUrl;

    public GoogleHelpSender(String name, Uri uri, NavigationBinder navigationBinder, String contentUrl) {
        this.name = name;
        this.uri = uri;
        this.navigationBinder = navigationBinder;
        this.contentUrl = contentUrl;
    }

    @Override
    public void send(Bundle logData) {
        Activity context = navigationBinder.activity;

        Set<String> keys = logData.keySet();
        Map<String, String> extras;
        if(keys != null) {
            // Capacities below 16 are raised to 16, so a small result such as 4 still allocates
            // 16.
            int capacity = MapSizes.capacity(keys.size());
            // LinkedHashMap keeps the bundle's key order, so the extras reach the builder in that
            // same order.
            extras = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            for (String key : keys) {
                // Bundle.getString returns null for a non-String value, so such keys are still
                // copied, with a null value.
                extras.put(key, logData.getString(key));
            }
        } else {
            extras = null;
        }

        // For example, a null or "" name becomes "upg_android_default", while "x" is kept as is.
        String helpContext = TextUtils.isEmpty(name) ? "upg_android_default" : name;
        GoogleHelp googleHelp = new GoogleHelp(23, helpContext, null, null, null, null, null, true, true,
                new ArrayList<>(), null, null, null, 0, 0, null, null, new ArrayList<>(), 3, null,
                new ArrayList<>(), false, new ErrorReport(), null, 0, null, -1, false, false, 200, null, false,
                null, false, null, false, new ArrayList<>(), null, 0, 0, new ArrayList<>(), null, null,
                new ArrayList<>());
        // The Uri passed to the constructor is stored on the help object.
        googleHelp.q = uri;

        // Attach a screenshot of the current window
        FeedbackOptionsBuilder bob = new FeedbackOptionsBuilder(context);
        Bitmap bitmap;
        // A failed capture is logged and not rethrown, so help still launches, just without a
        // screenshot.
        try {
            View view = context.getWindow().getDecorView().getRootView();
            bitmap = ScreenshotUtil.capture(view);
        } catch (Exception e) {
            Log.w("gF_FeedbackClient", "Get screenshot failed!", e);
            bitmap = null;
        }
        bob.screenshot = bitmap;
        // System logs are turned off, so only the screenshot and the copied extras go into the
        // options.
        bob.setSystemLogsEnabled(false);

        for(Map.Entry<String, String> extra : extras.entrySet()) {
            bob.extras.putString(extra.getKey(), extra.getValue());
        }

        FeedbackOptions options = bob.build();
        // This must follow build because processErrorReport reads values from the finished
        // options.
        processErrorReport(googleHelp, options, context.getCacheDir());

        ThemeSettings themeSettings = new ThemeSettings(3, 0);
        // The theme value is 2 while the toast host reports active, and 0 otherwise.
        themeSettings.a = navigationBinder.toastPresenterHost.isActive() ? 2 : 0;

        googleHelp.s = themeSettings;

        IdentityProvider identityProvider = navigationBinder.identityProvider;
        // The account is looked up only for a signed-in identity, and lookup errors are ignored; a
        // null account leaves the help object's account unset.
        Account account = identityProvider.isSignedIn()
            ? navigationBinder.accountProvider.getAccountIgnoringErrors(identityProvider.getIdentity())
            : null;
        if (account != null) {
            googleHelp.c = account;
        }

        if (contentUrl != null) {
            InProductHelp inProductHelp =
                    new InProductHelp(googleHelp, null, null, 0, null, 0, null);
            inProductHelp.c = contentUrl;

            GoogleHelpLauncher launcher = new GoogleHelpLauncher(context);
            // The check runs after the assignment above, so it tests the stored contentUrl.
            if (TextUtils.isEmpty(inProductHelp.c)) {
                throw new IllegalArgumentException("The content URL must be non-empty.");
            }
            Activity launcherActivity = launcher.activity;
            int versionCode = PlayServicesVersion.versionCode;
            // A status of 0 means Play services is available at the required version; any other
            // value goes to the fallback.
            int status = PlayServicesUtil.checkAvailability(launcherActivity, 11925000);
            if (status == 0) {
                Supplier supplier = launcher.supplier;
                Api api = HelpApi.api;
                HelpClient client = new HelpClient(((GoogleHelpLauncher$$ExternalSyntheticLambda3) supplier).a);
                InitRequestBuilder requestBuilder = new InitRequestBuilder();
                // The in-product task and its method key are wrapped in an InitRequest that the
                // client's apiManager executes.
                requestBuilder.operation = new InProductHelpInitTask(client, inProductHelp);
                requestBuilder.methodKey = 34402;
                InitRequest request = requestBuilder.build();
                ResultSource resultSource = new ResultSource();
                client.apiManager.execute(client, 1, request, resultSource);
            } else {
                // On the fallback, startHelp receives the availability status together with the
                // wrapped GoogleHelp.
                launcher.startHelp(status, inProductHelp.a);
            }
        } else {
            GoogleHelpLauncher launcher = new GoogleHelpLauncher(context);
            Intent intent = new Intent("com.google.android.gms.googlehelp.HELP")
                    .setPackage("com.google.android.gms")
                    .putExtra("EXTRA_GOOGLE_HELP", googleHelp);
            String action = intent.getAction();
            // The intent was built just above with this action and extra, so this check passes
            // here.
            if (!"com.google.android.gms.googlehelp.HELP".equals(action) || !intent.hasExtra("EXTRA_GOOGLE_HELP")) {
                throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
            }

            Activity launcherActivity = launcher.activity;
            int versionCode = PlayServicesVersion.versionCode;
            int status = PlayServicesUtil.checkAvailability(launcherActivity, 11925000);
            if (status == 0) {
                Supplier supplier = launcher.supplier;
                Api api = HelpApi.api;
                HelpClient client = new HelpClient(((GoogleHelpLauncher$$ExternalSyntheticLambda3) supplier).a);
                if (client.api == null) {
                    throw new NullPointerException("null reference");
                } else {
                    InitRequestBuilder requestBuilder = new InitRequestBuilder();
                    requestBuilder.operation = new HelpIntentTask(client, intent);
                    requestBuilder.methodKey = 34401;
                    InitRequest request = requestBuilder.build();
                    ResultSource resultSource = new ResultSource();
                    client.apiManager.execute(client, 1, request, resultSource);
                }
            } else {
                // The fallback reads the GoogleHelp back out of the intent instead of using the
                // local reference.
                launcher.startHelp(status, intent.<GoogleHelp>getParcelableExtra("EXTRA_GOOGLE_HELP"));
            }
        }
    }

    /**
     * Copies a value from the options onto the help object and attaches an ErrorReport built from
     * the options and the cache directory, tagged "GoogleHelp".
     */
    private void processErrorReport(GoogleHelp googleHelp, FeedbackOptions feedbackOptions, File cacheDir) {
        // error reports
        googleHelp.R = feedbackOptions.u;
        googleHelp.v = new ErrorReport(feedbackOptions, cacheDir);
        googleHelp.v.X = "GoogleHelp";
    }
}

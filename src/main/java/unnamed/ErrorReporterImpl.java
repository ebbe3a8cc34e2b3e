/*
 * Maps a Throwable to a LabelHolder that carries a localized message, and shows messages as long
 * toasts. toLabelHolder tests the error against a fixed series of types, in order: null,
 * ConfigHelperFactory, AuthenticatorException, SocketException, StatusException2 by code,
 * NetworkFailure by response status or subtype, then IOException. Anything unmatched recurses into
 * its cause. A wrapped error therefore takes the label of the first recognised cause, and a chain
 * that runs out reaches the null case. createLabel picks one of two strings depending on
 * NetworkMonitor.isLegacy. getMessage and showError both go through toLabelHolder.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketException;
import java.util.Locale;

public final class ErrorReporterImpl implements ErrorReporter {

    private final android.content.Context context;
    private final NetworkMonitor networkMonitor;
    /**
     * Built in the constructor; its result is passed as the format argument when a status code is
     * inserted into the generic status string.
     */
    private final aul formatter;
    private final FlagValues flagValues;

    public ErrorReporterImpl(android.content.Context context, NetworkMonitor networkMonitor, FlagValues flagValues) {
        // The getClass calls act as null checks, so a null context or network monitor throws
        // NullPointerException here; flagValues is not checked and may be null.
        context.getClass();
        this.context = context;
        networkMonitor.getClass();
        this.networkMonitor = networkMonitor;
        // The first argument is true when the default locale lays text out right to left (layout
        // direction 1).
        this.formatter = auj.a(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1, aul.a);
        this.flagValues = flagValues;
    }

    @Override
    public LabelHolder toLabelHolder(Throwable error) {
        // Recursion through getCause also ends here when no error in the chain is recognised.
        if (error == null) {
            final android.content.Context context = this.context;
            final String string = context.getString(2132017464, new Object[0]);
            context.getResources().getResourceEntryName(2132017464);
            return new LabelHolder(string);
        }

        // Errors of this type supply their own label from the context.
        if (error instanceof ConfigHelperFactory)
            return ((ConfigHelperFactory) error).toLabel(this.context);

        if (error instanceof AuthenticatorException) {
            final android.content.Context context = this.context;
            final String string = context.getString(2132017461, new Object[0]);
            context.getResources().getResourceEntryName(2132017461);
            return new LabelHolder(string);
        }

        // Socket errors, and later any other IOException, share the network label from
        // createLabel.
        if (error instanceof SocketException)
            return createLabel();

        if (error instanceof StatusException2) {
            final StatusException2 statusError = (StatusException2)error;
            final android.content.Context context = this.context;
            final int code = statusError.code;
            // Codes 403, 500 and 401 each map to a fixed string; any other code is formatted with
            // Locale.US, e.g. 404 becomes "404", and inserted into the generic status string.
            if (code == 403) {
                final String string = context.getString(2132017463);
                TextUtils.join("_", new Object[]{Integer.valueOf(403)});
                context.getResources().getResourceEntryName(2132017466);
                return new LabelHolder(string);
            }
            if (code == 500) {
                final String string = context.getString(2132017464);
                TextUtils.join("_", new Object[]{Integer.valueOf(500)});
                context.getResources().getResourceEntryName(2132017466);
                return new LabelHolder(string);
            }
            if (code != 401) {
                final String statusText = String.format(Locale.US, "%d", Integer.valueOf(code));
                final aul formatter = this.formatter;
                final String string = context.getString(2132017466,
                        statusText == null ? null : formatter.a(statusText, formatter.d).toString());
                TextUtils.join("_", new Object[]{statusText});
                context.getResources().getResourceEntryName(2132017466);
                return new LabelHolder(string);
            }
            final String string = context.getString(2132017472);
            TextUtils.join("_", new Object[]{Integer.valueOf(401)});
            context.getResources().getResourceEntryName(2132017466);
            return new LabelHolder(string);
        }

        if (error instanceof NetworkFailure) {
            final NetworkFailure volleyError = (NetworkFailure)error;
            final ResponseInfo networkResponse = volleyError.networkResponse;
            // Only a response with a positive status code is mapped by code; otherwise the failure
            // is sorted by subtype below.
            if (networkResponse != null && networkResponse.statusCode > 0) {
                final int statusCode = networkResponse.statusCode;
                final android.content.Context context = this.context;
                if (statusCode == 403) {
                    final String string = context.getString(2132017463);
                    TextUtils.join("_", new Object[]{Integer.valueOf(403)});
                    context.getResources().getResourceEntryName(2132017466);
                    return new LabelHolder(string);
                }
                if (statusCode == 401) {
                    final String string = context.getString(2132017472);
                    TextUtils.join("_", new Object[]{Integer.valueOf(401)});
                    context.getResources().getResourceEntryName(2132017466);
                    return new LabelHolder(string);
                }
                if (statusCode == 500) {
                    final String string = context.getString(2132017464);
                    TextUtils.join("_", new Object[]{Integer.valueOf(500)});
                    context.getResources().getResourceEntryName(2132017466);
                    return new LabelHolder(string);
                }
                final String statusText = String.format(Locale.US, "%d", Integer.valueOf(statusCode));
                final aul formatter = this.formatter;
                final String string = context.getString(2132017466,
                        statusText == null ? null : formatter.a(statusText, formatter.d).toString());
                TextUtils.join("_", new Object[]{statusText});
                context.getResources().getResourceEntryName(2132017466);
                return new LabelHolder(string);
            }

            // A transient or request error whose cause is not an IOException returns the same
            // fixed string at once, whether or not it has a message.
            if (error instanceof TransientException || error instanceof RequestError) {
                final Throwable cause = error.getCause();
                if (!(cause instanceof IOException)) {
                    final String message = error.getMessage();
                    final android.content.Context context = this.context;
                    if (message != null && !message.isEmpty()) {
                        TextUtils.join("_", new Object[]{message.replace(' ', '_')});
                        context.getResources().getResourceEntryName(2132017461);
                        final String string = context.getString(2132017461);
                        return new LabelHolder(string);
                    }
                    final String string = context.getString(2132017461, new Object[0]);
                    context.getResources().getResourceEntryName(2132017461);
                    return new LabelHolder(string);
                }

                // With an IOException cause, the network label is returned here only when flag
                // 45355319 is set and true. Otherwise control falls through to the AuthFailure
                // check and, failing that, ends at createLabel with no sub-labels, reached either
                // directly or through the cause.
                final FlagValues flagValues = this.flagValues;
                if (flagValues != null) {
                    if (flagValues.startOffset + 5 >= 0) {
                        boolean enabled = Flags.state.state;
                    }
                    boolean enabled = Flags.state.state;
                    final ConfigSource config = flagValues.snapshot;
                    if (config != null) {
                        ExperimentConfig experiments = config.getConfig().experimentConfig;
                        // A missing experiment config falls back to the default instance, so the
                        // lookup runs against the defaults.
                        if (experiments == null)
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45355319L);
                        // The flag counts only when its value case is 1 and its value is true.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value)
                            return createLabel("AuthFailureError");
                    }
                }
            }

            // Reached by failures that have no usable status code and were not returned above.
            if (volleyError instanceof AuthFailure) {
                final android.content.Context context = this.context;
                final String string = context.getString(2132017471, new Object[0]);
                context.getResources().getResourceEntryName(2132017471);
                return new LabelHolder(string);
            }
        }

        if (error instanceof java.io.IOException)
            return createLabel();

        // An unrecognised error is retried with its cause; e.g. a RuntimeException wrapping a
        // SocketException yields the network label.
        return toLabelHolder(error.getCause());
    }

    private LabelHolder createLabel(Object ... subLabels) {
        final android.content.Context context = this.context;
        // The legacy network state selects a different string resource.
        final int stringId = networkMonitor.isLegacy() ? 2132017467 : 2132017494;
        // Both branches return the string for the chosen resource without format arguments, so
        // sub-labels do not change the text.
        if (subLabels.length > 0) {
            TextUtils.join("_", subLabels);
            context.getResources().getResourceEntryName(stringId);
            final String string = context.getString(stringId);
            return new LabelHolder(string);
        }
        final String string = context.getString(stringId, new Object[0]);
        context.getResources().getResourceEntryName(stringId);
        return new LabelHolder(string);
    }

    @Override
    public String getMessage(Throwable error) {
        final LabelHolder keys = toLabelHolder(error);
        return keys.label;
    }

    @Override
    public void showToastResId(int messageId) {
        showToast(context.getString(messageId));
    }

    @Override
    public void showToast(String message) {
        // A null message still shows a toast, with empty text.
        if (message == null) {
            Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(Throwable error) {
        showToast(getMessage(error));
    }
}

package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.net.URISyntaxException;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/** Builds sanitized intents for URLs opened from a WebView and launches them. */
public final class WebViewIntents {
  public static final String TAG = "axcx";

  private WebViewIntents() {}

  /**
   * Builds an intent package for {@code uri}. The sanitized intent is browsable and has no
   * selector, component or package; with {@code options.sanitize} it is also forced to
   * ACTION_VIEW and stripped of extras.
   *
   * <p>A null URI or a URI without scheme yields a package without intents. Returns null if the
   * URI cannot be parsed as an intent.
   *
   * @param uri the target URI.
   * @param eventLogger EventLogger to log Intent packaging failures.
   *     May be {@code null}, in which case no telemetry is emitted.
   * @param options a bundle of options for launching intents
   * @param webViewUseCase use case of the GenericWebView to include in EventLogger messages.
   */
  public static ShareIntentProvider buildIntent(
      Uri uri,
      EventLogger eventLogger,
      WebViewUseCase webViewUseCase,
      IntentOptions options) {
    try {
      boolean sanitize = options.sanitize;

      // A null URI still yields a holder. openIntent then finds no sanitized intent and logs a
      // failure.
      if (uri == null) {
        return new WebViewIntentHolder(null, null, null, null);
      }

      final String scheme = uri.getScheme();

      if (scheme == null) {
        return new WebViewIntentHolder(uri, null, null, null);
      }
      Intent intent;
      // Parsing intent: and android-app: URIs can throw URISyntaxException; this method then
      // returns null rather than a holder.
      if (scheme.equals("intent")) {
        intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
      } else if (scheme.equals("android-app")) {
        intent = Intent.parseUri(uri.toString(), Intent.URI_ANDROID_APP_SCHEME);
      } else {
        // Any other scheme becomes a plain VIEW intent carrying the URI as data.
        intent = new Intent(Intent.ACTION_VIEW, uri);
      }
      // The parsed intent is kept unmodified in the holder next to the sanitized copy.
      Intent sanitizedIntent = new Intent(intent);
      // Remove the selector; explicit package and component are cleared below.
      sanitizedIntent.setSelector(null);
      // Clear launch and URI-permission grant flags carried by the parsed URI.
      sanitizedIntent.setFlags(0);

      // Without sanitize, the parsed action and extras are kept.
      if (sanitize) {
        // Force intent action as VIEW.
        sanitizedIntent.setAction(Intent.ACTION_VIEW);
        // Clear all extras.
        sanitizedIntent.replaceExtras((Bundle) null);
      }

      // BROWSABLE limits resolution to activities declaring that category. With component and
      // package cleared, the target is resolved implicitly.
      sanitizedIntent =
          sanitizedIntent
              .addCategory(Intent.CATEGORY_BROWSABLE)
              .setComponent(null)
              .setPackage(null);
      // Intent URLs report the host of their data URI; other URLs report their scheme.
      String host = scheme;
      if (sanitizedIntent == null) {
        host = "";
      } else if (scheme.equals("intent") || scheme.equals("android-app")) {
        Uri intentUri = sanitizedIntent.getData();
        if (intentUri == null) {
          host = "";
        } else if (intentUri.getHost() != null) {
          host = intentUri.getHost();
        } else {
          Log.w("WebViewIntentBuilder", "Host not available from the data URI.");
          host = "";
        }
      }
      return new WebViewIntentHolder(uri, intent, sanitizedIntent, host);
    } catch (URISyntaxException ex) {
      String url = uri != null ? uri.toString() : "null";
      String exceptionMessage = " Could not open URL: " + url + ", with exception: " + ex.getMessage();
      ECatcherLog.log(ECatcherLog$Level.WARNING,
          ECatcherLog$Category.main,
          "GenericWebView::" + TAG + exceptionMessage, ex);
      String eventHost = (uri != null && uri.getHost() != null) ? uri.getHost() : "";
      // Uses the same event code as a failed launch in openIntent.
      logOpenFailure(eventHost, eventLogger, 15, webViewUseCase);
      return null;
    }
  }

  /**
   * Launches the sanitized intent of the given package and logs whether the launch succeeded.
   *
   * @param shareIntentProvider the IntentPackage.
   * @param context the context.
   * @param eventLogger EventLogger to log Intent launch results.
   *     May be {@code null}, in which case no telemetry is emitted.
   */
  public static void openIntent(
          ShareIntentProvider shareIntentProvider,
          Context context,
          EventLogger eventLogger,
          WebViewUseCase webViewUseCase) {
    // Only packages built by buildIntent can be passed here.
    WebViewIntentHolder webViewPackage = (WebViewIntentHolder) shareIntentProvider;
    Intent sanitizedIntent = webViewPackage.sanitizedIntent;

    if (sanitizedIntent != null) {
      // If the context does not wrap an Activity, set the FLAG_ACTIVITY_NEW_TASK flag.
      boolean isContextActivity = false;
      Context ctx = context;
      // Walks the wrapper chain; a context that is not a ContextWrapper ends the search as
      // non-Activity.
      while (ctx instanceof ContextWrapper) {
        if (ctx instanceof Activity) {
          isContextActivity = true;
          break;
        }
        ctx = ((ContextWrapper) ctx).getBaseContext();
      }

      if (!isContextActivity) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        sanitizedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      try{
        // Start activity with safety-checked timeout.
        long timeout = 5000L;
        Intent launchIntent = new Intent(sanitizedIntent);
        IntentCheck check = TaskWrapper.checkIntent(launchIntent);
        try {
          context.startActivity(launchIntent);
        } catch (Throwable t) {
          try {
            // The delayed check is posted even when the launch throws, so both paths schedule it
            // after 5000 ms.
            MainThread.get().postDelayed(new IntentRetryTask(check), timeout);
          } catch (Throwable suppressed) {
            if (t != suppressed) {
              t.addSuppressed(suppressed);
            }
          }
          // Only ActivityNotFoundException is caught below; any other failure propagates to the
          // caller.
          throw t;
        }

        MainThread.get().postDelayed(new IntentRetryTask(check), timeout);
        // Code 14 marks a launch that started; 15 marks a failed one.
        logOpenFailure(webViewPackage.targetHost, eventLogger,14, webViewUseCase);
      }  catch (ActivityNotFoundException ex) {
        String url = webViewPackage.targetUri != null ? webViewPackage.targetUri.toString() : "null";
        String exceptionMessage = " Could not open URL: " + url + ", with exception: " + ex.getMessage();
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.main, "GenericWebView::" + TAG + exceptionMessage);
        logOpenFailure(webViewPackage.targetHost, eventLogger,15, webViewUseCase);
      }
    } else {
      String exceptionMessage = "Sanitized intent is null.";
      ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.main, "GenericWebView::" + TAG + exceptionMessage);
      logOpenFailure(webViewPackage.targetHost, eventLogger,15, webViewUseCase);
    }
  }

  /** Logs the result of an intent launch as a WebView event with the given code.
   * @param host the intent host string or empty string if there is none
   * @param eventLogger EventLogger to report to; nothing is logged if it is null
   * @param errorCode the event code of the log event
   * @param webViewUseCase - the use case of webView
   */
  public static void logOpenFailure(
          String host,
          EventLogger eventLogger,
          int errorCode,
          WebViewUseCase webViewUseCase) {
    if (eventLogger != null) {
      // A null host is logged as an empty string.
      host = host == null ? "" : host;
      IntentLogMessageBuilder messageBuilder =
          (IntentLogMessageBuilder) IntentLogMessage.defaultInstance.createBuilder();
      // copyOnWrite() precedes each mutation of the builder's instance. Each field sets its
      // presence bit: 8 for sanitized, 2 for use case, 4 for launched, 1 for host.
      messageBuilder.copyOnWrite();
      IntentLogMessage message = (IntentLogMessage) messageBuilder.instance;
      message.bitField0_ |= 8;
      message.sanitized_ = true;
      messageBuilder.copyOnWrite();
      message = (IntentLogMessage) messageBuilder.instance;
      message.useCase_ = webViewUseCase.number;
      message.bitField0_ |= 2;
      messageBuilder.copyOnWrite();
      message = (IntentLogMessage) messageBuilder.instance;
      message.bitField0_ |= 4;
      message.launched_ = false;
      messageBuilder.copyOnWrite();
      message = (IntentLogMessage) messageBuilder.instance;
      message.bitField0_ |= 1;
      message.host_ = host;
      IntentLogMessage failureLogMessage = (IntentLogMessage) messageBuilder.build();

      // The key carries the code minus one, so 15 becomes 14 and 14 becomes 13.
      LogEventKey failureEventKey = new LogEventKey(errorCode - 1, 32);
      MiniAppEnvelopeBuilder envelopeBuilder =
          (MiniAppEnvelopeBuilder) MiniAppEnvelope.defaultInstance.createBuilder();
      envelopeBuilder.copyOnWrite();
      MiniAppEnvelope envelope = (MiniAppEnvelope) envelopeBuilder.instance;
      envelope.intentLog_ = failureLogMessage;
      // This bit marks intentLog as set in the envelope.
      envelope.bitField0_ |= 0x200000;
      failureEventKey.overrideInfo = (MiniAppEnvelope) envelopeBuilder.build();
      eventLogger.logWithCachedToken(failureEventKey, FlowType.FLOW_TYPE_WEB_VIEW);
    }
  }
}

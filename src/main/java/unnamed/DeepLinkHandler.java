/*
 * Launches ad deep links and reads query parameters out of them. handleUri starts a VIEW activity
 * straight from a plain URI. For an intent: URI it parses the intent, copies only the fields that
 * pass pairs of predicates into a fresh intent, and launches that copy as a browsable new-task
 * activity. After a launch returns, it logs a deep-link-success click event when
 * LoggingDataResolver yields logging data for the request. The three static helpers use no
 * instance state, while handleUri relies on the logger and request fixed by the constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DeepLinkHandler
{
    public final boolean enabled;
    public final InteractionLogger logger;
    /**
     * Source of the logging data that handleUri resolves after each successful launch; it is read
     * there and never replaced.
     */
    public final AdRequest request;
    public final AdVideoEngagement helper;

    public DeepLinkHandler(AdRequest adRequest, InteractionLogger interactionLogger, AdVideoEngagement adVideoEngagement)
    {
        request = adRequest;
        logger = interactionLogger;
        helper = adVideoEngagement;
        // settings is read as DeepLinkOptions only when settingsCase is 48. Otherwise the default
        // instance's enabled value applies.
        enabled = (adRequest.settingsCase == 48 ? (DeepLinkOptions)adRequest.settings : DeepLinkOptions.DEFAULT_INSTANCE).enabled;
    }

    /**
     * Returns the intent encoded in an intent: URI, matching the scheme case-insensitively. It
     * returns null when the scheme is missing or different, or when Intent.parseUri rejects the
     * string.
     */
    public static final Intent parseIntentUri(Uri uri)
    {
        Intent intent = null;
        String scheme = uri.getScheme();

        if (scheme != null && scheme.equalsIgnoreCase("intent"))
        {
            try
            {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so the whole string, including its
                // #Intent;...;end fragment, is parsed as an intent: URI.
                intent = Intent.parseUri(uri.toString(), 1);
            }
            catch (URISyntaxException ignored)
            {

            }
        }

        return intent;
    }

    /**
     * Returns true only when the device runs API 30 or later and startActivity completed without
     * ActivityNotFoundException or SecurityException. Below API 30 nothing is started and the
     * result is false.
     */
    public static final boolean openInBrowser(Context context, Uri uri)
    {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= 30)
        {
            try
            {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                // 268436992 is 0x10000000 | 0x400 | 0x200, that is FLAG_ACTIVITY_NEW_TASK with
                // FLAG_ACTIVITY_REQUIRE_NON_BROWSER and FLAG_ACTIVITY_REQUIRE_DEFAULT. The last
                // two exist from API 30, matching the version check, and make startActivity throw
                // ActivityNotFoundException unless one non-browser handler resolves without a
                // chooser.
                intent.setFlags(268436992);

                // Starting from the application context rather than an activity is what requires
                // the NEW_TASK bit in these flags.
                context.getApplicationContext().startActivity(intent);
                result = true;
            }
            catch (ActivityNotFoundException | SecurityException ignored)
            {

            }
        }

        return result;
    }

    public static final String getFallbackQueryParameter(Uri uri, Intent intent, String name)
    {

        if (intent == null)
        {
            intent = parseIntentUri(uri);
        }

        String result = null;
        if (intent != null)
        {
            Uri data = intent.getData();

            if (data != null && data.isHierarchical())
            {
                String parameter = data.getQueryParameter(name);

                // An empty value counts as absent, so the search moves on to the next source; the
                // fallback URL below follows the same rule.
                if (parameter != null && parameter.length() != 0)
                {
                    return parameter;
                }
            }

            // getStringExtra yields null when the extra is missing or is not a String, which skips
            // the fallback source.
            String sourceUrl = intent.getStringExtra("browser_fallback_url");

            Uri fallback;
            if (sourceUrl == null)
            {
                fallback = null;
            }
            else
            {
                fallback = Uri.parse(sourceUrl);
                fallback.getClass();
            }

            if (fallback != null && fallback.isHierarchical())
            {
                String parameter = fallback.getQueryParameter(name);

                if (parameter != null && parameter.length() != 0)
                {
                    return parameter;
                }
            }
        }

        // Reached when neither intent source gave a non-empty value. This step returns the value
        // as is, so it may be empty or null. The isHierarchical guard keeps getQueryParameter from
        // throwing UnsupportedOperationException on opaque URIs such as mailto:.
        if (uri.isHierarchical())
        {
            result = uri.getQueryParameter(name);
        }

        return result;
    }

    /**
     * Returns without launching or logging when the scheme is null, when an intent: URI fails to
     * parse, or when startActivity throws ActivityNotFoundException or SecurityException. Any
     * other exception, such as the IllegalArgumentException for an unsupported extra type, reaches
     * the caller.
     */
    public final void handleUri(Context context, Uri deeplinkUri)
    {
        String scheme = deeplinkUri.getScheme();

        if (scheme != null)
        {
            try
            {
                if (scheme.equalsIgnoreCase("intent"))
                {
                    // Rebuild the parsed intent through filters before launching it as a browsable activity.
                    Intent intent = Intent.parseUri(deeplinkUri.toString(), 1);
                    AlwaysRejectFilter rejectFilter = new AlwaysRejectFilter();
                    NullUriFilter nullUriFilter = new NullUriFilter();
                    AlwaysFalsePredicate falsePredicate = new AlwaysFalsePredicate();
                    NoOpFilter filter = new NoOpFilter();
                    // Maps an extra key to the predicate that must accept its value; an extra
                    // whose key has no entry here is not copied into the new intent.
                    Map<String, Predicate2> hashMap = new HashMap<>();
                    // For each field, the pair's first predicate is tried, then the second, and
                    // the field is kept when either accepts. An action is kept when it is null or
                    // either test accepts it, and the lambda accepts exactly
                    // android.intent.action.VIEW.
                    OrPredicate actionFilter =
                            new OrPredicate(rejectFilter, (Predicate2) s -> "android.intent.action.VIEW".equals(s));
                    OrPredicate categoryFilter =
                            new OrPredicate(filter, (Predicate2) s -> "android.intent.category.BROWSABLE".equals(s));
                    UriAlwaysTruePredicate uriPredicate = new UriAlwaysTruePredicate();
                    OrPredicate dataFilter = new OrPredicate(nullUriFilter, uriPredicate);
                    StringAlwaysTruePredicate stringPredicate = new StringAlwaysTruePredicate();
                    OrPredicate typeFilter = new OrPredicate(falsePredicate, stringPredicate);

                    // The launched intent starts empty, so only the fields copied below, plus the
                    // fixed values set just before launch, reach the target activity.
                    Intent intentCopy = new Intent();

                    intentCopy.setComponent(intent.getComponent());

                    if (intent.getPackage() == null)
                    {
                        intentCopy.setPackage(null);
                    }

                    // Whatever the parsed flags were, the copy holds 0 after this step; its final
                    // flags are set just before launch.
                    if (intent.getFlags() == 0)
                    {
                        intentCopy.setFlags(intent.getFlags());
                    }
                    else
                    {
                        intent.getFlags();
                        intentCopy.setFlags(0);
                        intent.getFlags();
                    }

                    String action = intent.getAction();

                    if (action == null || actionFilter.first.test(action) || actionFilter.second.test(action))
                    {
                        intentCopy.setAction(action);
                    }

                    // deeplinkUri now holds the parsed intent's data, which may be null.
                    deeplinkUri = intent.getData();

                    // Data is kept when it is null or when either dataFilter test accepts it; a
                    // rejected URI leaves the copy with no data.
                    if (deeplinkUri != null && !dataFilter.first.test(deeplinkUri) && !dataFilter.second.test(deeplinkUri))
                    {
                        Objects.toString(deeplinkUri);
                        deeplinkUri.toString();
                    }
                    else
                    {
                        intentCopy.setData(deeplinkUri);
                    }

                    String type = intent.getType();


                    if (type == null || typeFilter.first.test(type) || typeFilter.second.test(type))
                    {
                        // setDataAndType is used because Intent.setType alone would clear the data
                        // set above; a rejected type leaves the copy's type unset.
                        intentCopy.setDataAndType(intentCopy.getData(), type);
                    }

                    Set<String> categories = intent.getCategories();

                    if (categories != null)
                    {

                        for (String category : categories)
                        {

                            // Only categories that either test accepts are copied; BROWSABLE is
                            // added later whatever this loop keeps.
                            if (categoryFilter.first.test(category) || categoryFilter.second.test(category))
                            {
                                intentCopy.addCategory(category);
                            }
                        }
                    }

                    Bundle extras = intent.getExtras();

                    if (extras != null)
                    {

                        for (String key : extras.keySet())
                        {

                            // EXTRA_STREAM and output are skipped before any predicate lookup, so
                            // no hashMap entry can bring them into the copy.
                            if (!key.equals("android.intent.extra.STREAM") && !key.equals("output"))
                            {

                                Object value = extras.get(key);
                                Predicate2 predicate = hashMap.get(key);

                                // An accepted value is copied by its runtime type. A value that is
                                // neither Parcelable, a Parcelable array nor Serializable throws
                                // IllegalArgumentException, which this method's catch clauses do
                                // not catch.
                                if (predicate != null && predicate.test(value))
                                {
                                    if (value == null)
                                    {
                                        intentCopy.getExtras().putString(key, null);
                                    }
                                    else if (value instanceof Parcelable)
                                    {
                                        intentCopy.putExtra(key, (Parcelable)value);
                                    }
                                    else if (value instanceof Parcelable[])
                                    {
                                        intentCopy.putExtra(key, (Parcelable[])value);
                                    }
                                    else if (value instanceof Serializable)
                                    {
                                        intentCopy.putExtra(key, (Serializable)value);
                                    }
                                    else
                                    {
                                        Class type2 = value.getClass();
                                        Objects.toString(type2);
                                        throw new IllegalArgumentException("Unsupported type ".concat(String.valueOf(type2)));
                                    }
                                }
                                else
                                {
                                    Objects.toString(value);
                                }
                            }
                        }
                    }

                    ClipData clipData = intent.getClipData();
                    if (clipData != null)
                    {
                        ClipData copiedClip = null;

                        for (int i = 0; i < clipData.getItemCount(); i++)
                        {
                            ClipData.Item item = clipData.getItemAt(i);

                            // getTextLinks exists only from API 31, so earlier releases check just
                            // each item's HTML text and intent.
                            if (Build.VERSION.SDK_INT >= 31)
                            {
                                if (item.getHtmlText() != null || item.getIntent() != null || item.getTextLinks() != null)
                                {
                                    Objects.toString(item);
                                }
                            }
                            else if (item.getHtmlText() != null || item.getIntent() != null)
                            {
                                Objects.toString(item);
                            }

                            if (item.getText() != null)
                            {
                                Objects.toString(item.getText());
                            }

                            Uri uri;
                            if (item.getUri() != null)
                            {
                                item.getUri();
                                Objects.toString(item.getUri());
                                uri = null;
                            }
                            else
                            {
                                uri = item.getUri();
                            }

                            if (uri != null)
                            {
                                if (copiedClip == null)
                                {
                                    ClipDescription desc = clipData.getDescription();
                                    ClipData.Item newItem = new ClipData.Item(null, null, uri);
                                    copiedClip = new ClipData(desc, newItem);
                                }
                                else
                                {
                                    copiedClip.addItem(new ClipData.Item(null, null, uri));
                                }
                            }
                        }

                        // The copy gets clip data only when at least one item produced a non-null
                        // uri; otherwise it has none.
                        if (copiedClip != null)
                        {
                            intentCopy.setClipData(copiedClip);
                        }
                    }

                    // Intent.getIdentifier exists only from API 29, hence the version check before
                    // calling it.
                    if (Build.VERSION.SDK_INT >= 29 && intent.getIdentifier() != null)
                    {
                        intent.getIdentifier();
                    }

                    if (intent.getSelector() != null)
                    {
                        Objects.toString(intent.getSelector());
                    }

                    if (intent.getSourceBounds() != null)
                    {
                        Objects.toString(intent.getSourceBounds());
                    }

                    // These four settings override anything copied above. Component, selector and
                    // package are cleared, so resolution goes by action, data, type and categories
                    // alone. BROWSABLE is always present, and the flags become exactly
                    // FLAG_ACTIVITY_NEW_TASK (0x10000000), which the application-context start
                    // below needs.
                    intentCopy.addCategory("android.intent.category.BROWSABLE");
                    intentCopy.setComponent(null);
                    intentCopy.setSelector(null);
                    intentCopy.setPackage(null);
                    intentCopy.setFlags(268435456);

                    context.getApplicationContext().startActivity(intentCopy);

                    // The success event is logged only after startActivity returns, so a launch
                    // that throws is caught below and never logged.
                    PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS;
                    InteractionLogger interactionLogger = this.logger;
                    InteractionLoggingData logging = LoggingDataResolver.fromRequest(request);

                    // Without logging data for the request nothing is logged and the method
                    // returns.
                    if (logging != null)
                    {
                        // The event type goes into an EventInfo with bitField bit 1 set. That
                        // EventInfo becomes the event of a ClickEventDetail with eventCase 16,
                        // which becomes the clickEventDetail of an InteractionLogEntry with bit
                        // 0x400 set. Each copyOnWrite comes before the direct writes to that
                        // builder's instance.
                        EventBuilder3 builder = (EventBuilder3)EventInfo.DEFAULT_INSTANCE.createBuilder();
                        builder.copyOnWrite();
                        EventInfo info = (EventInfo)builder.instance;
                        info.eventType = postClickEventType.number;
                        info.bitField = 1 | info.bitField;

                        InteractionLogEntryBuilder detailBuilder = (InteractionLogEntryBuilder)InteractionLogEntry.DEFAULT_INSTANCE.createBuilder();
                        ClickEventDetailBuilder clickBuilder = (ClickEventDetailBuilder)ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
                        clickBuilder.copyOnWrite();
                        ClickEventDetail clickEventDetail = (ClickEventDetail)clickBuilder.instance;

                        EventInfo builtEvent = (EventInfo)builder.build();
                        builtEvent.getClass();
                        clickEventDetail.event = builtEvent;
                        clickEventDetail.eventCase = 16;

                        detailBuilder.copyOnWrite();
                        InteractionLogEntry result = (InteractionLogEntry)detailBuilder.instance;

                        ClickEventDetail builtDetail = (ClickEventDetail)clickBuilder.build();
                        builtDetail.getClass();
                        result.clickEventDetail = builtDetail;
                        result.bitField = result.bitField | 0x400;

                        interactionLogger.logInteraction(logging, (InteractionLogEntry)detailBuilder.build());
                    }
                }
                else
                {
                    // Schemes other than intent, such as https, skip the filtering above and
                    // launch the URI as is, with BROWSABLE and only FLAG_ACTIVITY_NEW_TASK.
                    Intent userIntent = new Intent("android.intent.action.VIEW", deeplinkUri);
                    userIntent.addCategory("android.intent.category.BROWSABLE");
                    userIntent.setFlags(268435456);

                    context.getApplicationContext().startActivity(userIntent);

                    // Builds and logs the same deep-link-success entry as the intent: branch,
                    // under the same logging-data check.
                    PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS;
                    InteractionLogger interactionLogger = logger;
                    InteractionLoggingData logging = LoggingDataResolver.fromRequest(request);

                    if (logging != null)
                    {
                        EventBuilder3 builder = (EventBuilder3)EventInfo.DEFAULT_INSTANCE.createBuilder();
                        builder.copyOnWrite();
                        EventInfo info = (EventInfo)builder.instance;
                        info.eventType = postClickEventType.number;
                        info.bitField = 1 | info.bitField;
                        InteractionLogEntryBuilder detailBuilder = (InteractionLogEntryBuilder)InteractionLogEntry.DEFAULT_INSTANCE.createBuilder();
                        ClickEventDetailBuilder clickBuilder = (ClickEventDetailBuilder)ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
                        clickBuilder.copyOnWrite();
                        ClickEventDetail clickEventDetail = (ClickEventDetail)clickBuilder.instance;
                        EventInfo builtEvent = (EventInfo)builder.build();
                        builtEvent.getClass();
                        clickEventDetail.event = builtEvent;
                        clickEventDetail.eventCase = 16;
                        detailBuilder.copyOnWrite();
                        InteractionLogEntry result = (InteractionLogEntry)detailBuilder.instance;
                        ClickEventDetail builtDetail = (ClickEventDetail)clickBuilder.build();
                        builtDetail.getClass();
                        result.clickEventDetail = builtDetail;
                        result.bitField = result.bitField | 0x400;
                        interactionLogger.logInteraction(logging, (InteractionLogEntry)detailBuilder.build());
                    }
                }

                return;
            }
            catch (URISyntaxException ignored)
            {

            }
            catch (ActivityNotFoundException | SecurityException ignored)
            {

            }
        }
    }

}

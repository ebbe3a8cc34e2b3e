/*
 * Decides, per request, whether a failed HTTP call passes its error through, gives up or is
 * retried after an exponential backoff delay. Each constructor wires four memoized suppliers from
 * its inputs: the matching unified retry policy, a backoff calculator configured from that policy,
 * an absolute deadline in epoch milliseconds and a retries-enabled flag; the other three consult
 * the policy supplier when they need it. Both callbacks go through handleRetry, which reads these
 * suppliers and counts errors in numErrors. Pass-through and give-up futures complete at once, and
 * a retry future completes after the delay.
 */
package com.google.android.libraries.youtube.net.retries;
import com.google.common.base.Suppliers;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActionType;
import unnamed.TimeSource;
import unnamed.EnumCodeList;
import unnamed.ExponentialBackoffConfig;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.HttpResponse;
import unnamed.LightweightExecutorService;
import unnamed.MillisConverter;
import unnamed.NetworkError;
import unnamed.RequestConfig;
import unnamed.RetryAction;
import unnamed.RetryActionBuilder;
import unnamed.TrafficRequest;
import unnamed.SafeMath;
import unnamed.TimestampFactory;
import unnamed.TimeSensitivity;
import unnamed.TimeSensitivityInfo;
import unnamed.UnifiedRetryConfig;
import com.google.protobuf.Timestamp;

final class NetworkRetryControllerJavaImpl implements NetworkRetryController {
    /**
     * Query parameter added to a retried request's URL; if the parameter is already anywhere in
     * the query, it is not added again.
     */
    static final String RETRY_KEY = "retry";
    static final int STATUS_BAD_GATEWAY = 502;
    static final int STATUS_REQUEST_TIMEOUT = 408;
    static final int STATUS_SERVICE_UNAVAILABLE = 503;
    static final int STATUS_GATEWAY_TIMEOUT = 504;
    /**
     * The first TimeSensitivityInfo that matches the request, or empty; computed on the first get
     * and then shared by the other suppliers.
     */
    private final Supplier<Optional> unifiedRetryPolicy;
    private final Supplier exponentialBackoffCalculator;
    private final LightweightExecutorService lightweightExecutorService;
    /**
     * Number of failures that reached the backoff step; the first such failure computes its delay
     * as attempt 1.
     */
    private final AtomicInteger numErrors;
    private final TimeSource clock;
    /**
     * Absolute deadline in epoch ms; 0 makes every retryable failure pass its error through, and a
     * negative value skips the give-up check.
     */
    private final Supplier deadlineSupplier;
    private final Supplier enableRetriesSupplier;

    @Override
    public ListenableFuture onNonSuccessStatus(HttpResponse response, HttpRequest request) {
        int statusCode = response.statusCode;
        // Any other status, including other 5xx codes such as 500, passes through without a retry.
        return handleRetry(
                statusCode == STATUS_REQUEST_TIMEOUT
                        || statusCode == STATUS_BAD_GATEWAY
                        || statusCode == STATUS_SERVICE_UNAVAILABLE
                        || statusCode == STATUS_GATEWAY_TIMEOUT,
                request
        );
    }

    @Override
    public ListenableFuture onNetworkError(NetworkError error, HttpRequest request) {
        // Every transport error is a retry candidate; the enable flag, the deadline and the
        // backoff still decide the outcome.
        return handleRetry(true, request);
    }

    /**
     * Decision order: not retryable or retries disabled gives pass-through; a zero deadline gives
     * pass-through; a delay ending after a positive deadline gives give-up; anything else gives a
     * retry scheduled after that delay.
     */
    private ListenableFuture handleRetry(boolean retryOnCondition, HttpRequest request) {

        RetryActionBuilder retryActionBuilder = (RetryActionBuilder) RetryAction.defaultInstance.createBuilder();
        // retryOnCondition is checked first, so for non-retryable statuses the enable supplier,
        // and the policy it may consult, are never evaluated.
        boolean shouldRetry = retryOnCondition && (Boolean) enableRetriesSupplier.get();
        if (!shouldRetry) {
            ActionType type = ActionType.ACTION_TYPE_PASS_THROUGH_ERROR;
            retryActionBuilder.copyOnWrite();
            RetryAction defaultInstance = (RetryAction)retryActionBuilder.instance;
            defaultInstance.actionType = type.value;
            defaultInstance.bitField0_ |= 1;
            RetryAction built = (RetryAction) retryActionBuilder.build();
            ListenableFuture result = built != null ? Futures.immediateFuture(built) : Futures.immediateFuture(null);

            return result;
        } else {
            // The first read fixes a policy-relative deadline at the current time plus its offset,
            // so that window starts at the first retryable failure, not at construction.
            long deadline = (Long) deadlineSupplier.get();
            // Zero comes from an explicit deadline at epoch 0, or from having no explicit deadline
            // and no matched policy with bit 0x80 set; such requests are never retried, even with
            // retries enabled.
            if (deadline == 0) {
                ActionType type = ActionType.ACTION_TYPE_PASS_THROUGH_ERROR;
                retryActionBuilder.copyOnWrite();
                RetryAction defaultInstance = (RetryAction) retryActionBuilder.instance;
                defaultInstance.actionType = type.value;
                defaultInstance.bitField0_ |= 1;
                RetryAction built = (RetryAction) retryActionBuilder.build();
                ListenableFuture result = built != null ? Futures.immediateFuture(built) : Futures.immediateFuture(null);

                return result;
            }
            // The counter advances before the deadline check, so a failure that ends in give-up
            // still counts.
            long delay = ((ExponentialBackoffCalculator) exponentialBackoffCalculator.get()).getNextDelayMs(numErrors.incrementAndGet());
            // Example: now 10000, delay 4000 and deadline 13000 give a retry time of 14000, past
            // the deadline, so the request gives up at once instead of waiting.
            long retryTime = clock.now().toEpochMilli() + delay;
            if (deadline > 0L && retryTime > deadline) {
                ActionType type = ActionType.ACTION_TYPE_GIVE_UP;
                retryActionBuilder.copyOnWrite();
                RetryAction defaultInstance = (RetryAction) retryActionBuilder.instance;
                defaultInstance.actionType = type.value;
                defaultInstance.bitField0_ |= 1;
                RetryAction built = (RetryAction) retryActionBuilder.build();
                ListenableFuture result = built != null ? Futures.immediateFuture(built) : Futures.immediateFuture(null);
                return result;
            } else {
                ActionType type = ActionType.ACTION_TYPE_RETRY;
                retryActionBuilder.copyOnWrite();
                RetryAction defaultInstance = (RetryAction) retryActionBuilder.instance;
                defaultInstance.actionType = type.value;
                defaultInstance.bitField0_ |= 1;
                // Only a URL without a retry parameter gets a rewritten request attached;
                // otherwise the action carries no request.
                if (shouldUpdateRequest(request)) {
                    HttpRequest updatedRequest = updateHttpRequest(request);
                    retryActionBuilder.copyOnWrite();
                    RetryAction defaultInstance1 = (RetryAction) retryActionBuilder.instance;
                    updatedRequest.getClass();
                    defaultInstance1.request = updatedRequest;
                    defaultInstance1.bitField0_ |= 2;
                }
                // The builder is captured and built only when the delay elapses on the executor,
                // so the returned future stays pending for delay milliseconds; nothing changes the
                // builder after this call.
                return lightweightExecutorService.schedule(
                        () -> retryActionBuilder.build(),
                        delay,
                        TimeUnit.MILLISECONDS
                );
            }
        }
    }

    /**
     * An absent RequestConfig is replaced by the default instance, so callers read fields from
     * that instead.
     */
    private static RequestConfig getRequestConfing(TrafficRequest retryRequest) {
        return (RequestConfig) retryRequest.getRequestConfig().orElse(RequestConfig.defaultInstance);
    }

    // A policy matches when both its time sensitivities and its hosts match; an empty list matches everything.
    private static Optional selectUnifiedRetryPolicy(
            UnifiedRetryConfig unifiedRetryConfig, TimeSensitivity timeSensitivity, String url
    ) {
        String domain;
        // A disabled unified config selects nothing; the enable flag then falls back to the
        // request config's own enableRetries.
        if (!unifiedRetryConfig.enabled) {
            return Optional.empty();
        }
        List timeList = unifiedRetryConfig.timeSensitivityInfos;
        if (timeList.isEmpty()) {
            return Optional.empty();
        }
        Uri uri = Uri.parse(url);
        // getHost() gives null for a URL without a host, and such a URL matches only entries whose
        // host list is empty.
        domain = uri.getHost();
        // Entries are checked in list order and the first one that passes both tests wins, so
        // earlier entries take priority.
        for (TimeSensitivityInfo timeSensitityInfo: (List<TimeSensitivityInfo>) timeList) {
            boolean matchDomain = false;
            boolean matchTimeSensitivity = false;
            EnumCodeList timeSensitivityTypes = new EnumCodeList(
                    timeSensitityInfo.codes, TimeSensitivityInfo.timeSensitivityConverter
            );
            if (timeSensitivityTypes.isEmpty()) {
                matchTimeSensitivity = true;
            } else {
                for (TimeSensitivity type : (Iterable<TimeSensitivity>) new EnumCodeList(
                        timeSensitityInfo.codes, TimeSensitivityInfo.timeSensitivityConverter
                )) {
                    matchTimeSensitivity |= (timeSensitivity == type);
                }
            }
            //match domain
            if (timeSensitityInfo.items.isEmpty()) {
                matchDomain = true;
            } else {
                if (domain != null) {
                    for (String item: (Iterable<String>) timeSensitityInfo.items) {
                        // Suffix matching needs the leading dot: the item example.com matches the
                        // hosts example.com and m.example.com but not badexample.com.
                        if (domain.equals(item) || domain.endsWith("." + item)) {
                            matchDomain = true;
                        }
                    }
                }
            }
            if (matchTimeSensitivity && matchDomain) {
                return Optional.of(timeSensitityInfo);
            }
        }
        return Optional.empty();
    }

    /**
     * True only when the URL has no retry query parameter; an existing one with any value, even an
     * empty one, stops the rewrite.
     */
    private static boolean shouldUpdateRequest(HttpRequest request) {
        Uri uri = Uri.parse(request.url);
        List<String> retryKeys = uri.getQueryParameters(RETRY_KEY);
        return retryKeys.isEmpty();
    }

    private static HttpRequest updateHttpRequest(HttpRequest request) {
        HttpRequestBuilder builder = (HttpRequestBuilder) HttpRequest.defaultInstance.createBuilder();
        Uri uri = Uri.parse(request.url);
        String url = uri.buildUpon()
                .appendQueryParameter(RETRY_KEY, "1")
                .build()
                .toString();
        builder.copyOnWrite();
        HttpRequest defaultInstance = (HttpRequest) builder.instance;
        url.getClass();
        defaultInstance.url = url;
        return (HttpRequest) builder.build();
    }

    /**
     * Used by the TrafficRequest path; each supplier reads retryRequest lazily, so nothing from
     * the request is evaluated until handleRetry first needs it.
     */
    public NetworkRetryControllerJavaImpl(LightweightExecutorService lightweightExecutorService,
                                 ExponentialBackoffCalculatorFactory exponentialBackoffCalculatorFactory,
                                 TimeSource clock,
                                 TrafficRequest retryRequest) {
        this.lightweightExecutorService = lightweightExecutorService;
        this.numErrors = new AtomicInteger(0);
        this.clock = clock;
        this.unifiedRetryPolicy = Suppliers.memoize(() -> {
            UnifiedRetryConfig unifiedRetryConfig = retryRequest.getUnifiedRetryConfig();
            RequestConfig requestConfig = getRequestConfing(retryRequest);
            // An unrecognised time-sensitivity number maps to null and is treated as
            // TIME_SENSITIVITY_UNKNOWN, which still matches entries that have no codes.
            TimeSensitivity timeSensitivity = TimeSensitivity.forNumber(requestConfig.timeSensitivityValue);
            if (timeSensitivity == null) {
                timeSensitivity = TimeSensitivity.TIME_SENSITIVITY_UNKNOWN;
            }
            return selectUnifiedRetryPolicy(
                    unifiedRetryConfig, timeSensitivity, retryRequest.getUrl()
            );
        });
        this.exponentialBackoffCalculator = Suppliers.memoize(() -> {
            // Without a matching policy the calculator uses DEFAULT_CONFIG; a matching policy
            // whose timeWindow is null falls back to the config's default instance instead.
            ExponentialBackoffConfig config = !((Optional)unifiedRetryPolicy.get()).isPresent()
                    ? ExponentialBackoffCalculator.DEFAULT_CONFIG
                    : ((TimeSensitivityInfo)((Optional)unifiedRetryPolicy.get()).get()).timeWindow;
            if (config == null) {
                config = ExponentialBackoffConfig.defaultInstance;
            }
            return exponentialBackoffCalculatorFactory.create(config);
        });
        this.deadlineSupplier = Suppliers.memoize(() -> {
            RequestConfig requestConfig = getRequestConfing(retryRequest);
            // Bit 2 marks an explicit deadline, which overrides any policy; for example, 12
            // seconds and 345678901 nanos give 12000 ms plus 345 ms from the nanos.
            if ((requestConfig.bitField0_ & 2) != 0) {
                Timestamp deadline = requestConfig.deadline;
                if (deadline == null) {
                    deadline = Timestamp.getDefaultInstance();
                }
                TimestampFactory.validate(deadline);
                return MillisConverter.toMillis(SafeMath.multiply(deadline.getSeconds(), 1000L),
                        deadline.getNanos() / 1000000);
            } else {
                UnifiedRetryConfig unifiedRetryConfig = retryRequest.getUnifiedRetryConfig();
                // Without an explicit deadline, only a matched policy with bit 0x80 of its
                // timeSensitivity set yields a deadline: the current time plus startOffset, so now
                // 50000 with startOffset 20000 gives 70000.
                if (unifiedRetryConfig.enabled
                        && ((Optional)unifiedRetryPolicy.get()).isPresent()
                        && (((TimeSensitivityInfo)((Optional) unifiedRetryPolicy.get()).get()).timeSensitivity & 0x00000080) != 0) {
                    return Long.valueOf(clock.now().toEpochMilli() +
                            ((TimeSensitivityInfo)((Optional) unifiedRetryPolicy.get()).get()).startOffset);
                } else {
                    return Long.valueOf(0L);
                }
            }
        });
        this.enableRetriesSupplier = Suppliers.memoize(() -> {
            UnifiedRetryConfig unifiedRetryConfig = retryRequest.getUnifiedRetryConfig();
            // With the unified config enabled, retries are on exactly when a policy matched, and
            // the request's own enableRetries is ignored.
            return !unifiedRetryConfig.enabled
                    ? getRequestConfing(retryRequest).enableRetries
                    : ((Optional) unifiedRetryPolicy.get()).isPresent();
        });
    }

    /**
     * Mirrors the TrafficRequest constructor with explicit inputs. The two must stay in step or the
     * two creation paths will decide differently.
     */
    public NetworkRetryControllerJavaImpl(LightweightExecutorService lightweightExecutorService,
                                 ExponentialBackoffCalculatorFactory exponentialBackoffCalculatorFactory, TimeSource clock,
                                 RequestConfig requestConfig,
                                 UnifiedRetryConfig unifiedRetryConfig,
                                 String url) {
        this.lightweightExecutorService = lightweightExecutorService;
        this.numErrors = new AtomicInteger(0);
        this.clock = clock;
        this.unifiedRetryPolicy = Suppliers.memoize( () -> {
            TimeSensitivity timeSensitivity = TimeSensitivity.forNumber(requestConfig.timeSensitivityValue);
            if (timeSensitivity == null) {
                timeSensitivity = TimeSensitivity.TIME_SENSITIVITY_UNKNOWN;
            }
            return selectUnifiedRetryPolicy(unifiedRetryConfig, timeSensitivity, url);
        });
        this.exponentialBackoffCalculator = Suppliers.memoize( () -> {
            ExponentialBackoffConfig config = !((Optional)unifiedRetryPolicy.get()).isPresent()
                    ? ExponentialBackoffCalculator.DEFAULT_CONFIG
                    : ((TimeSensitivityInfo)((Optional)unifiedRetryPolicy.get()).get()).timeWindow;
            if (config == null) {
                config = ExponentialBackoffConfig.defaultInstance;
            }
            return exponentialBackoffCalculatorFactory.create(config);
        });
        // Here requestConfig is used directly, with no fallback to the default instance.
        this.deadlineSupplier = Suppliers.memoize(() -> {
            if ((requestConfig.bitField0_ & 2) != 0) {
                Timestamp deadline = requestConfig.deadline;
                if (deadline == null) {
                    deadline = Timestamp.getDefaultInstance();
                }
                TimestampFactory.validate(deadline);
                return MillisConverter.toMillis(SafeMath.multiply(deadline.getSeconds(), 1000L),
                        deadline.getNanos() / 1000000);
            } else {
                if (unifiedRetryConfig.enabled
                        && ((Optional) unifiedRetryPolicy.get()).isPresent()
                        && (((TimeSensitivityInfo) ((Optional) unifiedRetryPolicy.get()).get()).timeSensitivity & 0x00000080) != 0) {
                    return Long.valueOf(clock.now().toEpochMilli() +
                            ((TimeSensitivityInfo) ((Optional) unifiedRetryPolicy.get()).get()).startOffset);
                } else {
                    return Long.valueOf(0L);
                }
            }
        });
        this.enableRetriesSupplier = Suppliers.memoize(() -> {
            return !unifiedRetryConfig.enabled
                    ? requestConfig.enableRetries
                    : ((Optional) unifiedRetryPolicy.get()).isPresent();
        });
    }
}

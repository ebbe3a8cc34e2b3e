/*
 * Records notification metrics through counters that memoized suppliers build lazily on the first
 * get; later calls reuse the cached counter. The constructor creates a StreamzMetricFactory and
 * checks its lifecycleHolder. If none is set, it creates lifecycle callbacks, registers them with
 * the Application and stores them on the factory; otherwise it only hands the existing callbacks
 * the new uploader. Each record method builds a positional field array with a constant tag string
 * in the second slot, passes it to setFields, then increments that field combination. The
 * increment is one, except in recordLongEvent and the two double methods, which add a
 * caller-supplied amount.
 */
package unnamed;

import com.google.common.base.Suppliers;

import android.app.Application;

import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda0;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda1;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda10;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda11;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda12;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda13;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda14;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda15;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda16;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda17;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda18;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda19;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda2;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda20;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda21;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda22;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda23;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda24;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda25;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda26;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda27;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda28;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda29;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda3;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda30;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda31;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda32;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda33;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda34;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda35;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda36;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda37;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda38;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda39;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda4;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda5;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda6;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda7;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda8;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;

public final class YoutubeNotificationStreamz {
    /**
     * Created in the constructor; its lifecycleHolder field is read and set there.
     */
    public final StreamzMetricFactory configHolder;
    /**
     * Set once in the constructor, to either the reused holder or the newly registered one.
     */
    private final ClientLifecycleHolder lifecycleCallbacks;

    /**
     * Suppliers.memoize defers each counter until the first get, so constructing this object
     * builds no counters. The lambdas receive this instance and run only after the constructor has
     * set configHolder.
     */
    private final Supplier intStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda0(this));


    /**
     * recordDoubleIntEvent casts this supplier's result to StreamzDoubleCounter, while most
     * private suppliers are cast to StreamzCounter.
     */
    private final Supplier doubleIntStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda11(this));

    /**
     * The public suppliers are exposed for use outside this class; none of the record methods here
     * read them.
     */
    public final Supplier errorStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda22(this));

    public final Supplier latencyStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda33(this));

    public final Supplier retryStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda34(this));

    public final Supplier sendStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda35(this));

    private final Supplier indexedStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda36(this));

    public final Supplier receiveStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda37(this));

    public final Supplier dismissStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda38(this));

    private final Supplier longStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda39(this));

    private final Supplier channelStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda1(this));

    public final Supplier openStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda2(this));

    private final Supplier integerStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda3(this));

    public final Supplier clickStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda4(this));

    private final Supplier multiFieldStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda5(this));

    private final Supplier intBoolStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda6(this));

    private final Supplier countStreamz = Suppliers.memoize(
            new ClientStreamz$$ExternalSyntheticLambda7(this));

    // Memoized suppliers whose results are not kept.
    {
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda8(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda9(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda10(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda12(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda13(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda14(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda15(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda16(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda17(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda18(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda19(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda20(this));
    }

    private final Supplier boolStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda21(this));

    private final Supplier flagStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda23(this));

    public final Supplier pushTokenStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda24(this));

    {
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda25(this));
    }

    private final Supplier twoStringStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda26(this));

    private final Supplier boolKeyStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda27(this));

    public final Supplier registrationStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda28(this));

    private final Supplier stringStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda29(this));

    private final Supplier deviceEventStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda30(this));

    private final Supplier doubleStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda31(this));

    private final Supplier pushStreamz = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda32(this));

    public YoutubeNotificationStreamz(ScheduledExecutorService scheduledExecutorService,
            StreamzUploader clientConfig, Application application) {
        // The factory must exist before the holder check, because that check reads its
        // lifecycleHolder field.
        this.configHolder = StreamzMetricFactory.create("gnp_android");
        ClientLifecycleHolder clientLifecycleHolder = this.configHolder.lifecycleHolder;
        // A null holder means no callbacks are stored on this factory yet. New callbacks are
        // registered once and then stored, so a later construction with the same factory reuses
        // them instead of registering again; on reuse, the cast requires the stored holder to be a
        // ClientLifecycleCallbacks.
        if (clientLifecycleHolder == null) {
            clientLifecycleHolder = new ClientLifecycleCallbacks(clientConfig, scheduledExecutorService, this.configHolder);
            // This cast requires ClientLifecycleCallbacks to implement ActivityLifecycleCallbacks.
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) clientLifecycleHolder);
            this.configHolder.lifecycleHolder = clientLifecycleHolder;
        } else {
            ((ClientLifecycleCallbacks) clientLifecycleHolder).config = clientConfig;
        }
        // Both branches leave lifecycleCallbacks pointing at the holder stored on configHolder.
        this.lifecycleCallbacks = clientLifecycleHolder;
    }

    /**
     * Fields in order are str, the tag, str2, str3 and str4, and the cell for that combination
     * rises by one. recordChannelEvent and recordCountEvent use this same layout on their own
     * counters.
     */
    public final void recordDeviceEvent(String str, String str2, String str3, String str4) {
        // The first get builds the counter, and later calls return the same instance.
        StreamzCounter streamzCounter = (StreamzCounter) this.deviceEventStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2, str3, str4};
        // setFields is called before increment in every record method here. The array is
        // positional, so swapping arguments moves values into other fields.
        streamzCounter.setFields(objectArr);
        // FieldValues wraps the same array, so setFields and the increment see identical values.
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * recordBooleanEvent("a", true, "b") yields the fields ["a", tag, true, "b"]; the boolean is
     * boxed to fit the Object array.
     */
    public final void recordBooleanEvent(String str, boolean z, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.boolStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Boolean.valueOf(z), str2};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Nine fields, in parameter order with the tag inserted second: str, tag, i, z, str2, z2,
     * str3, str4, z3; each primitive is boxed.
     */
    public final void recordMultiFieldEvent(String str, int i, boolean z, String str2, boolean z2, String str3, String str4, boolean z3) {
        StreamzCounter streamzCounter = (StreamzCounter) this.multiFieldStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Integer.valueOf(i), Boolean.valueOf(z), str2, Boolean.valueOf(z2), str3, str4, Boolean.valueOf(z3)};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Six fields: str, tag, i, z, str2, str3. For example, ("a", 7, false, "b", "c") counts one
     * under ["a", tag, 7, false, "b", "c"].
     */
    public final void recordIntBooleanEvent(String str, int i, boolean z, String str2, String str3) {
        StreamzCounter streamzCounter = (StreamzCounter) this.intBoolStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Integer.valueOf(i), Boolean.valueOf(z), str2, str3};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Three fields: str, tag, str2. recordStringEvent has the same layout but reads stringStreamz
     * instead of twoStringStreamz.
     */
    public final void recordTwoStringEvent(String str, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.twoStringStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Six fields: str, tag, str2, z, z2, str3. The two booleans sit side by side, so argument
     * order alone decides which field each one fills.
     */
    public final void recordFlagEvent(String str, String str2, boolean z, boolean z2, String str3) {
        StreamzCounter streamzCounter = (StreamzCounter) this.flagStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2, Boolean.valueOf(z), Boolean.valueOf(z2), str3};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Same three-field layout as recordTwoStringEvent, counted on stringStreamz.
     */
    public final void recordStringEvent(String str, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.stringStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Seven fields, in parameter order with the tag second: str, tag, i, str2, str3, str4, z.
     */
    public final void recordIntEvent(String str, int i, String str2, String str3, String str4, boolean z) {
        StreamzCounter streamzCounter = (StreamzCounter) this.intStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Integer.valueOf(i), str2, str3, str4, Boolean.valueOf(z)};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    public final void recordPushEvent(String str, String str2, String str3, String str4) {
        StreamzCounter streamzCounter = (StreamzCounter) this.pushStreamz.get();
        // The third field is the constant PUSH whatever the arguments: ("a", "b", "c", "d") counts
        // under ["a", tag, PUSH, "c", "d"].
        Object[] objectArr = new Object[]{str, "youtube_notifications", "PUSH", str3, str4};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Same five-field layout as recordDeviceEvent, counted on channelStreamz.
     */
    public final void recordChannelEvent(String str, String str2, String str3, String str4) {
        StreamzCounter streamzCounter = (StreamzCounter) this.channelStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2, str3, str4};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * The amount comes first: recordLongEvent(3, "a", "b") adds 3 to the cell ["a", tag, "b"].
     */
    public final void recordLongEvent(int i, String str, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.longStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2};
        streamzCounter.setFields(objectArr);
        // Widening the int to long keeps its value, so zero and negative amounts pass through
        // unchanged.
        streamzCounter.increment((long) i, new FieldValues(objectArr));
    }

    /**
     * Same five-field layout as recordDeviceEvent, counted on countStreamz.
     */
    public final void recordCountEvent(String str, String str2, String str3, String str4) {
        StreamzCounter streamzCounter = (StreamzCounter) this.countStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2, str3, str4};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Six fields: str, tag, str2, str3, z, str4; the boolean sits in the fifth slot.
     */
    public final void recordBooleanKeyEvent(String str, String str2, String str3, boolean z, String str4) {
        StreamzCounter streamzCounter = (StreamzCounter) this.boolKeyStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", str2, str3, Boolean.valueOf(z), str4};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Four fields: str, tag, i, str2. recordIndexedEvent uses the identical layout on
     * indexedStreamz.
     */
    public final void recordIntegerEvent(String str, int i, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.integerStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Integer.valueOf(i), str2};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Same layout as recordIntegerEvent; only the counter differs.
     */
    public final void recordIndexedEvent(String str, int i, String str2) {
        StreamzCounter streamzCounter = (StreamzCounter) this.indexedStreamz.get();
        Object[] objectArr = new Object[]{str, "youtube_notifications", Integer.valueOf(i), str2};
        streamzCounter.setFields(objectArr);
        streamzCounter.increment(1L, new FieldValues(objectArr));
    }

    /**
     * Adds the caller's d rather than one to a double counter. The amount comes first, and the
     * fields are str, tag, str2, str3, str4.
     */
    public final void recordDoubleEvent(double d, String str, String str2, String str3, String str4) {
        // The supplier result is cast twice, but metric2 and streamzDoubleCounter refer to the
        // same object.
        Metric2 metric2 = (StreamzDoubleCounter) this.doubleStreamz.get();
        Object[] objectArr = {str, "youtube_notifications", str2, str3, str4};
        StreamzDoubleCounter streamzDoubleCounter = (StreamzDoubleCounter) metric2;
        streamzDoubleCounter.setFields(objectArr);
        streamzDoubleCounter.increment(d, new FieldValues(objectArr));
    }

    /**
     * Like recordDoubleEvent but with the fields str, tag, i, str2 on doubleIntStreamz. For
     * example, d = 1.5 and i = 2 add 1.5 to the cell [str, tag, 2, str2].
     */
    public final void recordDoubleIntEvent(double d, String str, int i, String str2) {
        Metric2 metric2 = (StreamzDoubleCounter) this.doubleIntStreamz.get();
        Object[] objectArr = {str, "youtube_notifications", Integer.valueOf(i), str2};
        StreamzDoubleCounter streamzDoubleCounter = (StreamzDoubleCounter) metric2;
        streamzDoubleCounter.setFields(objectArr);
        streamzDoubleCounter.increment(d, new FieldValues(objectArr));
    }
}

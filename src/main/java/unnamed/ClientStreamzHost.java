/*
 * Holds one streamz metric factory and a set of lazily built metric suppliers, and records counted
 * events through three of them. The constructor wraps each ClientStreamz lambda, given this host,
 * in Suppliers.memoize, so no metric is created until its supplier's first get, and that metric is
 * then reused. It then creates the factory and fills the factory's lifecycleHolder with a
 * ClientLifecycleCallbacks, creating one if the slot is empty or pointing the existing one at the
 * new uploader. Each log method packs its field values into an Object array, fetches a counter,
 * passes the array to setFields and then increments the counter by 1 with a FieldValues built from
 * that same array.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda10;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda11;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda12;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda13;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda14;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda15;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda16;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda17;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda18;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda19;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda20;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda21;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda22;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda23;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda24;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda25;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda26;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda27;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda28;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda29;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda30;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda31;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda32;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda33;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda34;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda35;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda36;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda37;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda38;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda39;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda40;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda41;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda42;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda43;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda44;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda45;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda46;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda47;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda48;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda49;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda50;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda51;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda52;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda53;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda54;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda55;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda56;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda57;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda58;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda59;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda6;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda60;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda61;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda62;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda63;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda64;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda65;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda66;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda67;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda68;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda69;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda7;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda70;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda71;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda72;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda8;
import com.google.android.libraries.youtube.systemhealth.streamz.ClientStreamz$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientStreamzHost {
    /**
     * After construction this is always the same object as clientConfig.lifecycleHolder.
     */
    public final ClientLifecycleHolder clientSink;
    /**
     * Created near the end of the constructor by StreamzMetricFactory.create with a fixed name;
     * its mutable lifecycleHolder field links this host to the callbacks that hold the uploader.
     */
    public final StreamzMetricFactory clientConfig;

    /**
     * Each of these is built with Suppliers.memoize, so callers share one supplier instance per
     * host.
     */
    public final Supplier clientCounterSupplier;
    /**
     * Reading one of these fields returns the memoized supplier itself; only calling its get
     * builds the metric, and every later get returns that same metric.
     */
    public final Supplier latencySupplier;
    public final Supplier sessionSupplier;
    public final Supplier pipelineSupplier;
    public final Supplier errorSupplier;
    public final Supplier renderSupplier;
    public final Supplier batterySupplier;
    public final Supplier timerSupplier;
    public final Supplier decoderSupplier;
    public final Supplier frameSupplier;
    public final Supplier networkSupplier;
    public final Supplier memorySupplier;
    public final Supplier cacheSupplier;

    /**
     * These three are read only by the log methods below: glideEventSupplier by logGlideEvent,
     * flagEventSupplier by logFlagEvent and eventSupplier by logEvent.
     */
    private final Supplier glideEventSupplier;
    private final Supplier flagEventSupplier;
    private final Supplier eventSupplier;

    /**
     * The executor is used only when the factory has no lifecycle holder yet; if a holder already
     * exists, only its uploader is replaced and this executor is ignored.
     */
    public ClientStreamzHost(ScheduledExecutorService executor, StreamzUploader config) {
        // memoize stores the lambda without calling it; the returned Guava supplier runs it on the
        // first get, caches the value and is thread-safe, so concurrent first calls still build
        // one metric.
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda0(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda11(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda22(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda33(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda44(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda55(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda66(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda70(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda71(this));
        // Which lambda class feeds which field is fixed only by these assignments, so pointing a
        // field at a different lambda changes the metric it yields.
        clientCounterSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda72(this));
        latencySupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda1(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda2(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda3(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda4(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda5(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda6(this));
        // Built from Lambda7; logEvent casts its get result to StreamzCounter, so this lambda must
        // yield one or logEvent throws ClassCastException.
        eventSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda7(this));
        sessionSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda8(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda9(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda10(this));
        pipelineSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda12(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda13(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda14(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda15(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda16(this));
        errorSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda17(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda18(this));
        // Built from Lambda19; logGlideEvent casts its result to StreamzCounter in the same way.
        glideEventSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda19(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda20(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda21(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda23(this));
        renderSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda24(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda25(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda26(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda27(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda28(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda29(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda30(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda31(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda32(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda34(this));
        batterySupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda35(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda36(this));
        timerSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda37(this));
        decoderSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda38(this));
        frameSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda39(this));
        // Built from Lambda40; logFlagEvent casts its result to StreamzCounter in the same way.
        flagEventSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda40(this));
        networkSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda41(this));
        memorySupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda42(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda43(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda45(this));
        cacheSupplier = Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda46(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda47(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda48(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda49(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda50(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda51(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda52(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda53(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda54(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda56(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda57(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda58(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda59(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda60(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda61(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda62(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda63(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda64(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda65(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda67(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda68(this));
        Suppliers.memoize(new ClientStreamz$$ExternalSyntheticLambda69(this));
        // Assigned only after every supplier exists; since memoize runs no lambda before the first
        // get, a lambda that reads this host finds clientConfig and clientSink set once the
        // constructor has returned.
        clientConfig = StreamzMetricFactory.create("youtube_android");
        ClientLifecycleHolder clientLifecycleSink = this.clientConfig.lifecycleHolder;
        // Empty slot: build callbacks around the uploader, executor and factory, then store them
        // in the slot, so any later host given a factory that already holds them reuses them
        // instead of building new ones.
        if (clientLifecycleSink == null) {
            clientLifecycleSink = new ClientLifecycleCallbacks(config, executor, this.clientConfig);
            this.clientConfig.lifecycleHolder = clientLifecycleSink;
        }
        else {
            ((ClientLifecycleCallbacks)clientLifecycleSink).config = config;
        }
        // ClientStreamzHostProvider casts this value back to ClientLifecycleCallbacks to set its
        // flush fields, so it must keep that type.
        this.clientSink = clientLifecycleSink;
    }

    /**
     * Counts one occurrence of an event. The fields are, in order: name, foreground flag (boxed to
     * Boolean), and extras. Reordering them changes what setFields checks.
     */
    public final void logEvent(final String eventName, boolean isForeground, final String extras) {
        // array and array2 name the same three-slot array, which both setFields and FieldValues
        // receive.
        final Object[] array2;
        final Object[] array = array2 = new Object[3];
        array[0] = eventName;
        // isForeground is autoboxed to Boolean; for example, logEvent("open", true, "x") yields
        // {"open", Boolean.TRUE, "x"}.
        array[1] = isForeground;
        array[2] = extras;
        // The first call builds the counter through Lambda7; every later call returns the cached
        // one, so repeated logging creates no new counters.
        final StreamzCounter eventPayloadLogger = (StreamzCounter) this.eventSupplier.get();
        // setFields is always called before increment, with the very array that the FieldValues
        // below wraps.
        eventPayloadLogger.setFields(array2);
        // Adds exactly 1 per call; counting n occurrences takes n calls, since no amount parameter
        // is exposed.
        eventPayloadLogger.increment(1L, new FieldValues(array2));
    }

    /**
     * Counts one flag event with four fields: eventName, a fixed Boolean.FALSE, then b and b2
     * boxed. For example, logFlagEvent("f", true, false) produces {"f", FALSE, TRUE, FALSE} on the
     * counter from flagEventSupplier.
     */
    public final void logFlagEvent(final String eventName, boolean b, boolean b2) {
        final Object[] array = new Object[4];
        array[0] = eventName;
        // Slot 1 is Boolean.FALSE whatever the arguments, so this counter never receives a true
        // value in that position from this method.
        array[1] = Boolean.FALSE;
        array[2] = b;
        array[3] = b2;
        // Built lazily from Lambda40 on the first call and cached after that.
        final StreamzCounter eventPayloadLogger = (StreamzCounter) this.flagEventSupplier.get();
        eventPayloadLogger.setFields(array);
        // Incremented by exactly 1 for the four-value combination.
        eventPayloadLogger.increment(1L, new FieldValues(array));
    }

    /**
     * Counts one Glide event with three fields: the constant "GLIDE", s, and b boxed;
     * logGlideEvent("load", false) gives {"GLIDE", "load", FALSE}.
     */
    public final void logGlideEvent(final String s, final boolean b) {
        final Object[] array2;
        final Object[] array = array2 = new Object[3];
        // The fixed first value means every entry this method adds carries "GLIDE", so callers
        // supply only the other two values.
        array[0] = "GLIDE";
        array[1] = s;
        array[2] = b;
        // This counter, from Lambda19, is read by no other log method in this class.
        final StreamzCounter eventPayloadLogger = (StreamzCounter) this.glideEventSupplier.get();
        eventPayloadLogger.setFields(array2);
        eventPayloadLogger.increment(1L, new FieldValues(array2));
    }
}

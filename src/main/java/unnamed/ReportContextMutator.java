package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Sets the built client context on the report message and marks it with bit 1 of bitField0.
 */
public final class ReportContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object rawba, Object rawcb) {
        ReportBuilder ba;
        ReportMessage bm;
        InnertubeContext$InnerTubeContext bt;
        InnerTubeContextBuilder cb;
        ReportMessage dm;

			ba = (ReportBuilder) rawba;
			cb = (InnerTubeContextBuilder) rawcb;
			// Must precede the write to instance.
			ba.copyOnWrite();
			bm = (ReportMessage) ba.instance;
			bt = (InnertubeContext$InnerTubeContext) cb.build();
			dm = ReportMessage.DEFAULT_INSTANCE;
			// Throws NullPointerException on a null context.
			bt.getClass();
			bm.context = bt;
        bm.bitField0 |= 1;
        return ba;
	}
}

/*
 * ClientPolicy step that builds the InnerTube client context, sets it on a ReportBuilder and
 * returns that builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ReportContextMutator implements ClientPolicy {
	@Override
	public final Object apply(Object rawba, Object rawcb) {
        ReportBuilder ba;
        InnertubeContext$InnerTubeContext bt;
        InnerTubeContextBuilder cb;
        ReportMessage dm;

			ba = (ReportBuilder) rawba;
			cb = (InnerTubeContextBuilder) rawcb;
			bt = (InnertubeContext$InnerTubeContext) cb.build();
			dm = ReportMessage.DEFAULT_INSTANCE;
			// getClass() throws NullPointerException on a null built context before setContext is
			// reached.
			bt.getClass();
			ba.setContext(bt);
        return ba;
	}
}

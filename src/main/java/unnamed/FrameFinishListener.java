/*
 * When a FrameSequenceDrawable finishes, dispatches the owner's finish command, if any, through
 * the owner's command resolver, then restarts the drawable.
 */
package unnamed;

import android.support.rastermill.FrameSequenceDrawable;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.common.collect.ImmutableMap;

public final class FrameFinishListener implements FrameSequenceDrawable.OnFinishedListener {
	public final AnimatedImageHolder owner;
	
	public FrameFinishListener(AnimatedImageHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onFinished(FrameSequenceDrawable drawable) {
		AnimatedImageHolder animatedimageholder = owner;
		CommandOuterClass$Command command = animatedimageholder.finishCommand;
		if(command != null) {
			ActionHandler2 commandResolver = animatedimageholder.commandResolver;
			CommandOptionsBuilder options = new CommandOptionsBuilder();
			ConversionContext conversionContext = ConversionContext.DEFAULT;
			// ConversionContext.DEFAULT is checked before use, so a missing default fails here
			// with a named message before the command is resolved.
			if(conversionContext == null) {
				throw new NullPointerException("Null conversionContext");
			}
			options.conversionContext = conversionContext;
			options.position = -1;
			options.parentPosition = -1;
			options.setFlags = 3;
			ImmutableMap.Builder extrasBuilder = options.extrasBuilder;
			options.extras = extrasBuilder.buildOrThrow();
			bvjr targetRequest = commandResolver.resolveCommand(command, options.build());
			ResultObserver resultobserver = new ResultObserver();
			try {
				SubscribeHook ext = ErrorReporter6.subscribeHook;
				targetRequest.subscribe(resultobserver);
			} catch(NullPointerException nullpointerexception) {
				throw nullpointerexception;
			}
			catch(Throwable throwable3) {
				Exceptions.throwIfFatal(throwable3);
				ErrorReporter6.onError(throwable3);
				NullPointerException nullpointerexception1 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
				nullpointerexception1.initCause(throwable3);
				throw nullpointerexception1;
			}
		}
		// Runs whether or not there is a finish command, so the drawable restarts with loop
		// behaviour and loop count both set to 1; an exception from dispatch skips the restart.
		drawable.setLoopBehavior(1);
		drawable.setLoopCount(1);
		drawable.start();
	}
}

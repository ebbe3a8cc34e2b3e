/*
 * Wraps one animated image, either a FrameSequenceDrawable or a GifDrawable assigned from outside
 * through the public fields, together with commands to run when it starts and finishes. start()
 * plays whichever drawable is present and then dispatches the start command through
 * commandResolver. release() detaches animation callbacks and drops both drawables. Instances are
 * equal and hash by key alone, so key must be non-null or equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

import android.support.rastermill.FrameSequenceDrawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class AnimatedImageHolder {
	public FrameSequenceDrawable animatedDrawable;
	public GifDrawable gifDrawable;
	public final CommandOuterClass$Command finishCommand;
	private final CommandOuterClass$Command startCommand;
	public final ActionHandler2 commandResolver;
	public final Object key;

	public AnimatedImageHolder(CommandOuterClass$Command finishCommand, CommandOuterClass$Command startCommand, ActionHandler2 commandResolver, Object key) {
		this.finishCommand = finishCommand;
		this.startCommand = startCommand;
		this.commandResolver = commandResolver;
		this.key = key;
	}
	
	/**
	 * The frame-sequence drawable takes precedence: when it is set, only its finished listener is
	 * cleared and the GIF's callbacks are left alone, though both references are nulled
	 * afterwards.
	 */
	public final void release() {
		FrameSequenceDrawable animateddrawable = this.animatedDrawable;
		if(animateddrawable != null)
			animateddrawable.setOnFinishedListener(null);
		else {
			GifDrawable gifdrawable = this.gifDrawable;
			if(gifdrawable != null)
				gifdrawable.clearAnimationCallbacks();
		}
		this.animatedDrawable = null;
		this.gifDrawable = null;
	}
	
	public final void start() {
		FrameSequenceDrawable animateddrawable = this.animatedDrawable;
		// With neither drawable set nothing starts and the start command is not dispatched; when
		// both are set only the frame-sequence drawable plays.
		if(animateddrawable != null) {
			animateddrawable.start();
			CommandOuterClass$Command command = this.startCommand;
			if(command != null) {
				// Resolved with null options, unlike the finish paths, which build options; the
				// result is subscribed to a new ResultObserver.
				bvjr targetRequest = this.commandResolver.resolveCommand(command, null);
				ResultObserver resultobserver = new ResultObserver();
				try {
					SubscribeHook ext = ErrorReporter6.subscribeHook;
					targetRequest.subscribe(resultobserver);
				} catch(NullPointerException nullpointerexception) {
					throw nullpointerexception;
				}
				catch(Throwable throwable2) {
					Exceptions.throwIfFatal(throwable2);
					ErrorReporter6.onError(throwable2);
					NullPointerException nullpointerexception1 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
					nullpointerexception1.initCause(throwable2);
					throw nullpointerexception1;
				}
			}
		} else {
			GifDrawable gifdrawable = this.gifDrawable;
			if(gifdrawable != null) {
				gifdrawable.start();
				CommandOuterClass$Command command = this.startCommand;
				if(command != null) {
					bvjr targetRequest = this.commandResolver.resolveCommand(command, null);
					ResultObserver resultobserver1 = new ResultObserver();
					try {
						SubscribeHook ext = ErrorReporter6.subscribeHook;
						targetRequest.subscribe(resultobserver1);
					} catch(NullPointerException nullpointerexception2) {
						throw nullpointerexception2;
					}
					catch(Throwable throwable3) {
						Exceptions.throwIfFatal(throwable3);
						ErrorReporter6.onError(throwable3);
						NullPointerException nullpointerexception1 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
						nullpointerexception1.initCause(throwable3);
						throw nullpointerexception1;
					}
				}
			}
		}
	}
	@Override
	public final boolean equals(Object s) {
		if(s instanceof AnimatedImageHolder)
			return key.equals(((AnimatedImageHolder)s).key);
		return false;
	}
	@Override
	public final int hashCode() {
		return key.hashCode();
	}
}

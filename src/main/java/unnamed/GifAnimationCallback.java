/*
 * Mirrors the frame-sequence finish listener for GIFs: at animation end it dispatches the owner's
 * finish command, if present, with options built from the default conversion context, then
 * restarts the GIF.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.common.collect.ImmutableMap;

public final class GifAnimationCallback extends Animatable2Compat.AnimationCallback {
	final AnimatedImageHolder owner;
	
	public GifAnimationCallback(AnimatedImageHolder owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void onAnimationEnd(Drawable drawable) {
		AnimatedImageHolder animatedimageholder = owner;
		CommandOuterClass$Command command = animatedimageholder.finishCommand;
		if(command != null) {
			ActionHandler2 commandResolver = animatedimageholder.commandResolver;
			CommandOptionsBuilder options = new CommandOptionsBuilder();
			ConversionContext conversionContext = ConversionContext.DEFAULT;
			// A null default context fails here with a named NullPointerException before the
			// command is resolved.
			if(conversionContext == null) {
				throw new NullPointerException("Null conversionContext");
			}
			options.conversionContext = conversionContext;
			options.position = -1;
			options.parentPosition = -1;
			options.setFlags = 3;
			ImmutableMap.Builder extrasBuilder = options.extrasBuilder;
			options.extras = extrasBuilder.buildOrThrow();
			// The options carry positions of -1 and whatever extras the builder holds; the command
			// is resolved and its result observed by a new ResultObserver.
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
		((GifDrawable)drawable).start();
	}
	
	/**
	 * Nothing happens when the animation starts.
	 */
	@Override
	public final void onAnimationStart(Drawable drawable) {
		
	}
}

/*
 * Runs a long-press action on the main looper. When a message with what == 1 arrives, it resolves
 * the stored command through the dispatcher's command executor and subscribes a ResultObserver to
 * the result. Messages with any other code are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

final class DragLongPressHandler extends Handler {
   final CommandContext2 commandContext;
   final CommandProto command;
   final DragCommandHandler dispatcher;

   public DragLongPressHandler(DragCommandHandler dispatcher, Looper mainLooper, CommandProto command, CommandContext2 commandContext) {
      super(mainLooper);
      this.command = command;
      this.commandContext = commandContext;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void handleMessage(Message msg) {
      if (msg.what == 1) {
         CommandProto pressCommand = this.command;
         CommandContext2 context = this.commandContext;
         ActionHandler2 executor = (ActionHandler2)this.dispatcher.commandHandlerProvider.get();
         CommandOuterClass$Command command = pressCommand.command;
         CommandOuterClass$Command targetCommand = command;
         // A null command field falls back to the default Command, so resolveCommand never gets
         // null.
         if (command == null) {
            targetCommand = CommandOuterClass$Command.getDefaultInstance();
         }

         bvjr observable = executor.resolveCommand(targetCommand, context);
         ResultObserver observer = new ResultObserver();

         try {
            bvlt hook = ErrorReporter6.v;
            observable.b(observer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
         }
      }

   }
}

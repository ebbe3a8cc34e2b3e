/*
 * Routes a connectivity-dependent command to one of two wrapped commands, depending on whether the
 * network is reported connected at the moment of dispatch. Both entry points, the typed
 * handleCommand path and the serialized path, end in dispatchCommand. dispatchCommand checks the
 * presence bit for the chosen branch and hands that command to the executor obtained through the
 * Lazy. A missing branch or a parse failure comes back as an error result built around the
 * exception, not as a throw.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionLite;

public final class ConnectivityCommandHandler implements CommandHandler {
   /**
    * Resolved through get() on each dispatch, so the executor is not needed when the handler is
    * constructed.
    */
   private final Lazy commandHandlerProvider;
   private final NetworkStatus connectivityChecker;

   public ConnectivityCommandHandler(Lazy commandHandlerProvider, NetworkStatus connectivityChecker) {
      this.commandHandlerProvider = commandHandlerProvider;
      this.connectivityChecker = connectivityChecker;
   }

   @Override
   public final ExtensionLite getCommandType() {
      // The same extension key is read out of the parsed Command in executeSerializedCommand.
      return ConnectivityDependentCommand.connectivityDependentCommand;
   }

   @Override
   public final CommandFilter getCommandFilter() {
      // No filter is supplied for this handler.
      return null;
   }

   public final bvjr dispatchCommand(ConnectivityDependentCommand command, CommandContext commandContext) {
      CommandOuterClass$Command targetCommand;
      // Connectivity is read on every call, so the same command can route to different branches
      // over time.
      if (this.connectivityChecker.isConnected()) {
         // Bit 1 marks onlineCommand present and bit 2 marks offlineCommand. For example,
         // bitField0 = 2 while connected gives the "missing online command" error even though an
         // offline command exists.
         if ((command.bitField0 & 1) == 0) {
            CommandException exception = new CommandException("Invalid ConnectivityDependentCommand: missing online command");
            bvjr error = new bvor(exception);
            Scheduler3 hook = ErrorReporter6.p;
            return error;
         }

         targetCommand = command.onlineCommand;
         // The presence bit is set but the field is null, so the default Command is used and the
         // executor never receives null.
         if (targetCommand == null) {
            targetCommand = CommandOuterClass$Command.getDefaultInstance();
         }
      } else {
         if ((command.bitField0 & 2) == 0) {
            CommandException exception = new CommandException("Invalid ConnectivityDependentCommand: missing offline command");
            bvjr error = new bvor(exception);
            Scheduler3 hook = ErrorReporter6.p;
            return error;
         }

         targetCommand = command.offlineCommand;
         if (targetCommand == null) {
            targetCommand = CommandOuterClass$Command.getDefaultInstance();
         }
      }

      return ((CommandExecutor)this.commandHandlerProvider.get()).dispatch(targetCommand, commandContext);
   }

   @Override
   public final bvjr handleCommand(Object command, CommandContext commandContext) {
      // A command of any other type fails here with ClassCastException.
      return this.dispatchCommand((ConnectivityDependentCommand)command, commandContext);
   }

   @Override
   public final bvjr executeSerializedCommand(SerializedCommand serializedCommand, CommandContext commandContext) {
      InvalidProtocolBufferException parseException;
      parse: {
         Object extensionValue;
         try {
            UpbMessage message = serializedCommand.message;
            // The upb message is re-encoded to bytes so the Java lite parser can read it as a
            // Command.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass$Command parsedCommand = (CommandOuterClass$Command)CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, extensionRegistry);
            extensionValue = parsedCommand.getExtension(ConnectivityDependentCommand.connectivityDependentCommand);
         } catch (Throwable e) {
            // Only InvalidProtocolBufferException becomes an error result; any other throwable is rethrown unchanged.
            try {
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }

               throw e;
            } catch (InvalidProtocolBufferException invalid) {
               parseException = invalid;
               break parse;
            }
         }

         try {
            if (false) {
               throw (InvalidProtocolBufferException)null;
            }

            // Dispatch runs outside the parsing try, so a throwable from routing is not caught as
            // a parse failure.
            return this.dispatchCommand((ConnectivityDependentCommand)extensionValue, commandContext);
         } catch (InvalidProtocolBufferException invalid) {
            parseException = invalid;
         }
      }

      // A parse failure is returned as an error result wrapping the
      // InvalidProtocolBufferException.
      bvor error = new bvor(parseException);
      Scheduler3 hook = ErrorReporter6.p;
      return error;
   }
}

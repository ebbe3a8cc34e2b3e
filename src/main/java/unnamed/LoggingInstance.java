/*
 * Base for logging blocks. Subclasses implement log, and toECatcherLoggerBlockWeakRef builds a
 * LoggerBlockProto carrying the name found in this block's context.
 */
package unnamed;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.Instance;

public abstract class LoggingInstance extends Instance {

   public LoggingInstance(ComponentFactory3 factory) {
      super(factory);
   }

   static LoggerBlockProto buildLoggerBlock(String name) {
      LoggerBlockProtoBuilder loggerBlockProto = (LoggerBlockProtoBuilder)LoggerBlockProto.defaultInstance.createBuilder();
      // getClass on a null name throws NullPointerException before the name is set on the builder.
      name.getClass();
      loggerBlockProto.setName(name);
      return (LoggerBlockProto)loggerBlockProto.build();
   }

   public LoggerBlockProto toECatcherLoggerBlockWeakRef() {
      String name = getContext().b;
      // A context without a name becomes an INTERNAL StatusException with an empty stack trace.
      if(name == null) {
         throw new StatusException(StatusCode.INTERNAL, "Self references are not supported on concrete Blocks.", new StackTraceElement[0], null, null);
      } else {
         return buildLoggerBlock(name);
      }
   }

   public abstract EmptyProto log(LogRequest request);
}

/*
 * Consumer that writes a HeaderVisibilityProto into a SignalProtoBuilder's visibility field.
 * HeaderVisibilityClient uses it to copy the options' value into its request.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SignalFieldSetter implements Consumer {

   public final SignalProtoBuilder builder;

   public SignalFieldSetter(SignalProtoBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void accept(Object value) {
      SignalProtoBuilder target = this.builder;
      // A value of any other type throws ClassCastException before the builder changes.
      HeaderVisibilityProto valueCopy = (HeaderVisibilityProto)value;
      SignalProto defaults = SignalProto.defaultInstance;
      target.setVisibility(valueCopy);
   }

   public final Consumer andThen(Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}

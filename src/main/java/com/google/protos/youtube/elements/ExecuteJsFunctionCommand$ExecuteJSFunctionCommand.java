package com.google.protos.youtube.elements;

import unnamed.FieldlessMessage;

/**
 * The execute-JS-function message, a command the activity graph's command router (ActivityBindings) keys a handler by
 * its class. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 */
public final class ExecuteJsFunctionCommand$ExecuteJSFunctionCommand extends FieldlessMessage {
  public static final ExecuteJsFunctionCommand$ExecuteJSFunctionCommand DEFAULT_INSTANCE;

  static {
    ExecuteJsFunctionCommand$ExecuteJSFunctionCommand defaultInstance = new ExecuteJsFunctionCommand$ExecuteJSFunctionCommand();
    registerDefaultInstance(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ExecuteJsFunctionCommand$ExecuteJSFunctionCommand() {
  }

  @Override
  protected ExecuteJsFunctionCommand$ExecuteJSFunctionCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ExecuteJsFunctionCommand$ExecuteJSFunctionCommand newInstance() {
    return new ExecuteJsFunctionCommand$ExecuteJSFunctionCommand();
  }
}

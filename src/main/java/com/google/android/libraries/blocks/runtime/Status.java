/*
 * Carries an error status of code, message and optional details, and converts between throwables,
 * status protos and exceptions. fromThrowable keeps a StatusException's code, message and details,
 * and maps any other throwable to INTERNAL with its message. toProto writes those values into a
 * status proto under the generic space. toException turns the status back into a RuntimeException
 * whose message starts with the code name.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.android.libraries.blocks.StatusException;
import com.google.net.util.proto2api.Status$StatusProto;

import unnamed.StatusCode;
import unnamed.StatusMessage;
import unnamed.StatusProtoBuilder;

public final class Status {

  private final StatusCode code;
  private final String message;

  private final StatusMessage details;

  public Status(StatusCode code, String message,
      StatusMessage details) {
    this.code = code;
    this.message = message;
    this.details = details;
  }

  public static Status fromThrowable(Throwable error) {
    Status status;

    // error must not be null: instanceof is false for null, so the else branch would call
    // getMessage on it and throw NullPointerException.
    if (error instanceof StatusException) {
      StatusException statusError = (StatusException) error;
      status = new Status(statusError.code, statusError.getMessage(), statusError.details);
    } else status = new Status(StatusCode.INTERNAL, error.getMessage(), null);

    return status;
  }

  public final Status$StatusProto toProto() {
    StatusProtoBuilder builder = (StatusProtoBuilder) Status$StatusProto.DEFAULT_INSTANCE.createBuilder();
    // Each field write also sets its presence bit.
    builder.setCode(code.number);

    builder.setSpace("generic");

    // Message and details are set only when non-null, so an absent value leaves its field unset
    // rather than empty.
    if (message != null) {
      builder.setMessage(message);
    }

    if (details != null) {
      builder.setDetails(details);
    }

    return (Status$StatusProto) builder.build();
  }

  public final Throwable toException() {
    String codeName;
    switch (code) {
      case CANCELLED:
        codeName = "CANCELLED";
        break;
      case UNKNOWN:
        codeName = "UNKNOWN";
        break;
      case INVALID_ARGUMENT:
        codeName = "INVALID_ARGUMENT";
        break;
      case DEADLINE_EXCEEDED:
        codeName = "DEADLINE_EXCEEDED";
        break;
      case NOT_FOUND:
        codeName = "NOT_FOUND";
        break;
      case ALREADY_EXISTS:
        codeName = "ALREADY_EXISTS";
        break;
      case PERMISSION_DENIED:
        codeName = "PERMISSION_DENIED";
        break;
      case UNAUTHENTICATED:
        codeName = "UNAUTHENTICATED";
        break;
      case RESOURCE_EXHAUSTED:
        codeName = "RESOURCE_EXHAUSTED";
        break;
      case FAILED_PRECONDITION:
        codeName = "FAILED_PRECONDITION";
        break;
      case ABORTED:
        codeName = "ABORTED";
        break;
      case OUT_OF_RANGE:
        codeName = "OUT_OF_RANGE";
        break;
      case UNIMPLEMENTED:
        codeName = "UNIMPLEMENTED";
        break;
      case INTERNAL:
        codeName = "INTERNAL";
        break;
      case UNAVAILABLE:
        codeName = "UNAVAILABLE";
        break;
      case DATA_LOSS:
        codeName = "DATA_LOSS";
        break;
      // Any code without its own case above is named OK.
      default:
        codeName = "OK";
        break;
    }
    // For example, code NOT_FOUND with message "no row" gives "NOT_FOUND: no row", and a null
    // message prints as "null".
    return new RuntimeException(String.format("%s: %s", codeName, message));
  }
}

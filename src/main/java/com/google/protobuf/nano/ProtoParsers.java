/*
 * Declares only an empty final class with no fields or methods.
 */
package com.google.protobuf.nano;

public final class ProtoParsers {}

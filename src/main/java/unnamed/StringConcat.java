/*
 * Static helpers that build strings by concatenation in a fixed order, often not the order of the
 * parameters, plus three helpers that attach a cause, and sometimes parameters, to a basz status
 * and log a message. Byte arguments are cast to char with sign extension: (byte) 65 gives 'A', and
 * negative bytes give chars 0xFF80 to 0xFFFF. Object arguments joined with + become "null" when
 * null, while those passed through toString() throw NullPointerException.
 */
package unnamed;

public final class StringConcat {
    /**
     * The result reverses the argument order: prependString("b", "a") returns "ab".
     */
    public static String prependString(String textString, String legacyBlockId) {
        return legacyBlockId + textString;
    }

    /**
     * concatCharMiddle("c", (byte) 65, "a") returns "aAc".
     */
    public static String concatCharMiddle(String legacyBlockId, byte b, String textString) {
        return textString + (char) b + legacyBlockId;
    }

    public static String concatThreeStrings(String bodyBlockId, String titleBlockId, String legacyBlockId) {
        return bodyBlockId + titleBlockId + legacyBlockId;
    }

    /**
     * concatWrapped(7, "[", "]") returns "[7]"; a null object prints as "null".
     */
    public static String concatWrapped(Object blockId, String verticalDivider, String newLine) {
        return verticalDivider + blockId + newLine;
    }

    /**
     * concatIntAtEnd(5, "b", "a", "c") returns "abc5".
     */
    public static String concatIntAtEnd(int id, String verticalDivider, String visibilityChanged, String newLine) {
        return visibilityChanged + verticalDivider + newLine + id;
    }

    /**
     * concatLongBetween(9L, "a", "b") returns "a9b".
     */
    public static String concatLongBetween(long id, String bodyLength, String newLine) {
        return bodyLength + id + newLine;
    }

    /**
     * The cause is attached before the parameters, and the message is passed only to log.
     */
    public static void logWithCauseAndChar(basz status, String message, String targetState, String title, char currentState, String cause, Throwable parentId) {
        status.withCause(parentId).withParams(targetState, title, currentState, cause).log(message);
    }

    /**
     * The second int comes first: concatTwoIntsAndStrings(1, 2, "a", "b", "c") returns "a2b1c".
     */
    public static String concatTwoIntsAndStrings(int bodyLength, int titleBlockId, String verticalDividerHeight, String verticalDividerMarginTop, String verticalDividerMarginBottom) {
        return verticalDividerHeight + titleBlockId + verticalDividerMarginTop + bodyLength + verticalDividerMarginBottom;
    }

    /**
     * concatTwoObjects(1, 2, "a", "b", "c") returns "a2b1c".
     */
    public static String concatTwoObjects(Object footerBlockId, Object endOfContentBlockId, String bodyBlockId, String titleBlockId, String legacyBlockId) {
        return bodyBlockId + endOfContentBlockId + titleBlockId + footerBlockId + legacyBlockId;
    }

    /**
     * concatWithByteChar("c", "a", (byte) 45) returns "a-c".
     */
    public static String concatWithByteChar(String bodyLength, String screenId, byte blockId) {
        return screenId + (char) blockId + bodyLength;
    }

    /**
     * concatFourStringsReordered("d", "b", "a", "c") returns "abcd".
     */
    public static String concatFourStringsReordered(String visibilityChanged, String bodyLength, String titleBlockId, String legacyBlockId) {
        return titleBlockId + bodyLength + legacyBlockId + visibilityChanged;
    }

    public static String concatObjectBetween(Object legacyBlockId, String bodyBlockId, String endOfContentBlockId) {
        return bodyBlockId + legacyBlockId + endOfContentBlockId;
    }

    /**
     * concatIntAndChar((byte) 33, 5, "x") returns "x5!".
     */
    public static String concatIntAndChar(byte newLine, int legacyColumnWidth, String footerBlockId) {
        return footerBlockId + legacyColumnWidth + (char) newLine;
    }

    /**
     * Unlike concatWrapped, a null blockId throws NullPointerException here.
     */
    public static String concatObjectAndChar(byte barIndex, Object blockId, String verticalDividerHeight) {
        return verticalDividerHeight + blockId.toString() + (char) barIndex;
    }

    /**
     * Identical in effect to logWithCauseAndChar.
     */
    public static void logWithCauseAlt(basz status, String message, String targetState, String title, char currentState, String cause, Throwable parentId) {
        status.withCause(parentId).withParams(targetState, title, currentState, cause).log(message);
    }

    /**
     * concatTwoLongs(2L, 1L, "a", "b") returns "a1b2".
     */
    public static String concatTwoLongs(long endId, long timestampDescID, String visibilityChanged, String newLine) {
        return visibilityChanged + timestampDescID + newLine + endId;
    }

    /**
     * concatCharPrefix((byte) 46, "b", "a") returns "ab.".
     */
    public static String concatCharPrefix(byte footerBlockId, String bodyBlockId, String newLine) {
        return newLine + bodyBlockId + (char) footerBlockId;
    }

    /**
     * concatFiveStrings("d", "b", "a", "c", "e") returns "abcde".
     */
    public static String concatFiveStrings(String bodyBlockId, String descriptionBlockId, String title, String verticalLine, String horizontalLine) {
        return title + descriptionBlockId + verticalLine + bodyBlockId + horizontalLine;
    }

    /**
     * concatReversedTail("c", "a", "b") returns "abc": concatThreeStrings' order with the first
     * argument moved last.
     */
    public static String concatReversedTail(String legacyBlockId, String bodyBlockId, String titleBlockId) {
        return bodyBlockId + titleBlockId + legacyBlockId;
    }

    public static String concatObjectMiddle(Object cssClass, String flexBasis, String verticalDividerMarginBottom) {
        return flexBasis + cssClass.toString() + verticalDividerMarginBottom;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static String concatToString(Object obj, String newStyle) {
        return newStyle + obj.toString();
    }

    public static String concatIntBetween(int height, String verticalDivider, String newLine) {
        return verticalDivider + height + newLine;
    }

    /**
     * concatCharAndStrings((byte) 33, "d", "b", "a", "c") returns "abcd!".
     */
    public static String concatCharAndStrings(byte b, String screenId, String bodyBlockId, String endOfContentBlockId, String titleBlockId) {
        return endOfContentBlockId + bodyBlockId + titleBlockId + screenId + (char) b;
    }

    public static String concatInt(int textStringLength, String newStyle) {
        return newStyle + textStringLength;
    }

    // The name other callers give concatInt: the text, then the number ("at index 3").
    public static String concat(int value, String text) {
        return concatInt(value, text);
    }

    public static String concatLong(long id, String visibilityChanged) {
        return visibilityChanged + id;
    }

    /**
     * concatTwoInts(1, 2, "a", "b") returns "a2b1".
     */
    public static String concatTwoInts(int topHeight, int bottomHeight, String typeName, String verticalDivider) {
        return typeName + bottomHeight + verticalDivider + topHeight;
    }

    /**
     * Returns the same string as concatObjectsAlt for the same arguments.
     */
    public static String concatTwoObjectsB(Object footerBlockId, Object endOfContentBlockId, String bodyBlockId, String titleBlockId) {
        return bodyBlockId + endOfContentBlockId + titleBlockId + footerBlockId;
    }

    public static String concatObjectsAlt(Object footerBlockId, Object endOfContentBlockId, String bodyBlockId, String titleBlockId) {
        return bodyBlockId + endOfContentBlockId + titleBlockId + footerBlockId;
    }

    /**
     * concatObjectsWithChar((byte) 33, 2, 1, "a", "b") returns "a1b2!".
     */
    public static String concatObjectsWithChar(byte barIndex, Object row, Object column, String verticalDivider, String newLine) {
        return verticalDivider + column + newLine + row + (char) barIndex;
    }

    /**
     * Attaches only the cause, no parameters, before logging.
     */
    public static void logWithThrowable(basz status, String accountId, Throwable sampleRate) {
        status.withCause(sampleRate).log(accountId);
    }

    /**
     * concatObjectAtEnd(5, "b", "a", "c") returns "abc5".
     */
    public static String concatObjectAtEnd(Object value, String middle, String prefix, String suffix) {
        return prefix + middle + suffix + value;
    }

    public static String concatStringBetween(String middle, String prefix, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * concatStringAndObject("b", 5, "a", "-") returns "ab-5"; a null value throws
     * NullPointerException.
     */
    public static String concatStringAndObject(String middle, Object value, String prefix, String separator) {
        return prefix + middle + separator + value.toString();
    }

    /**
     * The first argument goes in the middle: concatMiddle("b", "a", "c") returns "abc".
     */
    public static String concatMiddle(String middle, String prefix, String suffix) {
        return prefix + middle + suffix;
    }
}

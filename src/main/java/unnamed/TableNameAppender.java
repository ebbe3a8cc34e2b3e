/*
 * Writes a table name into a SqlBuilder one character at a time. Only ASCII digits, the underscore
 * and ASCII letters of either case are allowed, and the first other character throws
 * IllegalStateException. Accepted characters are appended as fixed literals from the case labels,
 * so the output matches the input exactly when every character passes. Characters before a
 * rejected one are already appended when the exception is thrown, so a rejected name leaves a
 * partial name in the builder.
 */
package unnamed;

public final class TableNameAppender {
    // Copies the name character by character, rejecting anything but letters, digits and underscores.
    public static void appendTableName(SqlBuilder sqlBuilder, String tableName) {
        // The loop walks UTF-16 code units, so a character outside the Basic Multilingual Plane
        // arrives as two surrogates and the first is rejected. An empty name appends nothing and
        // throws nothing, while a null name throws NullPointerException at length().
        for (int i = 0; i < tableName.length(); i++) {
            char c = tableName.charAt(i);
            // The boxed copy serves only to build the error message in the innermost default
            // branch.
            Character ch = Character.valueOf(c);
            // The first switch tests the ten digits and the underscore. Anything else falls to the
            // nested switches, tried in the order upper-case letters, then lower-case letters.
            switch (c) {
                // Each case appends a literal equal to its label rather than c, so only the listed
                // characters can ever reach the builder.
                case '0':
                    sqlBuilder.builder.append('0');
                    // break leaves the digit switch and the loop moves to the next character; no
                    // case falls through into another.
                    break;
                case '1':
                    sqlBuilder.builder.append('1');
                    break;
                case '2':
                    sqlBuilder.builder.append('2');
                    break;
                case '3':
                    sqlBuilder.builder.append('3');
                    break;
                case '4':
                    sqlBuilder.builder.append('4');
                    break;
                case '5':
                    sqlBuilder.builder.append('5');
                    break;
                case '6':
                    sqlBuilder.builder.append('6');
                    break;
                case '7':
                    sqlBuilder.builder.append('7');
                    break;
                case '8':
                    sqlBuilder.builder.append('8');
                    break;
                case '9':
                    sqlBuilder.builder.append('9');
                    break;
                // The underscore is the only punctuation accepted; a hyphen, space, dot, quote or
                // bracket all reach the final default and throw.
                case '_':
                    sqlBuilder.builder.append('_');
                    break;
                // Reached for letters and for every rejected character, since the digit switch has
                // no other labels.
                default:
                    // Second level: the 26 upper-case ASCII letters A to Z.
                    switch (c) {
                        // Example: for "My_tbl2", M is matched here, y in the lower-case switch,
                        // and _ and 2 in the first switch, giving the same text in the builder.
                        case 'A':
                            sqlBuilder.builder.append('A');
                            break;
                        case 'B':
                            sqlBuilder.builder.append('B');
                            break;
                        case 'C':
                            sqlBuilder.builder.append('C');
                            break;
                        case 'D':
                            sqlBuilder.builder.append('D');
                            break;
                        case 'E':
                            sqlBuilder.builder.append('E');
                            break;
                        case 'F':
                            sqlBuilder.builder.append('F');
                            break;
                        case 'G':
                            sqlBuilder.builder.append('G');
                            break;
                        case 'H':
                            sqlBuilder.builder.append('H');
                            break;
                        case 'I':
                            sqlBuilder.builder.append('I');
                            break;
                        case 'J':
                            sqlBuilder.builder.append('J');
                            break;
                        case 'K':
                            sqlBuilder.builder.append('K');
                            break;
                        case 'L':
                            sqlBuilder.builder.append('L');
                            break;
                        case 'M':
                            sqlBuilder.builder.append('M');
                            break;
                        case 'N':
                            sqlBuilder.builder.append('N');
                            break;
                        case 'O':
                            sqlBuilder.builder.append('O');
                            break;
                        case 'P':
                            sqlBuilder.builder.append('P');
                            break;
                        case 'Q':
                            sqlBuilder.builder.append('Q');
                            break;
                        case 'R':
                            sqlBuilder.builder.append('R');
                            break;
                        case 'S':
                            sqlBuilder.builder.append('S');
                            break;
                        case 'T':
                            sqlBuilder.builder.append('T');
                            break;
                        case 'U':
                            sqlBuilder.builder.append('U');
                            break;
                        case 'V':
                            sqlBuilder.builder.append('V');
                            break;
                        case 'W':
                            sqlBuilder.builder.append('W');
                            break;
                        case 'X':
                            sqlBuilder.builder.append('X');
                            break;
                        case 'Y':
                            sqlBuilder.builder.append('Y');
                            break;
                        // Z is the last upper-case label; after it, the default passes lower-case
                        // letters and rejects on to the third switch.
                        case 'Z':
                            sqlBuilder.builder.append('Z');
                            break;
                        // Lower-case letters and every character not yet matched land here.
                        default:
                            // Third level: the 26 lower-case ASCII letters a to z; anything else
                            // is rejected.
                            switch (c) {
                                // Accented or other non-ASCII letters such as é are not listed,
                                // even though Character.isLetter would accept them, so they are
                                // rejected.
                                case 'a':
                                    sqlBuilder.builder.append('a');
                                    break;
                                case 'b':
                                    sqlBuilder.builder.append('b');
                                    break;
                                case 'c':
                                    sqlBuilder.builder.append('c');
                                    break;
                                case 'd':
                                    sqlBuilder.builder.append('d');
                                    break;
                                case 'e':
                                    sqlBuilder.builder.append('e');
                                    break;
                                case 'f':
                                    sqlBuilder.builder.append('f');
                                    break;
                                case 'g':
                                    sqlBuilder.builder.append('g');
                                    break;
                                case 'h':
                                    sqlBuilder.builder.append('h');
                                    break;
                                case 'i':
                                    sqlBuilder.builder.append('i');
                                    break;
                                case 'j':
                                    sqlBuilder.builder.append('j');
                                    break;
                                case 'k':
                                    sqlBuilder.builder.append('k');
                                    break;
                                case 'l':
                                    sqlBuilder.builder.append('l');
                                    break;
                                case 'm':
                                    sqlBuilder.builder.append('m');
                                    break;
                                case 'n':
                                    sqlBuilder.builder.append('n');
                                    break;
                                case 'o':
                                    sqlBuilder.builder.append('o');
                                    break;
                                case 'p':
                                    sqlBuilder.builder.append('p');
                                    break;
                                case 'q':
                                    sqlBuilder.builder.append('q');
                                    break;
                                case 'r':
                                    sqlBuilder.builder.append('r');
                                    break;
                                case 's':
                                    sqlBuilder.builder.append('s');
                                    break;
                                case 't':
                                    sqlBuilder.builder.append('t');
                                    break;
                                case 'u':
                                    sqlBuilder.builder.append('u');
                                    break;
                                case 'v':
                                    sqlBuilder.builder.append('v');
                                    break;
                                case 'w':
                                    sqlBuilder.builder.append('w');
                                    break;
                                case 'x':
                                    sqlBuilder.builder.append('x');
                                    break;
                                case 'y':
                                    sqlBuilder.builder.append('y');
                                    break;
                                // z ends the accepted set; together the three switches accept
                                // exactly 63 characters: 10 digits, the underscore and 52 letters.
                                case 'z':
                                    sqlBuilder.builder.append('z');
                                    break;
                                // Only characters matching none of the 63 labels get here, and the
                                // loop stops at the first one.
                                default:
                                    // The message ends with the offending character. For example,
                                    // "a-b" appends 'a', then fails with a message ending in -,
                                    // leaving 'a' already in the builder.
                                    throw new IllegalStateException("Unhandled table name char:".concat(ch.toString()));
                            }
                    }
            }
        }
    }
}

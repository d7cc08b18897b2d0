/*
 * Declares an empty final class with no members.
 */
package app.util;

public final class UtilConstants {}

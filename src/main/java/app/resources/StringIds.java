/*
 * Holds one int constant whose value javac copies into each class that reads it.
 */
package app.resources;

public final class StringIds {

    public static final int stringValue = 0x7f100099;

}

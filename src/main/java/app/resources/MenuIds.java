/*
 * A single compile-time int constant, inlined wherever it is read.
 */
package app.resources;

public final class MenuIds {

    public static final int menuValue = 0x7f0a0002;

}

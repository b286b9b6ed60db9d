/*
 * One compile-time int constant, inlined into every class that reads it.
 */
package app.resources;

public final class DimenIds {

    public static final int dimenValue = 0x7f0700b1;

}

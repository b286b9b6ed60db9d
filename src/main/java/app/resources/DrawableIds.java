/*
 * Four compile-time int constants; readers get their values inlined, so changing one means
 * recompiling those readers.
 */
package app.resources;

public final class DrawableIds {

    public static final int drawableFirst = 0x7f020001;

    public static final int drawableSecond = 0x7f020002;

    public static final int drawableThird = 0x7f020010;

    public static final int drawableFourth = 0x7f020011;

}

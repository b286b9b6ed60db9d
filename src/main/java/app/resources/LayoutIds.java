/*
 * Three compile-time int constants, each copied into the classes that read it.
 */
package app.resources;

public final class LayoutIds {

    public static final int layoutFirst = 0x7f0c0024;

    public static final int layoutSecond = 0x7f0c0025;

    public static final int layoutThird = 0x7f0c002c;

}

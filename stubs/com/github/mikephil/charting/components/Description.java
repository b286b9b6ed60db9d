/* Stand-in for MPAndroidChart's Description (3.1.0); the plain charts draw no description text. */
package com.github.mikephil.charting.components;

/**
 * Empty here; the library's Description also holds the text and its position.
 */
public class Description extends ComponentBase {
}

/*
 * Settings toggle contract: a display title and a readable, writable boolean.
 */
package com.valrenia.athylps.settings;

public interface Preference<T> {

    void setValue(boolean value);
    String getTitle();
    boolean getValue();
}

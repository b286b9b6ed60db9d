/* Stand-in for the Firebase KTX entry object com.google.firebase.ktx.Firebase (a Kotlin object). */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}

/*
 * Stand-in for an ad SDK's gesture helper, not its code: b keeps each touch that it is handed,
 * and nothing more.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class k5 {

    public final Touches b = new Touches();

    public static final class Touches {

        public final List<MotionEvent> events = new ArrayList<>();

        public void a(MotionEvent event) {
            events.add(MotionEvent.obtain(event));
        }
    }
}

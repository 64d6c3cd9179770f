package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {

    /** Per-view data, dropped with its view. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}

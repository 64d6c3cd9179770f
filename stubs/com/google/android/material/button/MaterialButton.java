/*
 * Stand-in for the Material library's MaterialButton, not its code: a plain Button with the
 * checked flag s that this project reads.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {

    /** Whether the button is checked. */
    public boolean s;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

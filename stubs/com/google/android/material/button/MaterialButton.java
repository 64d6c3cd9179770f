/*
 * Stand-in for the Material library's MaterialButton, not its code: a plain Button that keeps
 * whether it is checked.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {

    private boolean checked;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Unlike Material's, this stores the state even when the button is not checkable.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Dispatches touch events by mode, casting target to a different type for each mode. Mode 0 clears
 * the basic salary field when its end icon is tapped, mode 1 passes events to a gesture helper,
 * and every other mode arms or cancels a delayed action on a drop-down popup.
 */
package app.salary;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.example.salcalcksa.MainActivity;
import com.google.android.gms.internal.ads.k5;

import popup.DropDownPopup;

import touch.GestureView;

public final class MainActivityTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int mode;

    public MainActivityTouchListener(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // Only a lift in portrait counts. For example, with a right edge of 1000 and an
                // end drawable 60 wide, a raw x of 940 or more clears the field and consumes the
                // event.
                if ((activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) && event.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the drawable at the end (right) of the field
                    if (event.getRawX() >= (activity.basicSalaryInput.getRight() - activity.basicSalaryInput.getCompoundDrawables()[2].getBounds().width())) {
                        activity.basicSalaryInput.setText("");
                        activity.basicSalaryInput.requestFocus();
                        return true;
                    }
                }
                return false;

            case 1:
                k5 gestureHelper = ((GestureView) this.target).gestureHelper;
                // The helper may be unset, and the event is not consumed here in either case.
                if (gestureHelper != null) {
                    gestureHelper.b.a(event);
                }
                return false;
            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                DropDownPopup popup = (DropDownPopup) this.target;
                // A press inside a showing popup schedules pendingAction 250 ms later, and a lift
                // removes it. So only a press held that long runs the action.
                if (action == MotionEvent.ACTION_DOWN && popup.popupWindow != null && popup.popupWindow.isShowing() &&
                        (x >= 0 && x < popup.popupWindow.getWidth() && y >= 0 && y < popup.popupWindow.getHeight())) {
                    popup.handler.postDelayed(popup.pendingAction, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    popup.handler.removeCallbacks(popup.pendingAction);
                }
                return false;
        }
    }

    }

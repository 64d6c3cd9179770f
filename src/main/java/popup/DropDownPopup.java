package popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A drop-down shown in a popup window, with an action that a long enough press inside it runs.
 */
public class DropDownPopup {

    public final PopupWindow popupWindow;
    /**
     * The handler is on the main looper, so the delayed action runs on the UI thread, where the
     * popup is used.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pendingAction;

    public DropDownPopup(PopupWindow popupWindow, Runnable pendingAction) {
        this.popupWindow = popupWindow;
        this.pendingAction = pendingAction;
    }
}

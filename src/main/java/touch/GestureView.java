package touch;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.k5;

/**
 * A view whose touches are also handed to a gesture helper, when it has one.
 */
public class GestureView extends View {

    /**
     * This is null until set; touches before then reach no helper.
     */
    public k5 gestureHelper;

    public GestureView(Context context) {
        super(context);
    }
}

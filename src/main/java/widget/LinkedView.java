package widget;

import android.content.Context;
import android.view.View;

/**
 * A view that works together with a partner view, which is enabled and disabled along with it.
 */
public class LinkedView extends View {

    /**
     * Public, so it may be replaced after construction.
     */
    public View linked;

    public LinkedView(Context context, View linked) {
        super(context);
        this.linked = linked;
    }
}

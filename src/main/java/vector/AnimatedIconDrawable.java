/*
 * A drawable that fills its whole bounds with one colour taken from its tint. setTintList stores
 * the list and asks for a redraw, and each draw then picks the colour that matches the drawable's
 * current state. The colour filter stays on the shared Paint, so it applies to every later draw.
 */
package vector;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import tint.TintCallback;

/**
 * An animated icon, drawn as its bounds filled in its tint; callbacks name the buttons that it is
 * drawn on.
 */
public class AnimatedIconDrawable extends Drawable {

    /**
     * Holds one TintCallback per button the icon sits on; the list starts empty.
     */
    public final List<TintCallback> callbacks = new ArrayList<>();
    public ColorStateList tint;
    private final Paint paint = new Paint();

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // With no tint the fill is black, and a tint list with no entry for the current state
        // falls back to its default colour.
        paint.setColor(tint == null ? Color.BLACK : tint.getColorForState(getState(), tint.getDefaultColor()));
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the tint colour can carry any alpha.
        return PixelFormat.TRANSLUCENT;
    }
}

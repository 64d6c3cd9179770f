package util;

import android.widget.TextView;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /**
     * Appends the view's text, then the given string.
     */
    public static void appendText(TextView view, StringBuilder builder, String text) {
        builder.append(view.getText());
        builder.append(text);
    }
}

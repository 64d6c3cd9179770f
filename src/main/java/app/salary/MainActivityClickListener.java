package app.salary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.salcalcksa.MainActivity;
import com.example.salcalcksa.R;

/**
 * mode 0 copies the result text; any other mode clears the form.
 */
public final class MainActivityClickListener implements View.OnClickListener{

    public final MainActivity activity;
    public final int mode;

    public MainActivityClickListener(MainActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            // The clip and the toast both use resultText as it is when the view is tapped.
            case 0:
                // Get the clipboard manager
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // Create a new text clip
                ClipData clip = ClipData.newPlainText("label", activity.resultText);

                // Set the clip to the clipboard
                clipboard.setPrimaryClip(clip);

                // Display a message indicating that text has been copied
                Toast.makeText(activity, "Copied text: " + activity.resultText, Toast.LENGTH_SHORT).show();

                return;
            default:
                // Focus moves first, so the cursor is on the primary field after the reset;
                // primaryInput itself is not cleared here.
                activity.primaryInput.requestFocus();
                activity.firstOptionInput.setText("");
                activity.secondOptionInput.setText("");
                activity.extraInput.setText("");
                activity.firstResult.setText(R.string.reset_result);
                activity.secondResult.setText(R.string.reset_result);
                activity.thirdResult.setText(R.string.reset_result);
                activity.fourthResult.setText(R.string.reset_result);
                activity.fifthResult.setText(R.string.reset_result);
                activity.sixthResult.setText(R.string.reset_result);
                activity.seventhResult.setText(R.string.reset_result);
        }
    }
}

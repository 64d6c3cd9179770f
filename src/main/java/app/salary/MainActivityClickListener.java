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
            // The clip and the toast both use shareText as it is when the view is tapped.
            case 0:
                // Get the clipboard manager
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // Create a new text clip
                ClipData clip = ClipData.newPlainText("label", activity.shareText);

                // Set the clip to the clipboard
                clipboard.setPrimaryClip(clip);

                // Display a message indicating that text has been copied
                Toast.makeText(activity, "Copied text: " + activity.shareText, Toast.LENGTH_SHORT).show();

                return;
            default:
                // Focus moves first, so the cursor is on the primary field after the reset;
                // basicSalaryInput itself is not cleared here.
                activity.basicSalaryInput.requestFocus();
                activity.housingInput.setText("");
                activity.transportInput.setText("");
                activity.othersInput.setText("");
                activity.basicSalaryResult.setText(R.string.reset_result);
                activity.housingResult.setText(R.string.reset_result);
                activity.transportResult.setText(R.string.reset_result);
                activity.gosiResult.setText(R.string.reset_result);
                activity.fullPackageResult.setText(R.string.reset_result);
                activity.netSalaryResult.setText(R.string.reset_result);
                activity.annualNetResult.setText(R.string.reset_result);
        }
    }
}

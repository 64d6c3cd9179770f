/*
 * Restyles the two mode buttons and the related controls whenever the toggle fires, based on which
 * button is now checked. The checked button gets the bold face and the first tint and is made
 * unclickable, so it can only be left by tapping the other button. The first button shows both
 * switches, while the second hides, disables and unchecks them. In both cases all seven result
 * fields go back to reset_result, so no figure stays on screen from the previous mode.
 */
package app.salary;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Spinner;

import com.example.salcalcksa.MainActivity;
import com.example.salcalcksa.R;
import com.google.android.material.button.MaterialButton;

import toggle.ToggleListener;

public final class ModeToggleHandler implements ToggleListener {

    public final Spinner spinner;
    public final MainActivity activity;
    public final MaterialButton firstButton;
    public final  MaterialButton secondButton;

    public ModeToggleHandler(Spinner spinner, MainActivity activity, MaterialButton firstButton, MaterialButton secondButton) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.spinner = spinner;
    }

    @Override
    public final void onToggle() {
        // If neither button is checked, nothing changes.
        if (firstButton.isChecked()){
            firstButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#9abcbd")));
            secondButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4aa1a6")));
            firstButton.setTypeface(null, Typeface.BOLD);
            secondButton.setTypeface(null, Typeface.NORMAL);
            firstButton.setClickable(false);
            secondButton.setClickable(true);
            // The mode label follows the spinner: 0 gives the English text, 1 gives the unsuffixed
            // text, and any other position leaves the label unchanged.
            if (spinner.getSelectedItemPosition() == 0) {
                activity.modeLabel.setText(R.string.main_importer_en);
            } else if (spinner.getSelectedItemPosition() == 1) {
                activity.modeLabel.setText(R.string.main_importer);
            }
            // Switches unchecked by the other mode stay unchecked here; only their visibility and
            // clickability come back.
            activity.housingAmountSwitch.setClickable(true);
            activity.transportAmountSwitch.setClickable(true);
            activity.housingAmountSwitch.setVisibility(View.VISIBLE);
            activity.transportAmountSwitch.setVisibility(View.VISIBLE);
            activity.basicSalaryResult.setText(R.string.reset_result);
            activity.housingResult.setText(R.string.reset_result);
            activity.transportResult.setText(R.string.reset_result);
            activity.gosiResult.setText(R.string.reset_result);
            activity.fullPackageResult.setText(R.string.reset_result);
            activity.netSalaryResult.setText(R.string.reset_result);
            activity.annualNetResult.setText(R.string.reset_result);
        }
        else if (secondButton.isChecked()){
            secondButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#9abcbd")));
            firstButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4aa1a6")));
            secondButton.setTypeface(null, Typeface.BOLD);
            firstButton.setTypeface(null, Typeface.NORMAL);
            secondButton.setClickable(false);
            firstButton.setClickable(true);
            if (spinner.getSelectedItemPosition() == 0) {
                activity.modeLabel.setText(R.string.main_exporter_en);
            } else if (spinner.getSelectedItemPosition() == 1) {
                activity.modeLabel.setText(R.string.main_exporter);
            }
            activity.housingAmountSwitch.setVisibility(View.INVISIBLE);
            activity.transportAmountSwitch.setVisibility(View.INVISIBLE);
            activity.housingAmountSwitch.setClickable(false);
            activity.transportAmountSwitch.setClickable(false);
            // Unchecking fires any OnCheckedChangeListener on a switch whose state actually
            // changes, so such a listener runs with isChecked false.
            activity.housingAmountSwitch.setChecked(false);
            activity.transportAmountSwitch.setChecked(false);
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

/*
 * Updates option labels and input hints when one of the two switches is toggled, choosing the
 * language from the spinner's position at that moment. Mode 0 updates firstOptionLabel and the
 * housing field hint. Any other mode updates secondOptionLabel, the transport field hint and the
 * visibility of secondOptionDetail. Each mode first moves focus to its own input field. Position 1
 * selects the unsuffixed resources and every other position selects the _en ones, matching the
 * choices LanguageSpinnerListener makes for the same state.
 */
package app.salary;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.example.salcalcksa.MainActivity;
import com.example.salcalcksa.R;

public final class SpinnerCheckedListener implements CompoundButton.OnCheckedChangeListener{

    public final Spinner spinner;

    public final int mode;
    public final MainActivity activity;

    public SpinnerCheckedListener(MainActivity activity, Spinner spinner, int mode){
        this.mode = mode;
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (mode){
            case 0:
                activity.housingInput.requestFocus();

                if (isChecked) {
                    // Any position but 1, including 0 and out-of-range values, falls to English
                    // here.
                    if (spinner.getSelectedItemPosition() == 1) {
                        activity.firstOptionLabel.setText(R.string.sudanese_employee);
                        activity.housingInput.setHint(R.string.national_id);
                    } else {
                        activity.firstOptionLabel.setText(R.string.sudanese_employee_en);
                        activity.housingInput.setHint(R.string.national_id_en);
                    }
                } else {
                    if (spinner.getSelectedItemPosition() == 1) {
                        activity.firstOptionLabel.setText(R.string.gosi_employee);
                        activity.housingInput.setHint(R.string.iqama);
                    } else {
                        activity.firstOptionLabel.setText(R.string.gosi_employee_en);
                        activity.housingInput.setHint(R.string.iqama_en);
                    }
                }
                return;

            default:
                activity.transportInput.requestFocus();

                if (isChecked) {
                    // INVISIBLE keeps the detail's space in the layout, so nearby views do not
                    // shift when it hides.
                    activity.secondOptionDetail.setVisibility(View.INVISIBLE);
                    if (spinner.getSelectedItemPosition() == 1) {
                        activity.secondOptionLabel.setText(R.string.sudan_weekend);
                        activity.transportInput.setHint(R.string.national_id);
                    } else {
                        activity.secondOptionLabel.setText(R.string.sudan_weekend_en);
                        activity.transportInput.setHint(R.string.national_id_en);
                    }
                } else {
                    activity.secondOptionDetail.setVisibility(View.VISIBLE);
                    if (spinner.getSelectedItemPosition() == 1) {
                        activity.secondOptionLabel.setText(R.string.weekends);
                        activity.transportInput.setHint(R.string.second_id_hint);
                    } else {
                        activity.secondOptionLabel.setText(R.string.weekends_en);
                        activity.transportInput.setHint(R.string.second_id_hint_en);
                    }
                }
        }
    }
}

/*
 * Relabels the main screen when the language spinner changes, then saves the choice. Position 0
 * loads the _en string resources and position 1 loads the unsuffixed ones. Each branch first sets
 * the fixed labels. It then picks the option labels and input hints from the current checked state
 * of the two switches and the two mode buttons, so the text matches what SpinnerCheckedListener
 * and ModeToggleHandler would show for that state. The selected index is then written to the app's
 * private preferences whatever the position.
 */
package app.salary;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.example.salcalcksa.MainActivity;
import com.example.salcalcksa.R;
import com.google.android.material.button.MaterialButton;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Only read for its selected position, which is the value saved, not the position argument of
     * onItemSelected.
     */
    public final Spinner spinner;
    public final MainActivity activity;
    /**
     * The two mode buttons: their text is relabelled here, and their checked state picks the mode
     * label.
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public LanguageSpinnerListener(Spinner spinner, MainActivity activity, MaterialButton firstButton, MaterialButton secondButton){
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions other than 0 and 1 change no text but still reach the save below.
        switch (position){
            case 0:

                activity.resultTitle.setText(R.string.result_en);
                activity.settingsLabel.setText(R.string.en_settings);
                activity.aboutLabel.setText(R.string.en_about);
                activity.monthlyIncomeLabel.setText(R.string.monthly_income_en);
                activity.housingLabel.setText(R.string.housing_allowance_en);
                activity.transportLabel.setText(R.string.transportation_allowance_en);
                activity.firstOptionLabel.setText(R.string.gosi_employee_en);
                activity.otherAllowanceLabel.setText(R.string.other_allowance_en);
                firstButton.setText(R.string.yearly_pay_en);
                secondButton.setText(R.string.individual_pay_en);
                activity.basicSalaryInput.setHint(R.string.country_code_en);
                activity.setTitle(R.string.title_en);
                activity.applicationLabel.setText(R.string.application_en);
                activity.yearlySalaryLabel.setText(R.string.yearly_salary_en);
                activity.categoryLabel.setText(R.string.category_en);
                activity.secondOptionLabel.setText(R.string.weekends_en);
                activity.transferLabel.setText(R.string.transfer_en);
                activity.housingAmountSwitch.setText(R.string.sudanese_en);
                activity.transportAmountSwitch.setText(R.string.sudanese_en);
                activity.othersInput.setHint(R.string.import_hint_en);
                // Overrides the firstOptionLabel set above with the text for the switch's current
                // state. For example, checked under English gives sudanese_employee_en with the
                // national_id_en hint, while unchecked gives gosi_employee_en with iqama_en.
                if(activity.housingAmountSwitch.isChecked()){
                    activity.firstOptionLabel.setText(R.string.sudanese_employee_en);
                    activity.housingInput.setHint(R.string.national_id_en);
                }
                else{
                    activity.firstOptionLabel.setText(R.string.gosi_employee_en);
                    activity.housingInput.setHint(R.string.iqama_en);
                }
                if(activity.transportAmountSwitch.isChecked()){
                    activity.secondOptionLabel.setText(R.string.sudan_weekend_en);
                    activity.transportInput.setHint(R.string.national_id_en);
                }
                else{
                    activity.secondOptionLabel.setText(R.string.weekends_en);
                    activity.transportInput.setHint(R.string.second_id_hint_en);
                }
                // If neither button is checked, the mode label keeps its previous text, which may
                // be in the other language.
                if (firstButton.isChecked()){
                    activity.modeLabel.setText(R.string.main_importer_en);
                }
                else if(secondButton.isChecked()){
                    activity.modeLabel.setText(R.string.main_exporter_en);
                }
                break;
            case 1:
                // Mirrors case 0 step for step with the unsuffixed resources, so a label added to
                // one branch must be added to the other.
                activity.resultTitle.setText(R.string.result);
                activity.settingsLabel.setText(R.string.ar_settings);
                activity.aboutLabel.setText(R.string.ar_about);
                activity.monthlyIncomeLabel.setText(R.string.monthly_income);
                activity.housingLabel.setText(R.string.housing_allowance);
                activity.transportLabel.setText(R.string.transportation_allowance);
                activity.firstOptionLabel.setText(R.string.gosi_employee);
                activity.otherAllowanceLabel.setText(R.string.other_allowance);
                firstButton.setText(R.string.yearly_pay);
                secondButton.setText(R.string.individual_pay);
                activity.basicSalaryInput.setHint(R.string.country_code);
                activity.setTitle(R.string.title);
                activity.applicationLabel.setText(R.string.application);
                activity.yearlySalaryLabel.setText(R.string.yearly_salary);
                activity.categoryLabel.setText(R.string.category);
                activity.secondOptionLabel.setText(R.string.weekends);
                activity.transferLabel.setText(R.string.transfer);
                activity.housingAmountSwitch.setText(R.string.sudanese);
                activity.transportAmountSwitch.setText(R.string.sudanese);
                activity.othersInput.setHint(R.string.import_hint);
                if(activity.housingAmountSwitch.isChecked()){
                    activity.firstOptionLabel.setText(R.string.sudanese_employee);
                    activity.housingInput.setHint(R.string.national_id);
                }
                else{
                    activity.firstOptionLabel.setText(R.string.gosi_employee);
                    activity.housingInput.setHint(R.string.iqama);
                }
                if(activity.transportAmountSwitch.isChecked()){
                    activity.secondOptionLabel.setText(R.string.sudan_weekend);
                    activity.transportInput.setHint(R.string.national_id);
                }
                else{
                    activity.secondOptionLabel.setText(R.string.weekends);
                    activity.transportInput.setHint(R.string.second_id_hint);
                }
                if (firstButton.isChecked()){
                    activity.modeLabel.setText(R.string.main_importer);
                }
                else if(secondButton.isChecked()){
                    activity.modeLabel.setText(R.string.main_exporter);
                }
        }

        // Saves the spinner's own current selection, which is normally the same as position when a
        // selection change triggers this call.
        int selectedIndex = spinner.getSelectedItemPosition();

        // apply() commits the edit in memory and writes it to disk in the background without
        // blocking the UI thread. The file name and key must stay in step with any code that reads
        // this preference back.
        SharedPreferences.Editor editor = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
        // Store the preferred language as an integer
        editor.putInt("PreferredLanguage", selectedIndex);
        editor.apply();

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // With no selection, the current labels and the stored preference are left as they are.
        return;
    }
}

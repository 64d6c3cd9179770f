/*
 * The single screen of a salary calculator. onCreate inflates the layout and stores its labels,
 * inputs and result views in public fields. It then registers listener objects that get this
 * activity and, where they need them, the language spinner and the two mode buttons. After start,
 * every change goes through those listeners: Calculate, Copy and Reset clicks, touches on the
 * salary field, the two checkboxes, the spinner and the mode buttons. Apart from views, shareText
 * is the only state the activity holds. All fields are set before the first listener is
 * registered, because start-up already runs onToggle.
 */
package com.example.salcalcksa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.salary.LanguageSpinnerListener;
import app.salary.MainActivityClickListener;
import app.salary.MainActivityTouchListener;
import app.salary.ModeToggleHandler;
import app.salary.SalaryClickListener;
import app.salary.SpinnerCheckedListener;

import com.google.android.material.button.MaterialButton;

/**
 * The salary calculator's one screen: it looks up the views that the listeners in app.salary read
 * and registers those listeners.
 */
public class MainActivity extends Activity {

    /**
     * The labels are public fields so that objects given this activity, such as the listeners
     * below, can read and change them without looking them up again.
     */
    public TextView settingsLabel;
    public TextView aboutLabel;
    public TextView applicationLabel;
    public TextView categoryLabel;
    public TextView modeLabel;
    public TextView monthlyIncomeLabel;
    public TextView housingLabel;
    public TextView firstOptionLabel;
    public TextView transportLabel;
    public TextView secondOptionLabel;
    public TextView secondOptionDetail;
    public TextView otherAllowanceLabel;
    public TextView resultTitle;
    public TextView yearlySalaryLabel;
    public TextView transferLabel;

    /**
     * The form's inputs are four amount fields, the two checkboxes that each get a
     * SpinnerCheckedListener below, and the plus and minus pair for the others amount.
     */
    public EditText basicSalaryInput;
    public EditText housingInput;
    public EditText transportInput;
    public EditText othersInput;
    public CheckBox housingAmountSwitch;
    public CheckBox transportAmountSwitch;
    public RadioButton othersPlusRadio;
    public RadioButton othersMinusRadio;

    public TextView basicSalaryResult;
    public TextView housingResult;
    public TextView transportResult;
    public TextView gosiResult;
    public TextView fullPackageResult;
    public TextView netSalaryResult;
    public TextView annualNetResult;

    // The text that Copy puts on the clipboard; each calculation rewrites it.
    public String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches it and would
        // return null before it.
        setContentView(R.layout.activity_main);

        // Each lookup needs a view with this id in activity_main; without one, the field stays
        // null.
        settingsLabel = findViewById(R.id.settings_label);
        aboutLabel = findViewById(R.id.about_label);
        applicationLabel = findViewById(R.id.application_label);
        categoryLabel = findViewById(R.id.category_label);
        modeLabel = findViewById(R.id.mode_label);
        monthlyIncomeLabel = findViewById(R.id.monthly_income_label);
        housingLabel = findViewById(R.id.housing_label);
        firstOptionLabel = findViewById(R.id.first_option_label);
        transportLabel = findViewById(R.id.transport_label);
        secondOptionLabel = findViewById(R.id.second_option_label);
        secondOptionDetail = findViewById(R.id.second_option_detail);
        otherAllowanceLabel = findViewById(R.id.other_allowance_label);
        resultTitle = findViewById(R.id.result_title);
        yearlySalaryLabel = findViewById(R.id.yearly_salary_label);
        transferLabel = findViewById(R.id.transfer_label);

        basicSalaryInput = findViewById(R.id.basic_salary_input);
        housingInput = findViewById(R.id.housing_input);
        transportInput = findViewById(R.id.transport_input);
        othersInput = findViewById(R.id.others_input);
        housingAmountSwitch = findViewById(R.id.housing_amount_switch);
        transportAmountSwitch = findViewById(R.id.transport_amount_switch);
        othersPlusRadio = findViewById(R.id.others_plus_radio);
        othersMinusRadio = findViewById(R.id.others_minus_radio);

        basicSalaryResult = findViewById(R.id.basic_salary_result);
        housingResult = findViewById(R.id.housing_result);
        transportResult = findViewById(R.id.transport_result);
        gosiResult = findViewById(R.id.gosi_result);
        fullPackageResult = findViewById(R.id.full_package_result);
        netSalaryResult = findViewById(R.id.net_salary_result);
        annualNetResult = findViewById(R.id.annual_net_result);

        // The spinner and mode buttons are locals, not fields, so listeners that need them receive
        // them through their constructors.
        Spinner spinner = findViewById(R.id.language_spinner);
        MaterialButton firstButton = findViewById(R.id.yearly_pay);
        MaterialButton secondButton = findViewById(R.id.individual_pay);

        // The language saved by LanguageSpinnerListener comes back at each start.
        spinner.setSelection(getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getInt("PreferredLanguage", 0));
        // This is set after setSelection. A Spinner reports its selection to its listener when it
        // lays out, which is how the restored language reaches the screen at start.
        spinner.setOnItemSelectedListener(new LanguageSpinnerListener(spinner, this, firstButton, secondButton));

        // The two mode buttons act as a single-choice pair; the first is checked at start.
        ModeToggleHandler modeToggleHandler = new ModeToggleHandler(spinner, this, firstButton, secondButton);
        // Whichever button was clicked ends up checked and the other unchecked, so clicking the
        // button that is already checked keeps it checked instead of clearing the choice.
        View.OnClickListener modeClick = v -> {
            firstButton.setChecked(v == firstButton);
            secondButton.setChecked(v == secondButton);
            // This runs only after both checked states are set, so the handler never sees both
            // buttons or neither checked.
            modeToggleHandler.onToggle();
        };
        firstButton.setOnClickListener(modeClick);
        secondButton.setOnClickListener(modeClick);
        // setChecked does not go through the click listener, so onToggle is called directly to
        // apply the start mode.
        firstButton.setChecked(true);
        modeToggleHandler.onToggle();

        findViewById(R.id.calculate).setOnClickListener(new SalaryClickListener(spinner, this, firstButton, secondButton));
        // Copy and Reset share one listener class, and the int picks the action: 0 for Copy, 1 for
        // Reset.
        findViewById(R.id.copy).setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.reset).setOnClickListener(new MainActivityClickListener(this, 1));
        // The int picks which handling the shared touch listener applies; 0 goes with this
        // activity's salary field.
        basicSalaryInput.setOnTouchListener(new MainActivityTouchListener(this, 0));
        // Housing and transport each get their own listener, told apart by 0 and 1, and both also
        // get the spinner.
        housingAmountSwitch.setOnCheckedChangeListener(new SpinnerCheckedListener(this, spinner, 0));
        transportAmountSwitch.setOnCheckedChangeListener(new SpinnerCheckedListener(this, spinner, 1));
    }
}

/*
 * Robolectric tests that drive the real MainActivity through its views. They start it, fill the
 * four inputs, click Calculate, Copy, Reset and the mode buttons, pick spinner positions and send
 * touches. They then read the result views, labels, hints, shareText, saved preferences, the
 * clipboard and the latest toast. Expected outputs are fixed strings, so they lock the two-decimal
 * formatting, the share-text wording and the English resource texts. The helpers idle the main
 * looper after starting and after each selection, so that work the spinner posts, such as its
 * selection callback, has run before the checks.
 */
package com.example.salcalcksa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Goes through the spinner, as a user pick would, so the language listener and its saved
     * preference both take effect.
     */
    private static void select(MainActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.language_spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets all four text fields before clicking, so no text from an earlier calculation carries
     * over; the checkboxes and radio buttons keep their state.
     */
    private static void calculate(MainActivity activity, String salary, String housing, String transport, String others) {
        activity.basicSalaryInput.setText(salary);
        activity.housingInput.setText(housing);
        activity.transportInput.setText(transport);
        activity.othersInput.setText(others);
        activity.findViewById(R.id.calculate).performClick();
    }

    /**
     * Joins the seven result views with single spaces in screen order, so one string checks a
     * whole calculation.
     */
    private static String results(MainActivity activity) {
        return activity.basicSalaryResult.getText() + " " + activity.housingResult.getText() + " "
                + activity.transportResult.getText() + " " + activity.gosiResult.getText() + " "
                + activity.fullPackageResult.getText() + " " + activity.netSalaryResult.getText() + " "
                + activity.annualNetResult.getText();
    }

    @Test
    public void startsInEnglishInBasicMode() {
        MainActivity activity = start();
        assertEquals("Saudi Salary Calculator", activity.getTitle().toString());
        assertEquals("Monthly income", activity.monthlyIncomeLabel.getText().toString());
        assertEquals("Main importer", activity.modeLabel.getText().toString());
        assertTrue(((MaterialButton) activity.findViewById(R.id.yearly_pay)).isChecked());
        assertEquals("", activity.shareText);
    }

    @Test
    public void startsInTheSavedLanguage() {
        // commit writes the preference synchronously, so it is in place before the activity reads
        // it at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                .edit().putInt("PreferredLanguage", 1).commit();
        MainActivity activity = start();
        assertEquals("\u062d\u0627\u0633\u0628\u0629 \u0627\u0644\u0631\u0648\u0627\u062a\u0628 \u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629",
                activity.getTitle().toString());
        assertEquals(1, ((Spinner) activity.findViewById(R.id.language_spinner)).getSelectedItemPosition());
    }

    @Test
    public void calculatesBasicMode() {
        MainActivity activity = start();
        // The expected figures fit housing as 3/12 of the salary (2500) and transport as 10%
        // (1000). GOSI is 9.75% of 12500, giving 1218.75. The full package is 10000 + 2500 + 1000
        // + 500 = 14000, the net is 14000 − 1218.75 = 12781.25, and the annual figure is twelve
        // times the net. The share text repeats the raw salary and others input as typed.
        calculate(activity, "10000", "3", "10", "500");
        assertEquals("10000.00 2500.00 1000.00 -1218.75 14000.00 12781.25 153375.00", results(activity));
        assertEquals("Salary Breakdown (in SAR)\nBasic Salary: 10000\nHousing: 2500.00\nTransportation: 1000.00"
                + "\nGOSI deduction: -1218.75\nOthers: +500\nFull package: 14000.00\nNet salary after GOSI: 12781.25"
                + "\nNet annual salary after GOSI: 153375.00", activity.shareText);
    }

    @Test
    public void calculatesAmountsWhenTheirBoxesAreTickedAndSubtractsMinusOthers() {
        MainActivity activity = start();
        activity.housingAmountSwitch.setChecked(true);
        activity.transportAmountSwitch.setChecked(true);
        activity.othersMinusRadio.setChecked(true);
        // With both boxes ticked, 2000 and 300 are taken as amounts. GOSI is 9.75% of 12000,
        // giving 1170. Minus others makes the package 12300 − 100 = 12200, and the share text
        // shows the others line as −100.
        calculate(activity, "10000", "2000", "300", "100");
        assertEquals("10000.00 2000.00 300.00 -1170.00 12200.00 11030.00 132360.00", results(activity));
        assertTrue(activity.shareText.contains("\nOthers: -100\n"));
    }

    @Test
    public void countsAnEmptyFieldALoneDotOrABareSignAsZero() {
        MainActivity activity = start();
        // Blank, a lone dot and a bare minus all count as 0, and an others value of 0 leaves the
        // Others line out of the share text. GOSI is 9.75% of 5000, giving 487.50.
        calculate(activity, "5000", "", ".", ".");
        assertEquals("5000.00 0.00 0.00 -487.50 5000.00 4512.50 54150.00", results(activity));
        assertFalse(activity.shareText.contains("Others"));
        calculate(activity, "5000", "", "", "-");
        assertEquals("5000.00 0.00 0.00 -487.50 5000.00 4512.50 54150.00", results(activity));
        calculate(activity, ".", "", "", "");
        // A salary of 0 shows GOSI as −0.00, unlike the 0.00 that Reset and a mode switch show.
        assertEquals("0.00 0.00 0.00 -0.00 0.00 0.00 0.00", results(activity));
    }

    @Test
    public void calculatesFullModeBackFromTheTotal() {
        MainActivity activity = start();
        activity.findViewById(R.id.individual_pay).performClick();
        // In the second mode the salary field holds the total: 13500 / (1 + 3/12 + 10%) = 10000
        // basic, and the rest follows as in basic mode, with the net at 13500 − 1218.75.
        calculate(activity, "13500", "3", "10", "");
        assertEquals("10000.00 2500.00 1000.00 -1218.75 13500.00 12281.25 147375.00", results(activity));
        assertTrue(activity.shareText.startsWith("Salary Breakdown (in SAR)\nFull Salary: 13500\nHousing: 2500.00"));
    }

    @Test
    public void switchesMode() {
        MainActivity activity = start();
        MaterialButton basic = activity.findViewById(R.id.yearly_pay);
        MaterialButton full = activity.findViewById(R.id.individual_pay);
        activity.housingAmountSwitch.setChecked(true);
        calculate(activity, "10000", "3", "10", "");
        // Switching mode makes the checked button unclickable and bold with its own tint, hides
        // and unticks the housing box, and zeroes every result.
        full.performClick();
        assertTrue(full.isChecked());
        assertFalse(basic.isChecked());
        assertFalse(full.isClickable());
        assertTrue(basic.isClickable());
        assertEquals(Typeface.BOLD, full.getTypeface().getStyle());
        assertEquals(0xff9abcbd, full.getBackgroundTintList().getDefaultColor());
        assertEquals(0xff4aa1a6, basic.getBackgroundTintList().getDefaultColor());
        assertEquals("Main exporter", activity.modeLabel.getText().toString());
        assertEquals(View.INVISIBLE, activity.housingAmountSwitch.getVisibility());
        assertFalse(activity.housingAmountSwitch.isChecked());
        assertEquals("0.00 0.00 0.00 0.00 0.00 0.00 0.00", results(activity));
        basic.performClick();
        assertFalse(basic.isClickable());
        assertEquals("Main importer", activity.modeLabel.getText().toString());
        assertEquals(View.VISIBLE, activity.transportAmountSwitch.getVisibility());
    }

    @Test
    public void switchesLanguageAndKeepsIt() {
        MainActivity activity = start();
        // Position 1 must replace the title and texts with that locale's resources, found through
        // getString, and save 1 under PreferredLanguage.
        select(activity, 1);
        assertEquals("\u062d\u0627\u0633\u0628\u0629 \u0627\u0644\u0631\u0648\u0627\u062a\u0628 \u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629",
                activity.getTitle().toString());
        assertEquals(activity.getString(R.string.monthly_income), activity.monthlyIncomeLabel.getText().toString());
        assertEquals(activity.getString(R.string.country_code), activity.basicSalaryInput.getHint().toString());
        assertEquals(activity.getString(R.string.yearly_pay), ((MaterialButton) activity.findViewById(R.id.yearly_pay)).getText().toString());
        assertEquals(activity.getString(R.string.main_importer), activity.modeLabel.getText().toString());
        assertEquals(1, activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getInt("PreferredLanguage", 0));
        // The share text follows the language in both modes.
        calculate(activity, "10000", "3", "10", "");
        assertTrue(activity.shareText.startsWith("\u062a\u0641\u0627\u0635\u064a\u0644"));
        activity.findViewById(R.id.individual_pay).performClick();
        assertEquals(activity.getString(R.string.main_exporter), activity.modeLabel.getText().toString());
        calculate(activity, "10000", "3", "10", "");
        assertTrue(activity.shareText.startsWith("\u062a\u0641\u0627\u0635\u064a\u0644"));
        // Back in position 0, the texts return to English while the second mode stays selected,
        // and the hints revert too.
        select(activity, 0);
        assertEquals("Saudi Salary Calculator", activity.getTitle().toString());
        assertEquals("Main exporter", activity.modeLabel.getText().toString());
        assertEquals("Iqama", activity.housingInput.getHint().toString());
        assertEquals("Second ID", activity.transportInput.getHint().toString());
    }

    @Test
    public void checkBoxesSwitchLabelsAndHints() {
        MainActivity activity = start();
        // Each box swaps its own label and field hint; the transport box also hides its detail
        // text while ticked.
        activity.housingAmountSwitch.setChecked(true);
        assertEquals("Sudanese employee", activity.firstOptionLabel.getText().toString());
        assertEquals("National ID", activity.housingInput.getHint().toString());
        activity.housingAmountSwitch.setChecked(false);
        assertEquals("GOSI employee", activity.firstOptionLabel.getText().toString());
        assertEquals("Iqama", activity.housingInput.getHint().toString());
        activity.transportAmountSwitch.setChecked(true);
        assertEquals("Sudan weekend", activity.secondOptionLabel.getText().toString());
        assertEquals(View.INVISIBLE, activity.secondOptionDetail.getVisibility());
        activity.transportAmountSwitch.setChecked(false);
        assertEquals("Weekends", activity.secondOptionLabel.getText().toString());
        assertEquals("Second ID", activity.transportInput.getHint().toString());
        assertEquals(View.VISIBLE, activity.secondOptionDetail.getVisibility());
        // After a language switch, ticking a box shows that locale's label text.
        select(activity, 1);
        activity.housingAmountSwitch.setChecked(true);
        assertEquals(activity.getString(R.string.sudanese_employee), activity.firstOptionLabel.getText().toString());
    }

    @Test
    public void copiesTheShareText() {
        MainActivity activity = start();
        calculate(activity, "10000", "3", "10", "");
        // Copy puts shareText as the clip's first item and shows it in a toast after 'Copied text:
        // '.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.shareText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied text: " + activity.shareText, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetsTheForm() {
        MainActivity activity = start();
        calculate(activity, "10000", "3", "10", "200");
        // Reset keeps the salary, clears the other three fields, zeroes the results and moves
        // focus back to the salary field.
        activity.findViewById(R.id.reset).performClick();
        assertEquals("10000", activity.basicSalaryInput.getText().toString());
        assertEquals("", activity.housingInput.getText().toString() + activity.transportInput.getText() + activity.othersInput.getText());
        assertEquals("0.00 0.00 0.00 0.00 0.00 0.00 0.00", results(activity));
        assertTrue(activity.basicSalaryInput.isFocused());
    }

    /**
     * Sends one event straight to the salary field at height 10 and returns whether the field
     * consumed it.
     */
    private static boolean touch(MainActivity activity, int action, float x) {
        long now = SystemClock.uptimeMillis();
        return activity.basicSalaryInput.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    @Test
    public void clearIconEmptiesTheSalaryInPortrait() {
        MainActivity activity = start();
        activity.basicSalaryInput.setText("10000");
        int right = activity.basicSalaryInput.getRight();
        // A down at the right edge followed by an up far from it must not clear the field; only
        // the later up at the right edge, near the clear icon, empties it.
        touch(activity, MotionEvent.ACTION_DOWN, right - 1);
        touch(activity, MotionEvent.ACTION_UP, 1);
        assertEquals("10000", activity.basicSalaryInput.getText().toString());
        assertTrue(touch(activity, MotionEvent.ACTION_UP, right - 1));
        assertEquals("", activity.basicSalaryInput.getText().toString());

        // The qualifier is set before start, so the new activity comes up in landscape, where the
        // same touch leaves the text alone.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity landscape = start();
        landscape.basicSalaryInput.setText("10000");
        touch(landscape, MotionEvent.ACTION_UP, landscape.basicSalaryInput.getRight() - 1);
        assertEquals("10000", landscape.basicSalaryInput.getText().toString());
    }
}

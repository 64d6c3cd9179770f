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

    private static void select(MainActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.language_spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void calculate(MainActivity activity, String salary, String housing, String transport, String others) {
        activity.basicSalaryInput.setText(salary);
        activity.housingInput.setText(housing);
        activity.transportInput.setText(transport);
        activity.othersInput.setText(others);
        activity.findViewById(R.id.calculate).performClick();
    }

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
        assertTrue(((MaterialButton) activity.findViewById(R.id.yearly_pay)).s);
        assertEquals("", activity.shareText);
    }
}

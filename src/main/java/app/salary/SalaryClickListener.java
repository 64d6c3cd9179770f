/*
 * Either computes a salary breakdown for MainActivity on click, or forwards the click to a method
 * found by name, depending on the type each constructor sets. For type 0, onClick reads the
 * salary, housing, transport and others fields and computes two sets of figures. It writes one set
 * into MainActivity's result views, chosen by which mode button is checked, then builds
 * mainActivity.shareText from those views using one of eight templates. For type 1, the first
 * click walks the view's context chain to find a public method taking a View and caches the method
 * in target and its owner in context. Every later click invokes that cached method directly.
 */
package app.salary;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;

import com.example.salcalcksa.MainActivity;
import com.google.android.material.button.MaterialButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import util.StringBuilderUtils;

/**
 * Type 0 computes the salary breakdown for {@link MainActivity};
 * type 1 dispatches an android:onClick attribute to a method found by name on the view's context chain.
 */
public final class SalaryClickListener implements View.OnClickListener {
    /**
     * Set to 0 or 1 by the two constructors; onClick sends any value other than 0 to the
     * reflective dispatch case.
     */
    public final int type;
    /**
     * For type 0 this holds the basic-mode button, whose checked state onClick reads twice: once
     * to pick the formula set and once to pick what to display.
     */
    public final View view;
    // Type 0: the full-salary mode button. Type 1: the name of the onClick method.
    public final Object argument;
    /**
     * Not final because type 1 replaces it on the first click with whichever context in the
     * wrapper chain declared the method, and the reflective call then uses that context as the
     * receiver.
     */
    public Context context;
    // Type 0: the language spinner. Type 1: the resolved onClick method.
    public Object target;

    /**
     * The basic-mode button is stored in view and the full-mode button in argument. onClick reads
     * whether each button is checked to choose which breakdown to show.
     */
    public SalaryClickListener(Spinner spinner, MainActivity mainActivity, MaterialButton basicModeButton, MaterialButton fullModeButton) {
        // onClick casts context back to MainActivity and target back to Spinner, so these fields
        // must hold exactly these objects for type 0.
        type = 0;
        this.context = mainActivity;
        view = basicModeButton;
        this.target = spinner;
        this.argument = fullModeButton;
    }

    /**
     * Leaves context and target null, so the method lookup waits until the first click; a missing
     * method therefore shows up only then, as an IllegalStateException.
     */
    public SalaryClickListener(View view, String methodName) {
        type = 1;
        this.view = view;
        this.argument = methodName;
    }

    /**
     * Type 0 results depend on the current text of every input, so each click recomputes
     * everything; nothing carries over between clicks except shareText on the activity.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.context;
                    String basicText = mainActivity.basicSalaryInput.getText().toString();
                    boolean empty = TextUtils.isEmpty(basicText);
                    double others = 0.0;
                    double salary;
                    // Only empty text and a lone "." count as zero. Any other text that is not a
                    // valid number, such as "-", makes parseDouble throw NumberFormatException out
                    // of onClick, and the same rule holds for every parse below.
                    if (!empty && !basicText.equals(".")) {
                        salary = Double.parseDouble(basicText);
                    } else {
                        salary = 0.0;
                    }
                    double derivedBasic;
                    double housing;
                    double transport;
                    double derivedTransport;
                    double derivedHousing;
                    // In this branch, housing and transport are computed as shares of the entered
                    // salary, and these are the figures basic mode displays; the derived values
                    // alongside them are for the other mode.
                    if (((MaterialButton) this.view).isChecked()) {
                        // An empty housing field or a lone "." zeroes housing and both derived
                        // values, whatever the switches say.
                        if (mainActivity.housingInput.length() > 0 && !mainActivity.housingInput.getText().toString().equals(".")) {
                            // With the amount switch on, the housing field is an amount used as
                            // is. With it off, the field is divided by 12 to give a rate against
                            // salary: salary 5000 and housing 3 give rate 0.25 and housing 1250.
                            if (mainActivity.housingAmountSwitch.isChecked()) {
                                housing = Double.parseDouble(mainActivity.housingInput.getText().toString());
                                // The transport field is added here unscaled to 1.0. Example:
                                // salary 5000, housing amount 1000 and transport field 0.5 give
                                // (5000 + 1000) / 1.5 = 4000.
                                derivedBasic = (salary + housing) / ((mainActivity.transportInput.length() > 0
                                        && !mainActivity.transportInput.getText().toString().equals(".")
                                        ? Double.parseDouble(mainActivity.transportInput.getText().toString()) : 0.0) + 1.0);
                                derivedHousing = housing / 12.0;
                            } else {
                                double housingRate = Double.parseDouble(mainActivity.housingInput.getText().toString()) / 12.0;
                                derivedBasic = salary / (1.0 + housingRate + (mainActivity.transportInput.length() > 0
                                        && !mainActivity.transportInput.getText().toString().equals(".")
                                        ? Double.parseDouble(mainActivity.transportInput.getText().toString()) : 0.0));
                                housing = salary * housingRate;
                                derivedHousing = housingRate * derivedBasic;
                            }
                        } else {
                            derivedHousing = 0.0;
                            housing = 0.0;
                            derivedBasic = 0.0;
                        }
                        // Transport follows the same two-way switch as housing, but a rate is the
                        // field divided by 100: 10 on salary 5000 gives 500. With the amount
                        // switch on, the field is taken as the transport amount.
                        if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                            if (!mainActivity.transportAmountSwitch.isChecked()) {
                                double transportRate;
                                if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                                    transportRate = Double.parseDouble(mainActivity.transportInput.getText().toString()) / 100.0;
                                } else {
                                    transportRate = 0.0;
                                }
                                transport = salary * transportRate;
                                derivedTransport = transportRate * derivedBasic;
                            } else {
                                if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                                    derivedTransport = Double.parseDouble(mainActivity.transportInput.getText().toString());
                                } else {
                                    derivedTransport = 0.0;
                                }
                                transport = derivedTransport;
                            }
                        } else {
                            derivedTransport = 0.0;
                            transport = derivedTransport;
                        }
                    } else {
                        double housingRate;
                        if (mainActivity.housingInput.length() > 0 && !mainActivity.housingInput.getText().toString().equals(".")) {
                            housingRate = Double.parseDouble(mainActivity.housingInput.getText().toString()) / 12.0;
                        } else {
                            housingRate = 0.0;
                        }
                        // The transport field is divided by 100 here whether or not the amount
                        // switch is on, and the result always enters the basic-salary denominator.
                        double transportPercent = mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")
                                ? Double.parseDouble(mainActivity.transportInput.getText().toString()) / 100.0 : 0.0;
                        housing = salary * housingRate;
                        derivedBasic = salary / (1.0 + housingRate + transportPercent);
                        derivedHousing = housingRate * derivedBasic;
                        if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                            if (!mainActivity.transportAmountSwitch.isChecked()) {
                                double transportRate;
                                if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                                    transportRate = Double.parseDouble(mainActivity.transportInput.getText().toString()) / 100.0;
                                } else {
                                    transportRate = 0.0;
                                }
                                derivedTransport = transportRate * derivedBasic;
                                transport = salary * transportRate;
                            } else {
                                // With the amount switch on, the derived transport is the raw
                                // field value, not a share of the derived basic.
                                if (mainActivity.transportInput.length() > 0 && !mainActivity.transportInput.getText().toString().equals(".")) {
                                    derivedTransport = Double.parseDouble(mainActivity.transportInput.getText().toString());
                                } else {
                                    derivedTransport = 0.0;
                                }
                                transport = derivedTransport;
                            }
                        } else {
                            derivedTransport = 0.0;
                            transport = derivedTransport;
                        }
                    }
                    // Both result sets are computed on every click; only the checked mode button
                    // decides which one is shown.
                    String othersText = mainActivity.othersInput.getText().toString();
                    double gross = salary + housing;
                    // In basic mode GOSI is 9.75% of salary plus housing. Example: 5000 + 1250 =
                    // 6250 gives 609.375, and with transport 500 the full package is 6750 and net
                    // is 6750 − 609.375 = 6140.625.
                    double gosi = 0.0975 * gross;
                    // The full-mode deduction is 9.75% of the salary minus the derived transport.
                    // With 6000 and transport ≈ 444.44 it is ≈ 541.67, which leaves a net of ≈
                    // 5458.33.
                    double derivedGosi = (salary - derivedTransport) * 0.0975;
                    double fullPackage = gross + transport;
                    double net = fullPackage - gosi + 0.0;
                    double derivedNet = salary - derivedGosi;
                    // An empty, "." or bare-sign others field leaves others at 0.0.
                    boolean othersIsNumber = !TextUtils.isEmpty(othersText) && !othersText.equals(".")
                            && !othersText.equals("-") && !othersText.equals("+");
                    if (othersIsNumber) {
                        others = Double.parseDouble(othersText);
                    }
                    // Only the plus radio is tested for the arithmetic. When it is unchecked,
                    // others is subtracted, even when neither radio is checked; in that case sign
                    // stays empty in the share text.
                    boolean isChecked = mainActivity.othersPlusRadio.isChecked();
                    // This decides only whether an others line appears in the share text. "0", a
                    // bare sign or "." count as no others.
                    boolean hasOthers = othersIsNumber && !othersText.equals("0");
                    // If neither mode button is checked, no result view and no shareText is
                    // updated.
                    if (((MaterialButton) this.view).isChecked()) {
                        String sign;
                        if (mainActivity.othersPlusRadio.isChecked()) {
                            sign = "+";
                        } else if (mainActivity.othersMinusRadio.isChecked()) {
                            sign = "-";
                        } else {
                            sign = "";
                        }
                        // Locale.getDefault() decides the decimal separator, so "%.2f" may print a
                        // comma, and the share text copies these formatted strings as they are.
                        mainActivity.basicSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(salary)));
                        if (isChecked) {
                            // Example: full package 6750 with others 200 under the plus radio
                            // shows 6950, net 6340.63 and annual net 76087.50, since 6340.625 × 12
                            // = 76087.5.
                            mainActivity.fullPackageResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(fullPackage + others)));
                            double netWithOthers = net + others;
                            mainActivity.netSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers)));
                            mainActivity.annualNetResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers * 12.0)));
                        } else {
                            mainActivity.fullPackageResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(fullPackage - others)));
                            double netWithOthers = net - others;
                            mainActivity.netSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers)));
                            mainActivity.annualNetResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers * 12.0)));
                        }
                        mainActivity.housingResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(housing)));
                        mainActivity.transportResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(transport)));
                        // The deduction is always shown with a leading "-" from the "%s" argument,
                        // followed by the positive value.
                        mainActivity.gosiResult.setText(String.format(Locale.getDefault(), "%s%.2f", "-", Double.valueOf(gosi)));
                        // Spinner position 1 selects the Arabic share templates. Any other
                        // position selects the English ones.
                        if (((Spinner) target).getSelectedItemPosition() == 1) {
                            if (hasOthers) {
                                StringBuilder sb = new StringBuilder("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0631\u0627\u062a\u0628 (\u0628\u0627\u0644\u0631\u064a\u0627\u0644 \u0627\u0644\u0633\u0639\u0648\u062f\u064a)\n\u0627\u0644\u0631\u0627\u062a\u0628 \u0627\u0644\u0623\u0633\u0627\u0633\u064a: ");
                                // The share text uses the raw basic-salary input rather than the
                                // formatted result, so it keeps exactly what the user typed, such
                                // as "5000" or "5000.5".
                                sb.append(mainActivity.basicSalaryInput.getText());
                                sb.append("\n\u0628\u062f\u0644 \u0627\u0644\u0633\u0643\u0646: ");
                                StringBuilderUtils.appendText(mainActivity.housingResult, sb, "\n\u0628\u062f\u0644 \u0627\u0644\u0645\u0648\u0627\u0635\u0644\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.transportResult, sb, "\n\u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                sb.append(mainActivity.gosiResult.getText());
                                sb.append("\n\u0645\u0628\u0627\u0644\u063a \u0627\u062e\u0631\u0649: ");
                                // As in the English template below, this line carries the sign
                                // from the radios followed by the raw others text, not the parsed
                                // amount.
                                sb.append(sign);
                                sb.append(mainActivity.othersInput.getText());
                                sb.append("\n\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0631\u0627\u062a\u0628: ");
                                StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb, "\n\u0635\u0627\u0641\u064a \u0627\u0644\u0631\u0627\u062a\u0628 \u0628\u0639\u062f \u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb, "\n\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0635\u0627\u0641\u064a \u0633\u0646\u0648\u064a\u064b\u0627: ");
                                mainActivity.shareText = sb.append(mainActivity.annualNetResult.getText()).toString();
                            } else {
                                // Same order as the template above, without the sign-and-others
                                // line.
                                StringBuilder sb2 = new StringBuilder("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0631\u0627\u062a\u0628 (\u0628\u0627\u0644\u0631\u064a\u0627\u0644 \u0627\u0644\u0633\u0639\u0648\u062f\u064a)\n\u0627\u0644\u0631\u0627\u062a\u0628 \u0627\u0644\u0623\u0633\u0627\u0633\u064a: ");
                                sb2.append(mainActivity.basicSalaryInput.getText());
                                sb2.append("\n\u0628\u062f\u0644 \u0627\u0644\u0633\u0643\u0646: ");
                                StringBuilderUtils.appendText(mainActivity.housingResult, sb2, "\n\u0628\u062f\u0644 \u0627\u0644\u0645\u0648\u0627\u0635\u0644\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.transportResult, sb2, "\n\u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.gosiResult, sb2, "\n\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0631\u0627\u062a\u0628: ");
                                StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb2, "\n\u0635\u0627\u0641\u064a \u0627\u0644\u0631\u0627\u062a\u0628 \u0628\u0639\u062f \u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb2, "\n\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0635\u0627\u0641\u064a \u0633\u0646\u0648\u064a\u064b\u0627: ");
                                mainActivity.shareText = sb2.append(mainActivity.annualNetResult.getText()).toString();
                            }
                        } else if (hasOthers) {
                            // Basic-mode order: basic salary, housing, transport, GOSI, then
                            // others if present, then full package, net and annual net.
                            StringBuilder sb3 = new StringBuilder("Salary Breakdown (in SAR)\nBasic Salary: ");
                            sb3.append(mainActivity.basicSalaryInput.getText());
                            sb3.append("\nHousing: ");
                            StringBuilderUtils.appendText(mainActivity.housingResult, sb3, "\nTransportation: ");
                            StringBuilderUtils.appendText(mainActivity.transportResult, sb3, "\nGOSI deduction: ");
                            sb3.append(mainActivity.gosiResult.getText());
                            sb3.append("\nOthers: ");
                            sb3.append(sign);
                            sb3.append(mainActivity.othersInput.getText());
                            sb3.append("\nFull package: ");
                            StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb3, "\nNet salary after GOSI: ");
                            StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb3, "\nNet annual salary after GOSI: ");
                            mainActivity.shareText = sb3.append(mainActivity.annualNetResult.getText()).toString();
                        } else {
                            StringBuilder sb4 = new StringBuilder("Salary Breakdown (in SAR)\nBasic Salary: ");
                            sb4.append(mainActivity.basicSalaryInput.getText());
                            sb4.append("\nHousing: ");
                            StringBuilderUtils.appendText(mainActivity.housingResult, sb4, "\nTransportation: ");
                            StringBuilderUtils.appendText(mainActivity.transportResult, sb4, "\nGOSI deduction: ");
                            StringBuilderUtils.appendText(mainActivity.gosiResult, sb4, "\nFull package: ");
                            StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb4, "\nNet salary after GOSI: ");
                            StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb4, "\nNet annual salary after GOSI: ");
                            mainActivity.shareText = sb4.append(mainActivity.annualNetResult.getText()).toString();
                        }
                    } else if (((MaterialButton) this.argument).isChecked()) {
                        String sign;
                        if (mainActivity.othersPlusRadio.isChecked()) {
                            sign = "+";
                        } else if (mainActivity.othersMinusRadio.isChecked()) {
                            sign = "-";
                        } else {
                            sign = "";
                        }
                        // Full mode shows the derived parts. Its full package, however, is the
                        // entered salary plus or minus others, not the sum of those parts.
                        mainActivity.basicSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(derivedBasic)));
                        mainActivity.gosiResult.setText(String.format(Locale.getDefault(), "%s%.2f", "-", Double.valueOf(derivedGosi)));
                        mainActivity.housingResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(derivedHousing)));
                        mainActivity.transportResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(derivedTransport)));
                        if (isChecked) {
                            // Example: derived net ≈ 5458.33 with others 200 under the plus radio
                            // gives net ≈ 5658.33, and a full package of 6200 for a salary of
                            // 6000.
                            double netWithOthers = derivedNet + others;
                            mainActivity.netSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers)));
                            mainActivity.fullPackageResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(salary + others)));
                            mainActivity.annualNetResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers * 12.0)));
                        } else {
                            double netWithOthers = derivedNet - others;
                            mainActivity.netSalaryResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers)));
                            mainActivity.fullPackageResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(salary - others)));
                            mainActivity.annualNetResult.setText(String.format(Locale.getDefault(), "%.2f", Double.valueOf(netWithOthers * 12.0)));
                        }
                        // The language choice uses the same spinner position test as basic mode.
                        if (((Spinner) target).getSelectedItemPosition() == 1) {
                            if (hasOthers) {
                                StringBuilder sb5 = new StringBuilder("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0631\u0627\u062a\u0628 (\u0628\u0627\u0644\u0631\u064a\u0627\u0644 \u0627\u0644\u0633\u0639\u0648\u062f\u064a)\n\u0627\u0644\u0631\u0627\u062a\u0628: ");
                                sb5.append(mainActivity.basicSalaryInput.getText());
                                sb5.append("\n\u0628\u062f\u0644 \u0627\u0644\u0633\u0643\u0646: ");
                                StringBuilderUtils.appendText(mainActivity.housingResult, sb5, "\n\u0628\u062f\u0644 \u0627\u0644\u0645\u0648\u0627\u0635\u0644\u0627\u062a: ");
                                // In this full-mode template with others, the others line is
                                // placed right after transport and before the deduction.
                                sb5.append(mainActivity.transportResult.getText());
                                sb5.append("\n\u0645\u0628\u0627\u0644\u063a \u0627\u062e\u0631\u0649: ");
                                sb5.append(sign);
                                sb5.append(mainActivity.othersInput.getText());
                                sb5.append("\n\u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.gosiResult, sb5, "\n\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0631\u0627\u062a\u0628: ");
                                StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb5, "\n\u0635\u0627\u0641\u064a \u0627\u0644\u0631\u0627\u062a\u0628 \u0628\u0639\u062f \u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb5, "\n\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0635\u0627\u0641\u064a \u0633\u0646\u0648\u064a\u064b\u0627: ");
                                mainActivity.shareText = sb5.append(mainActivity.annualNetResult.getText()).toString();
                            } else {
                                StringBuilder sb6 = new StringBuilder("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0631\u0627\u062a\u0628 (\u0628\u0627\u0644\u0631\u064a\u0627\u0644 \u0627\u0644\u0633\u0639\u0648\u062f\u064a)\n\u0627\u0644\u0631\u0627\u062a\u0628: ");
                                sb6.append(mainActivity.basicSalaryInput.getText());
                                sb6.append("\n\u0628\u062f\u0644 \u0627\u0644\u0633\u0643\u0646: ");
                                StringBuilderUtils.appendText(mainActivity.housingResult, sb6, "\n\u0628\u062f\u0644 \u0627\u0644\u0645\u0648\u0627\u0635\u0644\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.transportResult, sb6, "\n\u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.gosiResult, sb6, "\n\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0631\u0627\u062a\u0628: ");
                                StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb6, "\n\u0635\u0627\u0641\u064a \u0627\u0644\u0631\u0627\u062a\u0628 \u0628\u0639\u062f \u062e\u0635\u0645 \u0627\u0644\u062a\u0623\u0645\u064a\u0646\u0627\u062a: ");
                                StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb6, "\n\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0635\u0627\u0641\u064a \u0633\u0646\u0648\u064a\u064b\u0627: ");
                                mainActivity.shareText = sb6.append(mainActivity.annualNetResult.getText()).toString();
                            }
                        } else if (hasOthers) {
                            // Full mode labels the entered amount "Full Salary", and when others
                            // is present its line comes before the GOSI line, unlike the
                            // basic-mode template.
                            StringBuilder sb7 = new StringBuilder("Salary Breakdown (in SAR)\nFull Salary: ");
                            sb7.append(mainActivity.basicSalaryInput.getText());
                            sb7.append("\nHousing: ");
                            StringBuilderUtils.appendText(mainActivity.housingResult, sb7, "\nTransportation: ");
                            sb7.append(mainActivity.transportResult.getText());
                            sb7.append("\nOther amounts: ");
                            sb7.append(sign);
                            sb7.append(mainActivity.othersInput.getText());
                            sb7.append("\nGOSI deduction: ");
                            StringBuilderUtils.appendText(mainActivity.gosiResult, sb7, "\nFull package: ");
                            StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb7, "\nNet salary after GOSI: ");
                            StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb7, "\nNet annual salary after GOSI: ");
                            mainActivity.shareText = sb7.append(mainActivity.annualNetResult.getText()).toString();
                        } else {
                            StringBuilder sb8 = new StringBuilder("Salary Breakdown (in SAR)\nFull Salary: ");
                            sb8.append(mainActivity.basicSalaryInput.getText());
                            sb8.append("\nHousing: ");
                            StringBuilderUtils.appendText(mainActivity.housingResult, sb8, "\nTransportation: ");
                            StringBuilderUtils.appendText(mainActivity.transportResult, sb8, "\nGOSI deduction: ");
                            StringBuilderUtils.appendText(mainActivity.gosiResult, sb8, "\nFull package: ");
                            StringBuilderUtils.appendText(mainActivity.fullPackageResult, sb8, "\nNet salary after GOSI: ");
                            StringBuilderUtils.appendText(mainActivity.netSalaryResult, sb8, "\nNet annual salary after GOSI: ");
                            mainActivity.shareText = sb8.append(mainActivity.annualNetResult.getText()).toString();
                        }
                    }
                    // Returning here keeps type 0 from falling through into the reflective branch.
                    return;
                }
            // Any non-zero type lands here. The lookup runs only while target is null, so the
            // chain walk happens once per listener, and later clicks reuse the cached method and
            // context.
            default:
                if (target == null) {
                    View view2 = this.view;
                    Context context = view2.getContext();
                    // Walk up the context wrappers until a public method with the given name is found
                    while (true) {
                        String methodName = (String) this.argument;
                        // Null means the chain ended with no match, so the lookup fails with the
                        // method name, the view class and, where the view has one, its id name.
                        if (context == null) {
                            int id = view2.getId();
                            // A view without an id has no resource entry name to report.
                            String str = id == View.NO_ID ? ""
                                    : " with id '" + view2.getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException("Could not find method " + methodName
                                    + "(View) in a parent or ancestor Context for android:onClick attribute defined on view "
                                    + String.valueOf(view2.getClass()) + str);
                        }
                        try {
                            // A restricted context is skipped without a lookup, and the walk moves
                            // on to its base context.
                            if (!context.isRestricted()) {
                                // getMethod matches only public methods, inherited ones included,
                                // that take a single View parameter. It throws
                                // NoSuchMethodException rather than returning null, and the catch
                                // below absorbs that so the walk continues.
                                Method method = context.getClass().getMethod(methodName, View.class);
                                if (method != null) {
                                    // Caching both the method and the context it was found on lets
                                    // the call below run on that context rather than on the view's
                                    // outermost context.
                                    target = method;
                                    this.context = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                        // A ContextWrapper is unwrapped one level per iteration; any other kind of
                        // context ends the chain, which leads to the null check above.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        context = null;
                    }
                }
                // The view passed into onClick, not the stored view, is what the target method
                // receives.
                try {
                    ((Method) target).invoke(this.context, view);
                    return;
                } catch (IllegalAccessException e) {
                    // The IllegalAccessException is kept as the cause of the new
                    // IllegalStateException.
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e2) {
                    // An exception thrown by the invoked method arrives wrapped in
                    // InvocationTargetException, so callers find the method's own error as the
                    // cause of that cause.
                    throw new IllegalStateException("Could not execute method for android:onClick", e2);
                }
        }
    }
}

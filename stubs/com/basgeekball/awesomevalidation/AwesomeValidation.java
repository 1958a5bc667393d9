package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for AwesomeValidation (com.basgeekball, not served by any registry), with the calls the
 * app makes in the TEXT_INPUT_LAYOUT style: each rule ties a TextInputLayout to a pattern that its
 * whole text must match; validate() shows the rule's message on each layout that fails.
 */
public class AwesomeValidation {

    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String message;

        Rule(TextInputLayout layout, Pattern pattern, String message) {
            this.layout = layout;
            this.pattern = pattern;
            this.message = message;
        }
    }

    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule((TextInputLayout) activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        errorTextAppearance = styleId;
    }

    /** True when every rule's field matches; the old messages go, each failing field shows its message. */
    public boolean validate() {
        clear();
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (!rule.pattern.matcher(text).matches()) {
                if (errorTextAppearance != 0) {
                    rule.layout.setErrorTextAppearance(errorTextAppearance);
                }
                rule.layout.setError(rule.message);
                valid = false;
            }
        }
        return valid;
    }

    /** Removes the messages validate() showed. */
    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
        }
    }
}

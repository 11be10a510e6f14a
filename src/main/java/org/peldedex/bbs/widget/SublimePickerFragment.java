package org.peldedex.bbs.widget;

import androidx.fragment.app.DialogFragment;

/**
 * The date/time picker dialog that SettingPostAct.showSublimePicker opens with SublimeOptions in its arguments
 * ("SUBLIME_OPTIONS"). Nothing in the app calls showSublimePicker (the moderation screen picks dates and times with
 * the platform's DatePickerDialog/TimePickerDialog), so the callback names no methods.
 */
public class SublimePickerFragment extends DialogFragment {

    /** Told of the picked date and time. */
    public interface Callback {
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}

// Stand-in for com.appeaser.sublimepickerlibrary.helpers.SublimeOptions (SublimePicker library). The
// vendor library is not served here; this stand-in is a Parcelable holding the picker to show and
// the display options, the two settings the project makes.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class SublimeOptions implements Parcelable {

    /** The project uses this type only as a parameter and names none of its constants. */
    public enum Picker {
    }

    private Picker pickerToShow;
    private int displayOptions;

    public SublimeOptions() {
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        this.pickerToShow = picker;
        return this;
    }

    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickerToShow == null ? null : pickerToShow.name());
        dest.writeInt(displayOptions);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            SublimeOptions options = new SublimeOptions();
            String picker = in.readString();
            options.pickerToShow = picker == null ? null : Picker.valueOf(picker);
            options.displayOptions = in.readInt();
            return options;
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}

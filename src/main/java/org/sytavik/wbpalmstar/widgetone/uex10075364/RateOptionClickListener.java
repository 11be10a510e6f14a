/*
 * Handles a tap on one score value in a rating dropdown. The slot index held by the adapter picks
 * which of the activity's five spinner and edit-text pairs is updated. The chosen value is shown
 * in the spinner and the dropdown is closed. The value is then recorded in the activity's
 * rateValues under the entity's score id, and the matching free-text score field is emptied.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.view.View;

import org.peldedex.bbs.widget.NiceSpinner;

/**
 * A custom onClickListener for the rate option adapter.
 */
public class RateOptionClickListener implements View.OnClickListener {
    public final RateOptionAdapter adapter;
    public final String item;

    /**
     * Constructor for the RateOptionClickListener.
     *
     * @param adapter The rate option adapter associated with this listener.
     * @param item    The item to be selected.
     */
    public RateOptionClickListener(final RateOptionAdapter adapter, final String item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Method called when a rate option is clicked. It sets the selected item,
     * dismisses the spinner dropdown, and updates the rate values accordingly.
     */
    @Override
    public void onClick(View v) {
        // Only slots 0 to 4 are handled, matching the five rows setupRateSpinner can show; any
        // other rateIndex makes the click do nothing.
        switch (adapter.rateIndex) {
            case 0:
                adapter.activity.mHolder.setText(R.id.rateSpinner1, item);// 设置点击的item项
                NiceSpinner mnssp1 = (NiceSpinner) adapter.activity.mHolder.getView(R.id.rateSpinner1);
                mnssp1.dismissDropDown();//消除下拉列表的显示
                // The map is keyed by score id, so a later pick in the same slot overwrites the
                // earlier one; at submit, a value typed into the slot's edit text replaces this
                // entry.
                adapter.activity.rateValues.put(adapter.rateEntity.getScoreid(), item);
                // Clearing the typed score keeps this spinner pick from being replaced at submit,
                // because any non-empty edit-text content wins there.
                adapter.activity.mHolder.setText(R.id.rateEt1, "");
                break;
            case 1:
                adapter.activity.mHolder.setText(R.id.rateSpinner2, item);
                NiceSpinner mnssp2 = (NiceSpinner) adapter.activity.mHolder.getView(R.id.rateSpinner2);
                mnssp2.dismissDropDown();
                adapter.activity.rateValues.put(adapter.rateEntity.getScoreid(), item);
                adapter.activity.mHolder.setText(R.id.rateEt2, "");
                break;
            case 2:
                adapter.activity.mHolder.setText(R.id.rateSpinner3, item);
                NiceSpinner mnssp3 = (NiceSpinner) adapter.activity.mHolder.getView(R.id.rateSpinner3);
                mnssp3.dismissDropDown();
                adapter.activity.rateValues.put(adapter.rateEntity.getScoreid(), item);
                adapter.activity.mHolder.setText(R.id.rateEt3, "");
                break;
            case 3:
                adapter.activity.mHolder.setText(R.id.rateSpinner4, item);
                NiceSpinner mnssp4 = (NiceSpinner) adapter.activity.mHolder.getView(R.id.rateSpinner4);
                mnssp4.dismissDropDown();
                adapter.activity.rateValues.put(adapter.rateEntity.getScoreid(), item);
                adapter.activity.mHolder.setText(R.id.rateEt4, "");
                break;
            case 4:
                adapter.activity.mHolder.setText(R.id.rateSpinner5, item);
                NiceSpinner mnssp5 = (NiceSpinner) adapter.activity.mHolder.getView(R.id.rateSpinner5);
                mnssp5.dismissDropDown();
                adapter.activity.rateValues.put(adapter.rateEntity.getScoreid(), item);
                adapter.activity.mHolder.setText(R.id.rateEt5, "");
                break;
        }

    }
}

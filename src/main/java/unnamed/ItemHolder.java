package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The views of one item_text_af row (a forum's name, its subscribed check box and an action view),
 * looked up once and kept in the row's tag.
 */
public class ItemHolder {
    private final TextView textView;
    private final CheckBox checkBox;
    private final View actionView;

    public ItemHolder(View itemView) {
        textView = (TextView) itemView.findViewById(R.id.tv_name_itf);
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_itf);
        actionView = itemView.findViewById(R.id.iv_action_itf);
    }

    public TextView getTextView() {
        return textView;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public View getActionView() {
        return actionView;
    }
}

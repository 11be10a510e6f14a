package org.peldedex.bbs.widget.nice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * A confirmation dialog: a coloured mark for its type (0 normal, 1 error, 2 success, 3 warning), a title, a text and
 * cancel/confirm buttons. Everything can change while it shows (the moderation screen turns its warning into a
 * success message). A button with no listener closes the dialog.
 */
public class SweetAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private int alertType;
    private String titleText;
    private String contentText;
    private String cancelText;
    private String confirmText;
    private boolean showCancel;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sweet_alert);
        findViewById(R.id.cancel_button).setOnClickListener(v -> click(cancelClickListener));
        findViewById(R.id.confirm_button).setOnClickListener(v -> click(confirmClickListener));
        refresh();
    }

    private void click(OnSweetClickListener listener) {
        if (listener == null) {
            dismiss();
        } else {
            listener.onClick(this);
        }
    }

    /** Puts the current texts, buttons and type mark on the views once they exist. */
    private void refresh() {
        if (findViewById(R.id.title_text) == null) {
            return;
        }
        ((TextView) findViewById(R.id.title_text)).setText(titleText);
        TextView content = findViewById(R.id.content_text);
        content.setText(contentText);
        content.setVisibility(contentText == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.cancel_button)).setText(cancelText == null ? "取消" : cancelText);
        ((TextView) findViewById(R.id.confirm_button)).setText(confirmText == null ? "确定" : confirmText);
        findViewById(R.id.cancel_button).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        View mark = findViewById(R.id.alert_mark);
        int[] colors = {0, R.color.red, R.color.green, R.color.hint_yellow};
        mark.setVisibility(alertType == NORMAL_TYPE ? View.GONE : View.VISIBLE);
        if (alertType > NORMAL_TYPE && alertType < colors.length) {
            mark.setBackgroundResource(colors[alertType]);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        refresh();
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        showCancel = show;
        refresh();
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        refresh();
    }
}

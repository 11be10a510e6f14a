/*
 * Builds and shows dialogs for an activity: a photo-choice sheet at the bottom, a shared loading
 * spinner, an answer-input dialog and a dialog from any layout. The spinner is one static Dialog
 * reused across calls, with a static counter so that nested show calls need the same number of
 * hide calls before it closes. The answer dialog is stored in that same field, so getLoadingDialog
 * and hideDialogForLoading act on it afterwards. The layout dialog dismisses a showing shared
 * dialog before it opens.
 */
package org.peldedex.bbs.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder;

public class UIHelper {

    /**
     * Shared dialog used by the spinner overloads and by showDialogHuiDa; null until one of them
     * has run.
     */
    private static Dialog mLoadingDialog;
    /**
     * Activity of the last spinner built by the three-argument overload, compared by reference to
     * detect that the activity changed.
     */
    private static Context lastContext;
    /**
     * Outstanding spinner show requests; each show overload adds one before any early return.
     */
    private static Integer showNum = 0;


    /**
     * Decrements first and cancels only when the dialog is showing and the count is zero or less.
     * For example, after two shows the first hide leaves 1 and keeps it open, and the second
     * reaches 0 and cancels. The count is reset to 0 only in that branch.
     */
    public static void hideDialogForLoading() {

        --showNum;
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && showNum <= 0) {
            showNum = 0;
            mLoadingDialog.cancel();
        }
    }

    /**
     * Inflates the photo-choice layout and wires its dismiss button. It then passes the local and
     * camera buttons and the dialog to the callback before the content is set, so the callback can
     * attach their actions and close the dialog. The window is full width with wrapped height and
     * ignores outside taps.
     */
    public static void showDialog(Activity context, DialogCallBack callBack) {


        View root = context.getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        Button btnLocal = (Button) root.findViewById(R.id.btn_dialog_photo_local);
        Button btnCamera = (Button) root.findViewById(R.id.btn_dialog_photo_camera);
        // 取消事件
        Button btnDimiss = (Button) root.findViewById(R.id.btn_dialog_photo_dimiss);
        // 内容显示
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);

        btnDimiss.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        callBack.callBack(btnLocal, btnCamera, dialog);

        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // The display height as the y offset pushes the sheet down to the bottom of the screen.
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight(); // y小于0上移，大于0下移；
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Lets the caller give the two photo buttons their actions and keep the dialog to close it.
     */
    public interface DialogCallBack {
        void callBack(Button btnLocal, Button btnCamera, Dialog dialog);
    }

    /**
     * Receives a holder over the inflated layout before it becomes the content, so views can be
     * bound, plus the dialog the caller must close.
     */
    public interface IDialog {
        void callBack(UIHolder holder, Dialog dialog);
    }

    /**
     * Receives the non-empty answer text and the shared dialog; submitting does not close the
     * dialog, so the callback must.
     */
    public interface UICallBack {
        void callBack(String s, Dialog dialog);
    }

    /**
     * If the spinner is already showing, this returns after counting, so the new message is not
     * displayed. If a dialog exists but is hidden, or the activity differs from the last one, the
     * count restarts at 1 and a fresh dialog is built for this activity.
     */
    public static void showDialogForLoading(Activity context, String msg, boolean canCancelable) {
        ++showNum;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        TextView text = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        text.setText(msg);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        // A dialog that is no longer showing is cancelled and its leftover count dropped, so this
        // call alone now holds the spinner open.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            showNum = 1;
        }
        if (lastContext != context) {
            showNum = 1;
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
        mLoadingDialog.setCancelable(canCancelable);

        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        lastContext = context;
        mLoadingDialog.show();

    }

    /**
     * Shows a non-cancelable answer dialog and stores it in the shared field without touching the
     * counter. The cancel text dismisses it. The answer text rejects empty input with a toast and
     * otherwise hands the text and dialog to the callback.
     */
    public static void showDialogHuiDa(final Activity context, final UICallBack uiCallBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dayi_huida, null);
        final EditText et = (EditText) view.findViewById(R.id.dialog_daan);
        TextView huida = (TextView) view.findViewById(R.id.dialog_answer);
        TextView dismiss = (TextView) view.findViewById(R.id.dialog_dismiss);
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Reads the shared field at click time, so it closes whatever dialog the field
                // holds then.
                if (getLoadingDialog() != null && getLoadingDialog().isShowing()) {
                    getLoadingDialog().dismiss();
                }
            }
        });
        huida.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String str = et.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    Toast.makeText(context, "回答内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                uiCallBack.callBack(str, getLoadingDialog());
            }
        });
        mLoadingDialog.show();
    }

    /**
     * The cast in the check works because a Dialog created with a theme wraps its activity in a
     * ContextThemeWrapper, whose base context is that activity. A hidden dialog of the same
     * activity is reused and gets the new view and cancel setting.
     */
    public static void showDialogForLoading(Activity context, String msg,
                                            boolean canCancelable, Integer max) {
        ++showNum;
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_loading_dialog, null);
        TextView text = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        text.setText(msg);
        // Unlike the other overload, this keeps an existing dialog of the same activity, and
        // never resets the counter.
        if (mLoadingDialog == null || ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext() != context) {
            mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
        } else if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.setCancelable(canCancelable);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
    }


    /**
     * Builds a separate non-cancelable dialog that is not stored, so only the callback's reference
     * can close it. The callback runs before setContentView so that it can bind views through the
     * holder. Any exception from inflation through show is printed and swallowed, and then no
     * dialog appears.
     */
    public static void showDialog(final Activity context, Integer layoutId, final IDialog iDialog) {
        try {
            View view = LayoutInflater.from(context.getApplicationContext()).inflate(layoutId, null);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // Dismisses without changing the spinner counter.
                mLoadingDialog.dismiss();
            }
            Dialog dialog = new Dialog(context, R.style.loading_dialog_style);
            dialog.setCancelable(false);

            UIHolder holder = new UIHolder(view);
            iDialog.callBack(holder, dialog);

            dialog.setContentView(view, new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May return the spinner, the answer dialog or null.
     */
    public static Dialog getLoadingDialog() {
        return mLoadingDialog;
    }
}

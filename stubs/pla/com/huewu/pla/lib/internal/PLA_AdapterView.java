// Stand-in for PinterestLikeAdapterView (pla.com.huewu.pla.lib.internal.PLA_AdapterView): the library is not
// served here (it was never published), so this is a small replacement written from the app's call sites.
package pla.com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/** A view group that shows the items of an adapter and reports clicks on them. */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

    /** Called when an item is clicked; position counts header views too. */
    public interface OnItemClickListener {
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener onItemClickListener;

    public PLA_AdapterView(Context context) {
        super(context);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Reports a click on the item at position to the listener; false if there is none. */
    protected boolean performItemClick(View view, int position, long id) {
        if (onItemClickListener == null) {
            return false;
        }
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}

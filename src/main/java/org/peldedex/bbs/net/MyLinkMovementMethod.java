package org.peldedex.bbs.net;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文字中的链接: 地图链接 (href="peldedex_open_map") 交给页面的 handler (what 106, 查看地图),
 * 其他链接照常打开.
 */
public class MyLinkMovementMethod extends LinkMovementMethod {
	public static final String OPEN_MAP = "peldedex_open_map";
	public static final int MSG_OPEN_MAP = 106;

	private final Context context;
	private final Handler handler;

	public MyLinkMovementMethod(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
			int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
			Layout layout = widget.getLayout();
			int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
			URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
			if (links.length != 0 && OPEN_MAP.equals(links[0].getURL())) {
				handler.sendEmptyMessage(MSG_OPEN_MAP);
				return true;
			}
		}
		return super.onTouchEvent(widget, buffer, event);
	}
}

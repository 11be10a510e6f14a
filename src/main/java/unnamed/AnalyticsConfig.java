package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Whether the analytics and push SDKs may run: only once the user has agreed to the privacy policy (the
 * "agreementPrivacy" flag that the privacy dialog stores).
 */
public class AnalyticsConfig {

    public static class StatsSwitch {

        public static boolean isEnabled(Context context) {
            return SPUtils.getBoolean(context, "agreementPrivacy", false);
        }

        /** Sets the analytics SDK up when the user has agreed. */
        public static void init(Context context) {
            if (isEnabled(context)) {
                MobclickAgent.setDebugMode(App.isDebug);
            }
        }
    }
}

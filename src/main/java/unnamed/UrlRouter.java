package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Opens the app's own links (jg://host/path?query): the link goes to the screen that the manifest's deep-link
 * entry (DeepLinkDispatch) routes it to.
 */
public class UrlRouter {

    public static void open(Context context, String url) {
        Intent intent = intent(context, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开该页面", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openForResult(Activity activity, String url, int requestCode) {
        try {
            activity.startActivityForResult(intent(activity, url), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开该页面", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openForResult(Fragment fragment, String url, int requestCode) {
        try {
            fragment.startActivityForResult(intent(fragment.requireContext(), url), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), "无法打开该页面", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent intent(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
    }
}

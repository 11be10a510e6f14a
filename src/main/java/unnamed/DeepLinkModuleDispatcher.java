package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.peldedex.bbs.deeplink.LibraryDeepLinkModuleLoader;
import org.peldedex.bbs.deeplink.SampleModuleLoader;

/**
 * Opens the screen that the link in an activity's intent names, looked up in the app's two deep
 * link registries (first match wins, the app module's before the library's). The target gets the
 * link's path and query parameters as string extras beside the source intent's own extras.
 */
public final class DeepLinkModuleDispatcher {
    private static final String TAG = "DeepLinkDispatcher";

    private final List<? extends Parser> loaders;

    public DeepLinkModuleDispatcher(SampleModuleLoader sampleModuleLoader,
                                    LibraryDeepLinkModuleLoader libraryDeepLinkModuleLoader) {
        loaders = Arrays.asList(sampleModuleLoader, libraryDeepLinkModuleLoader);
    }

    private DeepLinkEntry findEntry(String uriString) {
        for (Parser loader : loaders) {
            DeepLinkEntry entry = loader.parseUri(uriString);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    public DeepLinkResult dispatch(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = findEntry(uriString);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
        }
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        Map<String, String> parameterMap = entry.getParameters(uriString);
        for (String queryParameter : deepLinkUri.queryParameterNames()) {
            for (String queryParameterValue : deepLinkUri.queryParameterValues(queryParameter)) {
                if (parameterMap.containsKey(queryParameter)) {
                    Log.w(TAG, "Duplicate parameter name in path and query param: " + queryParameter);
                }
                parameterMap.put(queryParameter, queryParameterValue);
            }
        }
        parameterMap.put(DeepLink.URI, uriString);
        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> parameterEntry : parameterMap.entrySet()) {
            parameters.putString(parameterEntry.getKey(), parameterEntry.getValue());
        }
        try {
            Class<?> c = entry.getActivityClass();
            Intent newIntent;
            TaskStackBuilder taskStackBuilder = null;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                newIntent = new Intent(activity, c);
            } else {
                // A METHOD entry names a static method (Context) or (Context, Bundle) that builds
                // the Intent or a TaskStackBuilder whose last Intent is the target.
                Object built;
                try {
                    Method method = c.getMethod(entry.getMethod(), Context.class);
                    built = method.invoke(c, activity);
                } catch (NoSuchMethodException exception) {
                    Method method = c.getMethod(entry.getMethod(), Context.class, Bundle.class);
                    built = method.invoke(c, activity, parameters);
                }
                if (built instanceof TaskStackBuilder) {
                    taskStackBuilder = (TaskStackBuilder) built;
                    if (taskStackBuilder.getIntentCount() == 0) {
                        return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod() + " intents length == 0");
                    }
                    newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                } else {
                    newIntent = (Intent) built;
                }
            }
            if (newIntent.getAction() == null) {
                newIntent.setAction(sourceIntent.getAction());
            }
            if (newIntent.getData() == null) {
                newIntent.setData(sourceIntent.getData());
            }
            newIntent.putExtras(parameters);
            newIntent.putExtra(DeepLink.IS_DEEP_LINK, true);
            newIntent.putExtra(DeepLink.REFERRER_URI, uri);
            if (activity.getCallingActivity() != null) {
                newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }
            if (taskStackBuilder != null) {
                taskStackBuilder.startActivities();
            } else {
                activity.startActivity(newIntent);
            }
            return new DeepLinkResult(true, uriString, null);
        } catch (NoSuchMethodException exception) {
            return new DeepLinkResult(false, uriString, "Deep link to non-existent method: " + entry.getMethod());
        } catch (IllegalAccessException | InvocationTargetException exception) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod());
        }
    }
}

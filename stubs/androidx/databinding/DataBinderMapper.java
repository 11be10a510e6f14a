// Stand-in for the androidx data-binding runtime (databinding-runtime is not served by the Maven registry here),
// written for this project's checked-in generated bindings. The generated
// org.sytavik.wbpalmstar.widgetone.uex10075364.DataBinderMapperImpl extends this class and overrides all five methods.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout inflated with a single root view, or null if this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose root views are views, or null if this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 if this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if this mapper does not know it. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of libraries this mapper's module depends on; DataBindingUtil consults them too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

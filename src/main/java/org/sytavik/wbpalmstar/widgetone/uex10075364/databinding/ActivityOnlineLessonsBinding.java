/*
 * Typed binding base for the online lessons form. It exposes nine EditText fields, the qa
 * ImageView and the submit Button, so callers can use the form views without looking them up. The
 * subclass supplies every view through the constructor. The static inflate and bind methods
 * resolve the layout activity_online_lessons, and the short overloads forward to the deprecated
 * ones with the default binding component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineLessonsBinding extends ViewDataBinding {

    /**
     * All the view fields are final and are set once in the constructor.
     */
    @NonNull
    public final android.widget.EditText code;
    @NonNull
    public final android.widget.EditText course;
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.EditText faculty;
    /**
     * fieldName and moduleName correspond to the layout ids field_name and module_name in the
     * subclass's id table.
     */
    @NonNull
    public final android.widget.EditText fieldName;
    @NonNull
    public final android.widget.EditText moduleName;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.EditText phone;
    /**
     * qa is the only ImageView among these fields, and submit is the only Button.
     */
    @NonNull
    public final android.widget.ImageView qa;
    @NonNull
    public final android.widget.EditText school;
    @NonNull
    public final android.widget.Button submit;
    /**
     * The parameter order is alphabetical by field name, not layout order. A subclass must pass
     * its slots in this order: for example, code comes first even though it is slot 10.
     */
    public ActivityOnlineLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText code
        , android.widget.EditText course
        , android.widget.EditText email
        , android.widget.EditText faculty
        , android.widget.EditText fieldName
        , android.widget.EditText moduleName
        , android.widget.EditText name
        , android.widget.EditText phone
        , android.widget.ImageView qa
        , android.widget.EditText school
        , android.widget.Button submit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.course = course;
        this.email = email;
        this.faculty = faculty;
        this.fieldName = fieldName;
        this.moduleName = moduleName;
        this.name = name;
        this.phone = phone;
        this.qa = qa;
        this.school = school;
        this.submit = submit;
    }
    //static methods

    @NonNull
    public static ActivityOnlineLessonsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnlineLessonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineLessonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
        return (ActivityOnlineLessonsBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_lessons, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineLessonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOnlineLessonsBinding)inflateInternal(inflater, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_lessons, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and delegates to the deprecated overload.
     */
    public static ActivityOnlineLessonsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineLessonsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout. The layout id tells the library which
        // binding to create.
        return (ActivityOnlineLessonsBinding)bind(bindingComponent, view, org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.activity_online_lessons);
    }
}

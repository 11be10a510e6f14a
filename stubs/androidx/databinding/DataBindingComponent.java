// Stand-in for the androidx data-binding runtime (databinding-runtime is not served by the Maven registry here),
// written for this project's checked-in generated bindings. With the real tool chain this interface is generated per
// app and lists the instance binding adapters; this app's bindings use none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}

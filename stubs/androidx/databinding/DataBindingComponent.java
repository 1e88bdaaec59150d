// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not served here): the app declares no binding adapters that need a component.
package androidx.databinding;

public interface DataBindingComponent {
}

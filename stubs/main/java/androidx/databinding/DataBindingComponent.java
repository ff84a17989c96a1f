// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served here):
// the type the generated bindings pass around. No binding adapter here needs an instance, so it has
// no getters.
package androidx.databinding;

public interface DataBindingComponent {
}

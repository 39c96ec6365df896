// Stand-in for the data binding runtime: the (empty) component type the bindings pass around.
package androidx.databinding;

/** No binding adapters exist in this project, so the component carries nothing. */
public interface DataBindingComponent {
}

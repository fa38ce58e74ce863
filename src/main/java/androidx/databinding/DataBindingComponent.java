package androidx.databinding;

/**
 * The component that data binding generates per app, with a getter for every binding adapter class
 * whose adapters are instance methods. No binding in this app calls such an adapter, so it declares
 * none; bindings are built with a null component.
 */
public interface DataBindingComponent {
}

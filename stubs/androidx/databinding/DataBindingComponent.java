// Stand-in for the data-binding runtime library (androidx.databinding), which no registry reachable
// here serves: the members that the app's generated-style binding classes call.
package androidx.databinding;

/**
 * The component handed to bindings; the app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component handed to data-binding classes; normally generated. The layouts use no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}

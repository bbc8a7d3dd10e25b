package androidx.databinding;

/**
 * The component handed to every binding; the app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

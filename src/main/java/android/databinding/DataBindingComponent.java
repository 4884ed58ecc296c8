package android.databinding;

/**
 * The binding component that the data binding compiler writes for the app; the layouts declare
 * no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}

package android.databinding;

/**
 * Holds the instance binding adapters of the app's layouts. The layouts use only static adapters,
 * so it declares none.
 */
public interface DataBindingComponent {
}

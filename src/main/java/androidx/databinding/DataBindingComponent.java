package androidx.databinding;

/**
 * The binding component interface, as the data-binding compiler writes it. The app's binding
 * adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}

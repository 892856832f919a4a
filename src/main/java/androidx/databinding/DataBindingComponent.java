package androidx.databinding;

/**
 * Generated per app by the binding compiler and absent from the runtime AAR. It has one getter per class
 * holding instance @BindingAdapter methods; the app's adapters (AppBindingAdapter.kt) are all static.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/** What the Android build generates: the app declares no binding adapters, so the component has no members. */
public interface DataBindingComponent {
}

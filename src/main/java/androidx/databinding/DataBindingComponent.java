package androidx.databinding;

/** The data-binding compiler writes this interface in an app build; the app binds no adapters, so it is empty. */
public interface DataBindingComponent {
}

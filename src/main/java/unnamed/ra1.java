package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/** lifecycle-viewmodel-compose's viewModel() under an obfuscated name (a details screen's view model). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ra1 {
    private ra1() {
    }

    /** viewModel(modelClass, owner, key, factory, extras); the shrinker removed its $changed and $default (always 0). */
    public static ViewModel D(KClass modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** AndroidX lifecycle's viewModelScope under the name the details' files page (ComposeLambda2 23 and default) calls it by. */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

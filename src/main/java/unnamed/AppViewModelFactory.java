package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.welvano.flud.FirstTimeSetupActivity;

/**
 * Creates the app's view models with what their constructors take: the application, the saved
 * state handle of the owner the extras name, and for the torrent list its repository (the
 * first-run setup's takes the saved state handle only).
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public static final AppViewModelFactory INSTANCE = new AppViewModelFactory();

    private AppViewModelFactory() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Application app = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (modelClass == TorrentListViewModel.class) {
            return (T) new TorrentListViewModel(app, SavedStateHandleSupport.createSavedStateHandle(extras),
                    new TorrentRepository());
        }
        if (modelClass == TorrentDetailViewModel.class) {
            // The add screen's input is its intent's "t_input" extra (the default args of the
            // activity's extras); its storage comes from the app, and no code of it reads pre11Storage.
            android.os.Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            return (T) new TorrentDetailViewModel(app, SavedStateHandleSupport.createSavedStateHandle(extras), null,
                    new com.welvano.flud.storage.ScopedStorageFactory(app, new ScopedDocumentCacheFactory()),
                    args == null ? null : (TorrentInputBase) args.getParcelable("t_input"));
        }
        if (modelClass == PreferenceStore.class) {
            return (T) new PreferenceStore(app);
        }
        if (modelClass == com.welvano.flud.FeedsMainActivity.FeedsViewModel.class) {
            return (T) new com.welvano.flud.FeedsMainActivity.FeedsViewModel(app);
        }
        if (modelClass == FirstTimeSetupActivity.SetupViewModel.class) {
            return (T) new FirstTimeSetupActivity.SetupViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        throw new IllegalArgumentException("no view model " + modelClass.getName());
    }
}

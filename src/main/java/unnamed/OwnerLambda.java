package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers FirstTimeSetupActivity hands its view-model lazy (viewModels()): kind 0 the
 * activity's default view-model factory, 1 its view-model store, 2 its default creation extras.
 */
@SuppressWarnings("rawtypes")
public final class OwnerLambda implements Function0 {
    public final ComponentActivity owner;
    public final int kind;

    public OwnerLambda(ComponentActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}

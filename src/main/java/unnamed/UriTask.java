package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The IP filter file picked in the settings, imported (SwitchAction 6 launches it): written from
 * that caller, the import being FilterFileImporter.importFilter's.
 */
@SuppressWarnings("rawtypes")
public final class UriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final Uri uri;
    private final SharedPreferences preferences;
    private final MainPreferenceActivity activity;
    private final MutableState path;
    private final int kind;
    private int label;

    public UriTask(Context context, Uri uri, SharedPreferences preferences, MainPreferenceActivity activity, MutableState path,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.preferences = preferences;
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UriTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new UriTask(context, uri, preferences, activity, path, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object imported = new FilterFileImporter().importFilter(context, uri, preferences, activity, path, this);
            if (imported == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return imported;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

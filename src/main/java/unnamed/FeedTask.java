package unnamed;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Five bodies share this class and id picks one. The payload is a String path for 0, a FeedSource
 * for 1, a TextClassifierHolder for 2, a ResourceReleaser for 3, and a Function0 for any other id.
 * In the build is 0 (whether a file exists, for the details' file opener); the others are in
 * FeedTaskCases (the suspending feed update no one calls, and merged library bodies). It no longer
 * also implements Function2 (under its obfuscated name): e33 already is one.
 */
@SuppressWarnings("rawtypes")
public final class FeedTask extends e33 {
    public final Object payload;
    public final int id;

    public FeedTask(int id, Continuation continuation, Object payload) {
        super(2, continuation);
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (this.id) {
            case 0: {
                return ((FeedTask) this.t(((Continuation) o2), ((CoroutineScope) o))).v(Unit.INSTANCE);
            }
        }
        throw new IllegalStateException("id " + id + " is in FeedTaskCases");
    }

    @Override
    public final Continuation t(Continuation completion, Object value) {
        switch (this.id) {
            case 0: {
                return new FeedTask(0, completion, ((String) this.payload));
            }
        }
        throw new IllegalStateException("id " + id + " is in FeedTaskCases");
    }

    @Override
    public final Object v(Object o) {
        switch (this.id) {
            case 0: {
                // Every body first passes the resumed value to CompatHelper.C before doing any
                // work.
                ResultKt.throwOnFailure(o);
                // Returns the boxed result of a file-existence check on the payload path.
                return new File(((String) this.payload)).exists();
            }
        }
        throw new IllegalStateException("id " + id + " is in FeedTaskCases");
    }
}

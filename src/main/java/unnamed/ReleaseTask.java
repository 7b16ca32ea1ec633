package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Runs one release action chosen by kind. The types of target and argument are fixed by kind, and
 * a mismatched pair throws ClassCastException.
 */
public final class ReleaseTask implements Releasable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ReleaseTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Swallowing it lets a second release pass quietly.
                try {
                    ((Context) target).unregisterReceiver((AppBroadcastReceiver) argument);
                } catch (IllegalArgumentException unused) {
                }
                break;
            case 1:
                OutcomeState outcomeState = (OutcomeState) target;
                OutcomeHandlers outcomeHandlers = (OutcomeHandlers) argument;
                // Success wins when both outcomes are set. Having neither set is treated as
                // impossible and throws.
                if (outcomeState.success != null) {
                    outcomeHandlers.successHandler.dispatch();
                } else if (outcomeState.failure != null) {
                    outcomeHandlers.failureHandler.dispatch();
                } else {
                    ComponentFactory.throwIllegalStateMessage("Unreachable");
                }
                break;
            case 2:
                ListenerOwner listenerOwner = (ListenerOwner) target;
                ListenerRecord listenerRecord = (ListenerRecord) argument;
                listenerOwner.registry.unregister(listenerRecord);
                break;
            case 3:
                ((ListenerHost) target).listeners.unregister(argument);
                break;
            case 4:
                CancellableJob cancellableJob = (CancellableJob) target;
                cancellableJob.cancel();
                ((PendingHolder) argument).pending = null;
                break;
            case 5:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((TorrentPrefsListener) argument);
                break;
            case 6:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((BooleanPreferenceListener) argument);
                break;
            case 7:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((IntPreferenceListener) argument);
                break;
            case 8:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((LongPreferenceListener) argument);
                break;
            case 9:
                MutableState mutableState = (MutableState) target;
                ProgressValue progressValue = (ProgressValue) mutableState.getValue();
                // Runs only while a value is present: the failure event goes to layoutSpec if
                // there is one, then the state is cleared. A second release therefore does
                // nothing.
                if (progressValue != null) {
                    FailureEvent failureEvent = new FailureEvent(progressValue);
                    LayoutSpec layoutSpec = (LayoutSpec) argument;
                    if (layoutSpec != null) {
                        layoutSpec.apply(failureEvent);
                    }
                    mutableState.setValue(null);
                }
                break;
            case 10:
                ((MutableStateBox) target).handlers.remove((Function1) argument);
                break;
            case 11:
                ((SubscriptionHolder) target).subscribers.remove((SubscriptionHolder) argument);
                break;
            case 12:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) target;
                StateProvider stateProvider = (StateProvider) ((ScopedValueCache) argument).cache.getValue();
                if (stateProvider != null) {
                    TrackedKey trackedKey = stateProvider.source;
                    subscriptionHolder.tracked.remove(trackedKey);
                }
                break;
            case 13:
                ((SubscriptionHolder) target).tracked.remove((TrackedKey) argument);
                break;
            // Every kind not listed above, including any above 13, lands here.
            default:
                ViewAttachment viewAttachment = (ViewAttachment) target;
                View viewArgument = (View) argument;
                // attachCount is a reference count. Only the release that brings it to zero clears
                // the pooling listener and the tag, and removes the attach listener.
                if (--viewAttachment.attachCount == 0) {
                    WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                    ViewCompatApi30.setPoolingListenerApi(viewArgument, null);
                    ViewCompatHelper.setTagValue(viewArgument, null);
                    viewArgument.removeOnAttachStateChangeListener(viewAttachment.listener);
                }
                break;
        }
    }
}

package unnamed;

/*
 * The kinds of ReleaseTask (an R8-merged class) other than the settings screens' preference
 * listeners (5 to 8), moved out of it as they are. Library code, which stays here: 1 to 4, 9 to 13
 * and the default (outcome dispatch, listener and state removals, view pooling). App kind 0 (the
 * advanced settings screen's receiver unregistered) is back in the class. Kept out of the build
 * (README).
 */
final class ReleaseTaskCases {
    // ReleaseTask.java, case 1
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
    // ReleaseTask.java, case 2
            case 2:
                ListenerOwner listenerOwner = (ListenerOwner) target;
                ListenerRecord listenerRecord = (ListenerRecord) argument;
                listenerOwner.registry.unregister(listenerRecord);
                break;
    // ReleaseTask.java, case 3
            case 3:
                ((ListenerHost) target).listeners.unregister(argument);
                break;
    // ReleaseTask.java, case 4
            case 4:
                CancellableJob cancellableJob = (CancellableJob) target;
                cancellableJob.cancel();
                ((PendingHolder) argument).pending = null;
                break;
    // ReleaseTask.java, case 9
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
    // ReleaseTask.java, case 10
            case 10:
                ((MutableStateBox) target).handlers.remove((Function1) argument);
                break;
    // ReleaseTask.java, case 11
            case 11:
                ((SubscriptionHolder) target).subscribers.remove((SubscriptionHolder) argument);
                break;
    // ReleaseTask.java, case 12
            case 12:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) target;
                StateProvider stateProvider = (StateProvider) ((ScopedValueCache) argument).cache.getValue();
                if (stateProvider != null) {
                    TrackedKey trackedKey = stateProvider.source;
                    subscriptionHolder.tracked.remove(trackedKey);
                }
                break;
    // ReleaseTask.java, case 13
            case 13:
                ((SubscriptionHolder) target).tracked.remove((TrackedKey) argument);
                break;
    // ReleaseTask.java, the default kind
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

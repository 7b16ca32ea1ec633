package unnamed;

/*
 * Kept out of the build (README): parts of ConsentActionTask (an R8-merged class) that cannot
 * compile here. Kind 0's body is UserMessagingPlatform.showPrivacyOptionsForm as the shrinker
 * inlined it (library code: the class calls the library, here its stand-in, instead); the default
 * kind calls initializeSyncSystem and ActionDispatcher2, which exist nowhere, and nothing creates it.
 */
final class ConsentActionTaskCases {
    // ConsentActionTask.java, case 0
                    RetryCallback callback = new RetryCallback();
                    ConsentFormManager formManager = (ConsentFormManager) ((LazyProvider) ConsentComponent.from(activity).formManagerProvider).get();
                    Handler mainHandler = MainThread.HANDLER;
                    // Form work runs only on the main looper; elsewhere Checks.fail is called and
                    // invoke returns null.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ConsentInfoState infoState = (ConsentInfoState) ((LazyProvider) ConsentComponent.from(activity).consentInfoProvider).get();
                        // Outcome 2 is posted to the callback on the main handler rather than
                        // delivered inline.
                        if (infoState == null) {
                            MainThread.HANDLER.post(new DispatchRunnable(callback, 2));
                        } else {
                            Object lastRequest = infoState.infoSource.requestRef.get();
                            Object lock = infoState.lock;
                            // A null last request takes the else branch, which reports 3 and logs
                            // that no retry runs.
                            if (lastRequest != null) {
                                // The empty block only waits for any current holder of lock and
                                // makes that holder's earlier writes visible here.
                                synchronized (lock) {}
                                ConsentFormController form = (ConsentFormController) formManager.formRef.get();
                                // No loaded form reports outcome 4.
                                if (form == null) {
                                    MainThread.HANDLER.post(new DispatchRunnable(callback, 4));
                                } else {
                                    if (Looper.myLooper() != Looper.getMainLooper()) {
                                        Checks.fail("Method must be call on main thread.");
                                        return result;
                                    }
                                    ((Queue) form.stats.showTimestamps.get()).add(System.currentTimeMillis());
                                    // Only the first caller that flips showing from false to true
                                    // proceeds; later calls get error 3, worded by
                                    // isPrivacyOptions.
                                    if (!form.showing.compareAndSet(false, true)) {
                                        zzg error = new zzg(3,
                                                form.isPrivacyOptions ? "Privacy options form is being loading. Please try again later."
                                                : "ConsentForm#show can only be invoked once.");
                                        form.finishShow(error);
                                        error.a();
                                    } else {
                                        FormWebView webView = form.webView;
                                        FormBridge bridge = webView.bridge;
                                        // Throws NullPointerException when the bridge is null,
                                        // before any callbacks are registered.
                                        Objects.requireNonNull(bridge);
                                        BridgeTask task = new BridgeTask(bridge, 0);
                                        webView.handler.post(task);
                                        FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, activity);
                                        // Registered on the Application, so these callbacks see
                                        // every activity, not only this one.
                                        form.application.registerActivityLifecycleCallbacks(callbacks);
                                        form.lifecycleCallbacksRef.set(callbacks);
                                        form.activityHolder.activity = activity;
                                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                        dialog.setContentView(form.webView);
                                        // Not cancelable, so the back key cannot dismiss the
                                        // dialog.
                                        dialog.setCancelable(false);
                                        Window window = dialog.getWindow();
                                        // With no window the error goes to finishShow and the
                                        // dialog is never shown.
                                        if (window == null) {
                                            zzg error = new zzg(3, "Activity with null windows is passed in.");
                                            form.finishShow(error);
                                            error.a();
                                        } else {
                                            // -1 is MATCH_PARENT in both directions;
                                            // ColorDrawable(0) is fully transparent.
                                            window.setLayout(-1, -1);
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                            // Hardware acceleration flag.
                                            window.setFlags(16777216, 16777216);
                                            LifecycleScopes.setDecorFitsSystemWindows(window, false);
                                            form.listenerRef.set(callback);
                                            dialog.show();
                                            form.dialog = dialog;
                                            // The web view receives the presented event before
                                            // success is reported through finishShow(null).
                                            form.webView.dispatchEvent("UMP_messagePresented", "");
                                            form.finishShow(null);
                                        }
                                    }
                                    // Runs after both the success and failure outcomes of the show
                                    // attempt.
                                    formManager.backgroundExecutor.execute(new TaskRunnable(11, formManager));
                                }
                            } else {
                                synchronized (lock) {}
                                MainThread.HANDLER.post(new DispatchRunnable(callback, 3));
                                // These empty blocks only wait for the current holders of lock and
                                // retryLock; no state is read inside them.
                                synchronized (infoState.lock) {}
                                synchronized (infoState.lock) {}
                                synchronized (infoState.retryLock) {}
                                Log.w("UserMessagingPlatform",
                                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=false, retryRequestIsInProgress=false");
                            }
                        }
                        result = UnitResult.INSTANCE;
                    } else {
                        // result stays null, so callers get null instead of UnitResult.INSTANCE.
                        Checks.fail("Method must be call on main thread.");
                    }
                    return result;
    // ConsentActionTask.java, the default case
            default:
                {
                    ActivityCompanion companion = MainPreferenceActivity.Companion;
                    activity.initializeSyncSystem(new ActionDispatcher2(2, (Object) null, 6));
                    return UnitResult.INSTANCE;
                }
}

/*
 * Applies one on/off service setting as a Kotlin suspend lambda: actionIndex picks the setting,
 * and enabled is the value written. invoke casts its arguments, has create build a fresh instance
 * bound to the given TorrentDownloaderService, and runs that instance's invokeSuspend at once.
 * Each invokeSuspend branch stores the value in a service field or passes it to the libtorrent
 * wrapper. Some branches then trigger a follow-up, such as network reevaluation or a mode change.
 * No branch suspends, so the setting is applied before invoke returns, apart from the work case 11
 * hands to an executor.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TorrentServiceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The service the action works on. Only create sets it and invokeSuspend reads it, so a usable
     * instance comes from create rather than from the public constructor.
     */
    public Object service;
    /**
     * Cases 0 to 11 each choose a setting; any other value falls to the default branch, which
     * create normalizes to 12.
     */
    public final int actionIndex;
    /**
     * The single value every branch applies, carried unchanged into the copies create makes.
     */
    public final boolean enabled;

    /**
     * actionIndex isn't checked here; out-of-range values end up in the default branches.
     */
    public TorrentServiceAction(boolean z, Continuation continuation, int actionIndex) {
        // Arity 2 matches the Function2 interface: the service and the continuation.
        super(2, continuation);
        this.actionIndex = actionIndex;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object object, Object arg1) {
        int actionIndex = this.actionIndex;
        // Unit is both the argument handed to invokeSuspend and the value invoke returns.
        Unit unit = Unit.INSTANCE;
        // The first argument must be a TorrentDownloaderService and the second a Continuation, or
        // the casts throw ClassCastException.
        TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) object;
        Continuation continuation = (Continuation) arg1;
        // Every case does the same two steps, so the setting applied depends only on actionIndex
        // as read in create and invokeSuspend.
        switch (actionIndex) {
            // Each call makes a new instance, so this lambda's own service field stays untouched
            // and one lambda can be invoked for several services.
            case 0: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                // Returns Unit whatever invokeSuspend returns; every branch of invokeSuspend also
                // returns Unit.
                return unit;
            }
            case 1: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((TorrentServiceAction) this.create(torrentDownloaderService, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case copies enabled and the current index. For example, an actionIndex of 20 yields
        // a copy with index 12, which invokeSuspend sends to its default branch.
        switch (this.actionIndex) {
            case 0: {
                // The continuation passed in becomes the new instance's completion, so its result
                // goes to the caller of invoke rather than to this lambda's own continuation.
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 0);
                // Stored untyped; the cast to TorrentDownloaderService happens in invokeSuspend.
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 1: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 1);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 2: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 2);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 3: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 3);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 4: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 4);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 5: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 5);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 6: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 6);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 7: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 7);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 8: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 8);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 9: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 9);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 10: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 10);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            case 11: {
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 11);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
            default: {
                // Every out-of-range index collapses to 12 here, so a copy's index always lies
                // between 0 and 12.
                TorrentServiceAction torrentServiceAction = new TorrentServiceAction(this.enabled, continuation, 12);
                torrentServiceAction.service = obj;
                return torrentServiceAction;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Each branch first calls throwOnFailure, which rethrows when the lambda is resumed with a
        // failed Result, so no setting changes on a failed resume.
        switch (this.actionIndex) {
            case 0: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // wifi_only. Cases 0 and 8 share this body. The flag is set before onNetworkChanged so
                // the reevaluation sees the new value.
                torrentDownloaderService.wifiOnly = this.enabled;
                torrentDownloaderService.onNetworkChanged();
                // Returning Unit directly means this method never reports suspension, so the
                // caller never has to resume it.
                return Unit.INSTANCE;
            }
            case 1: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // Cases 1 and 9 only store a flag, with no follow-up call. The change takes effect
                // wherever the service next reads it. shutdown_dl_complete.
                torrentDownloaderService.stopWhenIdle = this.enabled;
                return Unit.INSTANCE;
            }
            case 2: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                // Cases 2 to 7 only forward the value to the object getLibtorrent returns and
                // change no field of the service itself; a null from getLibtorrent would throw
                // NullPointerException here.
                torrentDownloaderService.getLibtorrent().setDHT(enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                torrentDownloaderService.getLibtorrent().setLSD(enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                torrentDownloaderService.getLibtorrent().setUPNP(enabled);
                return Unit.INSTANCE;
            }
            case 5: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                torrentDownloaderService.getLibtorrent().setNATPMP(enabled);
                return Unit.INSTANCE;
            }
            case 6: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                torrentDownloaderService.getLibtorrent().setUTP(enabled);
                return Unit.INSTANCE;
            }
            case 7: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                torrentDownloaderService.getLibtorrent().setContactAllTrackers(enabled);
                return Unit.INSTANCE;
            }
            case 8: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // vpn_only.
                torrentDownloaderService.vpnOnly = this.enabled;
                // Case 0, this case and the default branch are the only ones that call
                // onNetworkChanged after writing their field.
                torrentDownloaderService.onNetworkChanged();
                return Unit.INSTANCE;
            }
            case 9: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // add_to_downloads_app.
                torrentDownloaderService.addToDownloadsApp = this.enabled;
                return Unit.INSTANCE;
            }
            case 10: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // keep_flud_running.
                torrentDownloaderService.canResume = this.enabled;
                // applyMode runs after canResume is written, so it acts on the new value.
                torrentDownloaderService.applyMode();
                return Unit.INSTANCE;
            }
            case 11: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                boolean enabled = this.enabled;
                // cpu_do_not_sleep.
                ScheduledExecutorService executor = torrentDownloaderService.workerExecutor;
                // With no worker executor the request is dropped and nothing else changes.
                if (executor != null) {
                    // The toggle runs later on the executor's thread, so this branch returns
                    // before the change takes effect.
                    executor.submit(new ServiceToggleTask(enabled, torrentDownloaderService));
                }
                return Unit.INSTANCE;
            }
            default: {
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.service;
                ResultKt.throwOnFailure(object);
                // Reached for index 12 and for any index outside 0 to 11. It writes
                // resumeConditionEnabled before onNetworkChanged, the same order case 0 uses for
                // its flag.
                torrentDownloaderService.resumeConditionEnabled = this.enabled;
                torrentDownloaderService.onNetworkChanged();
                return Unit.INSTANCE;
            }
        }
    }
}

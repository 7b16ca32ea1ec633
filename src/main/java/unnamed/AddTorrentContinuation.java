package unnamed;

import com.welvano.flud.TorrentDownloaderService;

/**
 * One suspend lambda class whose body is chosen by kind. create copies kind into a new instance
 * and stores the argument in activity.
 */
public final class AddTorrentContinuation extends SuspendLambdaBase implements Function2 {
   public Object activity;
   public final int kind;

   public AddTorrentContinuation(int arity, Continuation2 completion, int kind) {
      this.kind = kind;
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create((Continuation2)continuation, service)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            FilePriorityState priorityState = (FilePriorityState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, priorityState)).invokeSuspend(unit);
         }
         case 2: {
            TorrentSettings settings = (TorrentSettings)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, settings)).invokeSuspend(unit);
         }
         case 3: {
            FilePriorityState priorityState = (FilePriorityState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, priorityState)).invokeSuspend(unit);
         }
         case 4: {
            ScreenState screenState = (ScreenState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, screenState)).invokeSuspend(unit);
         }
         case 5: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create((Continuation2)continuation, service)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create((Continuation2)continuation, service)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            ServiceState serviceState = (ServiceState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, serviceState)).invokeSuspend(unit);
         }
         default: {
            StartState startState = (StartState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, startState)).invokeSuspend(unit);
         }
      }
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      switch (this.kind) {
         case 0: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 0);
            next.activity = value;
            return next;
         }
         case 1: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 1);
            next.activity = value;
            return next;
         }
         case 2: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 2);
            next.activity = value;
            return next;
         }
         case 3: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 3);
            next.activity = value;
            return next;
         }
         case 4: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 4);
            next.activity = value;
            return next;
         }
         case 5: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 5);
            next.activity = value;
            return next;
         }
         case 6: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 6);
            next.activity = value;
            return next;
         }
         case 7: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 7);
            next.activity = value;
            return next;
         }
         default: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 8);
            next.activity = value;
            return next;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean result = false;
      switch (kind) {
         case 0: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            // throwOnFailure rethrows a failed outcome before the body runs. Every case does this
            // first.
            CoroutineChecks.throwOnFailure(outcome);
            // Cases 0 and 5 have identical bodies.
            service.getSession().forceBigTorrentReannounce();
            return unit;
         }
         case 1: {
            FilePriorityState priorityState = (FilePriorityState)this.activity;
            CoroutineChecks.throwOnFailure(outcome);
            boolean isNull;
            // True while no file priority state has been set.
            if (priorityState == null) {
               isNull = true;
            } else {
               isNull = false;
            }

            return isNull;
         }
         case 2: {
            TorrentSettings settings = (TorrentSettings)this.activity;
            CoroutineChecks.throwOnFailure(outcome);
            // True while no settings have been set.
            if (settings == null) {
               result = true;
            }

            return result;
         }
         case 3: {
            FilePriorityState priorityState = (FilePriorityState)this.activity;
            CoroutineChecks.throwOnFailure(outcome);
            if (priorityState == null) {
               result = true;
            }

            return result;
         }
         case 4:
            CoroutineChecks.throwOnFailure(outcome);
            // True once the screen state is anything other than the initial one.
            return !((ScreenState)this.activity instanceof InitialScreenState);
         case 5: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            CoroutineChecks.throwOnFailure(outcome);
            service.getSession().forceBigTorrentReannounce();
            return unit;
         }
         case 6: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            CoroutineChecks.throwOnFailure(outcome);
            service.refreshState();
            return unit;
         }
         case 7: {
            CoroutineChecks.throwOnFailure(outcome);
            boolean isShutDown;
            // True only for the ShutDown value, compared by identity.
            if ((ServiceState)this.activity == ServiceState.ShutDown) {
               isShutDown = true;
            } else {
               isShutDown = false;
            }

            return isShutDown;
         }
         default:
            CoroutineChecks.throwOnFailure(outcome);
            // True for every start state except START.
            if ((StartState)this.activity != StartState.START) {
               result = true;
            }

            return result;
      }
   }
}

package unnamed;

/*
 * The kinds of AddTorrentContinuation.java (an R8-merged suspend lambda) that are not in the build,
 * moved out of it as they are while its service kinds (0 and 5, the reannounce of a torrent's
 * details; 6, a refresh) and kind 2 (TorrentSettings, the add screen's file list, is null) are: 1, 3
 * and 4 are state tests (FilePriorityState is null, ScreenState is not InitialScreenState), 7 and
 * the default the service's (ServiceState.ShutDown, StartState.START). Those types exist nowhere,
 * nothing in the tree creates these kinds (only create copies a kind it already has) and no built
 * screen or service waits on such a state under another name (the add screen's view model
 * TorrentDetailViewModel holds its states in flows it reads directly), so they stay here. Kept out
 * of the build (README).
 */
final class AddTorrentContinuationCases {
    // AddTorrentContinuation.java, first-commit lines 28-43
         case 1: {
            FilePriorityState priorityState = (FilePriorityState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, priorityState)).invokeSuspend(unit);
         }
         case 3: {
            FilePriorityState priorityState = (FilePriorityState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, priorityState)).invokeSuspend(unit);
         }
         case 4: {
            ScreenState screenState = (ScreenState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, screenState)).invokeSuspend(unit);
         }
    // AddTorrentContinuation.java, first-commit lines 54-61
         case 7: {
            ServiceState serviceState = (ServiceState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, serviceState)).invokeSuspend(unit);
         }
         default: {
            StartState startState = (StartState)value;
            return ((AddTorrentContinuation)this.create((Continuation2)continuation, startState)).invokeSuspend(unit);
         }
    // AddTorrentContinuation.java, first-commit lines 73-92
         case 1: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 1);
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
    // AddTorrentContinuation.java, first-commit lines 103-112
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
    // AddTorrentContinuation.java, first-commit lines 131-166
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
    // AddTorrentContinuation.java, first-commit lines 179-198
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

/*
 * Runs short suspend bodies that are chosen by kind. invoke casts its argument, has create build a
 * fresh instance of the same kind that holds the argument in activity, and then runs invokeSuspend
 * on that new instance, never on the receiver. Kinds 0 and 5 make the service's libtorrent force a
 * big-torrent reannounce, kind 6 refreshes the service state, and kind 2 yields whether the
 * settings are null. Every other kind makes all three methods throw IllegalStateException.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class whose body is chosen by kind. create copies kind into a new instance
 * and stores the argument in activity. In the build are kinds 0, 5 and 6 (the details' reannounce,
 * the service's refresh) and 2 (a test of the add screen's file list, TorrentSettings, that nothing
 * in the tree creates); the others are in AddTorrentContinuationCases.
 */
public final class AddTorrentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the create argument: a TorrentDownloaderService for kinds 0, 5 and 6, and a
    * TorrentSettings for kind 2.
    */
   public Object activity;
   public final int kind;

   /**
    * create always passes arity 2, matching the two parameters of Function2.
    */
   public AddTorrentContinuation(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create(service, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         }
         // Unlike the service kinds, which discard invokeSuspend's result and return Unit, kind 2
         // returns that result, a Boolean.
         case 2: {
            TorrentSettings settings = (TorrentSettings)value;
            return ((AddTorrentContinuation)this.create(settings, (Continuation)continuation)).invokeSuspend(unit);
         }
         case 5: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create(service, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            TorrentDownloaderService service = (TorrentDownloaderService)value;
            ((AddTorrentContinuation)this.create(service, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         }
      }
      throw new IllegalStateException("kind " + kind + " is in AddTorrentContinuationCases");
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0: {
            // Each call makes a new instance, so every run gets its own argument and completion
            // and the receiver is left unchanged.
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 0);
            next.activity = value;
            return next;
         }
         case 2: {
            AddTorrentContinuation next = new AddTorrentContinuation(2, completion, 2);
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
      }
      throw new IllegalStateException("kind " + this.kind + " is in AddTorrentContinuationCases");
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean result = false;
      switch (kind) {
         case 0: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            // If the resumed outcome is a failed Result, this rethrows it before any work is done.
            ResultKt.throwOnFailure(outcome);
            service.getLibtorrent().forceBigTorrentReannounce();
            return unit;
         }
         case 2: {
            TorrentSettings settings = (TorrentSettings)this.activity;
            ResultKt.throwOnFailure(outcome);
            // The result is true only when no settings object was passed.
            if (settings == null) {
               result = true;
            }

            return result;
         }
         case 5: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            ResultKt.throwOnFailure(outcome);
            service.getLibtorrent().forceBigTorrentReannounce();
            return unit;
         }
         case 6: {
            TorrentDownloaderService service = (TorrentDownloaderService)this.activity;
            ResultKt.throwOnFailure(outcome);
            service.refreshState();
            return unit;
         }
      }
      throw new IllegalStateException("kind " + kind + " is in AddTorrentContinuationCases");
   }
}

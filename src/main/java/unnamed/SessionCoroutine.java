/*
 * A two-argument coroutine body that does one of three things with its target, chosen by kind: it
 * releases a Releasable, opens a text classification session for a TextClassificationTarget, or
 * runs a PendingAction. invoke builds a fresh copy through create and runs invokeSuspend on it, so
 * each call starts from the constructor's state. Only the session case returns its value from
 * invoke; the other cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

public final class SessionCoroutine extends CoroutineLambda implements Effect {
   // 0: releases the target, 1: creates a text classification session, otherwise runs the pending action
   public final byte kind;
   public final Object target;

   public SessionCoroutine(Object target, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch (kind) {
         case 0:
            ((SessionCoroutine)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((SessionCoroutine)this.create(completion, coroutineScope)).invokeSuspend(unit);
         default:
            ((SessionCoroutine)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Casts the target to the type its kind expects, so a target of the wrong type fails here
      // with ClassCastException; any kind other than 0 or 1 becomes 2.
      switch (this.kind) {
         case 0:
            return new SessionCoroutine((Releasable)this.target, completion, (byte)0);
         case 1:
            return new SessionCoroutine((TextClassificationTarget)this.target, completion, (byte)1);
         default:
            return new SessionCoroutine((PendingAction)this.target, completion, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            // Each branch rethrows a failed incoming result before it touches the target.
            ResultChecks.throwOnFailure(result);
            ((Releasable)target).release();
            return unit;
         case 1: {
            ResultChecks.throwOnFailure(result);
            TextClassificationTarget classificationTarget = (TextClassificationTarget)target;
            Context context = classificationTarget.context;
            TextWidgetKind widgetKind = classificationTarget.type;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            // Ordinal 0 maps to "edittext" and ordinal 1 to "textview"; any other widget kind goes
            // to Failures.unsupported.
            int ordinal = widgetKind.ordinal();
            String widgetType;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Failures.unsupported();
                  return null;
               }
               widgetType = "textview";
            } else {
               widgetType = "edittext";
            }

            // The new session is stored on the target and also returned as the coroutine's result.
            return classificationTarget.session = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
         }
         default:
            ResultChecks.throwOnFailure(result);
            ((PendingAction)target).run();
            return unit;
      }
   }
}

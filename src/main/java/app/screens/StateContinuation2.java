package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final FilterLambda owner;

   public StateContinuation2(FilterLambda owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state, leaving the other bits unchanged, before re-entering owner.b
      // with this object.
      this.state |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}

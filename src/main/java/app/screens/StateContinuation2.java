package app.screens;

public final class StateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public final FilterLambda owner;

   public StateContinuation2(FilterLambda owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state, leaving the other bits unchanged, before re-entering owner.emit
      // with this object.
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}

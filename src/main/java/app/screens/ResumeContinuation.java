package app.screens;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
public final ReportViewModel owner;

public ResumeContinuation(ReportViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to mark this continuation as resumed.
      this.label |= -2147483648;
      // findPersonalPurposeId receives this same object and reads result and label back from it.
      return this.owner.findPersonalPurposeId(this);
   }
}

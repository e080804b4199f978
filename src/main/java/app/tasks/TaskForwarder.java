package app.tasks;

/**
 * Completes a follow-up task the way the task a continuation returned ends.
 */
final class TaskForwarder {
    private TaskForwarder() {
    }

    static <T> void forward(Task<T> next, final TaskImpl<T> target) {
        if (next == null) {
            target.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnCompleteListener(CallbackService.DIRECT, new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> task) {
                if (task.isCanceled()) {
                    target.trySetCanceled();
                } else if (task.isSuccessful()) {
                    target.setResult(task.getResult());
                } else {
                    target.setException(task.getException());
                }
            }
        });
    }
}

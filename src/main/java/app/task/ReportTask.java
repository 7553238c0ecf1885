/*
 * A Runnable that passes its stored TaskEvent to its owner SchedulerHost's callback, cast to
 * ResumeOnComplete, through deliver. Kind only selects the switch branch, and both branches do the
 * same thing.
 */
package app.task;

import callback.ResumeOnComplete;

import event.TaskEvent;

import xb.Intrinsics;

public final class ReportTask implements Runnable {
    public final int kind;
    public final TaskEvent event;
    public final SchedulerHost owner;

    public ReportTask(SchedulerHost schedulerHost, TaskEvent taskEvent, int kind) {
        this.kind = kind;
        this.owner = schedulerHost;
        this.event = taskEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SchedulerHost schedulerHost = this.owner;
                Intrinsics.checkNotNullParameter(schedulerHost, "this$0");
                TaskEvent taskEvent = this.event;
                // The cast that follows throws ClassCastException if callback returns anything
                // other than a ResumeOnComplete. The two checks before it reject a null owner or a
                // null event.
                Intrinsics.checkNotNullParameter(taskEvent, "$e");
                ((ResumeOnComplete) schedulerHost.callback()).deliver(taskEvent);
                return;
            default:
                SchedulerHost schedulerHost2 = this.owner;
                Intrinsics.checkNotNullParameter(schedulerHost2, "this$0");
                TaskEvent taskEvent2 = this.event;
                Intrinsics.checkNotNullParameter(taskEvent2, "$e");
                ((ResumeOnComplete) schedulerHost2.callback()).deliver(taskEvent2);
                return;
        }
    }
}

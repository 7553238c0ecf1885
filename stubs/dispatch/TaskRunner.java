package dispatch;

import async.Resumable;

/** Stand-in: an R8-merged library runner that MiscUtils.getMainValue calls; only the member it calls. */
public interface TaskRunner {
    Object runOn(ThreadKind kind, Resumable callback);
}

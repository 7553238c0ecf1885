package async;

/** Stand-in: an R8-merged library callback type that MiscUtils.getMainValue hands to a TaskRunner; no library member is called on it. */
public interface Resumable {
}

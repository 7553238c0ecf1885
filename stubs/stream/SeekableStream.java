package stream;

/** Stand-in: a buffered, seekable library stream that MiscUtils.resetAndSeek names; only the members it calls. */
public interface SeekableStream {
    okio.Buffer buffer();

    void seekTo(long position);
}

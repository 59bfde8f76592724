/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a ByteArrayPool, and returns
 * the array on close. The first pendingCount bytes of the buffer are waiting to be written; they
 * go out when the buffer fills, on flush or on close. Writes that find the buffer empty and are at
 * least a buffer long go straight to the file.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {
    public final FileOutputStream out;
    public final ByteArrayPool pool;
    public byte[] buffer;
    /**
     * Count of buffered bytes not yet written, from 0 up to buffer.length; it goes back to 0 after
     * each write-out.
     */
    public int pendingCount = 0;

    public BufferedPooledOutputStream(FileOutputStream fileOutputStream, ByteArrayPool byteArrayPool) {
        this.out = fileOutputStream;
        this.pool = byteArrayPool;
        // Requests 65536 bytes; every later check uses buffer.length, so a longer array from the
        // pool is used in full.
        this.buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        OutputStream out = this.out;
        // The file stream is closed even if flushing throws; in that case the exception leaves
        // before the buffer is returned and cleared.
        try {
            flush();
        } finally {
            out.close();
        }
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int pending = this.pendingCount;
        OutputStream outputStream = this.out;
        if (pending > 0) {
            outputStream.write(this.buffer, 0, pending);
            this.pendingCount = 0;
        }
        outputStream.flush();
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        // Example with a 65536 buffer holding 10 bytes and length 100000: 65526 bytes fill it and
        // it is written out; the next pass finds it empty with 34474 left, below the buffer
        // length, so those bytes are copied and kept.
        do {
            int remaining = length - written;
            int position = offset + written;
            int pending = this.pendingCount;
            OutputStream outputStream = this.out;
            // large writes bypass the buffer when it is empty
            if (pending == 0 && remaining >= this.buffer.length) {
                outputStream.write(bytes, position, remaining);
                return;
            }
            int copied = Math.min(remaining, this.buffer.length - pending);
            System.arraycopy(bytes, position, this.buffer, this.pendingCount, copied);
            this.pendingCount += copied;
            written += copied;
            byte[] buffer = this.buffer;
            int filled = this.pendingCount;
            if (filled == buffer.length && filled > 0) {
                outputStream.write(buffer, 0, filled);
                this.pendingCount = 0;
            }
        } while (written < length);
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(int n) throws IOException {
        byte[] buffer = this.buffer;
        int index = this.pendingCount;
        int pending = index + 1;
        this.pendingCount = pending;
        buffer[index] = (byte) n;
        if (pending == buffer.length && pending > 0) {
            out.write(buffer, 0, pending);
            this.pendingCount = 0;
        }
    }
}

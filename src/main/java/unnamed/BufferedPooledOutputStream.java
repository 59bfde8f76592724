package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffers writes in a 64 KiB array borrowed from the pool and gives it back on close. No writes
 * are allowed after close, since the buffer is then null.
 */
public final class BufferedPooledOutputStream extends OutputStream {
    public final FileOutputStream out;
    public final ByteArrayPool pool;
    public byte[] buffer;
    public int pendingCount = 0;

    public BufferedPooledOutputStream(FileOutputStream fileOutputStream, ByteArrayPool byteArrayPool) {
        this.out = fileOutputStream;
        this.pool = byteArrayPool;
        this.buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        // The file is closed even if flush throws. The buffer returns to the pool only when both
        // flush and close complete.
        OutputStream out = this.out;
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
    public void write(byte[] bArr, int n, int n2) throws IOException {
        int iMin = 0;
        do {
            int i = n2 - iMin;
            int i2 = n + iMin;
            int i3 = this.pendingCount;
            OutputStream outputStream = this.out;
            // large writes bypass the buffer when it is empty
            if (i3 == 0 && i >= this.buffer.length) {
                outputStream.write(bArr, i2, i);
                return;
            }
            // Copies as much as fits and writes out a full buffer before continuing. With pending
            // 65000 and a 1000-byte write, 536 bytes are copied and flushed, then 464 are
            // buffered.
            int iMin2 = Math.min(i, this.buffer.length - i3);
            System.arraycopy(bArr, i2, this.buffer, this.pendingCount, iMin2);
            this.pendingCount += iMin2;
            iMin += iMin2;
            byte[] bArr2 = this.buffer;
            int i4 = this.pendingCount;
            if (i4 == bArr2.length && i4 > 0) {
                outputStream.write(bArr2, 0, i4);
                this.pendingCount = 0;
            }
        } while (iMin < n2);
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(int n) throws IOException {
        // Stores the byte, then writes the buffer out once it is full.
        byte[] bArr = this.buffer;
        int i = this.pendingCount;
        int i2 = i + 1;
        this.pendingCount = i2;
        bArr[i] = (byte) n;
        if (i2 == bArr.length && i2 > 0) {
            out.write(bArr, 0, i2);
            this.pendingCount = 0;
        }
    }
}

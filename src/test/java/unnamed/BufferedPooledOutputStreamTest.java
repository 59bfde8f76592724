/*
 * Checks that writes go through a buffer taken from the pool: large writes bypass it, small ones
 * fill it and it is written out when full. Closing the stream writes the rest, clears the field
 * and returns the buffer to the pool.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

public class BufferedPooledOutputStreamTest {
    @Test
    public void buffersWritesAndGivesBufferBackOnClose() throws Exception {
        File file = File.createTempFile("pooled", null);
        file.deleteOnExit();
        ByteArrayPool pool = new ByteArrayPool();
        var stream = new BufferedPooledOutputStream(new FileOutputStream(file), pool);
        byte[] buffer = stream.buffer;
        // 70000 bytes are more than the 65,536-byte buffer holds, so with the buffer empty they go
        // straight to the file.
        stream.write(new byte[70000]);
        assertEquals(70000, file.length());
        stream.write(new byte[65535]);
        // The two bytes 2 and 3 arrive when 65535 bytes are already buffered. Byte 2 fills the
        // buffer, which is written out (70000 + 65536 = 135536), and byte 3 stays behind. That is
        // why it lands at index 135536.
        stream.write(new byte[] {1, 2, 3}, 1, 2);
        assertEquals(135536, file.length());
        stream.write(new byte[65534]);
        stream.write(7);
        // The 3 left in the buffer, plus 65534 bytes, plus the 7 fill the buffer again: 135536 +
        // 65536 = 201072.
        assertEquals(201072, file.length());
        stream.write(5);
        stream.close();
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Only close writes the last byte, 5, giving 201073 bytes.
        assertEquals(201073, bytes.length);
        assertEquals(3, bytes[135536]);
        assertEquals(5, bytes[201072]);
        assertNull(stream.buffer);
        // The buffer given back is the one the stream held, and it is handed out again for a
        // 65,536-byte request.
        assertSame(buffer, pool.get(65536, byte[].class));
    }
}

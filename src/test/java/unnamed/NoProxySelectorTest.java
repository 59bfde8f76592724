/*
 * Checks that NoProxySelector always answers with a direct connection and rejects a null URI.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import org.junit.Test;

public class NoProxySelectorTest {
    @Test
    public void neverProxiesAndRejectsNullUri() {
        assertEquals(List.of(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create("http://example.com")));
        // A null URI is rejected with IllegalArgumentException rather than treated as direct.
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }
}

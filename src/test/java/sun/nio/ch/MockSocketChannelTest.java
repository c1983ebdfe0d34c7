/*
 * Unit tests that pin down how MockSocketChannel behaves: address tracking for bind and connect,
 * zero-byte reads and writes, and lifecycle and option calls. JUnit 4 builds a new instance for
 * each test method, so every test starts from an unbound, open channel field.
 */
package sun.nio.ch;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;

import org.junit.Test;

public class MockSocketChannelTest {

	private final MockSocketChannel channel = new MockSocketChannel();

	@Test
	public void bind() throws Exception {
		SocketAddress local = new InetSocketAddress("localhost", 5000);
		assertNull(this.channel.getLocalAddress());
		// Both accessors must agree and return null until bind is called.
		assertNull(this.channel.localAddress());
		assertSame(this.channel, this.channel.bind(local));
		assertSame(local, this.channel.getLocalAddress());
		assertSame(local, this.channel.localAddress());
	}

	@Test
	public void connect() throws Exception {
		SocketAddress bound = new InetSocketAddress("localhost", 5000);
		SocketAddress remote = new InetSocketAddress("localhost", 6000);
		this.channel.bind(bound);
		// connect is expected to return false but still record the remote address.
		assertFalse(this.channel.connect(remote));
		assertSame(remote, this.channel.getRemoteAddress());
		assertSame(remote, this.channel.remoteAddress());
		SocketAddress local = this.channel.getLocalAddress();
		// connect must replace the bound local address with a different one.
		assertNotEquals(bound, local);
		this.channel.connect(remote);
		// A second connect to the same remote must produce yet another local address.
		assertNotEquals(local, this.channel.getLocalAddress());
		// Even with a remote address recorded, the channel is neither connected nor pending.
		assertFalse(this.channel.isConnected());
		assertFalse(this.channel.isConnectionPending());
		assertFalse(this.channel.finishConnect());
	}

	@Test
	public void noData() throws Exception {
		ByteBuffer buffer = ByteBuffer.allocate(3);
		ByteBuffer[] buffers = {buffer};
		assertEquals(0, this.channel.read(buffer));
		assertEquals(0, this.channel.read(buffers, 0, 1));
		assertEquals(0, this.channel.write(buffer));
		assertEquals(0, this.channel.write(buffers, 0, 1));
		// No call may move the 3-byte buffer, so its position stays at 0.
		assertEquals(0, buffer.position());
	}

	@Test
	public void life() throws Exception {
		this.channel.configureBlocking(false);
		assertFalse(this.channel.isBlocking());
		assertSame(this.channel, this.channel.shutdownInput());
		assertSame(this.channel, this.channel.shutdownOutput());
		assertSame(this.channel, this.channel.setOption(StandardSocketOptions.TCP_NODELAY, true));
		// The supported options set is expected to be empty even after TCP_NODELAY was set.
		assertTrue(this.channel.supportedOptions().isEmpty());
		this.channel.close();
		assertFalse(this.channel.isOpen());
	}

}

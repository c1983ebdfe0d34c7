/*
 * A SocketChannel that performs no I/O: reads and writes report zero bytes, options are ignored
 * and the channel never reports itself connected. Its only state is the two addresses, set by bind
 * and connect and read back through both the standard getters and the plain localAddress and
 * remoteAddress accessors.
 */
package sun.nio.ch;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Collections;
import java.util.Set;

class MockSocketChannel extends SocketChannel {

	private SocketAddress localAddress;
	private SocketAddress remoteAddress;

	public MockSocketChannel() {
		// no selector provider is needed by this stub
		super(null);
	}

	@Override
	public Socket socket() {
		return null;
	}

	@Override
	public SocketAddress getLocalAddress() throws IOException {
		return this.localAddress;
	}

	@Override
	public SocketAddress getRemoteAddress() throws IOException {
		return this.remoteAddress;
	}

	@Override
	public int read(ByteBuffer buffer) throws IOException {
		// Zero means no bytes were moved, unlike -1, which would signal end of stream.
		return 0;
	}

	@Override
	public long read(ByteBuffer[] buffers, int offset, int length) throws IOException {
		return 0;
	}

	@Override
	public int write(ByteBuffer buffer) throws IOException {
		return 0;
	}

	@Override
	public long write(ByteBuffer[] buffers, int offset, int length) throws IOException {
		return 0;
	}

	public SocketAddress localAddress() {
		return this.localAddress;
	}

	public SocketAddress remoteAddress() {
		return this.remoteAddress;
	}

	@Override
	public SocketChannel bind(SocketAddress local) throws IOException {
		// The address is stored as given, null included, and this is returned for chaining.
		this.localAddress = local;
		return this;
	}

	@Override
	public <T> SocketChannel setOption(SocketOption<T> name, T value) throws IOException {
		return this;
	}

	@Override
	public <T> T getOption(SocketOption<T> name) throws IOException {
		return null;
	}

	@Override
	public Set<SocketOption<?>> supportedOptions() {
		return Collections.emptySet();
	}

	@Override
	public boolean isConnected() {
		return false;
	}

	@Override
	public boolean isConnectionPending() {
		return false;
	}

	@Override
	public boolean connect(SocketAddress remote) throws IOException {
		// Any address set earlier by bind is replaced by a fresh anonymous SocketAddress, so each
		// connect yields a distinct local address object.
		this.localAddress = new SocketAddress() {};
		this.remoteAddress = remote;
		return false;
	}

	@Override
	protected void implConfigureBlocking(boolean block) throws IOException {

	}

	@Override
	public boolean finishConnect() throws IOException {
		return false;
	}

	@Override
	public SocketChannel shutdownInput() throws IOException {
		return this;
	}

	@Override
	public SocketChannel shutdownOutput() throws IOException {
		return this;
	}

	public void kill() throws IOException {
	}

	/**
	 * No resources are released here, but the superclass close still marks the channel closed, so
	 * isOpen turns false.
	 */
	@Override
	protected void implCloseSelectableChannel() throws IOException {
	}

}

/*
 * Drives a MockSocketChannel through bind, connect, write and close in that order, printing each
 * result so the addresses and return values can be checked by eye.
 */
package sun.nio.ch;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public class MockSocketChannelExample {

	public static void main(String[] args) throws Exception {
		MockSocketChannel channel = new MockSocketChannel();
		channel.bind(new InetSocketAddress("localhost", 5000));
		System.out.println("local after bind: " + channel.getLocalAddress());
		System.out.println("connect: " + channel.connect(new InetSocketAddress("localhost", 6000)));
		// Printed again after connect to show whether connecting changed the local address that
		// bind set.
		System.out.println("local after connect: " + channel.getLocalAddress());
		System.out.println("remote after connect: " + channel.getRemoteAddress());
		System.out.println("bytes written: " + channel.write(ByteBuffer.wrap("hello".getBytes())));
		channel.close();
		System.out.println("open after close: " + channel.isOpen());
	}

}

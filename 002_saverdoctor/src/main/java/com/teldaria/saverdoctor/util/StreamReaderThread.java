package com.teldaria.saverdoctor.util;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * {@link Thread} that reads from a stream of the {@link RootShell}.
 */
class StreamReaderThread extends Thread {
  final RootShell owner;
  private final DataInputStream stream;

  StreamReaderThread(RootShell owner, DataInputStream readable) {
    this.owner = owner;
    this.stream = readable;
  }

  @Override
  public void run() {
    // Blocks until one byte arrives or the stream ends. The byte is discarded and the thread then
    // exits.
    try {
      // Reads a single byte of output.
      stream.read();
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
  }
}

package com.teldaria.saverdoctor.util;

/**
 * {@link Runnable} that calls {@link RootShell#cleanup()} on its owner.
 */
class CleanupRunnable implements Runnable {
  /**
   * Shell whose cleanup runs whenever this task is executed.
   */
  final RootShell owner;

  CleanupRunnable(RootShell owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.cleanup();
  }
}

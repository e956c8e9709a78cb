/* Stand-in for AndroidEventBus, which no registry serves: the thread a subscriber is called on. */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}

/*
 * Holds a dispatcher, a type byte and a payload so that a later run passes them unchanged to
 * dispatchCallback.
 */
package unnamed;

class CallbackRunnable implements Runnable {

    final CallbackDispatcher dispatcher;

    final byte type;

    final Object payload;

    CallbackRunnable(CallbackDispatcher dispatcher, byte type, Object payload) {
        this.dispatcher = dispatcher;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.dispatcher.dispatchCallback(this.type, this.payload);
    }
}

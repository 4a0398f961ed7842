/*
 * A Runnable that builds a fresh inner Chain from the request's supplier and listener and calls
 * proceed on it; supplier.get() runs twice per run.
 */
package unnamed;

class ProceedRunnable implements Runnable {

  final InterceptorChain chain;

  ProceedRunnable(InterceptorChain chain) {
    this.chain = chain;
  }

  @Override public void run() {
    chain.new Chain(0, chain.request.supplier.get(), chain.request.listener).proceed(chain.request.supplier.get(), chain.request.listener);
  }
}

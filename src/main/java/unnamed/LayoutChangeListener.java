/*
 * Offers no-op hooks that subclasses override around layout changes.
 */
package unnamed;

public abstract class LayoutChangeListener {
	/**
	 * 布局改变前调用
	 */
	public void preLayoutChange(int from, int count) {

	}

	/**
	 * 布局改变后调用
	 */
	public void postLayoutChange(int from, int count) {

	}
}

package unnamed;

/**
 * error has only a form that takes a Throwable, unlike debug and warning.
 */
public interface Logger3 {

	void debug(String s);

	void debug(String s, Throwable tr);

	void warning(String s);

	void warning(String s, Throwable tr);

	void error(String s, Throwable tr);
}
